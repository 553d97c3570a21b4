/*
 * Handles three results observed by the imported-password list screen, picked by kind. Kind 0
 * fills the adapter and shows the counts. Kind 1 switches the screen to its finished state once
 * the import reports true. Any other kind writes a settings flag and replaces the list with a
 * result screen. All three act on views and the adapter owned by the passed fragment.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorrarex.passwordmanager.importpassword.list.ImportedListActivity
import com.dorrarex.passwordmanager.importpassword.list.ImportedPasswordListFragment
import com.dorrarex.passwordmanager.importpassword.result.ImportResult
import com.dorrarex.passwordmanager.importpassword.result.ResultListFragment
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment

internal class ImportListObserver(
    private val listFragment: ImportedPasswordListFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as List<ImportedPassword>
                val size = list.size
                listFragment.resultText.text = listFragment.resultText.resources.getQuantityString(R.plurals.import_password_count, size, size)
                listFragment.adapter.items = list
                listFragment.adapter.notifyDataSetChanged()
                listFragment.selectAllCheckBox.visibility = View.VISIBLE
                listFragment.countText.visibility = View.VISIBLE
                // "Select all" is checked only when every item is selected
                listFragment.selectAllCheckBox.isChecked = list.all { it.checked }
            }
            1 -> {
                // A false value leaves the screen unchanged.
                if (!(value as Boolean)) return
                listFragment.cancelBtn.visibility = View.GONE
                listFragment.selectAllCheckBox.visibility = View.GONE
                listFragment.countText.visibility = View.GONE
                listFragment.importBtn.setText(R.string.import_end)
                // The count text is reset to its zero form once the import is done.
                listFragment.resultText.text = listFragment.resultText.resources.getQuantityString(R.plurals.import_password_count, 0, 0)
                // From here on the import button only closes the hosting activity.
                listFragment.importBtn.setOnClickListener {
                    listFragment.activity?.finish()
                }
            }
            else -> {
                // A null result does nothing at all.
                val result = value as ImportResult?
                if (result != null) {
                    val editor = PreferencesProvider.getAppSettings()
                    // The flag at key 66 is set to true and committed before the screen changes.
                    editor.set(66, true)
                    editor.commit()
                    val activity = listFragment.activity
                    if (activity != null) {
                        ProgressDialogFragment.dismissFromActivity(activity)
                        // The cast requires the host to be ImportedListActivity, otherwise a
                        // ClassCastException is thrown; the 0, 0 animations make the swap instant.
                        val transaction = (activity as ImportedListActivity).supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(0, 0)
                        val fragment: Fragment = ResultListFragment()
                        val bundle = Bundle()
                        // The result reaches the new fragment as a Serializable argument under
                        // KEY_RESULT.
                        bundle.putSerializable("KEY_RESULT", result)
                        fragment.arguments = bundle
                        transaction.replace(com.appsflyer.R.id.container, fragment).commit()
                    }
                }
            }
        }
    }
}
