/*
 * Binds a combo-box setting to one integer app preference picked by flavor: flavor 0 uses key 9,
 * any other flavor key 4. Reads go through getSelectedValue, which clamps negatives to 0; writes
 * commit the new value and then refresh the subtitle from the stored value.
 */
package unnamed

import com.dorrarex.passwordmanager.dictionary.DictionaryList
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType

class NumericSettingItem(navSettingsFragment: NavSettingsFragment, name: String, summary: String, list: DictionaryList<*>, type: SettingItemType, val flavor: Int): ComboBoxSettingItem(navSettingsFragment, name, summary, list, type) {
    override fun getSelectedValue(): Int {
        return when (flavor) {
            0 -> {
                val settings = PreferencesProvider.getAppSettings()
                // The settings handle is released right after the read, before the null check, so
                // a missing value still frees it.
                val output = settings.get(9) as Int?
                settings.release()
                // A missing value throws IllegalStateException here; the other branch's !! throws
                // NullPointerException instead.
                checkNotNull(output)
                if (output >= 0) {
                    output
                } else {
                    0
                }
            }
            else -> {
                val settings = PreferencesProvider.getAppSettings()
                val output = settings.get(4) as Int?
                settings.release()
                if (output!! < 0) {
                    0
                } else {
                    output
                }
            }
        }
    }
    override fun onValueChanged(position: Int, value: Comparable<*>) {
        val dictionaryList = dictionary
        when (flavor) {
            0 -> {
                // Negative positions are ignored and nothing is saved.
                if (position >= 0) {
                    val newValue = value as Int
                    PreferencesProvider.getAppSettings().run {
                        set(9, newValue)
                        commit()
                    }
                    // The subtitle shows the re-read stored value, not the argument; a negative
                    // position from the lookup is clamped to 0, showing the first entry's name.
                    subtitleView.text = dictionaryList.get(Math.max(dictionaryList.getPositionForItemWithValue(getSelectedValue()), 0)).name
                }
            }
            else -> {
                if (position >= 0) {
                    val newValue = value as Int
                    PreferencesProvider.getAppSettings().run {
                        set(4, newValue)
                        commit()
                    }
                    subtitleView.text = dictionaryList.get(Math.max(dictionaryList.getPositionForItemWithValue(getSelectedValue()), 0)).name
                }
            }
        }
    }
}
