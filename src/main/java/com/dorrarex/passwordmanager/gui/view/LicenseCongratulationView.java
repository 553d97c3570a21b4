/*
 * Congratulation screen built on a ParentContainerView. The constructor sets the primary web
 * background, inflates the content, hides the toolbar and starts a looping Lottie animation. Two
 * setters then wire the OK and other-devices buttons through ViewAccessibility. Beyond the three
 * child views found in the constructor, the view keeps no state.
 */
package com.dorrarex.passwordmanager.gui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.dorrarex.components.views.ParentContainerView;
import com.dorrarex.passwordmanager.R;

import unnamed.ViewAccessibility;

public class LicenseCongratulationView extends ParentContainerView {
    @NonNull
    public final LottieAnimationView mAnimationView;

    @NonNull
    public final Button mOkButton;

    @NonNull
    public final Button mOtherDevicesButtton;

    public LicenseCongratulationView(@NonNull Context context) {
        this(context, null);
    }

    public LicenseCongratulationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LicenseCongratulationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setPrimaryWebBackground();
        setContentLayout(R.layout.inflate_license_congratulation);

        // These lookups come after setContentLayout, which must run first so the ids exist in the
        // view tree.
        mAnimationView = findViewById(R.id.congratulation_animation);
        mOkButton = findViewById(R.id.ok);
        mOtherDevicesButtton = findViewById(R.id.others);

        setToolbarVisible(false);

        mAnimationView.setAnimation(R.raw.credit_cards_audiotle);
        mAnimationView.playAnimation();
        // Set right after playAnimation; LottieDrawable.INFINITE makes the animation loop instead
        // of stopping after one pass.
        mAnimationView.setRepeatCount(LottieDrawable.INFINITE);
    }

    /**
     * Both setters use ViewAccessibility.setClickListenerWrapped rather than setting the listener
     * on the button directly.
     */
    public void setOkClickListener(@NonNull View.OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(mOkButton, listener);
    }

    public void setOtherDevicesClickListener(@NonNull View.OnClickListener listener) {
        ViewAccessibility.setClickListenerWrapped(mOtherDevicesButtton, listener);
    }
}
