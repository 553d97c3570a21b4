/*
 * A pending action that, when run, passes its stored int to one of three methods on its target,
 * chosen by variant.
 */
package unnamed;

public final class AnimationFrameAction implements PendingAction {
    public final int variant;
    public final com.airbnb.lottie.ufb1d target;
    public final int value;

    public AnimationFrameAction(com.airbnb.lottie.ufb1d target, int value, int kind) {
        this.variant = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Variants 0 and 1 each have their own method; any other variant, not just 2, falls to the
        // third.
        switch (this.variant) {
            case 0:
                this.target.ﾟ(this.value);
                return;
            case 1:
                this.target.ı(this.value);
                return;
            default:
                this.target.ۦ(this.value);
                return;
        }
    }
}
