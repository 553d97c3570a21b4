/*
 * Deferred call that passes a RecyclerView and a target index, computed as position plus offset,
 * to an item-scroll listener.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemScrollAction implements Function0<Unit> {

    public final ComposeLambdaAdapter onItemScrollListener;

    public final RecyclerView recyclerView;

    public final int position;

    public final int offset;

    public ItemScrollAction(ComposeLambdaAdapter onItemScrollListener, RecyclerView recyclerView, int position, int offset) {
        this.onItemScrollListener = onItemScrollListener;
        this.recyclerView = recyclerView;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final Unit invoke() {
        // Plain int addition, so position 5 with offset -1 yields index 4, and a sum past
        // Integer.MAX_VALUE wraps to a negative value.
        int i = this.position + this.offset;
        this.onItemScrollListener.invoke(this.recyclerView, Integer.valueOf(i));
        return Unit.INSTANCE;
    }
}
