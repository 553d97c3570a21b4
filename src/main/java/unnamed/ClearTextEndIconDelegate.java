/*
 * Drives a clear-text end icon for a Material text field: the icon shows only while the field or
 * the icon has focus and the field holds text, and it animates in with scale plus fade and out
 * with a fade. setUp must run before animateIcon, because it builds the two animators that
 * animateIcon starts and cancels. With suffix text set, visibility follows
 * onSuffixVisibilityChanged; without it, each edit re-checks shouldBeVisible. The same focus
 * listener is handed out for both the edit text and the icon view.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
   /**
    * Null until onEditTextAttached; while it is null, shouldBeVisible reports false.
    */
   public EditText editText;
   public AnimatorSet iconInAnim;
   public ValueAnimator iconOutAnim;
   public final ViewClickListener onIconClickListener = new ViewClickListener(this, 9);
   public final FocusChangeHandler2 onFocusChangeListener = new FocusChangeHandler2(this, 0);
   public final int fadeDuration;
   public final int scaleDuration;
   public final TimeInterpolator fadeInterpolator;
   public final TimeInterpolator scaleInterpolator;

   public ClearTextEndIconDelegate(com.google.android.material.textfield.ufb1d layout) {
      super(layout);
      Context context = layout.getContext();
      int motionDurationShort3 = R.attr.motionDurationShort3;
      // Both durations read the same theme attribute, so they differ only when the theme lacks it:
      // then fade gets 100 ms and scale gets 150 ms.
      this.fadeDuration = MotionUtils.resolveThemeDuration(context, motionDurationShort3, 100);
      this.scaleDuration = MotionUtils.resolveThemeDuration(layout.getContext(), motionDurationShort3, 150);
      this.fadeInterpolator = MotionUtils.resolveThemeInterpolator(layout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
      this.scaleInterpolator = MotionUtils.resolveThemeInterpolator(layout.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
   }

   public final boolean shouldBeVisible() {
      boolean visible;
      // Example: a focused field holding "ab" gives true; the same field emptied, or with focus on
      // neither view, gives false.
      if(this.editText != null && (this.editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0) {
         visible = true;
      } else {
         visible = false;
      }

      return visible;
   }

   @Override
   public final int getIconDrawableResId() {
      return R.drawable.mtrl_ic_cancel;
   }

   @Override
   public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
      return this.onFocusChangeListener;
   }

   @Override
   public final View.OnClickListener getOnIconClickListener() {
      return this.onIconClickListener;
   }

   @Override
   public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
      return this.onFocusChangeListener;
   }

   @Override
   public final void onEditTextAttached(EditText editText) {
      this.editText = editText;
      // The initial visibility is set directly, with no animation.
      this.endLayout.setEndIconVisible(this.shouldBeVisible());
   }

   @Override
   public final void onSuffixVisibilityChanged(boolean visible) {
      // The suffix's visibility drives the icon only when suffix text exists; afterEditTextChanged
      // covers the case with no suffix text.
      if(this.textInputLayout.suffixText != null) {
         this.animateIcon(visible);
      }

   }

   @Override
   public final void afterEditTextChanged() {
      if(this.textInputLayout.suffixText == null) {
         this.animateIcon(this.shouldBeVisible());
      }

   }

   @Override
   public final int getIconContentDescriptionResId() {
      return R.string.clear_text_end_icon_content_description;
   }

   @Override
   public final void setUp() {
      // In-animation: scale from 0.8 to 1 and alpha from 0 to 1, played together.
      ValueAnimator scaleAnimator = ValueAnimator.ofFloat(new float[]{0.8F, 1.0F});
      scaleAnimator.setInterpolator(this.scaleInterpolator);
      scaleAnimator.setDuration((long)this.scaleDuration);
      scaleAnimator.addUpdateListener(new AnimationUpdateListener(this, 1));
      ValueAnimator fadeAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      fadeAnimator.setInterpolator(this.fadeInterpolator);
      fadeAnimator.setDuration((long)this.fadeDuration);
      fadeAnimator.addUpdateListener(new AnimationUpdateListener(this, 0));
      AnimatorSet animatorSet = new AnimatorSet();
      this.iconInAnim = animatorSet;
      animatorSet.playTogether(scaleAnimator, fadeAnimator);
      this.iconInAnim.addListener(new AnimatorCallback(this, 0));
      // Out-animation fades alone, from 1 to 0; the scale is not reversed.
      fadeAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
      fadeAnimator.setInterpolator(this.fadeInterpolator);
      fadeAnimator.setDuration((long)this.fadeDuration);
      fadeAnimator.addUpdateListener(new AnimationUpdateListener(this, 0));
      this.iconOutAnim = fadeAnimator;
      this.iconOutAnim.addListener(new AnimatorCallback(this, 1));
   }

   @Override
   public final void tearDown() {
      if(this.editText != null) {
         // Posted rather than run at once, so the work runs later on the edit text's UI thread,
         // after the current message.
         this.editText.post(new DispatchRunnable5(this, 15));
      }

   }

   public final void animateIcon(boolean show) {
      boolean skipAnimation;
      // When the layout already shows the target state, the animation is started and ended at
      // once, so its end values apply with no visible motion.
      if(this.textInputLayout.isEndIconVisible() == show) {
         skipAnimation = true;
      } else {
         skipAnimation = false;
      }

      // An in-animation that is already running is left alone rather than restarted; a hide
      // request always cancels it and starts the fade-out.
      if(show && !this.iconInAnim.isRunning()) {
         this.iconOutAnim.cancel();
         this.iconInAnim.start();
         if(skipAnimation) {
            this.iconInAnim.end();
         }
      } else if(!show) {
         this.iconInAnim.cancel();
         this.iconOutAnim.start();
         if(skipAnimation) {
            this.iconOutAnim.end();
         }
      }

   }
}
