/*
 * Enumerates three generation constants, whose ordinals follow the declaration order G5, PRE_G3,
 * G3.
 */
package com.ur.monitor.model;

@Deprecated
public enum Generation {
    G5,
    PRE_G3,
    G3;
}
