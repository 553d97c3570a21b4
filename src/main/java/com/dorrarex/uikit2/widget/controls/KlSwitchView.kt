/*
 * Draws a pill-shaped two-position switch whose thumb slides along the track, with a scrolling
 * wave texture laid over the track in the two in-progress states. setState is the entry point for
 * state changes: it stores currentState and runs one private transition method. That method fades
 * the wave alphas, starts or stops the looping wave-offset animators and animates thumbPosition.
 * These write fields that onDraw reads after each invalidate. onTouchEvent either moves
 * thumbPosition directly while dragging, or toggles between CHECKED and UNCHECKED through setState
 * on release or tap. Wave bitmaps are scaled to the view height, so onSizeChanged rebuilds both
 * shaders and their animators.
 */
package com.dorrarex.uikit2.widget.controls

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

import com.dorrarex.uikit2.R

import kotlin.math.absoluteValue

/**
 * [KlSwitchView] - base switch widget
 *
 * sample:
 * ``` xml
 * <com.dorrarex.uikit2.widget.controls.KlSwitchView
 *    android:layout_width="100dp"
 *    android:layout_height="80dp"/>
 *```
 */
@Suppress("LeakingThis")
@SuppressLint("ClickableViewAccessibility")
open class KlSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    styleAttr: Int = 0,
) : View(context, attrs, styleAttr) {

    /**
     * CHECKED and UNCHECKED are the resting ends. The IN_PROGRESS states move the thumb to the
     * matching end and show a scrolling wave. DISABLED parks the thumb at the unchecked end and
     * dims the view. Touch input only ever flips CHECKED and UNCHECKED; any other state is left as
     * it is.
     */
    enum class SwitchState {
        CHECKED,
        UNCHECKED,
        IN_PROGRESS_CHECKED,
        IN_PROGRESS_UNCHECKED,
        DISABLED,
    }

    /**
     * Assigned by initProgressShader, which onSizeChanged and the first progress transition or
     * fade call. It carries the tiled progress-wave shader.
     */
    private lateinit var progressPaint: Paint
    /**
     * A null value marks that the progress shader has not been built yet, and several methods test
     * for it before use. Once built, it loops progressOffset forever while the wave is shown.
     */
    private var progressAnimator: ValueAnimator? = null
    /**
     * Holds the latest fade-out of the progress wave. While it runs in CHECKED, onDraw keeps
     * drawing the wave, so the wave fades instead of vanishing at once.
     */
    private var checkedAlphaAnimator: ValueAnimator? = null
    /**
     * Horizontal scroll of the progress wave in pixels, between 0 and twice the wave bitmap width.
     */
    private var progressOffset = 0f
    /**
     * Alpha from 0 to 255 that onDraw copies onto progressPaint every frame.
     */
    private var progressAlpha = 0

    /**
     * The regress fields mirror the progress fields, but for the wave shown in
     * IN_PROGRESS_UNCHECKED.
     */
    private lateinit var regressPaint: Paint
    private var regressAnimator: ValueAnimator? = null
    /**
     * While this fade runs in UNCHECKED, onDraw keeps drawing the regress wave.
     */
    private var uncheckedAlphaAnimator: ValueAnimator? = null
    private var regressOffset = 0f
    private var regressAlpha = 0

    /**
     * The thumb animation that is running or last ran. ACTION_DOWN and taps are ignored while it
     * is running.
     */
    private var thumbAnimator: ValueAnimator? = null
    /**
     * X position at ACTION_DOWN. The drag distance and the tap tolerance are both measured from
     * it.
     */
    private var touchDownX = 0f
    /**
     * Becomes true once the finger leaves a band of 10 px on either side of touchDownX. At
     * ACTION_UP it separates a drag from a tap.
     */
    private var hasMoved = false
    /**
     * True only when the gesture began on the thumb, the switch was not DISABLED, no thumb
     * animation was running and draggingEnabled was set.
     */
    private var dragActive = false

    /**
     * setState sets this to true whenever the state actually changes. While it is true,
     * ACTION_MOVE stops moving the thumb. It is cleared only by a later ACTION_DOWN that lands on
     * the thumb.
     */
    var isStateChanging = false

    /**
     * Assigning this directly skips every transition, animation and listener call. Only setState
     * runs them.
     */
    var currentState = SwitchState.UNCHECKED

    /**
     * Whether the thumb can be dragged.
     */
    var draggingEnabled: Boolean = true

    var requestToChangeCallback: ControlMarker = EmptyControlMarker()


    /**
     * The listener that receives notifications when [KlSwitchView] becomes checked or unchecked.
     */
    var onCheckedChangeListener: ((checked: Boolean) -> Unit)? = null

    /**
     * Read once at construction, so which end is checked and which way the waves scroll stay fixed
     * for the life of the view.
     */
    private val isRtl = resources.configuration.layoutDirection == LAYOUT_DIRECTION_RTL
    /**
     * thumbPosition is a fraction of the track from 0 at the left to 1 at the right. In RTL,
     * unchecked is the right end.
     */
    private val uncheckedPosition = if (isRtl) 1f else ZERO_VALUE.toFloat()
    private val checkedPosition = if (!isRtl) 1f else ZERO_VALUE.toFloat()
    /**
     * Starts at the unchecked end, matching the initial UNCHECKED state.
     */
    private var thumbPosition = uncheckedPosition
    /**
     * Four dp converted to pixels, used to inset the thumb inside the track. For example, density
     * 2 gives 8 px.
     */
    private val thumbPadding = context.resources.displayMetrics.density * 4

    /**
     * One rectangle shared by all three shapes in onDraw; it is reset before each draw call.
     */
    private val rect = RectF()

    @DrawableRes
    open val regressWaveRes = R.drawable.switcher_regress_wave

    @DrawableRes
    open val progressWaveRes = R.drawable.switcher_progress_wave

    @AttrRes
    open val activeBackgroundColor = R.attr.uikitControlMain

    @AttrRes
    open val inactiveBackgroundColor = R.attr.uikitControlNeutral30

    @AttrRes
    open val switchColor = R.attr.uikitControlStaticWhite

    @get:AttrRes
    open val activeProgressBackgroundColor: Int get() = activeBackgroundColor

    @get:AttrRes
    open val inactiveProgressBackgroundColor: Int get() = inactiveBackgroundColor

    /**
     * The paints are lazy, so overridden open colour attributes are first read when onDraw runs,
     * not while the base constructor is still running.
     */
    private val activeBackgroundPaint: Paint by lazy {
        createPaint(activeBackgroundColor)
    }
    private val activeProgressBackgroundPaint: Paint by lazy {
        createPaint(activeProgressBackgroundColor)
    }
    private val inactiveProgressBackgroundPaint: Paint by lazy {
        createPaint(inactiveProgressBackgroundColor)
    }
    private val inactiveBackgroundPaint: Paint by lazy {
        createPaint(inactiveBackgroundColor)
    }
    private val switchPaint: Paint by lazy {
        createPaint(switchColor)
    }

    /**
     * Pixels the thumb can travel while dragging. With width 104 and height 64:
     * 104 - 64 = 40.
     */
    private val thumbWayLength
        get() = (width - height).toFloat()


    /**
     * The progress wave fades out over 500 ms and the regress wave is cleared at once. The thumb
     * then glides from where it is now. The listener is told true when the animation starts, not
     * when it ends.
     */
    private fun setCheckedState(skipAnimation: Boolean) {
        fadeProgressWave(false)
        fadeRegressWave(true)
        animateThumb(thumbPosition, checkedPosition, skipAnimation = skipAnimation)
        invalidate()
        onCheckedChangeListener?.invoke(true)
    }

    /**
     * Both waves are cleared at once and the thumb returns to the unchecked end. The listener is
     * not called.
     */
    private fun setDisabledState(skipAnimation: Boolean) {
        fadeProgressWave(true)
        fadeRegressWave(true)
        animateThumb(thumbPosition, uncheckedPosition, skipAnimation = skipAnimation)
        invalidate()
    }

    /**
     * The regress wave is cleared, then the progress wave fades in while its scroll loop runs. The
     * null check makes sure the looping animator exists before it is handed to the AnimatorSet.
     */
    private fun setProgressCheckedState(skipAnimation: Boolean) {
        fadeRegressWave(true)
        if (progressAnimator == null) {
            initProgressShader()
        }
        // The fade starts from the current alpha, so a partly faded wave continues smoothly. An
        // alpha of 120, for example, ramps from 120 to 255.
        val alphaAnimator = ValueAnimator
            .ofInt(progressAlpha, 255)
            .apply {
                addUpdateListener {
                    progressAlpha = it.animatedValue as Int
                    invalidate()
                }
                duration = 500L
            }

        // The set starts the infinite offset loop at the same moment as the fade-in.
        val animatorSet = AnimatorSet().apply {
            playTogether(alphaAnimator, progressAnimator)
        }
        animatorSet.start()

        animateThumb(thumbPosition, checkedPosition, skipAnimation = skipAnimation)
        invalidate()
    }

    /**
     * Mirror of setProgressCheckedState: the progress wave is cleared, the regress wave fades in
     * and scrolls, and the thumb goes to the unchecked end.
     */
    private fun setProgressUncheckedState(skipAnimation: Boolean) {
        fadeProgressWave(true)
        if (regressAnimator == null) {
            initRegressShader()
        }
        val alphaAnimator = ValueAnimator
            .ofInt(regressAlpha, 255)
            .apply {
                addUpdateListener {
                    regressAlpha = it.animatedValue as Int
                    invalidate()
                }
                duration = 500L
            }

        val animatorSet = AnimatorSet().apply {
            playTogether(alphaAnimator, regressAnimator)
        }
        animatorSet.start()

        animateThumb(thumbPosition, uncheckedPosition, skipAnimation = skipAnimation)
        invalidate()
    }

    /**
     * The progress wave is cleared at once and the regress wave fades out over 500 ms. The thumb
     * moves to the unchecked end and the listener receives false.
     */
    private fun setUncheckedState(skipAnimation: Boolean) {
        fadeProgressWave(true)
        fadeRegressWave(false)
        animateThumb(thumbPosition, uncheckedPosition, skipAnimation = skipAnimation)
        invalidate()
        onCheckedChangeListener?.invoke(false)
    }

    /**
     * Returns the current [KlSwitchView] state.
     */
    fun getState() = currentState

    /**
     * Stops the thumb animation and both infinite wave loops when the view leaves the window.
     */
    final override fun onDetachedFromWindow() {
        thumbAnimator?.cancel()
        progressAnimator?.cancel()
        regressAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Draws three layers in order: the track, coloured by state; the wave overlay when one is
     * visible; then the thumb. A radius of half the height gives the track fully round ends.
     */
    final override fun onDraw(canvas: Canvas) {
        val radius = (height / 2f)


        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        val background: Paint = when (currentState) {
            SwitchState.CHECKED -> activeBackgroundPaint
            SwitchState.UNCHECKED, SwitchState.DISABLED -> inactiveBackgroundPaint
            SwitchState.IN_PROGRESS_CHECKED -> activeProgressBackgroundPaint
            SwitchState.IN_PROGRESS_UNCHECKED -> inactiveProgressBackgroundPaint
        }
        canvas.drawRoundRect(rect, radius, radius, background)

        // draw the wave while in progress or while it is fading out
        if ((((currentState == SwitchState.IN_PROGRESS_CHECKED) || (currentState == SwitchState.CHECKED && checkedAlphaAnimator?.isRunning == true))) ||
            ((currentState == SwitchState.IN_PROGRESS_UNCHECKED) || (currentState == SwitchState.UNCHECKED && uncheckedAlphaAnimator?.isRunning == true))
        ) {

            // When this is true the progress wave is drawn; otherwise the outer condition
            // guarantees the regress case.
            val checkedState =
                (currentState == SwitchState.IN_PROGRESS_CHECKED) ||
                        ((currentState == SwitchState.CHECKED) && (checkedAlphaAnimator?.isRunning == true))

            val paint = if (checkedState) progressPaint else regressPaint
            val offset = if (checkedState) progressOffset else regressOffset
            val alpha = if (checkedState) progressAlpha else regressAlpha
            // draw inner wave
            val saveCount = canvas.save()
            // The canvas is shifted by offset while the rectangle is shifted back by offset, so
            // the pill stays in place on screen while the shader, which follows the canvas matrix,
            // scrolls. With offset 30, the rectangle runs from -30 to width-30 and lands on screen
            // at 0 to width.
            canvas.translate(offset, 0f)
            try {
                rect.set(-offset, 0f, canvas.width - offset, canvas.height.toFloat())
                // Alpha is applied on each frame because the animators only update the int fields,
                // not the paint.
                paint.alpha = alpha

                canvas.drawRoundRect(rect, radius, radius, paint)
            } finally {
                canvas.restoreToCount(saveCount)
            }
        }

        // This sets the View's own alpha property, so the whole view is drawn at half opacity when
        // DISABLED, track and waves included.
        alpha = if (currentState == SwitchState.DISABLED) 0.5f else 1f
        // The thumb is a square of side height minus two paddings, placed along the track. With
        // width 104, height 64, padding 8 and position 0.5, it spans 28 to 76 across and 8 to 56
        // down.
        rect.set(
            thumbPadding + (width - height) * thumbPosition,
            thumbPadding,
            height - thumbPadding + (width - height) * thumbPosition,
            height - thumbPadding
        )
        // A corner radius equal to half the thumb side turns it into a circle: 64/2 - 8 = 24,
        // which is half of 48.
        canvas.drawRoundRect(rect, radius - thumbPadding, radius - thumbPadding, switchPaint)
    }

    /**
     * Measure the view and its content to determine the measured width and the
     * measured height. This method is invoked by [.measure] and
     * should be overridden by subclasses to provide accurate and efficient
     * measurement of their contents.
     *
     *
     * When overriding this method, you
     * *must* call [.setMeasuredDimension] to store the
     * measured width and height of this view. Failure to do so will trigger an
     * `IllegalStateException`, thrown by
     * [.measure]. Calling the superclass'
     * [.onMeasure] is a valid use.
     *
     *
     * The base class implementation of measure defaults to the background size,
     * unless a larger size is allowed by the MeasureSpec. Subclasses should
     * override `onMeasure` to provide better measurements of their content.
     *
     *
     * If this method is overridden, it is the subclass's responsibility to make
     * sure the measured height and width are at least the view's minimum height
     * and width ([.getSuggestedMinimumHeight] and
     * [.getSuggestedMinimumWidth]).
     *
     * @param widthMeasureSpec  horizontal space requirements as imposed by the parent.
     * The requirements are encoded with
     * [android.view.View.MeasureSpec].
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     * The requirements are encoded with
     * [android.view.View.MeasureSpec].
     *
     * @see .getMeasuredWidth
     * @see .getMeasuredHeight
     * @see .setMeasuredDimension
     * @see .getSuggestedMinimumHeight
     * @see .getSuggestedMinimumWidth
     * @see android.view.View.MeasureSpec.getMode
     * @see android.view.View.MeasureSpec.getSize
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The minimum width is 52 dp. With density 2 that is 104 px.
        val minimalSwitchWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52f, resources.displayMetrics)
                .toInt()
        val modeW = MeasureSpec.getMode(widthMeasureSpec)
        val valuesW = MeasureSpec.getSize(widthMeasureSpec)

        // EXACTLY takes the parent's size. AT_MOST takes the minimum unless the parent allows
        // less: an AT_MOST of 80 gives 80, and an AT_MOST of 300 gives 104. UNSPECIFIED gives the
        // minimum.
        val w = when {
            modeW == MeasureSpec.AT_MOST && minimalSwitchWidth > valuesW -> valuesW
            modeW == MeasureSpec.EXACTLY -> valuesW
            else -> minimalSwitchWidth
        }

        // The height follows the same rule with a 32 dp minimum, which is 64 px at density 2.
        val minimalSwitchHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, resources.displayMetrics)
                .toInt()
        val modeH = MeasureSpec.getMode(heightMeasureSpec)
        val valuesH = MeasureSpec.getSize(heightMeasureSpec)

        val h = when {
            modeH == MeasureSpec.AT_MOST && minimalSwitchHeight > valuesH -> valuesH
            modeH == MeasureSpec.EXACTLY -> valuesH
            else -> minimalSwitchHeight
        }

        setMeasuredDimension(w, h)
    }

    /**
     * This is called during layout when the size of this view has changed. If
     * you were just added to the view hierarchy, you're called with the old
     * values of 0.
     *
     * @param w    Current width of this view.
     * @param h    Current height of this view.
     * @param oldw Old width of this view.
     * @param oldh Old height of this view.
     */
    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Both wave bitmaps depend on the height, so their shaders and loops are rebuilt here. A
        // loop that was already running is restarted on the new animator.
        super.onSizeChanged(w, h, oldw, oldh)
        initProgressShader()
        initRegressShader()
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                hasMoved = false

                // A DISABLED switch or a running thumb animation blocks dragging for the whole
                // gesture.
                if (currentState == SwitchState.DISABLED || thumbAnimator?.isRunning == true) {
                    dragActive = false
                } else {

                    // This is a horizontal hit test strictly inside the thumb's span; y is not
                    // checked. With width 104, height 64, padding 8 and position 0, a touch hits
                    // when 8 < x < 56.
                    if (((event.x > (width - height) * thumbPosition + thumbPadding) &&
                                (event.x < (width - height) * thumbPosition + height - thumbPadding))
                    ) {
                        // A touch on the thumb clears isStateChanging even when dragging is
                        // disabled.
                        dragActive = draggingEnabled
                        isStateChanging = false
                    } else {
                        dragActive = false
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // The 10 px slop is in raw pixels, not dp.
                if ((event.x > (touchDownX + 10f)) || (event.x < (touchDownX - 10f))) {
                    // some small deviation is allowed
                    hasMoved = true
                }


                if (dragActive && hasMoved && !isStateChanging) {
                    val deltaX = event.x - touchDownX
                    // At a resting end, a drag pushing further past that end counts as zero:
                    // UNCHECKED drops leftward deltas and CHECKED drops rightward ones. Other
                    // states keep the raw delta.
                    val someValue = when (currentState) {
                        // stop movement if boundary was reached
                        // else real position will be shifted
                        SwitchState.UNCHECKED -> if (deltaX < 0f) {
                            0f
                        } else deltaX
                        SwitchState.CHECKED -> if (deltaX > 0f) {
                            0f
                        } else deltaX
                        else -> {
                            deltaX
                        }
                    }

                    // Drag converted to a fraction of travel and capped at 1. A -20px drag over a
                    // 40px track gives 0.5, so the thumb sits at 1 - 0.5 = 0.5.
                    val shift = someValue.absoluteValue / thumbWayLength

                    // The position comes from the drag direction alone. A leftward drag gives 1 -
                    // shift and a rightward drag gives shift, each capped to the track. In
                    // UNCHECKED, a drag of +60 px over a 40 px track gives shift 1.5, capped to 1.
                    thumbPosition = if (touchDownX > event.x) {
                        1 - if (shift > 1f) 1f else shift
                    } else {
                        if (shift > 1f) 1f else shift
                    }

                    invalidate()
                }
            }

            // After a real drag, any release away from the start toggles CHECKED and UNCHECKED,
            // however far the thumb travelled. The transition animates from the dragged
            // thumbPosition, so the thumb glides on from where the finger left it.
            MotionEvent.ACTION_UP -> {
                when {
                    hasMoved && dragActive -> {
                        if ((event.x - touchDownX).absoluteValue < 0.5f) {
                            setState(currentState, skipAnimation = false)
                        } else {
                            setState(
                                when (currentState) {
                                    SwitchState.CHECKED -> SwitchState.UNCHECKED
                                    SwitchState.UNCHECKED -> SwitchState.CHECKED
                                    else -> currentState
                                }
                            )
                        }
                    }
                    // if listener enabled and user do not drag
                    hasMoved.not() && currentState != SwitchState.DISABLED && (thumbAnimator?.isRunning
                        ?: false).not() -> {
                        // A tap needs neither dragActive nor a hit on the thumb. Any touch that
                        // stays within the slop toggles the switch, unless it is DISABLED or the
                        // thumb is moving.
                        performClick()
                        setState(
                            when (currentState) {
                                SwitchState.CHECKED -> SwitchState.UNCHECKED
                                SwitchState.UNCHECKED -> SwitchState.CHECKED
                                else -> currentState
                            }
                        )
                    }
                    else -> {
                        //NOPE
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancelled drag sends the thumb back to the end that matches the current state.
                if (hasMoved && dragActive) {
                    animateThumb(
                        thumbPosition,
                        if (currentState == SwitchState.CHECKED || currentState == SwitchState.IN_PROGRESS_CHECKED) checkedPosition else uncheckedPosition
                    )
                }
                dragActive = false
            }

            else -> {
                // Any other action is not consumed.
                return false
            }

        }
        return true
    }

    /**
     * Calls super so click listeners and accessibility click events fire, then always reports the
     * click as handled.
     */
    final override fun performClick(): Boolean {
        super.performClick()
        return true
    }


    /**
     * Set a new state value for the [KlSwitchView].
     *
     * @param state a new value for the [KlSwitchView]
     */
    @JvmOverloads
    fun setState(state: SwitchState, skipAnimation: Boolean = false) {
        // Setting the same state again is a no-op, so the listener fires only on a real change.
        if (currentState == state) {
            return
        }

        // Setting this freezes any drag still in progress until the next ACTION_DOWN on the thumb.
        isStateChanging = true
        currentState = state

        when (state) {
            SwitchState.CHECKED -> {
                setCheckedState(skipAnimation)
            }
            SwitchState.UNCHECKED -> {
                setUncheckedState(skipAnimation)
            }
            SwitchState.IN_PROGRESS_CHECKED -> {
                setProgressCheckedState(skipAnimation)
            }
            SwitchState.IN_PROGRESS_UNCHECKED -> {
                setProgressUncheckedState(skipAnimation)
            }
            SwitchState.DISABLED -> {
                setDisabledState(skipAnimation)
            }
        }
        return
    }


    /**
     * Builds the tiled wave shader and a new paint that keeps the current alpha. The loop runs
     * from 0 to two bitmap widths over 2000 ms with a linear interpolator, reversed in RTL. With
     * REPEAT tiling, a shift by whole bitmap widths shows the same image, so each restart of the
     * loop does not jump.
     */
    private fun initProgressShader() {
        val bmp = createWaveBitmap(progressWaveRes)

        val shader =
            BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        val alpha = progressAlpha

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.shader = shader
            this.alpha = alpha
        }
        val start: Float
        val end: Float

        if (isRtl) {
            start = bmp.width * 2f
            end = ZERO_VALUE.toFloat()
        } else {
            start = ZERO_VALUE.toFloat()
            end = bmp.width * 2f
        }

        // A loop that was running is cancelled and its replacement is started, so rebuilding on
        // resize does not stop a visible wave.
        val isStarted = progressAnimator?.isStarted ?: false
        if (isStarted) {
            progressAnimator?.cancel()
        }
        progressAnimator = ValueAnimator.ofFloat(start, end).apply {
            duration = 2000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progressOffset = it.animatedValue as Float
                invalidate()
            }
        }
        if (isStarted) {
            progressAnimator?.start()
        }
    }

    /**
     * Same as initProgressShader, but the regress wave scrolls the opposite way.
     */
    private fun initRegressShader() {
        val bmp = createWaveBitmap(regressWaveRes)

        val shader =
            BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        val alpha = regressAlpha

        regressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.shader = shader
            this.alpha = alpha
        }
        val start: Float
        val end: Float

        if (isRtl) {
            start = ZERO_VALUE.toFloat()
            end = bmp.width * 2f
        } else {
            start = bmp.width * 2f
            end = ZERO_VALUE.toFloat()
        }

        val isStarted = regressAnimator?.isStarted ?: false
        if (isStarted) {
            regressAnimator?.cancel()
        }
        regressAnimator = ValueAnimator.ofFloat(start, end).apply {
            duration = 2000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                regressOffset = it.animatedValue as Float
                invalidate()
            }
        }
        if (isStarted) {
            regressAnimator?.start()
        }
    }

    /**
     * Building the shader first ensures progressPaint exists before onDraw may read it during the
     * fade. Immediate mode zeroes the alpha and stops the loop. Otherwise the alpha ramps to 0
     * over 500 ms, the loop stops when the fade ends, and the fade is recorded so onDraw keeps
     * drawing the wave meanwhile.
     */
    private fun fadeProgressWave(immediate: Boolean) {
        if (progressAnimator == null) {
            initProgressShader()
        }
        if (immediate) {
            progressAlpha = 0
            progressAnimator?.cancel()
        } else {
            val animator = ValueAnimator
                .ofInt(progressAlpha, 0)
                .apply {
                    addUpdateListener {
                        progressAlpha = it.animatedValue as Int
                        invalidate()
                    }
                    duration = 500L
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            progressAnimator?.cancel()
                        }
                    })
                }

            animator.start()
            checkedAlphaAnimator = animator
        }
    }

    /**
     * Mirror of fadeProgressWave for the regress wave, recording its fade for the UNCHECKED
     * drawing check.
     */
    private fun fadeRegressWave(immediate: Boolean) {
        if (regressAnimator == null) {
            initRegressShader()
        }
        if (immediate) {
            regressAlpha = 0
            regressAnimator?.cancel()
        } else {
            val animator = ValueAnimator
                .ofInt(regressAlpha, 0)
                .apply {
                    addUpdateListener {
                        regressAlpha = it.animatedValue as Int
                        invalidate()
                    }
                    duration = 500L
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            regressAnimator?.cancel()
                        }
                    })
                }

            animator.start()
            uncheckedAlphaAnimator = animator
        }
    }

    /**
     * Rasterises the drawable and scales it to the view height plus 1, keeping its aspect ratio
     * and adding 1 to the width. A 48×24 drawable at height 64 becomes 129×65. Before layout the
     * height is 0, giving a 1×1 bitmap until onSizeChanged rebuilds it. A drawable that cannot be
     * loaded throws.
     */
    private fun createWaveBitmap(@DrawableRes waveRes: Int): Bitmap {
        val vector = AppCompatResources.getDrawable(context, waveRes)

        return vector?.toBitmap()?.let { bmp ->
            Bitmap.createScaledBitmap(
                bmp,
                (height.toFloat() / bmp.height * bmp.width).toInt() + 1,
                height + 1,
                false
            )
        } ?: throw IllegalStateException("Wave resource for switcher not found")
    }

    /**
     * Resolves the theme attribute and uses its data field as the paint's colour.
     */
    private fun createPaint(@AttrRes attrId: Int): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG)
            .apply {
                val color = TypedValue()
                context.theme?.resolveAttribute(attrId, color, true)
                this.color = color.data
            }
    }

    /**
     * Equal endpoints return early, leaving any current thumb animation as it is. Otherwise the
     * previous animation is cancelled and a 300 ms accelerate-decelerate animation, or a 0 ms one
     * when skipAnimation is set, is stored so touch handling can see it running.
     */
    private fun animateThumb(
        start: Float,
        end: Float,
        skipAnimation: Boolean = false,
    ) {
        if (start == end) return
        thumbAnimator?.cancel()
        ValueAnimator.ofFloat(start, end).apply {
            this.addUpdateListener {
                thumbPosition = it.animatedValue as Float
                invalidate()
            }
            this.interpolator = AccelerateDecelerateInterpolator()
            this.duration = if (skipAnimation) 0 else 300
            this.start()
            this@KlSwitchView.thumbAnimator = this
        }
    }

    companion object {
        private const val ZERO_VALUE = 0
    }
}
