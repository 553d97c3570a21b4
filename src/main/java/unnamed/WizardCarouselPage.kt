/*
 * Presents a wizard carousel. Slides built from the titles, descriptions and icons that subclasses
 * supply are placed in a ViewAnimator with a step counter. They move by horizontal flings, a
 * repeating timer or the Next button. createView must run first, since it assigns the lateinit
 * views, animations and gesture detector that the step, touch and slider methods use. Steps are
 * numbered from 1 and reversed in right-to-left layouts. Each showNextStep or showPreviousStep
 * logs a screen-view event for the new step. User clicks and flings, and onPause, cancel the
 * auto-slide timer, which onResume starts again.
 */
package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import com.dorrarex.passwordmanager.gui.controls.StepsCounterControl
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity
import com.dorrarex.passwordmanager.gui.wizard.WizardDetailsFragment
import com.dorrarex.passwordmanager.shared.analytics.events.AppScreens
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import java.util.Timer

abstract class WizardCarouselPage(
    inflater: LayoutInflater,
    fragment: WizardDetailsFragment,
) : WizardStepPresenter(inflater, fragment), View.OnClickListener, GestureDetector.OnGestureListener {

    lateinit var slideAnimator: ViewAnimator
    lateinit var stepsCounter: StepsCounterControl
    lateinit var nextOutAnimation: TranslateAnimation
    lateinit var prevInAnimation: TranslateAnimation
    lateinit var nextInAnimation: TranslateAnimation
    lateinit var gestureDetector: GestureDetector
    lateinit var prevOutAnimation: TranslateAnimation

    @JvmField
    var autoSlideEnabled = true

    /** Whether the slider (the slides' pager and its page indicator) shows; the FRW slider test hides it. */
    var sliderVisible = true
    /**
     * Holds the running auto-slide timer; it is cancelled before being replaced, so repeated
     * resumes do not leave two timers running.
     */
    var autoSlideTimer: Timer? = null
    /**
     * Stays false until createView reads the layout direction; flings and step numbering depend on
     * it.
     */
    var isRtl = false

    abstract val descriptions: Array<String>

    abstract val rtlIcons: IntArray

    abstract val titles: Array<String>

    /**
     * Receives a 1-based step as returned by getCurrentStep.
     */
    abstract fun getEventForStep(step: Int): FirebaseAppEvents

    abstract val icons: IntArray

    init {
        // This overwrites the field's initial true: auto-slide stays enabled only when fingerprint
        // hardware exists and the hardware keystore is not reported unsupported.
        autoSlideEnabled = FingerprintUnlock.isFingerprintHardwareAvailable() &&
            !FingerprintUnlock.isHardwareKeystoreUnsupported()
    }

    override fun onClick(v: View) {
        // Any click stops auto-sliding until onResume schedules a new timer.
        autoSlideTimer?.cancel()
        autoSlideTimer = null
        if (v.id == R.id.btnNext) {
            val currentStep = getCurrentStep()
            CommonUtils3.logEventWithValue(
                FirebaseAppEvents.FRW_carousel_success,
                Bundle().apply { putString("screen", getEventForStep(currentStep).toString()) },
            )
            // The activity is cast to WizardActivity. The Next action runs only while the fragment
            // has an activity, and it is delegated to handleBackPressed.
            if ((fragment.activity as WizardActivity?) != null) {
                handleBackPressed()
            }
        }
    }

    /** Hides the slider (GONE), now if the view exists, else when createView builds it. */
    fun hideSlider() {
        sliderVisible = false
        applySliderVisibility()
    }

    /** Shows the slider (VISIBLE), now if the view exists, else when createView builds it. */
    fun showSlider() {
        sliderVisible = true
        applySliderVisibility()
    }

    private fun applySliderVisibility() {
        // Before createView the views do not exist, so only the flag is kept and createView
        // applies it later.
        if (!::slideAnimator.isInitialized) return
        val visibility = if (sliderVisible) View.VISIBLE else View.GONE
        slideAnimator.visibility = visibility
        stepsCounter.visibility = visibility
    }

    override fun onDown(e: MotionEvent?): Boolean = false

    override fun onFling(motionEvent: MotionEvent?, motionEvent2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        if (motionEvent == null || motionEvent2 == null) {
            return false
        }
        val x1 = motionEvent.x
        val x2 = motionEvent2.x
        val y1 = motionEvent.y
        val y2 = motionEvent2.y
        autoSlideTimer?.cancel()
        autoSlideTimer = null
        // A fling counts only when its horizontal movement exceeds its vertical movement. Example:
        // down at x=300 and up at x=100 with a 20 px vertical change is a leftward fling. It shows
        // the next slide left-to-right and the previous slide right-to-left. Vertical flings
        // return false but still stop the timer.
        if (Math.abs(x1 - x2) > Math.abs(y1 - y2)) {
            if (x1 < x2) {
                if (isRtl) showNextStep() else showPreviousStep()
            } else if (isRtl) {
                showPreviousStep()
            } else {
                showNextStep()
            }
            return true
        }
        return false
    }

    override fun onLongPress(e: MotionEvent?) = Unit

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean = false

    override fun onShowPress(e: MotionEvent?) = Unit

    override fun onSingleTapUp(ev: MotionEvent?): Boolean = false

    fun showPreviousStep() {
        // The animations are set before showPrevious so this switch uses them. The step is read
        // afterwards so the log and counter match the new slide. ViewAnimator wraps from the first
        // child to the last.
        slideAnimator.setInAnimation(prevInAnimation)
        slideAnimator.setOutAnimation(prevOutAnimation)
        slideAnimator.showPrevious()
        val currentStep = getCurrentStep()
        AnalyticsEvents.logScreenView(getEventForStep(currentStep), null)
        stepsCounter.currentStep = currentStep
    }

    fun showNextStep() {
        // Mirrors showPreviousStep; showNext on the last child wraps to the first.
        slideAnimator.setInAnimation(nextInAnimation)
        slideAnimator.setOutAnimation(nextOutAnimation)
        slideAnimator.showNext()
        val currentStep = getCurrentStep()
        AnalyticsEvents.logScreenView(getEventForStep(currentStep), null)
        stepsCounter.currentStep = currentStep
    }

    override fun onResume() {
        autoSlideTimer?.cancel()
        // A daemon timer first fires after 7 s and then every 7 s. Its task runs on the timer's
        // own thread, not the UI thread.
        autoSlideTimer = Timer(true).apply {
            schedule(FragmentPollTask(this@WizardCarouselPage), 7000L, 7000L)
        }
    }

    override fun onPause() {
        autoSlideTimer?.cancel()
        autoSlideTimer = null
    }

    fun getCurrentStep(): Int {
        // Converts the displayed child index to a 1-based step, reversed right-to-left. Example
        // with 3 slides: child 0 is step 1 left-to-right and step 3 right-to-left; child 2 is step
        // 3 or step 1.
        return if (isRtl) stepsCounter.stepsCount - slideAnimator.displayedChild else slideAnimator.displayedChild + 1
    }

    /**
     * gestureDetector is lateinit, so a touch before createView throws
     * UninitializedPropertyAccessException.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)

    override fun createView(savedInstanceState: Bundle?): View {
        val resources: Resources = context.resources
        val tabTitles = titles
        val tabDescriptions = descriptions
        // Right-to-left layouts use rtlIcons and left-to-right layouts use icons.
        val tabIcons = if (isRtl(context)) rtlIcons else icons
        // Only as many slides as the shortest array are built: 4 titles, 3 descriptions and 3
        // icons give 3 slides.
        val stepsCount = minOf(tabDescriptions.size, tabTitles.size, tabIcons.size)
        val view = inflater.inflate(R.layout.p_slide_show, null)
        slideAnimator = view.findViewById(R.id.slideAnimator)
        isRtl = isRtl(context)
        // Previous and next animations get opposite direction flags, and right-to-left layouts
        // swap both.
        prevInAnimation = LazyFactory.createAnimation(!isRtl, true)
        prevOutAnimation = LazyFactory.createAnimation(!isRtl, false)
        nextInAnimation = LazyFactory.createAnimation(isRtl, true)
        nextOutAnimation = LazyFactory.createAnimation(isRtl, false)

        stepsCounter = view.findViewById(R.id.stepsCounter)
        stepsCounter.keepVisibleOnFirstStep = true
        stepsCounter.stepsCount = stepsCount
        // Right-to-left starts at the last step, matching getCurrentStep for child 0.
        stepsCounter.currentStep = if (isRtl) stepsCount else 1
        AnalyticsEvents.logScreenView(getEventForStep(if (isRtl) stepsCount else 1), null)
        // Applies any hide or show requested before the view existed. This call must follow the
        // stepsCounter assignment, because the guard checks only slideAnimator.
        applySliderVisibility()

        // Slide i is inserted at index i, so displayed child 0 is the first array entry in both
        // directions.
        for (i in 0 until stepsCount) {
            addTabView(
                slideAnimator,
                tabIcons[i],
                tabTitles[i],
                tabDescriptions[i],
                i,
            )
        }
        gestureDetector = GestureDetector(context, this)
        val nextButton = view.findViewById<Button>(R.id.btnNext)
        nextButton.setText(R.string.StartButton)
        nextButton.setOnClickListener(this)
        CommonUtils3.logEvents(AppScreens.InstallationWizardWelcomePage)
        return view
    }

    private fun addTabView(
        parent: ViewGroup,
        imageIconRes: Int,
        titleText: String?,
        contentText: String?,
        position: Int,
    ) {
        val view = inflater.inflate(R.layout.item_wizard_slide, null)
        val imageIcon = view.findViewById<ImageView>(R.id.imageIcon)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        // Adjusting view bounds keeps the icon's aspect ratio when it is scaled.
        imageIcon.setImageResource(imageIconRes)
        imageIcon.setAdjustViewBounds(true)
        tvTitle.setText(titleText)
        // A null or empty description hides the content view entirely, leaving only the icon and
        // title.
        if (!TextUtils.isEmpty(contentText)) {
            tvContent.setText(contentText)
        } else {
            tvContent.setVisibility(View.GONE)
        }
        parent.addView(view, position)
    }
}
