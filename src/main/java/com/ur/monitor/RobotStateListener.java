package com.ur.monitor;

/**
 * Used to publish GUI-safe updates on {@link RobotState}.
 */
@Deprecated
public interface RobotStateListener {

    /**
     * Called to deliver the latest updates in {@link RobotState}. Note that this event can only
     * be fired on the EDT.
     * 
     * @param robotState update
     * @deprecated Use stream based models, not push based models.
     */
    @Deprecated
    public void updateRobotState(RobotState robotState);
}
