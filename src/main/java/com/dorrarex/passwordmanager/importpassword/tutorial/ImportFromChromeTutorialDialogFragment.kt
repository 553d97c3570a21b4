/*
 * Runs a swipeable tutorial of four pages in a full-screen dialog fragment. onViewCreated fills
 * the ImportViewAnimator with one image per entry of carouselImageIds, then wires swipes, the next
 * button and four step labels to one page-changing path. showNextState and showPrevState turn a
 * direction into a target index, mirrored when the layout is right-to-left. goToState steps the
 * animator there one page at a time, then marks the matching label grey. Views are bound in
 * onCreateView, so onViewCreated and every handler rely on it having run first.
 */
package com.dorrarex.passwordmanager.importpassword.tutorial

import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment
import unnamed.LazyFactory
import unnamed.PartSender
import unnamed.RetryRunnable
import unnamed.SwipeTouchListener
import unnamed.applyTheme
import unnamed.setClickListenerWrapped
import unnamed.isRtl

class ImportFromChromeTutorialDialogFragment : BaseDialogFragment() {
    // Cached animations
    private lateinit var mL2RightIn: TranslateAnimation
    private lateinit var mR2LeftIn: TranslateAnimation
    private lateinit var mL2RightOut: TranslateAnimation
    private lateinit var mR2LeftOut: TranslateAnimation

    /**
     * Read from the view's context in onViewCreated; it sets the arguments for the animations
     * there and decides which index showNextState and showPrevState move to.
     */
    private var isRtl = false

    /**
     * Only the latest alert from showDialog is kept here, so onDestroyView can dismiss it together
     * with the fragment's view.
     */
    private var dialog: AlertDialog? = null
    private var controller: PartSender? = null
    private val tutorialPages: ArrayList<Any> = arrayListOf()

    lateinit var tutorialContent: LinearLayout
    lateinit var animator: ImportViewAnimator
    lateinit var openBtn: Button
    lateinit var nextBtn: Button
    lateinit var toolbar: Toolbar
    lateinit var settingsText: TextView
    lateinit var kpmText: TextView
    lateinit var passwordsText: TextView
    lateinit var exportText: TextView
    private var hideCallback: RetryRunnable? = null

    /**
     * Reapplies the theme to the content with the new configuration, matching what onCreateView
     * does with the configuration it has at inflation time.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        tutorialContent.applyTheme(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_KpmRebranding)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, since the fragment framework attaches the returned
        // view; every lateinit view field is set here before onViewCreated reads it.
        return inflater.inflate(R.layout.dialog_import_from_chrome_tutorial, container, false)
            .apply {
                tutorialContent = findViewById(R.id.content_tutorial)
                animator = findViewById(R.id.tutorial_view_flipper)
                openBtn = findViewById(R.id.button_open)
                nextBtn = findViewById(R.id.button_next)
                toolbar = findViewById(R.id.tutorial_toolbar)
                settingsText = findViewById(R.id.text_miui_event_ej)
                passwordsText = findViewById(R.id.text_translations_fb)
                exportText = findViewById(R.id.text_miui_event_fA)
                kpmText = findViewById(R.id.text_translations_fh)

                tutorialContent.applyTheme(this@ImportFromChromeTutorialDialogFragment.resources.configuration)
            }
    }


    /**
     * Cleanup runs before super, while requireView still has a view, and the alert from showDialog
     * is dismissed along with it.
     */
    override fun onDestroyView() {
        tutorialPages.removeAll { true }
        controller?.reset()
        dialog?.dismiss()
        hideCallback?.let { requireView().removeCallbacks(it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        tutorialPages.removeAll { true }
        controller?.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isRtl = isRtl(view.context)
        // The forward pair (R2Left) and the backward pair (L2Right) get opposite first arguments,
        // and both swap when isRtl is true, while goToState picks a pair by index order alone.
        mL2RightIn = LazyFactory.createAnimation(!isRtl, true)
        mL2RightOut = LazyFactory.createAnimation(!isRtl, false)
        mR2LeftIn = LazyFactory.createAnimation(isRtl, true)
        mR2LeftOut = LazyFactory.createAnimation(isRtl, false)
        // Children are added at their list index, so the child index equals the position in
        // carouselImageIds, and the indices 0 to 3 used by goToState and the labels refer to these
        // four images.
        carouselImageIds.forEachIndexed { index, id ->
            val imageView = AppCompatImageView(view.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            imageView.setImageResource(id)
            animator.addView(imageView, index)
        }

        // Both handlers return false and change nothing at an end of the list, so a swipe past the
        // first or last page is ignored.
        animator.setOnTouchListener(
            SwipeTouchListener(
                onSwipePrev = ::showPrevState, onSwipeNext = ::showNextState
            )
        )

        nextBtn.setOnClickListener {
            // The state call returns false only on the last page in reading order, so "next" there
            // closes the tutorial.
            if (!(if (isRtl) showPrevState() else showNextState())) {
                dismiss()
            }
        }

        openBtn.setClickListenerWrapped {
            showDialog()
        }

        toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Each label jumps straight to its page, and the indices follow the order of
        // carouselImageIds.
        settingsText.setOnClickListener {
            goToState(0)
        }
        // Set before any page change so the label has its icon from the start; goToState sets it
        // again each time it recolours the labels.
        appendImageSpan(settingsText, R.drawable.ic_three_dots_vertical_dark_18)
        passwordsText.setOnClickListener {
            goToState(1)
        }
        exportText.setOnClickListener {
            goToState(2)
        }
        appendImageSpan(exportText, R.drawable.kpm_ic_export_24dp_dark)
        kpmText.setOnClickListener {
            goToState(3)
        }
    }

    /**
     * The new alert is shown before the previous one is dismissed, so at most one tracked alert
     * stays open; the positive button's handler is empty, so the button only closes the alert.
     */
    private fun showDialog() {
        val newDialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.kpm_import_password_browser_tutorial_go_back)
            .setPositiveButton(R.string.kpm_import_password_browser_tutorial_go_back_okay) { _, _ ->
            }
            .show()
        dialog?.dismiss()
        dialog = newDialog
    }

    /**
     * Moves one page and returns true when a neighbour exists in reading order: index - 1 in RTL,
     * otherwise index + 1. With four pages in LTR at index 3, the check 3 < 3 fails and it returns
     * false.
     */
    private fun showNextState(): Boolean {
        val displayedChild = animator.displayedChild
        if (isRtl) {
            if (displayedChild > 0) {
                goToState(displayedChild - 1)
                return true
            }
        } else {
            if (displayedChild < animator.childCount - 1) {
                goToState(displayedChild + 1)
                return true
            }
        }

        return false
    }

    /**
     * Mirrors showNextState: in RTL it raises the index, otherwise it lowers it. Because the next
     * button calls this method in RTL, that button always moves toward a higher index.
     */
    private fun showPrevState(): Boolean {
        val displayedChild = animator.displayedChild
        if (isRtl) {
            if (displayedChild < animator.childCount - 1) {
                goToState(displayedChild + 1)
                return true
            }
        } else {
            if (displayedChild > 0) {
                goToState(displayedChild - 1)
                return true
            }
        }

        return false
    }

    private fun goToState(state: Int) {
        // Moves one child per iteration, |state - displayedChild| times, choosing the pair each
        // step. From 0 to state 3 that is three showNext calls with the R2Left pair; from 3 to 1
        // it is two showPrevious calls with the L2Right pair. When state equals the current index
        // nothing moves, but the labels are still refreshed.
        repeat(
            if (animator.displayedChild < state) {
                state - animator.displayedChild
            } else {
                animator.displayedChild - state
            },
            {
                if (animator.displayedChild < state) {
                    animator.inAnimation = mR2LeftIn
                    animator.outAnimation = mR2LeftOut
                    animator.showNext()
                } else {
                    animator.inAnimation = mL2RightIn
                    animator.outAnimation = mL2RightOut
                    animator.showPrevious()
                }
            }
        )

        // All four labels are first reset to the button text colour, then only the one for state
        // turns grey, so exactly one label is marked for 0 to 3 and none for any other value.
        settingsText.run {
            val ctx = context
            setTextColor(ContextCompat.getColor(ctx, R.color.kpm_color_button_text))
            appendImageSpan(settingsText, R.drawable.ic_three_dots_vertical_dark_18)
            passwordsText.setTextColor(ContextCompat.getColor(ctx, R.color.kpm_color_button_text))
            exportText.setTextColor(ContextCompat.getColor(ctx, R.color.kpm_color_button_text))
            appendImageSpan(exportText, R.drawable.kpm_ic_export_24dp_dark)
            kpmText.setTextColor(ContextCompat.getColor(ctx, R.color.kpm_color_button_text))
            when (state) {
                0 -> {
                    setTextColor(ContextCompat.getColor(ctx, R.color.kpm_color_grey))
                    appendImageSpan(settingsText, R.drawable.ic_three_dots_vertical_dark_18)
                }
                1 -> passwordsText.setTextColor(ContextCompat.getColor(ctx, R.color.kpm_color_grey))
                2 -> {
                    exportText.setTextColor(ContextCompat.getColor(ctx, R.color.kpm_color_grey))
                    appendImageSpan(exportText, R.drawable.kpm_ic_export_24dp_dark)
                }
                3 -> kpmText.setTextColor(ContextCompat.getColor(ctx, R.color.kpm_color_grey))
            }
        }
    }

    // Replaces the "⋮" marker in the text with the icon, or appends the icon if there is no marker
    private fun appendImageSpan(view: TextView, res: Int) {
        val text = view.text
        val pos = text.indexOf("⋮")
        // After the else branch has run once the text holds the marker, so every later call takes
        // this branch and rebuilds the span on that same character instead of appending another
        // icon.
        if (pos > -1) {
            val sb = SpannableString(text)
            sb.setSpan(ImageSpan(requireContext(), res), pos, pos + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = sb
        } else {
            // Text T becomes T, a space and the marker, with the span covering only the marker
            // character, which is then drawn as the icon.
            val ssb = SpannableStringBuilder(text)
            val span = ImageSpan(requireContext(), res)
            ssb.append(" ")
            ssb.append("⋮", span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = ssb
        }
    }

    companion object {
        /**
         * One page per drawable, in display order; the count sets childCount and so where
         * showNextState and showPrevState stop.
         */
        private val carouselImageIds: List<Int> = listOf(
            R.drawable.kpm_chrome_import_instructions_password_1,
            R.drawable.kpm_chrome_import_instructions_password_2,
            R.drawable.kpm_chrome_import_instructions_password_3,
            R.drawable.kpm_chrome_import_instructions_password_4
        )
    }
}
