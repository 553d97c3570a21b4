/*
 * Wraps an upstream SingleSource so that each subscription goes through a MultiTypeHolder built
 * with code 24, this source and the downstream observer. The key selector and token reach that
 * holder only through the this reference.
 */
package unnamed;

public final class ChainedObservable extends SingleSource {
    public final KeySelector scheduler;
    public final SingleSource upstream;
    public final Object token;

    public ChainedObservable(SingleSource singleSource, KeySelector keySelector, Object obj) {
        this.upstream = singleSource;
        this.scheduler = keySelector;
        this.token = obj;
    }

    @Override // unnamed.SingleSource
    public final void subscribeActual(SingleObserver singleObserver) {
        this.upstream.subscribe(new MultiTypeHolder(24, this, false, singleObserver));
    }
}
