/*
 * Shows a login's password history in a dialog whose window is marked secure. The history comes
 * from the activity-scoped EditEntryViewModel, which this dialog shares with the edit-entry
 * screen. onCreateView sets up the toolbar title, the dismiss control and the cancel button.
 * onViewCreated turns the raw history into a list split into sections by header rows and hands it
 * to the adapter. As the adapter's LoginHistoryListener, the dialog fills in each row's password
 * through loadSuggestedPassword. restoreValue sends a chosen password back through the view
 * model's result subject, keyed by the entry's guid.
 */
package com.dorrarex.passwordmanager.gui.entry

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.ui.base.SystemBarsAwareDialogFragment
import unnamed.PasswordHistoryDismissClickListener
import unnamed.HistoryItem
import unnamed.HistoryVisibilityClickListener
import unnamed.LoginHistoryAdapter
import unnamed.LoginHistoryItemBinding
import unnamed.LoginHistoryListener
import unnamed.setClickListenerWrapped

class LoginPasswordHistoryDialog : SystemBarsAwareDialogFragment(),
    LoginHistoryListener {

    lateinit var cancelButton: Button
    var needsRefresh = true

    /**
     * activityViewModels returns the host activity's instance, so the items and entryGuid here are
     * the ones the edit screen stored.
     */
    private val viewModel: EditEntryDialogFragment.EditEntryViewModel by activityViewModels()

    override fun loadSuggestedPassword(binding: LoginHistoryItemBinding, item: HistoryItem) {
        // For a row without a history item, the safe call sets the text to null, and the field
        // shows empty.
        binding.loginHistoryItemPass.text = item.historyItem?.password
    }

    /**
     * Restores an earlier password (PasswordHistoryClickListener 0): the edit screen's login
     * control takes it from the shared result stream as the entry's password; the history closes.
     */
    fun restoreValue(password: String) {
        viewModel.resultSubject.onNext(Pair(viewModel.entryGuid, password))
        // Allowing state loss lets the dismissal go ahead even after the activity has saved its
        // state.
        dismissAllowingStateLoss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            2132083042
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(2131558701, container, false)
        layout.findViewById<Toolbar>(2131363708).apply {
            findViewById<TextView>(2131363709).apply {
                text = this@LoginPasswordHistoryDialog.context?.getString(2132019268)
            }
            findViewById<View>(2131361971).setClickListenerWrapped(
                PasswordHistoryDismissClickListener(this@LoginPasswordHistoryDialog, 0)
            )
            // Clearing the toolbar's default content insets lets its custom title and button reach
            // its edges.
            setContentInsetsAbsolute(0, 0)
        }
        cancelButton = layout.findViewById(2131362941)
        return layout
    }

    override fun onStart() {
        super.onStart()
        cancelButton.setOnClickListener(
            PasswordHistoryDismissClickListener(this, 1)
        )
    }

    override fun onStop() {
        super.onStop()
        // Clearing the listener here pairs with onStart, so the cancel button does nothing while
        // the dialog is stopped.
        cancelButton.setOnClickListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FLAG_SECURE blocks screenshots and keeps the window out of non-secure displays while
        // passwords are shown.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // If the view model holds no history list, nothing is filled in and the layout stays as
        // inflated.
        val list = viewModel.items ?: return
        val currentView = this.view ?: return
        val toggle: ImageView? = currentView.findViewById<Toolbar>(2131363708)
            .findViewById<ImageView>(2131363003)
        toggle?.setImageResource(2131231399)
        // An empty history shows the empty-state view instead of the list and hides the visibility
        // toggle.
        if (list.isEmpty()) {
            currentView.findViewById<View>(2131362948).run {
                visibility = View.VISIBLE
            }
            toggle!!.visibility = View.GONE
        } else {
            currentView.findViewById<View>(2131362948).run {
                visibility = View.GONE
            }
            // Example: history [a, b, c] becomes [current header, a, previous header, b, c]. A
            // single entry yields only the first two rows, so the second header appears only when
            // older passwords exist.
            val actualList = buildList {
                val currentPasswordTitle = resources.getString(2132019260)

                add(HistoryItem(current = currentPasswordTitle))

                add(HistoryItem(historyItem = list[0]))

                val hasAdditionalItems = list.size > 1
                if (hasAdditionalItems) {
                    val previousPasswordsTitle = resources.getString(2132019262)

                    add(HistoryItem(current = previousPasswordsTitle))

                    list.asSequence().drop(1).forEach {
                        add(HistoryItem(historyItem = it))
                    }
                }
            }
            val adapter = LoginHistoryAdapter(requireContext(), this)
            adapter.submitList(actualList)
            // The toggle listener gets the built list and the adapter, so it can act on the rows
            // already submitted.
            toggle!!.setClickListenerWrapped(
                HistoryVisibilityClickListener(
                    this,
                    toggle,
                    actualList,
                    adapter
                )
            )
            currentView.findViewById<RecyclerView>(2131362949)?.run {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                // actualList always has at least two rows at this point, so the list ends up
                // visible.
                visibility =
                    if (actualList.isNotEmpty()) View.VISIBLE else View.GONE

                // When the list sits inside a CardView, the card takes the same visibility as the
                // list.
                parent?.let {
                    if (it is CardView) {
                        (it as View)
                            .visibility = if (visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    }
                }
            }
        }

    }
}
