// Stands in for the teach-pendant program that loads the bundle: starts it in an embedded Felix
// framework, subscribes to its RobotState stream, and publishes one state per line of input.
package example;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.ur.injection.Binder;
import com.ur.injection.ServicesBinder;
import com.ur.lang.react.Recipe;
import com.ur.monitor.RobotState;
import com.ur.monitor.internal.Activator;
import com.ur.monitor.model.JointPositionVector;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Semaphore;

import org.apache.felix.framework.Felix;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;

public final class MonitorExample {

    public static void main(String[] args) throws Exception {
        Felix felix = new Felix(Map.of(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString(),
                Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
        felix.start();
        BundleContext context = felix.getBundleContext();
        Activator activator = new Activator();
        activator.start(context);

        ServicesBinder servicesBinder = (ServicesBinder) context.getService(context.getServiceReference(ServicesBinder.class.getName()));
        Injector injector = Guice.createInjector(binder -> servicesBinder.bind(new Binder(binder)));
        Recipe<RobotState> recipe = injector.getInstance(Key.get(new TypeLiteral<Recipe<RobotState>>() {}));

        Semaphore delivered = new Semaphore(0);
        recipe.subscribe(state -> {
            System.out.println(JointPositionVector.prettyPrintToString(state.jointPosition)
                    + " digitalIn=" + Arrays.toString(state.digitalIn)
                    + " configurableIn=" + Arrays.toString(state.configurableIn)
                    + " toolIn=" + Arrays.toString(state.toolIn));
            delivered.release();
        });
        delivered.acquire();

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            String[] fields = line.trim().split("\\s+");
            RobotState state = new RobotState(false);
            for (int i = 0; i < 6; i++) {
                state.jointPosition.setJoint(i, Double.parseDouble(fields[i]));
            }
            state.setDigitalIn(Integer.decode(fields[6]));
            state.notifyAllSubscribers();
            delivered.acquire();
        }

        activator.stop(context);
        felix.stop();
        felix.waitForStop(0);
    }
}
