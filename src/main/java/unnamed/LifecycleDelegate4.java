/*
 * A ChangeListener that forwards each onChanged call, with its segment and int argument unchanged,
 * to the wrapped ChangeHandler.
 */
package unnamed;

public final class LifecycleDelegate4 implements ChangeListener {
    public final ChangeHandler delegate;

    public LifecycleDelegate4(ChangeHandler handler) {
        this.delegate = handler;
    }

    @Override // unnamed.ChangeListener
    public final void onChanged(Segment2 segment, int i) {
        this.delegate.onChanged(segment, i);
    }
}
