/*
 * A callback for a LicensePurchaser that clears its purchaseInProgress flag when run, usable both
 * as an IntentSenderAction and as an RxJava Action.
 */
package unnamed;

public final class ResetFlagRunnable implements IntentSenderAction, io.reactivex.functions.Action {


    public final int kind;

    public final LicensePurchaser purchaser;

    public ResetFlagRunnable(final LicensePurchaser purchaser, final int kind) {
        super();
        this.kind = kind;
        this.purchaser = purchaser;
    }

    @Override
    public final void run() {
        // Every kind, whether 0, 1 or any other, performs the same reset, so kind does not change
        // the outcome.
        switch (kind) {
            case 0: {
                purchaser.purchaseInProgress = false;
                break;
            }
            case 1: {
                purchaser.purchaseInProgress = false;
                break;
            }
            default: {
                purchaser.purchaseInProgress = false;
                break;
            }
        }
    }
}
