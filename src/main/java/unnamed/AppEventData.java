/*
 * Adapts one analytics event and a parameter map into an AnalyticsBundleProvider: the event is
 * reported alone, its text serves as the title, and the map from params becomes an Android Bundle.
 * Equality and hashing use both fields, so instances with equal event and params are
 * interchangeable as map keys.
 */
package unnamed;

import android.os.Bundle;

import com.dorrarex.analytics.interfaces.AppEvent;

import java.util.HashMap;
import java.util.Set;

public final class AppEventData implements AnalyticsBundleProvider {

    public final AppEvent event;
    public final ItemClickHandler params;

    public AppEventData(AppEvent event, ItemClickHandler params) {
        this.event = event;
        this.params = params;
    }

    @Override
    public final AppEvent[] getAppEvents() {
        return new AppEvent[]{event};
    }

    @Override
    public final String getTitle() {
        return event.toString();
    }

    @Override
    public final Bundle getBundle(AppEvent event) {
        Bundle bundle = new Bundle();
        // params.get() must yield a HashMap with String keys, or the casts here and in the loop
        // throw ClassCastException.
        HashMap map = (HashMap) this.params.get();
        for (String key : (Set<String>) map.keySet()) {
            Object value = map.get(key);
            if (value instanceof String) {
                bundle.putString(key, value.toString());
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value != null) {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || AppEventData.class != obj.getClass()) return false;
        AppEventData other = (AppEventData) obj;
        return event.equals(other.event) && params.equals(other.params);
    }

    @Override
    public final int hashCode() {
        int result = event.hashCode();
        result = 31 * result + params.hashCode();
        return result;
    }
}
