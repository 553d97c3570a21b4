package unnamed;

/**
 * Adds nothing to HttpStreamFetcher; both constructor arguments pass straight through.
 */
public final class SuspendFunctionAdapter extends HttpStreamFetcher {
    public SuspendFunctionAdapter(ParentScope coroutineScope, CosDictionary coroutineContext) {
        super(coroutineScope, coroutineContext);
    }
}
