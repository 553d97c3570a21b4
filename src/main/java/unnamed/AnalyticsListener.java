package unnamed;

import com.dorrarex.analytics.interfaces.AppEvent;

/**
 * One analytics event as a logger reports it: the app events it stands for and its title.
 */
public interface AnalyticsListener {
    AppEvent[] getAppEvents();

    String getTitle();
}
