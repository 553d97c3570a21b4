/*
 * Shows a dialog asking the user about removing the app. Its title, description and button labels
 * come from optional string-resource arguments, and the user's choice is reported to a host that
 * implements AppRemovalDialogCallback. The host is looked up on each use, first as the parent
 * fragment and then as the context. Either button reports to the host and then dismisses the
 * dialog, while cancelling records a shared-preferences flag instead. A divider stays visible only
 * while the scroll area has more content below.
 */
package com.dorrarex.uikit2.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.dorrarex.passwordmanager.domain.wizard.StoreRemovalInteractorImpl
import com.dorrarex.passwordmanager.gui.promo.PromoActivity
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.utils.ScreenConfigUtils.ScreenConfig
import com.dorrarex.uikit2.widget.button.UikitExtendedButton
import unnamed.AppComponent
import unnamed.AppRemovalDialogCallback
import unnamed.DurationUtils
import unnamed.DependencyProvider
import unnamed.SessionTimeoutManager

class AppRemovalDialogFragment : UikitDialogFragment() {

    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var positiveButton: UikitExtendedButton
    private lateinit var negativeButton: UikitExtendedButton
    private lateinit var appRemovalImage: ImageView
    private lateinit var screenConfig : ScreenConfig

    private var divider: View? = null
    private var nestedScrollView: NestedScrollView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The result is discarded; the call only makes attaching to a host without
        // AppRemovalDialogCallback throw here rather than on the first click.
        getHostCallback()
    }

    override fun onCreateContentView(parent: ViewGroup): View {
        // Inflating with a root attaches the layout to parent and returns parent itself, not the
        // inflated layout; the base class ignores the returned view anyway.
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_dialog_app_removal, parent)
    }

    /**
     * Reads screenConfig, so it is only valid after onCreate; the base class calls it from
     * onCreateView. Tablets get the padded frame and phones the one without padding.
     */
    override fun hasPadding(): Boolean {
        return screenConfig.isTablet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This class keeps its own config, separate from the base class's private one, because
        // hasPadding needs it here.
        screenConfig = DurationUtils.getScreenConfig(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title = view.findViewById(R.id.app_removal_title)
        description = view.findViewById(R.id.app_removal_description)
        positiveButton = view.findViewById(R.id.app_removal_positive_button)
        negativeButton = view.findViewById(R.id.app_removal_negative_button)
        appRemovalImage = view.findViewById(R.id.app_removal_image)
        nestedScrollView = view.findViewById(R.id.app_removal_nested_scroll)
        divider = view.findViewById(R.id.app_removal_divider)

        arguments?.let {
            // Resource IDs are positive, so a missing key (default -1) or a non-positive value
            // leaves the layout's own text in place.
            it.getInt("TITLE_ARG", -1).takeIf { it > 0 }?.let { titleRes -> title.setText(titleRes) }
            it.getInt("DESCRIPTION_ARG", -1).takeIf { it > 0 }
                    ?.let { descriptionRes -> description.setText(descriptionRes) }
            it.getInt("POSITIVE_BUTTON_ARG", -1).takeIf { it > 0 }
                    ?.let { postiveButton -> positiveButton.setStandardText(postiveButton) }
            it.getInt("NEGATIVE_BUTTON_ARG", -1).takeIf { it > 0 }
                    ?.let { negativeButtonText -> negativeButton.setStandardText(negativeButtonText) }
        }

        // The image is hidden only on a phone in landscape; a tablet in landscape or a phone in
        // portrait still shows it.
        appRemovalImage.visibility = if (screenConfig.isLandscape && !screenConfig.isTablet) {
            View.GONE
        } else {
            View.VISIBLE
        }

        positiveButton.setOnClickListener {
            getHostCallback().onPositiveAppRemovalButtonClicked()
            // Dismissing does not cancel, so onCancel and its preference write do not run after
            // either button press.
            dismissAllowingStateLoss()
        }

        negativeButton.setOnClickListener {
            getHostCallback().onNegativeAppRemovalButtonClicked()
            dismissAllowingStateLoss()
        }

        nestedScrollView?.let {
            // If the scroll view already has a settled layout, its scroll range is known now.
            // Otherwise the check waits for a layout pass, and the listener stays attached, so it
            // repeats on every later layout change.
            if(it.isLaidOut && !it.isLayoutRequested) {
                updateDividerVisibility()
            } else {
                it.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> updateDividerVisibility() }
            }
            // The check runs again on every scroll, so the divider disappears once the bottom is
            // reached.
            it.viewTreeObserver.addOnScrollChangedListener { updateDividerVisibility() }
        }

    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The host activity is finished only when the host callback is PromoActivity.
        val activity = getHostCallback() as? PromoActivity
        // The preferences are reached through the app component's store removal interactor and its
        // wizard config. apply() updates them in memory at once and writes to disk in the
        // background.
        val prefs: SharedPreferences = ((((DependencyProvider.main() as AppComponent)
                .storeRemovalInteractorProvider.get() as StoreRemovalInteractorImpl)
                .wizardConfig) as SessionTimeoutManager).prefs
        // Mark the app removal dialog as shown
        val editor = prefs.edit()
        editor.putBoolean("APP_REMOVAL_DIALOG_SHOWN_KEY", true)
        editor.apply()
        activity?.finish()
    }

    private fun updateDividerVisibility() {
        // Direction 1 asks whether the view can still scroll down. The !! holds because this
        // method is only called from inside the nestedScrollView?.let block.
        val canScrollVertically = nestedScrollView!!.canScrollVertically(1)
        divider?.let {
            it.visibility = if (canScrollVertically) View.VISIBLE else View.GONE
        }
    }

    private fun getHostCallback(): AppRemovalDialogCallback {
        // A parent fragment takes precedence over the hosting activity when both implement the
        // callback.
        if (parentFragment is AppRemovalDialogCallback) {
            return parentFragment as AppRemovalDialogCallback
        }

        if (context is AppRemovalDialogCallback) {
            return context as AppRemovalDialogCallback
        }

        throw IllegalStateException("Host fragment/activity must implement AppRemovalDialogCallback")
    }

}
