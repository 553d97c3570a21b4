/*
 * Function0 that applies one of five static library functions to a stored list, chosen by mode,
 * and returns the result.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializersCacheKt;

public final class ListSupplier implements Function0 {
    public final int mode;
    public final List list;

    public ListSupplier(List list, int mode) {
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        // Modes 0 to 3 use the CarouselPagerState, CarouselState, CollectionsKt and
        // SerializersCacheKt.יּ calls in that order. Any other mode, including 4, uses
        // SerializersCacheKt.ᐪ.
        switch (this.mode) {
            case 0:
                return CarouselPagerState.ᐡ(this.list);
            case 1:
                return CarouselState.יִ(this.list);
            case 2:
                return CollectionsKt.ᑉ((Iterable) this.list);
            case 3:
                return SerializersCacheKt.יּ(this.list);
            default:
                return SerializersCacheKt.ᐪ(this.list);
        }
    }
}
