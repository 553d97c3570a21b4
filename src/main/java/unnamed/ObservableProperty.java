package unnamed;

/**
 * A screen step with an optional value for the screen (SelectActiveFragmentFactory: the
 * downgrade keep step; BackingMap: the UCP check with its dialog's data). kind is the screen's
 * number as its builders give it.
 */
public abstract class ObservableProperty extends BusEvent {
    public final Object value;
    public final int kind;

    public ObservableProperty(int kind) {
        this(null, kind);
    }

    public ObservableProperty(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
