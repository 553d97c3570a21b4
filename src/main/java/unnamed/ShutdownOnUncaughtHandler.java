/*
 * An uncaught-exception handler that logs the failure at SEVERE and then always exits the process
 * with status 1.
 */
package unnamed;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ShutdownOnUncaughtHandler implements Thread.UncaughtExceptionHandler {
  public static final Logger LOGGER =
      Logger.getLogger(ShutdownOnUncaughtHandler.class.getName());

  public final Runtime runtime;

  public ShutdownOnUncaughtHandler(Runtime runtime) {
    this.runtime = runtime;
  }

  @Override public final void uncaughtException(final Thread t, final Throwable e) {
    try {
      // Locale.ROOT keeps the message independent of the device locale.
      String message = String.format(Locale.ROOT, "Caught an exception in %s.  Shutting down.", t);
      LOGGER.log(Level.SEVERE, message, e);
    } catch (Throwable errorInLogging) {
      // If logging fails, print the messages of both the original and the logging exceptions.
      System.err.println(e.getMessage());
      System.err.println(errorInLogging.getMessage());
    } finally {
      // The exit is in finally, so the process stops even when logging and the stderr fallback
      // both throw.
      runtime.exit(1);
    }
  }
}
