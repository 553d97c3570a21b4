/*
 * An AnalyticsListener that can also build an Android Bundle for a given AppEvent.
 */
package unnamed;

import android.os.Bundle;

import com.dorrarex.analytics.interfaces.AppEvent;

public interface AnalyticsBundleProvider extends AnalyticsListener {
    Bundle getBundle(AppEvent event);
}
