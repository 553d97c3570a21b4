/*
 * A no-argument function that, when invoked, calls one of two static MultiParagraphIntrinsics
 * methods on the stored intrinsics and returns its result.
 */
package unnamed;

import androidx.compose.ui.text.MultiParagraphIntrinsics;

import kotlin.jvm.functions.Function0;

public final class IntrinsicWidthSupplier implements Function0 {

    public final int index;

    public final MultiParagraphIntrinsics intrinsics;

    public IntrinsicWidthSupplier(MultiParagraphIntrinsics intrinsics, int index) {

        super();

        this.index = index;

        this.intrinsics = intrinsics;

    }

    @Override

    public final Object invoke() {

        // Index 0 selects the second method; every other index, negative ones included, falls
        // through to default.
        switch (this.index) {

            default: {

                return MultiParagraphIntrinsics.難經本義(this.intrinsics);

            }

            case 0: {

                return MultiParagraphIntrinsics.יִ(this.intrinsics);

            }

        }

    }

}
