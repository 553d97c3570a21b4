/*
 * Runs a bottom-sheet rate-us dialog whose layout holds three content panels, one per
 * RateUsFragmentState, and only the panel matching state is shown. onCreate reads a theme id from
 * the arguments, onCreateView inflates the layout through that theme, and onViewCreated binds the
 * views and registers the sheet callback. onSaveInstanceState and onViewStateRestored carry the
 * chosen rating and the state across recreation, then apply them again to the panels and the
 * rating bar. Subclasses supply the presenter and interactor factories, and dismiss slides the
 * sheet away before the fragment is removed.
 */
package com.dorrarex.uikit2.components.rateus

import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.widget.button.UikitExtendedButton
import unnamed.AppUtilsKt
import unnamed.RateUsFragmentInteractor
import unnamed.RateUsSheetCallback

abstract class KlRateUsFlowFragment : BottomSheetDialogFragment() {

    private lateinit var initialStateContent: View
    private lateinit var initialHeader: TextView
    private lateinit var ratingBar: KLRatingBar
    private lateinit var rateNowInitialButton: UikitExtendedButton

    private lateinit var goodRateStateContent: View

    private lateinit var badRateStateContent: View

    private var themeResId: Int? = null
    /**
     * The initializer writes the field directly, so the setter first runs in onViewStateRestored,
     * after onViewCreated has bound the lateinit panels; assigning state any earlier would throw.
     */
    private var state = RateUsFragmentState.INITIAL
        set(value) {
            field = value
            initialStateContent.isVisible = value == RateUsFragmentState.INITIAL
            goodRateStateContent.isVisible = value == RateUsFragmentState.GOOD_RATE
            badRateStateContent.isVisible = value == RateUsFragmentState.BAD_RATE
        }

    // stores star amount that user chose
    private var rating: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there are no arguments, and onCreateView then falls back to the same
        // default style.
        themeResId = arguments?.getInt("themeResId", R.style.RateUsBottomSheet)
    }

    abstract fun createPresenter(): AppUtilsKt<RateUsView>

    @Suppress("KDocMissingDocumentation", "CAST_NEVER_SUCCEEDS", "UNUSED_EXPRESSION")
    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        createPresenter()
        // null is cast to a nullable type, so this cast does not throw
        null as BaseRateUsPresenter<RateUsView>?
        val themedInflater = LayoutInflater.from(
            ContextThemeWrapper(requireContext(), themeResId ?: R.style.RateUsBottomSheet)
        )
        // The ContextThemeWrapper applies themeResId only to the inflated views; the dialog's own
        // theme comes from getTheme.
        return themedInflater.inflate(R.layout.layout_rate_us_bottom_dialog, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Written only once a rating has been chosen; onViewStateRestored reads it back with -1
        // marking its absence.
        rating?.let {
            outState.putInt(KEY_RATING, it)
        }

        // The enum is Serializable, so it is stored by value.
        outState.putSerializable(KEY_CURRENT_STATE, state)
    }

    @Suppress("KDocMissingDocumentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialStateContent = view.findViewById(R.id.l_initial_state_content)
        initialHeader = view.findViewById(R.id.tv_initial_header)
        ratingBar = view.findViewById(R.id.rating_bar)

        view.findViewById<UikitExtendedButton>(R.id.b_initial_rate_later)
        rateNowInitialButton = view.findViewById(R.id.b_initial_rate_now)

        goodRateStateContent = view.findViewById(R.id.l_good_rate_state_content)
        view.findViewById<TextView>(R.id.tv_good_rate_header)
        view.findViewById<TextView>(R.id.tv_good_rate_text)
        view.findViewById<UikitExtendedButton>(R.id.b_good_rate_positive)
        view.findViewById<UikitExtendedButton>(R.id.b_good_rate_negative)

        badRateStateContent = view.findViewById(R.id.l_bad_rate_state_content)
        view.findViewById<TextView>(R.id.tv_bad_rate_header)
        view.findViewById<TextView>(R.id.tv_bad_rate_text)
        view.findViewById<UikitExtendedButton>(R.id.b_bad_rate_negative)
        view.findViewById<UikitExtendedButton>(R.id.b_bad_rate_positive)

        // Only a BottomSheetDialog has a behavior to set up; other dialog types skip this step.
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            dialog.setDismissWithAnimation(true)
            dialog.setCanceledOnTouchOutside(true)
            val behavior = dialog.behavior
            behavior.addBottomSheetCallback(bottomSheetCallback)
        }

        requireContext()
        createInteractor()

        initialHeader.apply {
            throw NullPointerException()
        }
    }

    abstract fun createInteractor(): RateUsFragmentInteractor

    @Suppress("KDocMissingDocumentation")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // With no bundle there is nothing to restore, and state and rating keep their current
        // values.
        savedInstanceState?.let { bundle ->
            val restoredRating = bundle.getInt(KEY_RATING, -1)

            if (restoredRating != -1) {
                rating = restoredRating
            }

            // Falls back to INITIAL when the key is missing or holds another type.
            state = BundleCompat.getSerializable(
                bundle, KEY_CURRENT_STATE, RateUsFragmentState::class.java
            ) ?: RateUsFragmentState.INITIAL
        }

        // Assigning the same value runs the setter, so the panel visibility is applied even when
        // no bundle was restored.
        state = state

        // setRating throws for any value outside 0 to the bar's star count.
        rating?.let(ratingBar::setRating)

        // Enabled only when the chosen rating is above 0; null counts as 0.
        rateNowInitialButton.isEnabled = (rating ?: 0) > 0
    }

    @Suppress("KDocMissingDocumentation")
    override fun getTheme(): Int {
        // Always the default style, whatever themeResId holds.
        return R.style.RateUsBottomSheet
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val behavior = (dialog as? BottomSheetDialog)?.behavior

        // Expands the sheet every time the fragment starts, unless the sheet is already hidden.
        if (behavior != null && behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Dismiss dialog with animation in case it is possible
     */
    override fun dismiss() {
        val dialog = dialog
        val behavior = (dialog as? BottomSheetDialog)?.behavior
        // While the sheet is showing, only its state is set to hidden, so the sheet animates out
        // and the fragment is not removed here. A call made once the sheet is hidden, or without a
        // bottom-sheet behavior, goes to super.dismiss.
        if (behavior != null && behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            super.dismiss()
        }
    }

    /**
     * Property initializers run at construction, so this exists before onViewCreated registers it,
     * even though it is declared lower down.
     */
    private val bottomSheetCallback = RateUsSheetCallback(this)

    companion object {

        // Keys are the class's qualified name with a suffix appended directly, so they are
        // unlikely to clash with the base fragment's keys in the same bundle.
        private val KEY_RATING = KlRateUsFlowFragment::class.java.name + "rating"
        private val KEY_CURRENT_STATE = KlRateUsFlowFragment::class.java.name + "current_state"
    }
}
