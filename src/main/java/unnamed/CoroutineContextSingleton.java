package unnamed;

public final class CoroutineContextSingleton
        implements kotlin.coroutines.u142a {
    /**
     * Single shared instance, and the class adds no state or members.
     */
    public static final CoroutineContextSingleton INSTANCE = new CoroutineContextSingleton();
}
