/*
 * Adapter whose latch, with a count of 1, is released by the first of the cancel, failure or
 * success callbacks, so a waiter can block on latch until any outcome arrives. Every mode value
 * takes the same path in each method.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchListener implements CancelCallback, FailureCallback, SuccessCallback, ResultListener {

    public final int mode;

    public final CountDownLatch latch;

    public LatchListener(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1 -> {
                this.latch = new CountDownLatch(1);
            }
            default -> {
                this.latch = new CountDownLatch(1);
            }
        }
    }

    @Override
    public final void onCanceled() {
        switch (mode) {
            // Calls after the first leave the count at zero and have no effect.
            case 0 -> latch.countDown();
            default -> latch.countDown();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        switch (mode) {
            case 0 -> latch.countDown();
            default -> latch.countDown();
        }
    }

    @Override
    public final void onSuccess(Object o) {
        switch (mode) {
            case 0 -> latch.countDown();
            default -> latch.countDown();
        }
    }
}
