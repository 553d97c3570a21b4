/*
 * Compound yes/no prompt view that inflates its layout into itself and wires its two buttons to
 * click listeners. Each listener gets this view and an index: 0 for the no button and 1 for the
 * yes button. Every constructor ends in init, so the buttons exist by the time onFinishInflate
 * looks them up. A result listener supplied later is wrapped into the public holder field.
 */
package com.dorrarex.passwordmanager.ui.fcm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrarex.passwordmanager.fcm.R;

import unnamed.IntentDataHolder;
import unnamed.PromptClickListener;
import unnamed.PromptResultListener;

public class PromptEnableFcmView extends ConstraintLayout {

    /**
     * Starts as an empty holder, so the field is non-null before any listener is set.
     */
    public IntentDataHolder promptResultHolder = new IntentDataHolder();

    // Default state
    public static final int DEFAULT_STATE  = 0;


    public PromptEnableFcmView(Context context) {
        super(context);
        init();
    }

    public PromptEnableFcmView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PromptEnableFcmView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.fcm_msg_prompt_ebanble, this, true);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Skips listener wiring in the layout editor preview, where the click handlers are not
        // needed.
        if (isInEditMode()) {
            return;
        }

            findViewById(R.id.btn_no).setOnClickListener(new PromptClickListener(this,0)); // 0 - no
            findViewById(R.id.btn_yes).setOnClickListener(new PromptClickListener(this,1));
    }

    public void setPromptResultListener(PromptResultListener resultHolder) {
        // Replaces the holder created at construction with one wrapping the given listener.
        promptResultHolder = IntentDataHolder.of(resultHolder);
    }

}
