/*
 * Pairs one AppEvent with an ItemClickHandler and reports them as analytics data: the event is the
 * only event and the title, and the handler's current value becomes the single "item_variant"
 * bundle entry. Equality and hashing use both fields.
 */
package unnamed;

import android.os.Bundle;

import com.dorrarex.analytics.interfaces.AppEvent;

public final class AppEventItem implements AnalyticsBundleProvider {
    public final AppEvent event;
    public final ItemClickHandler value;

    public AppEventItem(AppEvent event, ItemClickHandler value) {
        this.event = event;
        this.value = value;
    }

    @Override
    public final AppEvent[] getAppEvents() {
        return new AppEvent[]{this.event};
    }

    @Override
    public final Bundle getBundle(AppEvent event) {
        // The event argument is not read; every call builds the bundle from the value fetched from
        // the handler right now, sized for its one key.
        Bundle bundle = new Bundle(1);
        Object any = this.value.get();
        if (any instanceof String) {
            bundle.putString("item_variant", any.toString());
        } else if (any instanceof Long) {
            bundle.putLong("item_variant", ((Long) any).longValue());
        } else if (any instanceof Integer) {
            bundle.putInt("item_variant", ((Integer) any).intValue());
        } else {
            // Any other value type, such as a Double, is rejected rather than stored.
            throw new IllegalArgumentException("Unsupported class: ".concat(any.getClass().getName()));
        }
        return bundle;
    }

    @Override
    public final String getTitle() {
        return this.event.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses an exact class match, not instanceof, before comparing fields.
        if (other == null || AppEventItem.class != other.getClass()) {
            return false;
        }
        AppEventItem item = (AppEventItem) other;
        if (this.event.equals(item.event)) {
            return this.value.equals(item.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the event hash by 31, adds a fixed constant, multiplies by 31 again and then
        // adds the value hash, using the same two fields that equals compares.
        return this.value.hashCode() + (((this.event.hashCode() * 31) - 1136169127) * 31);
    }
}
