/*
 * Receives an analytics event as its origin, name and parameter Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventListener {

  public void onEvent(String origin, String eventName, Bundle event);
}
