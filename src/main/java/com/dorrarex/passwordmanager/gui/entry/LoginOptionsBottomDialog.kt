/*
 * Shows a bottom sheet with rename, delete and close controls for a login. onCreateView inflates
 * the layout and stores the three controls in lateinit fields. onResume sizes the window to suit
 * the device, and onStart attaches the click handlers, so onStart relies on the fields that
 * onCreateView has set. Rename and delete use one listener type that carries the request key from
 * the arguments and is told apart by the index 0 or 1. Close uses a separate dispatcher.
 */
package com.dorrarex.passwordmanager.gui.entry

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.dorrarex.passwordmanager.ui.base.SystemBarsAwareBottomSheetDialogFragment
import unnamed.AppUtils2
import unnamed.ClickDispatcher
import unnamed.DialogShowListener
import unnamed.FlowAndErrorUtils
import unnamed.DisplayUtils
import unnamed.LoginOptionClickListener

class LoginOptionsBottomDialog : SystemBarsAwareBottomSheetDialogFragment(0) {
    lateinit var rename: View
    lateinit var delete: View
    lateinit var close: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, 2132082702)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558703, container, false)
        rename = view.findViewById(2131363285)
        delete = view.findViewById(2131362326)
        close = view.findViewById(2131362221)

        // The safe call skips the show listener when the fragment has no dialog.
        dialog?.setOnShowListener(DialogShowListener(this, 2))

        return view
    }

    override fun onResume() {
        super.onResume()

        // If the fragment has no context, it returns early and leaves the window size as it was.
        val context = context ?: return
        // On tablets the width comes from 480 dp via DisplayUtils.dpToPx, and the height wraps
        // the content.
        if (AppUtils2.isTablet2(context)) {
            val window = dialog?.window
            if (window != null) {
                val width = DisplayUtils.dpToPx(480).toInt()
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        } else {
            val point = Point()
            FlowAndErrorUtils.getDisplaySize(context, point)
            // in landscape the sheet is as wide as the screen is tall
            var height = point.y
            // Example: on a 1080x2340 display x < y, so the width becomes MATCH_PARENT. On a
            // 2340x1080 display the width is set to 1080 pixels. In both cases the height fills
            // the screen.
            val isTabletPortrait = point.x < point.y
            if (isTabletPortrait) {
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            dialog?.window?.setLayout(height, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStart() {
        super.onStart()

        val arguments = requireArguments()
        // If the caller set no request key, the literal key is used instead, so both listeners
        // always get a non-null string.
        val loginOptionRequest = arguments.getString(
            "LoginOptionsRequest",
            "LoginOptionsRequest"
        )

        rename.setOnClickListener(
            LoginOptionClickListener(
                this, loginOptionRequest, 0
            )
        )
        delete.setOnClickListener(
            LoginOptionClickListener(
                this, loginOptionRequest, 1
            )
        )
        close.setOnClickListener(ClickDispatcher(this, 3))
    }

}
