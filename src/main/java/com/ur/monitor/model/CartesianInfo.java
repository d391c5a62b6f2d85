/*
 * Holds a TCP offset pose and a tool pose as one streamed snapshot; both Pose6d references are
 * stored and returned exactly as given.
 */
package com.ur.monitor.model;

import com.ur.monitor.StreamedModel;

@Deprecated
public class CartesianInfo implements StreamedModel {

    private Pose6d tcpOffset;
    private Pose6d tool;

    public CartesianInfo(Pose6d tcpOffset, Pose6d tool) {
        this.tcpOffset = tcpOffset;
        this.tool = tool;
    }

    public Pose6d getTcpOffset() {
        return tcpOffset;
    }

    public Pose6d getTool() {
        return tool;
    }
}
