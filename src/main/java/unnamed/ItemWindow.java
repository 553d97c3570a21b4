/*
 * Immutable set of keyline items with a weight and two stored positions. The accessors fetch the
 * first item, the last item, the item at currentIndex and the item at endIndex.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class ItemWindow {
    public final float weight;
    public final List keylines;
    public final int currentIndex;
    public final int endIndex;

    public ItemWindow(float weight, ArrayList keylines, int currentIndex, int endIndex) {
        this.weight = weight;
        // The list is an unmodifiable view, not a copy, so later changes to the passed ArrayList
        // still show through.
        this.keylines = Collections.unmodifiableList(keylines);
        this.currentIndex = currentIndex;
        this.endIndex = endIndex;
    }

    public final KeylineItem getFirst() {
        // An empty list makes this, and the index-based getters, throw IndexOutOfBoundsException.
        return (KeylineItem) this.keylines.get(0);
    }

    public final KeylineItem getLast() {
        return (KeylineItem) PathBuilderHelpers2.elementFromEnd(1, this.keylines);
    }

    public final KeylineItem getCurrent() {
        return (KeylineItem) this.keylines.get(this.currentIndex);
    }

    public final KeylineItem getEnd() {
        return (KeylineItem) this.keylines.get(this.endIndex);
    }
}
