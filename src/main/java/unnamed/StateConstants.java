package unnamed;

/**
 * Holds DEFAULT_STATE, which is assigned 0 in the static block rather than inline.
 */
public abstract class StateConstants {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        StateValues value = StateValues.DEFAULT;
    }
}
