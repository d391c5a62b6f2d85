/*
 * Runs the bundle's Activator inside an embedded Felix framework that both tests share. The first
 * test checks that the ServicesBinder service exists only between start and stop; the second takes
 * that service, builds a Guice injector from it and follows a published RobotState through to a
 * subscriber of the injected Recipe.
 */
package com.ur.monitor.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.injection.Binder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.react.Recipe;
import com.ur.monitor.RobotState;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.apache.felix.framework.Felix;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

class BundleTest {
    private static Felix felix;
    private static BundleContext context;

    @BeforeAll
    static void startFramework(@TempDir Path cache) throws Exception {
        // Storage goes in JUnit's temporary directory and is wiped on first init, so no bundle
        // cache from an earlier run is reused.
        felix = new Felix(Map.of(Constants.FRAMEWORK_STORAGE, cache.toString(),
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
        felix.start();
        context = felix.getBundleContext();
    }

    @AfterAll
    static void stopFramework() throws Exception {
        felix.stop();
        // A timeout of 0 waits until the framework has fully stopped.
        felix.waitForStop(0);
    }

    @Test
    void activatorRegistersServicesBinderUntilStopped() throws Exception {
        Activator activator = new Activator();
        activator.start(context);
        assertTrue(context.getService(context.getServiceReference(ServicesBinder.class.getName())) instanceof ServiceBinderImpl);

        activator.stop(context);
        // Once stopped, the registration is gone and the lookup gives null.
        assertNull(context.getServiceReference(ServicesBinder.class.getName()));
    }

    @Test
    void injectedRecipeStreamsPublishedStates() throws Exception {
        Activator activator = new Activator();
        activator.start(context);
        ServicesBinder servicesBinder = (ServicesBinder) context.getService(context.getServiceReference(ServicesBinder.class.getName()));
        // The activator is stopped before the injector is built, which shows that the binder it
        // handed out still works after its registration ends.
        activator.stop(context);
        Injector injector = Guice.createInjector(binder -> servicesBinder.bind(new Binder(binder)));
        Key<Recipe<RobotState>> key = Key.get(new TypeLiteral<Recipe<RobotState>>() {});
        Recipe<RobotState> recipe = injector.getInstance(key);
        // Two lookups return one instance, so the Recipe is bound as a singleton.
        assertSame(recipe, injector.getInstance(key));

        BlockingQueue<RobotState> received = new LinkedBlockingQueue<>();
        BlockingQueue<Boolean> onEdt = new LinkedBlockingQueue<>();
        recipe.subscribe(state -> {
            received.add(state);
            onEdt.add(SwingUtilities.isEventDispatchThread());
        });
        // Under the Recipe contract a new subscriber gets the latest value at once; that first
        // delivery must be RobotState's current latest state.
        assertSame(RobotState.getLatestRobotState(), received.poll(5, TimeUnit.SECONDS));

        RobotState published = new RobotState(false);
        published.setDigitalIn(1);
        published.notifyAllSubscribers();
        // Changing the state after notifying shows that the delivered object is a snapshot taken
        // at notify time: it is a different object and still holds 1.
        published.setDigitalIn(0);

        RobotState delivered = received.poll(5, TimeUnit.SECONDS);
        assertNotSame(published, delivered);
        assertEquals(1, delivered.digitalIn[0]);
        assertFalse(delivered.real);
        assertSame(delivered, RobotState.getLatestRobotState());
        // The first flag belongs to the initial delivery and is not checked; only the published
        // state must arrive on the Swing event dispatch thread.
        onEdt.take();
        assertTrue(onEdt.take());
    }
}
