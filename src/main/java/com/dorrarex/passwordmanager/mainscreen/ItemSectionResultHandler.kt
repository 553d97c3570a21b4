/*
 * Turns the item-section sheet's fragment result into a handler call. It handles only the
 * "SelectItemTypeSheet" key, which SelectItemSectionSheet uses for both the result key and the
 * bundle key. It clears that listener, reads the ItemSection with the API-appropriate getter, and
 * calls the handler.
 */
package com.dorrarex.passwordmanager.mainscreen

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import unnamed.MainScreenActionHandler

internal object ItemSectionResultHandler {
    @JvmStatic
    internal fun handleItemSectionResult(
        manager: FragmentManager,
        handler: MainScreenActionHandler,
        key: String,
        result: Bundle
    ) {
        when (key) {
            "SelectItemTypeSheet" -> {
                manager.clearFragmentResultListener("SelectItemTypeSheet")
                val section = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getSerializable("SelectItemTypeSheet", ItemSection::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable("SelectItemTypeSheet") as? ItemSection
                }
                // An absent or mistyped value becomes ItemSection.All, so the handler never gets
                // null.
                handler.invoke(section ?: ItemSection.All)
            }
            else -> return
        }
    }
}
