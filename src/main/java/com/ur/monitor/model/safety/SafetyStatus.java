/*
 * Pairs an aggregated safety mode with a plain safety mode, both stored as given. No relation
 * between the two is enforced, and either may be null.
 */
package com.ur.monitor.model.safety;

import com.ur.monitor.StreamedModel;
import com.ur.view.constants.dev.SafetyMode;

@Deprecated
public class SafetyStatus implements StreamedModel {
    private SafetyMode aggregatedSafetyMode;
    private SafetyMode safetyMode;

    public SafetyStatus(final SafetyMode aggregatedSafetyMode, final SafetyMode safetyMode) {
        this.aggregatedSafetyMode = aggregatedSafetyMode;
        this.safetyMode = safetyMode;
    }

    public SafetyMode getAggregatedSafetyMode() {
        return aggregatedSafetyMode;
    }

    public SafetyMode getSafetyMode() {
        return safetyMode;
    }
}
