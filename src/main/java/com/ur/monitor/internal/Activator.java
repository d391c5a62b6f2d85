/*
 * OSGi bundle activator that registers a ServiceBinderImpl under the ServicesBinder name when the
 * bundle starts and unregisters it when the bundle stops.
 */
package com.ur.monitor.internal;

import com.ur.injection.ServicesBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator implements BundleActivator {

    private ServiceRegistration registration;

    public void start(BundleContext ctx) throws Exception {
        registration = ctx.registerService(ServicesBinder.class.getName(), new ServiceBinderImpl(), null);
    }

    public void stop(BundleContext context) throws Exception {
        // Depends on start having stored the registration first.
        registration.unregister();
    }
}
