/*
 * Holds a tool's Cartesian info together with its deprecated electrical, temperature and mode
 * readings. The constructor sets every field, and the getters return them as stored. The fields
 * are not final, but no method here reassigns them, so values stay fixed after construction.
 */
package com.ur.monitor.model;

import com.ur.monitor.StreamedModel;
import com.ur.view.constants.dev.JointMode;

@Deprecated
public class Tool implements StreamedModel {
    /**
     * Stored as given and possibly null; no copy is made, so changes through the caller's
     * reference remain visible here.
     */
    private CartesianInfo cartesianInfo;
    @Deprecated
    private float toolVoltage48V;
    @Deprecated
    private int toolOutputVoltage;
    @Deprecated
    private float toolCurrent;
    @Deprecated
    private float toolTemperature;
    @Deprecated
    private JointMode toolMode;

    /**
     * Readings are taken as is, without range or unit checks.
     */
    public Tool(CartesianInfo cartesianInfo, float toolVoltage48V, int toolOutputVoltage, float toolCurrent, float toolTemperature, JointMode toolMode) {
        this.cartesianInfo = cartesianInfo;
        this.toolVoltage48V = toolVoltage48V;
        this.toolOutputVoltage = toolOutputVoltage;
        this.toolCurrent = toolCurrent;
        this.toolTemperature = toolTemperature;
        this.toolMode = toolMode;
    }

    public CartesianInfo getCartesianInfo() {
        return cartesianInfo;
    }

    public float getToolVoltage48V() {
        return toolVoltage48V;
    }

    /**
     * This is an int, unlike the float voltage and current readings.
     */
    public int getToolOutputVoltage() {
        return toolOutputVoltage;
    }

    public float getToolCurrent() {
        return toolCurrent;
    }

    public float getToolTemperature() {
        return toolTemperature;
    }

    public JointMode getToolMode() {
        return toolMode;
    }
}
