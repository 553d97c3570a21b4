/*
 * Abstract zzlk implementation that adds typed getters for a value as a string, long, double, map,
 * boolean or int; subclasses decide how each one is produced.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlk;

import java.util.Map;

public abstract class EventParams implements zzlk {
    public abstract String getStringValue();

    public abstract Long getLongValue();

    public abstract Double getDoubleValue();

    public abstract Map getMapValue(boolean mutate);

    public abstract Boolean getBooleanValue();

    public abstract Integer getIntValue();

}
