package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class SourceHolder3 {
    public final ProducerScope source;

    /**
     * Holds one producer scope (the callbackFlow a listener feeds), set once here; the field is final.
     */
    public SourceHolder3(ProducerScope producerScope) {
        this.source = producerScope;
    }
}
