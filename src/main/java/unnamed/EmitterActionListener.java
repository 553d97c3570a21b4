/*
 * Cancels an Emitter2 by disposing its disposable and then emitting the emitter itself through its
 * subject.
 */
package unnamed;

public final class EmitterActionListener implements Cancellable2 {
    public final Emitter2 owner;

    public EmitterActionListener(Emitter2 owner) {
        this.owner = owner;
    }

    @Override
    public final void cancel() {
        Emitter2 emitter2 = this.owner;
        emitter2.disposable.dispose();
        emitter2.subject.onNext(emitter2);
    }
}
