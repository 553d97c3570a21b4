/*
 * Immutable holder for a timestamp, a boolean flag and a string value.
 */
package unnamed;

public final class TimedFlag {
    public final String value;
    public final boolean flag;
    public final long timestamp;

    public TimedFlag(long timestamp, boolean flag, String value) {
        this.value = value;
        this.flag = flag;
        this.timestamp = timestamp;
    }
}
