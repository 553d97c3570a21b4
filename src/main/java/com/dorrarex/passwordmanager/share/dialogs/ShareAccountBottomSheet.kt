/*
 * Shows one shared account in a bottom sheet. onCreate reads the ShareAccountData from the
 * fragment arguments, and createContentView then uses it to fill the title and a list of the
 * account's logins, so onCreate must run first. The buttons and the list report through listener
 * objects that get this sheet and an int tag. postResult hands a ShareEvent back to the caller as
 * a fragment result and then closes the sheet.
 */
package com.dorrarex.passwordmanager.share.dialogs

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import com.dorrarex.passwordmanager.share.ShareAccountData
import com.dorrarex.passwordmanager.share.ShareEvent
import io.reactivex.disposables.CompositeDisposable
import unnamed.ActionDispatcher
import unnamed.LoginListAdapter
import unnamed.ShareAccountClickListener
import unnamed.ViewAccessibility

@StabilityInferred(parameters = 0)
class ShareAccountBottomSheet : BaseExpandedBottomSheet() {

    companion object {
        /**
         * Callers listen under this request key; the event inside the result bundle is stored
         * under BUNDLE_KEY_ARG, which holds the same string.
         */
        const val REQUEST_KEY: String = "ShareAccountBottomSheet"
        const val BUNDLE_KEY_ARG: String = "ShareAccountBottomSheet"
        private const val BUNDLE_KEY_ACCOUNT: String = "AccountData"
    }

    lateinit var account: ShareAccountData
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // The typed getParcelable overload exists from API 33; older releases use the deprecated
        // untyped one.
        val parcelable: ShareAccountData? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(BUNDLE_KEY_ACCOUNT, ShareAccountData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(BUNDLE_KEY_ACCOUNT)
        }
        // A missing or null argument throws NullPointerException here, so the sheet cannot be
        // created without an account.
        account = parcelable!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes what was added but keeps the container usable if the view is created
        // again.
        disposables.clear()
    }

    override fun getSheetHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or outside touch reports Cancel(false), and postResult then dismisses the
        // sheet.
        postResult(ShareEvent.Cancel(false))
    }

    override fun createContentView(): View {
        val root = layoutInflater.inflate(2131558883, null, false)
        // Id of the view that is looked up, reported if it is missing
        var missingId = 2131361852
        // Views are looked up in this order and missingId is moved ahead of each lookup, so if
        // title and btnClose exist but btnSend does not, the exception names 2131362129.
        val title = ViewBindings.findChildViewById<TextView>(root, 2131361852)
        if (title != null) {
            missingId = 2131361914
            val btnClose = ViewBindings.findChildViewById<TextView>(root, 2131361914)
            if (btnClose != null) {
                missingId = 2131362129
                val btnSend = ViewBindings.findChildViewById<TextView>(root, 2131362129)
                if (btnSend != null) {
                    missingId = 2131363004
                    val passwordsList = ViewBindings.findChildViewById<RecyclerView>(root, 2131363004)
                    if (passwordsList != null) {
                        // The cast assumes the inflated root is a ConstraintLayout; otherwise it
                        // throws ClassCastException.
                        val layout = root as ConstraintLayout
                        // Both buttons share one listener class; tag 0 and tag 1 tell the close
                        // and send actions apart.
                        ViewAccessibility.setClickListenerWrapped(btnClose, ShareAccountClickListener(this, 0))
                        ViewAccessibility.setClickListenerWrapped(btnSend, ShareAccountClickListener(this, 1))

                        title.text = account.name

                        // Let the list take the height of its content
                        val params = passwordsList.layoutParams
                            ?: throw NullPointerException("null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams")
                        val constraintLayoutParams = params as ConstraintLayout.LayoutParams
                        constraintLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        passwordsList.layoutParams = constraintLayoutParams
                        passwordsList.apply {
                            itemAnimator = null
                            adapter = LoginListAdapter(
                                getString(2132019004),
                                ActionDispatcher(this@ShareAccountBottomSheet, 2)
                            ).apply {
                                // The list is filled once, from account.logins as read in
                                // onCreate.
                                submitList(account.logins)
                            }
                            layoutManager = LinearLayoutManager(context)
                        }
                        return layout
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    fun postResult(event: ShareEvent) {
        // bundleOf throws IllegalArgumentException for a value type a Bundle cannot hold, so every
        // ShareEvent passed here must be storable in a Bundle.
        setFragmentResult(
            requestKey = REQUEST_KEY,
            result = bundleOf(BUNDLE_KEY_ARG to event)
        )
        dismissSafely()
    }
}
