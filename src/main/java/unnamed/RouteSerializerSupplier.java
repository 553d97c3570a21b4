/*
 * Lazily produces a value from a captured KSerializer, calling one of two RouteSerializerKt
 * functions chosen by kind each time it is invoked.
 */
package unnamed;

import androidx.navigation.serialization.RouteSerializerKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;

public final class RouteSerializerSupplier implements Function0 {

    public final int kind;
    public final KSerializer serializer;

    public RouteSerializerSupplier(KSerializer kSerializer, int i) {
        this.kind = i;
        this.serializer = kSerializer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 calls RouteSerializerKt.ᐡ; every other value, negatives included, calls
        // RouteSerializerKt.יִ.
        switch (this.kind) {
            case 0:
                return RouteSerializerKt.ᐡ(this.serializer);
            default:
                return RouteSerializerKt.יִ(this.serializer);
        }
    }
}
