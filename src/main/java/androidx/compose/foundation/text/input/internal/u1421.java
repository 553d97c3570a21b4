/*
 * Wraps an IntConsumer and an int so they can run later as a Runnable. run passes both of them to
 * one of two static helpers, chosen by the selector fixed at construction.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.function.IntConsumer;

public final class u1421 implements Runnable {
    // Picks which lambda body run executes.
    public final int ᐟ;
    public final IntConsumer ᐡ;
    public final int ᐪ;

    public u1421(IntConsumer consumer, int value, int selector) {
        this.ᐟ = selector;
        this.ᐡ = consumer;
        this.ᐪ = value;
    }

    @Override
    public final void run() {
        switch (ᐟ) {
            case 0:
                Api34LegacyPerformHandwritingGestureImpl.難經本義(ᐡ, ᐪ);
                return;

            // Any selector other than 0 takes this branch, so values above 1 and negative values
            // behave like 1.
            default:
                Api34PerformHandwritingGestureImpl.難經本義(ᐡ, ᐪ);
                return;
        }
    }
}
