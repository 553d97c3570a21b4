/*
 * Shows a rating prompt and switches it between three dialogs: the inflated rating layout inside
 * an AppCompatDialog, a dialog with a custom inflated view, and a plain text alert dialog. Each
 * show method that gets past its context check dismisses the current dialog, stores the new one in
 * `dialog`, shows it and records its constant in `state`. onSaveInstanceState writes `state` and
 * the rating to the bundle, and onCreateView reads them back so the same dialog and rating return
 * after recreation. Subclasses supply the presenter and all texts, and the presenter holds a weak
 * reference to the fragment from onCreateView until onDestroyView.
 */
package com.dorrarex.passwordmanager.gui.rateus.rateus

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import com.appsflyer.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.gui.rateus.widget.KlRatingBar
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import java.lang.ref.WeakReference
import unnamed.AppAnalytics
import unnamed.DialogContent
import unnamed.MultiRoleHolder
import unnamed.RateUsClickListener
import unnamed.RateUsDialogClickListener
import unnamed.RateUsFragmentImpl
import unnamed.RateUsKeyListener
import unnamed.RateUsPresenter
import unnamed.RateUsView

@Deprecated(message = "Deprecated")
abstract class RateUsFragment<P : RateUsPresenter, V : RateUsView> : Fragment(), RateUsView {

    /**
     * Created only when null in onCreateView, so one presenter outlives view recreation; its
     * fragmentRef is cleared in onDestroyView.
     */
    @JvmField
    var presenter: P? = null

    /**
     * The dialog currently on screen; dismissDialog dismisses it and sets it back to null.
     */
    @JvmField
    var dialog: Dialog? = null

    /**
     * One of the STATE_* constants; it is saved in the bundle and decides which dialog
     * onCreateView shows.
     */
    @JvmField
    var state: Int = STATE_APP_RATING

    /**
     * Assigned in onCreateView; onSaveInstanceState reads it, so it relies on the view having been
     * created.
     */
    lateinit var ratingBar: KlRatingBar
    lateinit var submitButton: MaterialButton

    /**
     * Wraps dialogView; it is built on the first showDialogView and dropped in onDestroyView, so
     * each new view gets its own wrapper.
     */
    @JvmField
    var ratingDialog: AppCompatDialog? = null
    /**
     * The inflated rating layout, which is not returned as the fragment's view but hosted inside
     * ratingDialog.
     */
    lateinit var dialogView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(com.dorrarex.passwordmanager.R.layout.cycle_cf_rate_us, container, false)

        // Restored before the dialog choice below; a missing key falls back to STATE_APP_RATING.
        if (savedInstanceState != null) {
            state = savedInstanceState.getInt(STATE_ID_KEY, STATE_APP_RATING)
        }

        ratingBar = view.findViewById(2131363447)
        if (savedInstanceState != null) {
            // A restored 0 means no star was chosen, which keeps submit disabled.
            ratingBar.rating = savedInstanceState.getInt(RATING_KEY, 0)
        }
        // Submit is enabled only for a non-zero rating, e.g. 3 enables it and 0 disables it.
        ratingBar.setOnRatingChangedListener { rating -> submitButton.isEnabled = rating != 0 }

        submitButton = view.findViewById(2131363443)
        val secondaryButton = view.findViewById<MaterialButton>(2131363445)
        val messageTextView = view.findViewById<TextView>(2131363448)
        val bodyTextView = view.findViewById<TextView>(2131363446)
        val imageImageView = view.findViewById<ImageView>(2131363444)
        val closeImageButton = view.findViewById<MaterialButton>(com.dorrarex.passwordmanager.R.id.rate_us_close)

        // Every control shares one listener class, and the second argument tells it which control
        // was clicked.
        closeImageButton.setOnClickListener(RateUsClickListener(this, 0))

        val ratingStrings = createRatingStrings(context)
        messageTextView.setText(ratingStrings.title)
        bodyTextView.setText(ratingStrings.message)
        imageImageView.setImageResource(2131231522)

        submitButton.setText(ratingStrings.positiveText)
        // Sets the starting state from the restored rating, since the listener above only reacts
        // to later changes.
        submitButton.isEnabled = ratingBar.getRating() != 0
        submitButton.setOnClickListener(RateUsClickListener(this, 1))
        secondaryButton.setText(ratingStrings.negativeText)
        secondaryButton.setOnClickListener(RateUsClickListener(this, 2))

        dialogView = view
        // Any value other than 2 or 3, including the default 1, shows the rating view.
        when (state) {
            STATE_CUSTOM_DIALOG -> showCustomDialog()
            STATE_ALERT_DIALOG -> showAlertDialog()
            else -> showDialogView()
        }

        if (presenter == null) {
            presenter = createPresenter()
        }

        // A weak reference lets the presenter reach the fragment without keeping it alive.
        presenter!!.fragmentRef = WeakReference(this as RateUsFragmentImpl)

        // Logged only on first creation, not when the fragment is restored from a saved state.
        if (savedInstanceState == null) {
            AppAnalytics.logEvent(FirebaseAppEvents.RateUs_Rate, null)
        }
        return null
    }

    abstract fun createPresenter(): P

    /**
     * The presenter link is cut before the dialog is dismissed, and ratingDialog is dropped
     * because it wraps this view's layout.
     */
    final override fun onDestroyView() {
        presenter!!.fragmentRef = null
        dismissDialog()
        ratingDialog = null
        super.onDestroyView()
    }

    /**
     * Persists the dialog choice and the current star count for onCreateView to restore.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_ID_KEY, state)
        val rating = ratingBar.rating
        outState.putInt(RATING_KEY, rating)
    }

    /**
     * Closes the dialog first, then removes the fragment in a new transaction.
     */
    open fun dismiss() {
        dismissDialog()
        val manager = fragmentManager!!
        manager.beginTransaction().remove(this@RateUsFragment).commit()
    }

    /**
     * Safe to call repeatedly: with no dialog it does nothing.
     */
    fun dismissDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    /**
     * With a null context it returns after dismissing, so no dialog is shown and `state` keeps its
     * old value.
     */
    fun showAlertDialog() {
        dismissDialog()
        val context = context ?: return

        val dialogContent = createDialogTexts(context)

        // The four parts are read as title, message, positive and negative text, each cast to
        // String.
        val alertDialog = MaterialAlertDialogBuilder(context)
            .setTitle(dialogContent.first as String)
            .setMessage(dialogContent.second as String)
            .setPositiveButton(dialogContent.third as String, RateUsDialogClickListener(this, 0))
            .setNegativeButton(dialogContent.fourth as String, RateUsDialogClickListener(this, 1))
            .create()
        alertDialog.setOnKeyListener(RateUsKeyListener(this, 2))
        // Not cancelable, so outside touches do nothing and keys go through RateUsKeyListener.
        alertDialog.setCancelable(false)
        dismissDialog()
        dialog = alertDialog
        alertDialog.show()
        // Set after show so a save made from now on reopens this alert.
        state = STATE_ALERT_DIALOG
    }

    fun showCustomDialog() {
        dismissDialog()
        val context = context ?: return

        val dialogContent = createCustomStrings(context)

        val dialogView = LayoutInflater.from(context).inflate(2131558851, null)
        dialogView.findViewById<View>(R.id.title).let { (it as TextView).setText(dialogContent.title) }
        dialogView.findViewById<View>(2131361997).let { (it as TextView).setText(dialogContent.message) }
        dialogView.findViewById<ImageView>(2131362219).let {
            it.setOnClickListener(RateUsClickListener(this@RateUsFragment, 3))
            // The negative text becomes the close image's accessibility description instead of
            // visible text.
            it.contentDescription = dialogContent.negativeText
        }
        dialogView.findViewById<View>(2131363228).let {
            (it as MaterialButton).setText(dialogContent.positiveText)
            it.setOnClickListener(RateUsClickListener(this@RateUsFragment, 4))
        }

        val alertDialog = MaterialAlertDialogBuilder(context)
            .setView(dialogView)
            .create()
        alertDialog.setOnKeyListener(RateUsKeyListener(this@RateUsFragment, 1))
        alertDialog.setCancelable(false)
        dismissDialog()
        dialog = alertDialog
        alertDialog.show()
        state = STATE_CUSTOM_DIALOG
    }

    fun showDialogView() {
        dismissDialog()
        // Built once per view and reused on later calls. dialogView becomes its content only when
        // the dialog is built.
        if (ratingDialog == null) {
            ratingDialog = AppCompatDialog(requireContext())
            ratingDialog?.setContentView(dialogView)
            ratingDialog?.setCancelable(false)
            ratingDialog?.setOnKeyListener(RateUsKeyListener(this@RateUsFragment, 0))
            // A transparent window background leaves only the layout's own drawing visible.
            ratingDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Never null here, since it was either just built or reused from an earlier call.
        val shownDialog: Dialog = ratingDialog!!
        dismissDialog()
        dialog = shownDialog
        shownDialog.show()
        state = STATE_APP_RATING
    }

    /**
     * Takes a nullable context because onCreateView passes the fragment's context directly.
     */
    abstract fun createRatingStrings(context: Context?): DialogContent

    abstract fun createDialogTexts(context: Context): MultiRoleHolder

    abstract fun createCustomStrings(context: Context): DialogContent

    companion object {

        /**
         * Keys are prefixed with the class name so they do not clash with other bundle entries.
         */
        @JvmField
        val RATE_US_KEY = RateUsFragment::class.java.name + "rate_us"

        @JvmField
        val STATE_ID_KEY = RateUsFragment::class.java.name + "state_id"

        @JvmField
        val RATING_KEY = RateUsFragment::class.java.name + "rating"

        /**
         * Values stored in `state`: 1 rating view, 2 custom dialog, 3 alert dialog.
         */
        private const val STATE_APP_RATING = 1
        private const val STATE_CUSTOM_DIALOG = 2
        private const val STATE_ALERT_DIALOG = 3
    }
}
