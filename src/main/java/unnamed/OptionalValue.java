package unnamed;

/**
 * A value that may be null, as KpmFirebaseMessagingService wraps the weakly held MessagingState
 * before reading it back from [value].
 */
public final class OptionalValue {
    public final Object value;

    private OptionalValue(Object value) {
        this.value = value;
    }

    public static OptionalValue of(Object value) {
        return new OptionalValue(value);
    }
}
