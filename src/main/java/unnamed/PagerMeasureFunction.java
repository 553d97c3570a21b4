/*
 * Function1 that captures the inputs for measuring a pager: measure scope, constraints, item
 * provider, padding, orientation, both alignments, a reverse flag, an int and an int-keyed map.
 * When invoked with an Integer, it forwards all of them plus that int to one PagerMeasureKt
 * function and returns its result. classId chooses the target: 0 calls PagerMeasureKt.יִ and any
 * other value calls PagerMeasureKt.יּ. The constructor stores the map reference it is given, so
 * every call receives that same map instance.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class PagerMeasureFunction implements Function1 {
    /**
     * Set once by the constructor's last argument; only 0 versus any other value matters.
     */
    public final int classId;
    public final Alignment.Horizontal contentAlignment;
    public final long containerConstraints;
    public final long contentPadding;
    public final LazyLayoutMeasureScope measureScope;
    public final PagerLazyLayoutItemProvider itemProvider;
    public final Alignment.Vertical verticalAlignment;
    public final boolean reverseLayout;
    public final int pageAvailableSize;
    public final Orientation orientation;
    public final MutableIntObjectMap pageAvailableSizeMap;

    /**
     * Argument order differs from field order: the first long becomes containerConstraints, the
     * second contentPadding, the first int pageAvailableSize and the last int classId.
     */
    public PagerMeasureFunction(LazyLayoutMeasureScope lazyLayoutMeasureScope, long j, PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, long j2, Orientation orientation, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean z, int i, MutableIntObjectMap mutableIntObjectMap, int i2) {
        this.classId = i2;
        this.measureScope = lazyLayoutMeasureScope;
        this.containerConstraints = j;
        this.itemProvider = pagerLazyLayoutItemProvider;
        this.contentPadding = j2;
        this.orientation = orientation;
        this.contentAlignment = horizontal;
        this.verticalAlignment = vertical;
        this.reverseLayout = z;
        this.pageAvailableSize = i;
        this.pageAvailableSizeMap = mutableIntObjectMap;
    }

    @Override
    public final Object invoke(Object obj) {
        int classId = this.classId;
        // Unboxing requires a non-null Integer; null throws NullPointerException and any other
        // type throws ClassCastException.
        int intValue = (Integer) obj;
        switch (classId) {
            case 0:
                return PagerMeasureKt.יִ(this.measureScope, this.containerConstraints, this.itemProvider, this.contentPadding, this.orientation, this.contentAlignment, this.verticalAlignment, this.reverseLayout, this.pageAvailableSize, this.pageAvailableSizeMap, intValue);
            default:
                return PagerMeasureKt.יּ(this.measureScope, this.containerConstraints, this.itemProvider, this.contentPadding, this.orientation, this.contentAlignment, this.verticalAlignment, this.reverseLayout, this.pageAvailableSize, this.pageAvailableSizeMap, intValue);
        }
    }
}
