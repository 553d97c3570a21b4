/*
 * Setting row that shows the current choice from a dictionary and lets the user pick another one
 * in a single-choice dialog. Construction registers a fragment result listener, onClick opens the
 * dialog, and the listener gets the chosen row back. Both sides use the same request key,
 * "ComboBoxDialog" plus the setting type. The listener passes the entry's value to onValueChanged,
 * and subclasses supply the current value through getSelectedValue.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.dorrarex.passwordmanager.dictionary.DictionaryList
import com.dorrarex.passwordmanager.gui.base.dialog.ComboBoxSettingsDialog
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType

abstract class ComboBoxSettingItem(
    val fragment: NavSettingsFragment,
    title: String,
    val title2: String,
    val dictionary: DictionaryList<*>,
    settingType: SettingItemType
) :
    SettingItem(title, "", false, settingType, null), View.OnClickListener {

    abstract fun getSelectedValue(): Int?
    abstract fun onValueChanged(position: Int, value: Comparable<*>)

    /**
     * Registered at construction, with fragment as lifecycle owner, so the listener exists before
     * any dialog result arrives; the key must match the one built in onClick or results are lost.
     */
    init {
        fragment.childFragmentManager.setFragmentResultListener(
            "ComboBoxDialog$settingType", fragment
        ) { requestKey, bundle ->
            // The dialog publishes the chosen row under "SELECTED"; the row's enum hands on its value.
            val position = bundle.getInt("SELECTED")
            onValueChanged(position, (dictionary[position].value as ComparableValue).value)
        }
    }

    override fun onClick(view: View) {
        val items = ArrayList<String>()
        // Names keep dictionary order, so the index the dialog returns maps straight back through
        // dictionary[position].
        dictionary.forEach { entry -> items.add(entry.name) }
        val requestKey = "ComboBoxDialog$settingType"

        ComboBoxSettingsDialog()
            .apply { arguments = Bundle().apply {
                putString("REQUEST_KEY", requestKey)
                putString("TITLE", title2)
                putStringArray("ITEMS", items.toTypedArray())
                // Preselects the row that the dictionary reports for the current value.
                putInt(
                    "POS",
                    dictionary.getPositionForItemWithValue(getSelectedValue())
                )
            }
            }
            .show(fragment.childFragmentManager, "DIALOG_COMBO_BOX_SETTING_TAG")
    }

    override fun inflate(inflater: LayoutInflater): View {
        val superView = inflater.inflate(2131558878, null)
        val icon = superView.findViewById<ImageView>(R.id.ic_navigate_to)
        icon.visibility = View.VISIBLE
        // Only APP_THEME swaps the row's navigation icon for the expand icon.
        if (settingType == SettingItemType.APP_THEME) {
            icon.setImageResource(R.drawable.ic_expand_less)
        }

        bindContent(inflater.context, superView)

        // maxOf turns a negative position, e.g. -1, into 0, so the subtitle falls back to the
        // first entry's name.
        subtitleView.text = dictionary[maxOf(dictionary.getPositionForItemWithValue(getSelectedValue()), 0)].name

        // A tap anywhere on the row runs onClick and opens the dialog.
        superView.setOnClickListener(this)
        return superView
    }
}
