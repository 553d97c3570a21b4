/*
 * Base controller for a floating action button's visuals. It holds the shape, ripple, shadow and
 * content background drawables, works out shadow padding, and builds animators both for show and
 * hide motion and for state-driven changes. The constructor registers one 100 ms animator per
 * drawable state set in a StateListAnimator, so onStateChanged only forwards the view's state and
 * the matching animator runs. updateBackground combines getPadding with the subclass's
 * shouldAddPadding to wrap the content background and report the padding to the view delegate.
 * Subclasses supply the shadow size, elevations, tint and the change hooks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Preconditions;

import com.google.android.material.R;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.animation.ImageMatrixProperty;
import com.google.android.material.animation.MotionSpec;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.StateListAnimator;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import java.util.ArrayList;

public abstract class FabImpl {
    /**
     * Fast-out-linear-in interpolator shared by every state animator that createAnimator builds.
     */
    public static final TimeInterpolator DEFAULT_ANIMATION_INTERPOLATOR;
    public ShapeAppearanceModel shapeAppearance;
    public MaterialShapeDrawable shapeDrawable;
    public Drawable rippleDrawable;
    public boolean shadowPaddingEnabled;
    public ShadowDrawable shadowDrawable;
    public float elevation;
    public float hoveredZoom;
    public float shadowSize;
    public MotionSpec showMotionSpec;
    public MotionSpec hideMotionSpec;
    /**
     * Starts at 1, and createThemedAnimator reads it as the starting icon scale.
     */
    public float imageScale = 1.0f;
    public boolean shadowEnabled = true;
    /**
     * Scratch rect reused by each updateBackground call, so padding is never computed into a new
     * object.
     */
    public final Rect shadowPaddingRect = new Rect();
    /**
     * sourceRect and targetRect are scratch rects overwritten by every calculateImageMatrix call.
     */
    public final RectF sourceRect = new RectF();
    public final RectF targetRect = new RectF();
    /**
     * Filled by calculateImageMatrix during createMotionAnimator. createThemedAnimator copies it
     * as the starting matrix.
     */
    public final Matrix imageMatrix = new Matrix();
    public ArrayList showListeners;
    public ArrayList hideListeners;
    public Animator currentAnimator;
    public float rotation;
    public ArrayList translationListeners;
    /**
     * getPadding compares this against the button's size dimension to derive the minimum padding.
     */
    public int maxImageSize;
    public LayerDrawable contentBackground;
    public int animationMode = 0;
    public MotionHelperState motionHelper;
    /**
     * While this is 0, calculateImageMatrix leaves the matrix as identity.
     */
    public int iconSize;
    public final FloatingActionButton fab;
    public final com.google.android.material.floatingactionbutton.u1507 fabView;
    public final StateListAnimator stateListAnimator;
    public static final int[] PRESSED_ENABLED_STATE_SET;
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET;
    public static final int[] FOCUSED_ENABLED_STATE_SET;
    public static final int[] HOVERED_ENABLED_STATE_SET;
    public static final int[] ENABLED_STATE_SET;
    public static final int[] EMPTY_STATE_SET;

    static {
        TimeInterpolator timeInterpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
        DEFAULT_ANIMATION_INTERPOLATOR = timeInterpolator;
        // The state sets run from most to least specific, and StateListAnimator uses the first set
        // that matches. EMPTY_STATE_SET matches any state, so it acts as the fallback and must
        // stay registered last.
        PRESSED_ENABLED_STATE_SET = new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled };
        HOVERED_FOCUSED_ENABLED_STATE_SET = new int[] { android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled };
        FOCUSED_ENABLED_STATE_SET = new int[] { android.R.attr.state_focused, android.R.attr.state_enabled };
        HOVERED_ENABLED_STATE_SET = new int[] { android.R.attr.state_hovered, android.R.attr.state_enabled };
        ENABLED_STATE_SET = new int[] { android.R.attr.state_enabled };
        EMPTY_STATE_SET = new int[0];
        // Material theme attribute ids for motion durations and easing interpolators, in the form
        // createThemedAnimator takes as its attribute arguments.
        durationLong2Attr = R.attr.motionDurationLong2;
        easingEmphasizedAttr = R.attr.motionEasingEmphasizedInterpolator;
        durationMedium1Attr = R.attr.motionDurationMedium1;
        easingEmphasizedAccelerateAttr = R.attr.motionEasingEmphasizedAccelerateInterpolator;
    }

    /**
     * Assigned in the static block above, which Java allows for a static field assigned by simple
     * name before its textual declaration.
     */
    public static final int durationLong2Attr;
    public static final int easingEmphasizedAttr;
    public static final int durationMedium1Attr;
    public static final int easingEmphasizedAccelerateAttr;

    public FabImpl(FloatingActionButton floatingActionButton, com.google.android.material.floatingactionbutton.u1507 shadowViewDelegate) {
        this.fab = floatingActionButton;
        this.fabView = shadowViewDelegate;
        stateListAnimator = new StateListAnimator();
        // This cast requires every concrete subclass to be a u1508, otherwise construction throws
        // ClassCastException.
        com.google.android.material.floatingactionbutton.u1508 fabImpl = (com.google.android.material.floatingactionbutton.u1508) this;
        // Pressed gets callback kind 1, the hovered and focused combinations get kind 0, plain
        // enabled gets kind 2, and the empty set gets the disabled callback. The registration
        // order matches the state set order above.
        ValueAnimator enabledAnimator = this.createAnimator(new StateAnimatorCallback(fabImpl,1));
        stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, enabledAnimator);
        ValueAnimator hoveredFocusedEnabledAnimator = this.createAnimator(new StateAnimatorCallback(fabImpl,0));
        stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, hoveredFocusedEnabledAnimator);
        ValueAnimator focusedEnabledAnimator = this.createAnimator(new StateAnimatorCallback(fabImpl,0));
        stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, focusedEnabledAnimator);
        ValueAnimator hoveredEnabledAnimator = this.createAnimator(new StateAnimatorCallback(fabImpl,0));
        stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, hoveredEnabledAnimator);
        ValueAnimator enabledAnimator2 = this.createAnimator(new StateAnimatorCallback(fabImpl,2));
        stateListAnimator.addState(ENABLED_STATE_SET, enabledAnimator2);
        ValueAnimator disabledAnimator = this.createAnimator(new DisabledAnimatorCallback(fabImpl));
        stateListAnimator.addState(EMPTY_STATE_SET, disabledAnimator);
        // Snapshots the button's rotation at construction time.
        rotation = floatingActionButton.getRotation();
    }

    /**
     * Builds an animator that runs from 0 to 1 over 100 ms. The listener is attached both as a
     * lifecycle listener and as an update listener, so it sees start and end as well as every
     * frame.
     */
    public static ValueAnimator createAnimator(final StateAnimatorListener stateAnimatorListener) {
        ValueAnimator animator = new ValueAnimator();
        animator.setInterpolator(DEFAULT_ANIMATION_INTERPOLATOR);
        animator.setDuration(100);
        animator.addListener(stateAnimatorListener);
        animator.addUpdateListener(stateAnimatorListener);
        animator.setFloatValues(new float[] { 0.0F, 1.0F });
        return animator;
    }

    public final void updateBackground() {
        Rect rect = shadowPaddingRect;
        this.getPadding(rect);
        // contentBackground must be set before this is called, or checkNotNull throws a
        // NullPointerException carrying this message.
        Preconditions.checkNotNull((Object)this.contentBackground, (String)"Didn't initialize content background");
        // When padding applies, the background is inset by the computed amount on each side.
        // Otherwise it fills the view, and only the padding values are passed on.
        if (this.shouldAddPadding()) {
            fabView.setBackgroundDrawable(new InsetDrawable(this.contentBackground, rect.left, rect.top, rect.right, rect.bottom));
        } else {
            fabView.setBackgroundDrawable(this.contentBackground);
        }
        // The padding is reported to the delegate in both branches.
        fabView.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Horizontal padding is max(minPadding, ceil(radius)) and vertical padding is max(minPadding,
     * ceil(1.5 × radius)). For example, maxImageSize 48, a size of 40, a shadow size of 6 and an
     * extra shadowSize of 0 give minPadding (48−40)/2 = 4 and radius 6, so left and right are 6
     * and top and bottom are ceil(9) = 9.
     */
    public void getPadding(Rect rect) {
        // Integer division truncates odd differences, and a button larger than maxImageSize gives
        // 0 rather than a negative value.
        int minPadding = shadowPaddingEnabled ? Math.max((maxImageSize - this.fab.getSizeDimension()) / 2, 0) : 0;
        float radius = shadowEnabled ? this.getShadowSize() + this.shadowSize : 0.0F;
        int max = Math.max(minPadding, (int) Math.ceil(radius));
        int max2 = Math.max(minPadding, (int) Math.ceil(radius * 1.5F));
        rect.set(max, max2, max, max2);
    }

    public abstract float getShadowSize();

    /**
     * A null list means no listener was ever registered. Otherwise each entry's listener is called
     * with its own owner, in list order.
     */
    public final void notifyTranslationChanged() {
        if (translationListeners != null) {
            for (int index = 0; index < translationListeners.size(); index++) {
                TranslationTarget targetVar = (TranslationTarget) translationListeners.get(index);
                targetVar.listener.onTranslationChanged(targetVar.owner);
            }
        }
    }

    public abstract void setBackgroundTint(ColorStateList colorStateList1, PorterDuff.Mode mode, ColorStateList colorStateList4, int i);

    public abstract void setElevations(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public void setRippleColor(ColorStateList colorStateList) {
        Drawable drawable = rippleDrawable;
        // Does nothing until the ripple drawable exists. The color passes through RippleUtils
        // before it is applied as the tint.
        if (drawable != null) {
            DrawableCompat.setTintList(drawable, RippleUtils.sanitizeRippleDrawableColor(colorStateList));
        }
    }

    public abstract void onElevationChanged();

    public abstract void onPaddingChanged();

    public abstract void onImageChanged();

    /**
     * Only forwards the state, and the StateListAnimator starts whichever registered animator
     * matches it.
     */
    public void onStateChanged(int[] iArr) {
        stateListAnimator.setState(iArr);
    }

    public abstract boolean shouldAddPadding();

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        // The model is stored even when no drawables exist yet, then pushed to each drawable that
        // does exist.
        shapeAppearance = shapeAppearanceModel;
        MaterialShapeDrawable shapeDrawable = this.shapeDrawable;
        if (shapeDrawable != null) {
            shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
        Drawable drawable = rippleDrawable;
        if (drawable instanceof Shapeable) {
            ((Shapeable)drawable).setShapeAppearanceModel(shapeAppearanceModel);
        }
        ShadowDrawable shadowDrawable = this.shadowDrawable;
        if (shadowDrawable != null) {
            shadowDrawable.shapeAppearance = shapeAppearanceModel;
            // The shadow drawable only has its field assigned, so it is invalidated to redraw with
            // the new shape.
            shadowDrawable.invalidateSelf();
        }
    }

    /**
     * Maps the drawable's intrinsic bounds into an iconSize square with CENTER fit, then scales
     * about the square's center. For example, a 24×24 drawable with iconSize 48 is first scaled up
     * to 0..48, then scale 0.5 about (24, 24) shrinks it to 12..36.
     */
    public final void calculateImageMatrix(float scale, Matrix toMatrix) {
        toMatrix.reset();
        Drawable drawable = fab.getDrawable();
        // With no drawable, or with iconSize 0, the matrix stays at the identity set by reset.
        if (drawable != null && iconSize != 0) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            RectF rectF = sourceRect;
            rectF.set(0.0F, 0.0F, (float)intrinsicWidth, (float)intrinsicHeight);
            RectF rectF2 = targetRect;
            int i = iconSize;
            rectF2.set(0.0F, 0.0F, (float)i, (float)i);
            toMatrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.CENTER);
            float scaleDivisor = (float)iconSize / 2.0F;
            toMatrix.postScale(scale, scale, scaleDivisor, scaleDivisor);
        }
    }

    /**
     * Builds four animators that run together: alpha, scale X, scale Y and the image matrix. Each
     * animates from the current value to the given target, with timing taken from the spec's
     * "opacity", "scale" and "iconScale" entries.
     */
    public final AnimatorSet createMotionAnimator(MotionSpec motionSpec, float opacity, float scale, float matrixScale) {
        ObjectAnimator objectAnimator;
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList();
        ObjectAnimator opacityAnimator = ObjectAnimator.ofFloat(this.fab, View.ALPHA, new float[]{opacity});
        motionSpec.getTiming("opacity").apply(opacityAnimator);
        animators.add(opacityAnimator);
        objectAnimator = ObjectAnimator.ofFloat(this.fab, View.SCALE_X, new float[]{scale});
        motionSpec.getTiming("scale").apply(objectAnimator);
        // Only on API level 26 do the scale animators get a ClampedFloatEvaluator wrapping a
        // FloatEvaluator, in place of the default evaluator.
        if (Build.VERSION.SDK_INT == 26) {
            ClampedFloatEvaluator evaluator = new ClampedFloatEvaluator();
            evaluator.floatEvaluator = new FloatEvaluator();
            objectAnimator.setEvaluator(evaluator);
        }
        animators.add(objectAnimator);
        objectAnimator = ObjectAnimator.ofFloat(this.fab, View.SCALE_Y, new float[]{scale});
        motionSpec.getTiming("scale").apply(objectAnimator);
        if (Build.VERSION.SDK_INT == 26) {
            ClampedFloatEvaluator evaluator2 = new ClampedFloatEvaluator();
            evaluator2.floatEvaluator = new FloatEvaluator();
            objectAnimator.setEvaluator(evaluator2);
        }
        animators.add(objectAnimator);
        this.calculateImageMatrix(matrixScale, imageMatrix);
        // The target matrix is a copy, so later writes to the shared imageMatrix field cannot
        // change the animation's end value.
        objectAnimator = ObjectAnimator.ofObject(this.fab, new ImageMatrixProperty(), new MatrixTypeEvaluator(this), new Matrix[] { new Matrix(this.imageMatrix) });
        motionSpec.getTiming("iconScale").apply(objectAnimator);
        animators.add(objectAnimator);
        AnimatorSetCompat.playTogether(animatorSet, animators);
        return animatorSet;
    }

    /**
     * Drives a single 0-to-1 ValueAnimator whose ShadowUpdateListener interpolates alpha, scale
     * and icon scale between the captured start values and the given targets. The duration and
     * interpolator come from theme attributes, falling back to the long_1 duration resource and
     * the fast-out-slow-in interpolator.
     */
    public final AnimatorSet createThemedAnimator(int durationAttr, float targetOpacity, float targetScale, int animationEasingInterpolator, float targetImageScale) {
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList();
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        // Start values are captured when the animator is built, not when it starts, so changes
        // made in between are ignored.
        float currentAlpha = this.fab.getAlpha();
        float currentScaleX = this.fab.getScaleX();
        float currentScaleY = this.fab.getScaleY();
        float currentImageScale = this.imageScale;
        Matrix currentImageMatrix = new Matrix(this.imageMatrix);
        scaleAnimator.addUpdateListener(new ShadowUpdateListener(this, currentAlpha, targetOpacity, currentScaleX, targetScale, currentScaleY, currentImageScale, targetImageScale, currentImageMatrix));
        animators.add(scaleAnimator);
        AnimatorSetCompat.playTogether(animatorSet, animators);
        animatorSet.setDuration((long) MotionUtils.resolveThemeDuration(this.fab.getContext(), durationAttr, this.fab.getContext().getResources().getInteger(R.integer.material_motion_duration_long_1)));
        animatorSet.setInterpolator(MotionUtils.resolveThemeInterpolator(this.fab.getContext(), animationEasingInterpolator, AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR));
        return animatorSet;
    }
}
