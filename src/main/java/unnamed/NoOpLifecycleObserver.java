/*
 * Holder whose destroy, start and stop callbacks all do nothing.
 */
package unnamed;

public final class NoOpLifecycleObserver implements ContentHolder {

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
