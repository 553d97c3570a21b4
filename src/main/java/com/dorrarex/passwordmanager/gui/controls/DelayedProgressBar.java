/*
 * Progress bar that appears only after a configurable delay, tracking whether it is hidden,
 * pending or shown. show schedules a posted task that runs after delay milliseconds, while hide
 * sets the bar gone at once.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class DelayedProgressBar extends ProgressBar {
    public long delay;
    public State state;

    public enum State {
        Gone,
        GoingToBeShown,
        Visible
    }

    public DelayedProgressBar(Context context) {
        super(context);
        this.state = State.Gone;
    }

    public DelayedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.state = State.Gone;
    }

    public DelayedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.state = State.Gone;
    }

    public void setDelay(long _delay) {
        this.delay = _delay;
    }

    public final void hide() {
        if (this.state != State.Gone) {
            this.state = State.Gone;
            setVisibility(View.GONE);
        }
    }

    public final void show() {
        // Only a bar in the Gone state schedules the task, so repeated show calls while pending or
        // visible post nothing more.
        if (this.state != State.Visible && this.state != State.GoingToBeShown) {
            this.state = State.GoingToBeShown;
            postDelayed(new ShowDelayedProgressBarTask(this), this.delay);
        }
    }
}
