/*
 * Holds a force-mode frame as a double array together with a dexterity value, both set once by the
 * constructor.
 */
package com.ur.monitor.model;

import com.ur.monitor.StreamedModel;

@Deprecated
public class ForceMode implements StreamedModel{

    private static final int NO_OF_JOINTS = 6;
    private double[] forceModeFrame = new double[NO_OF_JOINTS];
    private double robotDexterity;
    
    public ForceMode(double[] forceModeFrame, double robotDexterity) {
        // The six-slot default array is always replaced here, so the frame has whatever length the
        // caller supplied.
        this.forceModeFrame = forceModeFrame;
        this.robotDexterity = robotDexterity;
    }

    public double[] getForceModeFrame() {
        return forceModeFrame;
    }

    public double getRobotDexterity() {
        return robotDexterity;
    }
}
