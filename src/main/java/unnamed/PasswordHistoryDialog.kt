/*
 * A full-screen dialog that lists the stored password history and lets the user clear it. onCreate
 * sets the title, routes both buttons to onClick and then loads the list. Clearing resets the
 * history in Passwords and reloads. Closing dismisses the dialog and then notifies the optional
 * listener. Each load builds a new adapter from a fresh copy of the history, and it hides the list
 * and its CardView parent when the history is empty.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.bl.passwords.PasswordRecord
import com.dorrarex.passwordmanager.bl.passwords.Passwords

class PasswordHistoryDialog(context: Context, val listener: MessageHandlerCallback?) :
    BaseDialog(context, R.style.AlertDialogTheme), View.OnClickListener {

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close_btn -> {
                this.dismiss()
                // The safe call means a dialog created without a listener still closes normally.
                listener?.onDismiss()
            }
            R.id.clear_history_btn -> {
                Passwords.resetHistory()
                // Reloading after the reset rebuilds the adapter and reapplies the empty-list
                // visibility to the list and its card.
                loadHistory()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolbar = findViewById<Toolbar>(R.id.title_layout)
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.title)
        toolbarTitle.text = context.getString(R.string.password_history)
        toolbar.setContentInsetsAbsolute(0, 0)

        findViewById<View>(R.id.close_btn).setOnClickListener(this)
        findViewById<View>(R.id.clear_history_btn).setOnClickListener(this)

        // The window is stretched to match its parent in both directions, so the dialog fills the
        // screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        loadHistory()
    }

    override fun getLayoutId(): Int = R.layout.layout_password_history

    private fun loadHistory() {
        // toCollection copies the history into a new ArrayList, so the adapter holds a list that
        // is separate from what getHistory returned.
        val passwordList: List<PasswordRecord> = Passwords.getHistory().toCollection(ArrayList())
        val recyclerView: RecyclerView? = findViewById(R.id.password_history_list)

        recyclerView?.run {
            layoutManager = LinearLayoutManager(context)

            val adapter = PasswordRecordAdapter(context)
            adapter.submitList(passwordList)
            setAdapter(adapter)

            visibility = if (passwordList.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The list's new visibility is copied to its parent only when that parent is a
            // CardView. An empty history then hides the whole card instead of leaving an empty
            // frame.
            parent.also {
                if (it is CardView) {
                    it.visibility = visibility
                }
            }
        }
    }
}
