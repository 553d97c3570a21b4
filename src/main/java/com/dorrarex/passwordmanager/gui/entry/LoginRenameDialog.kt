/*
 * Asks for a new login name in a dialog pre-filled from the "StartText" argument. onCreateView
 * inflates the layout, fills the field and enables rename only when the text is non-empty. onStart
 * attaches the cancel and rename listeners, indexed 0 and 1, which carry the request key from the
 * arguments, and adds the text watcher. onStop removes all three, so the handlers are live only
 * while the dialog is started.
 */
package com.dorrarex.passwordmanager.gui.entry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.appsflyer.R
import unnamed.DispatchingTextWatcher
import unnamed.LoginRenameClickListener

class LoginRenameDialog : DialogFragment() {

    lateinit var renameEditText: EditText
    lateinit var cancel: Button
    lateinit var rename: Button

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558707, container, false)

        renameEditText = view.findViewById(2131363284)
        cancel = view.findViewById(R.id.cancel_button)
        rename = view.findViewById(2131363286)

        requireArguments().getString("StartText")?.let {
            renameEditText.setText(it)
            // Putting the cursor after the last character lets the user keep typing at the end of
            // the existing name.
            renameEditText.setSelection(renameEditText.length())
        }

        // This sets the initial state only: a missing or empty start text leaves rename disabled.
        rename.isEnabled = renameEditText.text.isNotEmpty()

        return view
    }

    override fun onStart() {
        super.onStart()
        val arguments = requireArguments()
        // If no request key was passed, the literal key is used, so both listeners receive a
        // non-null string.
        val loginRenameRequest = arguments.getString(
            "LoginRenameRequest",
            "LoginRenameRequest"
        )

        cancel.setOnClickListener(
            LoginRenameClickListener(
                this,
                loginRenameRequest,
                0
            )
        )
        rename.setOnClickListener(
            LoginRenameClickListener(
                this,
                loginRenameRequest,
                1
            )
        )

        renameEditText.addTextChangedListener(textWatcher)
    }

    override fun onStop() {
        super.onStop()
        renameEditText.removeTextChangedListener(textWatcher)

        cancel.setOnClickListener(null)
        rename.setOnClickListener(null)
    }

    /**
     * A single watcher instance is held in a field, so the object removed in onStop is the same
     * one added in onStart.
     */
    val textWatcher = DispatchingTextWatcher(this, 11)
}
