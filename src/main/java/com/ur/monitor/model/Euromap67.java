/*
 * Holds one snapshot of Euromap67 interface state: an input byte array, an output byte array, and
 * the 24V supply voltage and current. The constructor sets every value, and there are no setters.
 */
package com.ur.monitor.model;

import com.ur.monitor.StreamedModel;

@Deprecated
public class Euromap67 implements StreamedModel {
    
    private byte[] euromapInput;
    private byte[] euromapOutput;
    private float euromap24VVoltage;
    private float euromap24VCurrent;
    
    public Euromap67(final byte[] euromapInput, 
                     final byte[] euromapOutput, 
                     final float euromap24VVoltage, 
                     final float euromap24VCurrent) {
        // The arrays are stored as passed and the getters return those same arrays, so the caller
        // and this snapshot share their contents.
        this.euromapInput = euromapInput;
        this.euromapOutput = euromapOutput;
        this.euromap24VVoltage = euromap24VVoltage;
        this.euromap24VCurrent = euromap24VCurrent;
    }

    public byte[] getEuromapInput() {
        return euromapInput;
    }

    public byte[] getEuromapOutput() {
        return euromapOutput;
    }

    public float getEuromap24VVoltage() {
        return euromap24VVoltage;
    }

    public float getEuromap24VCurrent() {
        return euromap24VCurrent;
    }
}
