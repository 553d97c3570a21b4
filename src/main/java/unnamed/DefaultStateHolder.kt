package unnamed

/**
 * Both constructors give the same object; all behaviour comes from BaseStore.
 */
public class DefaultStateHolder() : BaseStore<StoreState>() {
    // The argument is ignored.
    public constructor(i: Int) : this()
}
