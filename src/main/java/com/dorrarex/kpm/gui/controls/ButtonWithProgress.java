/*
 * Combines a Button and a rotating progress image, inflated from a layout into this
 * RelativeLayout. Clicks on the inner button go to a ProgressClickListener built around this
 * control. The listener given to setOnClickListener is kept for the static accessor and also set
 * on the layout itself. showProgress blanks the text and starts the rotation, and setEnabled stops
 * it and restores the styled text.
 */
package com.dorrarex.kpm.gui.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrarex.kpm.R;

import unnamed.ProgressClickListener;
import unnamed.StyleableAttrs;

public class ButtonWithProgress extends RelativeLayout {
    private Button button;
    private ImageView progressView;
    private OnClickListener clickListener;
    private int textResId;

    /**
     * Returns the listener stored by setOnClickListener, or null if none has been set.
     */
    public static View.OnClickListener getClickListener(ButtonWithProgress button) {
        return button.clickListener;
    }

    public ButtonWithProgress(Context context) {
        super(context);
        init(context);
    }
    
    public ButtonWithProgress(Context context,
            AttributeSet attrs) {
        super(context, attrs);
        
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.ButtonWithProgress);
        // Read before init, because init applies it. The one-argument constructor leaves it 0, and
        // the inflated button then keeps its own text.
        textResId = a.getResourceId(0, 0);
        a.recycle();

        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.button_with_loading, this, true);

        button = (Button) findViewById(R.id.button);
        progressView = (ImageView) findViewById(R.id.progressBar);
        // Hidden until showProgress is called.
        progressView.setVisibility(GONE);

        if (textResId != 0) {
            button.setText(textResId);
        }

        button.setOnClickListener(new ProgressClickListener(this));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
        super.setOnClickListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Any call, whether enabling or disabling, ends the progress display. If no text resource
        // was given, the text stays blank after showProgress.
        button.setEnabled(enabled);

        progressView.clearAnimation();
        progressView.setVisibility(GONE);

        if (textResId != 0) {
            button.setText(textResId);
        }

        super.setEnabled(enabled);
    }

    public final void showProgress() {
        // Only the text is cleared, so the button itself remains clickable. The rotation animation
        // is loaded again on each call.
        button.setText(null);
        progressView.setVisibility(VISIBLE);

        Animation circleRotation = AnimationUtils.loadAnimation(getContext(), R.anim.circle_rotation);
        progressView.startAnimation(circleRotation);
    }
}
