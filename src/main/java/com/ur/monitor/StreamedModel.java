package com.ur.monitor;

/**
 * Marker interface for models that are streamed through <code>Recipes</code>.
 */
public interface StreamedModel {}
