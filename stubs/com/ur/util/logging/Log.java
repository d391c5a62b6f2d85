// Stand-in for the maker's com.ur.util library, which cannot be had here: hands on to
// java.util.logging.
package com.ur.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Log {
    private static final Logger LOGGER = Logger.getLogger("com.ur");

    private Log() {
    }

    public static void error(final String message) {
        LOGGER.severe(message);
    }

    public static void error(final String message, final Throwable throwable) {
        LOGGER.log(Level.SEVERE, message, throwable);
    }

    public static void warning(final String message, final Throwable throwable) {
        LOGGER.log(Level.WARNING, message, throwable);
    }
}
