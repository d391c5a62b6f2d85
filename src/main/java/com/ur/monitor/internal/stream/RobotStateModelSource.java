/*
 * Turns pushed RobotState listener events into a stream: once registered with the event manager,
 * it forwards each update to the inherited broadcaster, which injection serves as
 * Recipe<RobotState>.
 */
package com.ur.monitor.internal.stream;

import com.ur.monitor.ModelSource;
import com.ur.monitor.RobotState;
import com.ur.monitor.RobotStateListener;
import com.ur.monitor.Source;
import com.ur.util.event.EventManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@Source(RobotState.class)
public class RobotStateModelSource extends ModelSource<RobotState> implements RobotStateListener {

    @Inject
    public RobotStateModelSource(EventManager eventManager) {
        // Registered as a strong listener so the registration is not dropped by garbage collection
        eventManager.addStrongListener(RobotStateListener.class, this);
        // Seeds the broadcaster with the newest state, which may still be the one RobotState
        // creates when the class loads.
        updateRobotState(RobotState.getLatestRobotState());
    }

    @Override
    public void updateRobotState(RobotState robotState) {
        broadcaster.next(robotState);
    }
}
