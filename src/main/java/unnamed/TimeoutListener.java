/*
 * Single callback method receiving one long, named as elapsed milliseconds.
 */
package unnamed;

public interface TimeoutListener
{
  void onTimeout(long elapsedMillis);
}
