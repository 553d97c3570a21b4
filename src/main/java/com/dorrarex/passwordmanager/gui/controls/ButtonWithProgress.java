/*
 * RelativeLayout that wraps a button and a spinner image inflated from a layout. showLoading
 * clears the label and starts a rotation animation, and setEnabled stops it, hides the spinner and
 * restores the label from textResId. Clicks on the inner button go through a ButtonClickForwarder
 * built with this container, and the listener passed to setOnClickListener is kept so
 * getClickListener can return it.
 */
package com.dorrarex.passwordmanager.gui.controls;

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

import com.dorrarex.passwordmanager.R;

import internal.ButtonClickForwarder;
import internal.ResourceIds;

public class ButtonWithProgress extends RelativeLayout {
    private static final byte[] encodedText = {31,-99,107,-40,12,-23,11,-5,2,22,-9,-4,9,-5,12,-18,16,-12};
    private static int decodeSeed = 51;
    private Button button;
    private ImageView progressBar;
    /**
     * Resource id read from the first styleable attribute. 0 means no label is set.
     */
    private int textResId;
    private View.OnClickListener clickListener;

    public ButtonWithProgress(Context context) {
        super(context);
        initView(context);
    }

    public ButtonWithProgress(Context context, AttributeSet attrs){
        super(context, attrs);

        // The attributes are read before initView because initView sets the button text from
        // textResId.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ButtonWithProgress);
        textResId = a.getResourceId(0, 0);
        a.recycle();

        initView(context);
    }


    private void initView(Context context) {
        // The service name comes from decode. Inflating with attach set to true lets the
        // findViewById calls below find the children on this view.
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(decode(0,0,0).intern());
        inflater.inflate(R.layout.button_with_loading, this, true);
        button = (Button)findViewById(R.id.button);
        progressBar = (ImageView)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        if (textResId != 0) {
            button.setText(textResId);
        }
        // The forwarder gets this container, and the listener it uses is available through
        // getClickListener.
        button.setOnClickListener(new ButtonClickForwarder(this));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
        super.setOnClickListener(l);
    }

    @Override
    public void setEnabled(boolean enabled) {
        button.setEnabled(enabled);
        // Clearing the animation before hiding stops the rotation that showLoading started.
        progressBar.clearAnimation();
        progressBar.setVisibility(View.GONE);

        if (textResId != 0 ) {
            button.setText(textResId);
        }
        super.setEnabled(enabled);
    }

    public void showLoading() {
        // The label stays blank until setEnabled restores it from textResId.
        button.setText(null);
        progressBar.setVisibility(View.VISIBLE);
        Animation rotation = AnimationUtils.loadAnimation(getContext(), R.anim.circle_rotation);
        progressBar.startAnimation(rotation);
    }

    public static View.OnClickListener getClickListener(ButtonWithProgress container) {
        return container.clickListener;
    }

    // Decodes an obfuscated string constant from the byte table.
    private static String decode(int indexKey, int lengthKey, int valueKey) {
        byte[] table = encodedText;
        int index = 3 - indexKey * 4;
        int value = 108 - valueKey * 3;
        int length = lengthKey * 2 + 15;
        int pos = 0;
        byte[] out = new byte[length];
        if (table == null) {
            value = index + -value + 1;
        }
        while (true) {
            out[pos++] = (byte) value;
            index++;
            if (pos == length) {
                return new String(out, 0);
            }
            value = value + -table[index] + 1;
        }
    }

}
