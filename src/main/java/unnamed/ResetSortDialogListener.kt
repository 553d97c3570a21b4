/*
 * Click listener that asks the user to confirm resetting the custom sort order. On click it loads
 * the title, question, confirm and cancel texts, puts them after two key strings in the "items"
 * argument list of a BaseAlertDialog, and shows that dialog in the fragment's child fragment
 * manager. Check changes are ignored.
 */
package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.dorrarex.passwordmanager.gui.base.dialog.BaseAlertDialog
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment

class ResetSortDialogListener(
    private val resources: Resources,
    private val fragment: NavSettingsFragment,
) : CheckableClickListener {

    override fun onClick(view: View?) {
        val title = resources.getString(R.string.reset_sort_question_title)
        val text = resources.getString(R.string.reset_sort_question_text)
        val ok = resources.getString(R.string.reset_custom_order_btn)
        val cancel = resources.getString(R.string.cancel)
        // Two key strings come first, followed by the four displayed texts in this order;
        // reordering changes what the dialog gets at each position.
        val items = arrayListOf("MoreRequestKey", "DialogAskResetSortResult", title, text, ok, cancel)

        val alertDialog = BaseAlertDialog()
        val args = Bundle()
        args.putStringArrayList("items", items)
        alertDialog.arguments = args
        // The dialog tag is the same string as the second list entry.
        alertDialog.show(fragment.childFragmentManager, "DialogAskResetSortResult")
    }

    /**
     * Checked state has no effect for this setting.
     */
    override fun onCheckedChanged(button: CompoundButton, z: Boolean) = Unit
}
