/*
 * A FloatProducer with no state of its own: each call returns the float from one of two static
 * library methods, with variant 0 choosing the first and any other variant the second.
 */
package unnamed;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;

public final class FloatProducerGetter implements FloatProducer {
    public final int variant;

    public FloatProducerGetter(int kind) {
        this.variant = kind;
    }

    @Override
    public final float invoke() {
        switch (this.variant) {
            case 0:
                return DefaultTwoRowsTopAppBarOverride.ᐡ();
            default:
                return NavigationDrawerKt.ᔈ();
        }
    }
}
