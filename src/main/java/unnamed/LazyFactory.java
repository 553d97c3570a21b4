package unnamed;

public final class LazyFactory {

    private LazyFactory() {
    }

    /** Null check of a value the caller goes on to use. */
    public static void max(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
