/*
 * Runnable that makes the given DelayedProgressBar visible when run, but only if its state is
 * still GoingToBeShown at that moment; in any other state it does nothing.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.view.View;

public final class ShowDelayedProgressBarTask implements Runnable {
    public final DelayedProgressBar bar;

    public ShowDelayedProgressBarTask(DelayedProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public final void run() {
        DelayedProgressBar bar = this.bar;
        if (bar.state == DelayedProgressBar.State.GoingToBeShown) {
            bar.state = DelayedProgressBar.State.Visible;
            bar.setVisibility(View.VISIBLE);
        }
    }
}
