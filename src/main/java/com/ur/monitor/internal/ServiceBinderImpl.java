/*
 * Binds requests for Recipe<RobotState> to RobotStateModelSource as provider; its get() returns
 * its broadcaster.
 */
package com.ur.monitor.internal;

import com.google.inject.TypeLiteral;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.react.Recipe;
import com.ur.monitor.RobotState;
import com.ur.monitor.internal.stream.RobotStateModelSource;

public class ServiceBinderImpl implements ServicesBinder {

    public void bind(Binder binder) {
        // The anonymous TypeLiteral subclass keeps the generic argument of Recipe<RobotState>
        // available at runtime.
        binder.bindProvider(new TypeLiteral<Recipe<RobotState>>() {}, RobotStateModelSource.class);
    }

    public void load(Builder builder) {}
}
