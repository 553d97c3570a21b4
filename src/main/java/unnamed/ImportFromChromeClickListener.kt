/*
 * Click listener shared by the Chrome import dialog's buttons, where action chooses what a click
 * does. Action 0 dismisses the dialog, and 1 shows the new tutorial dialog on the child fragment
 * manager. Action 2 starts Chrome, or shows a toast and dismisses the dialog when no launch intent
 * is found. Any other value launches importLauncher with an empty array.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.dorrarex.passwordmanager.importpassword.tutorial.ImportFromChromeDialogFragment
import com.dorrarex.passwordmanager.importpassword.tutorial.ImportFromChromeNewTutorialDialogFragment

class ImportFromChromeClickListener(
    private val dialogFragment: ImportFromChromeDialogFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {

        when (action) {
            0 -> {
                dialogFragment.dismissAllowingStateLoss()
                return
            }

            1 -> {
                val childFragmentManager = dialogFragment.getChildFragmentManager()
                ImportFromChromeNewTutorialDialogFragment().show(
                    childFragmentManager,
                    "import_chrome_tutorial_dialog"
                )
            }

            2 -> {
                val context = dialogFragment.getContext()
                val intentLaunchChrome = AppMatchUtils.getChromeLaunchIntent(context)
                if (intentLaunchChrome != null) {
                    dialogFragment.startActivity(intentLaunchChrome)
                } else {
                    // A duration of 0 equals Toast.LENGTH_SHORT, and the dialog is closed right
                    // after the toast.
                    Toast.makeText(dialogFragment.requireContext(), 2132018891, 0).show()
                    dialogFragment.dismissAllowingStateLoss()
                }
            }

            else -> {
                val arrayActTypesMsg = arrayOf<String>()
                dialogFragment.importLauncher.launch(arrayActTypesMsg)
                return
            }
        }
        return
    }
}
