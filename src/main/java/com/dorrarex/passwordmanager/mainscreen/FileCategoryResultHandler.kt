/*
 * Turns a fragment result from the file-category sheet into a handler call. Only the
 * "SelectFileCategorySheet" key is handled, and its listener is cleared first, so later results
 * under that key no longer reach it. The serialized FileCategory is read with the typed getter on
 * API 33 and above, or with the older getter and a safe cast below that.
 */
package com.dorrarex.passwordmanager.mainscreen

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import unnamed.MainScreenActionHandler

internal object FileCategoryResultHandler {
    @JvmStatic
    internal fun handleFileCategoryResult(
        manager: FragmentManager,
        handler: MainScreenActionHandler,
        key: String,
        result: Bundle
    ) {
        when (key) {
            "SelectFileCategorySheet" -> {
                manager.clearFragmentResultListener("SelectFileCategorySheet")
                val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getSerializable("SelectFileCategorySheet", FileCategory::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getSerializable("SelectFileCategorySheet") as? FileCategory
                }
                // A missing or mistyped value falls back to All, so the handler never receives
                // null.
                handler.invoke(category ?: FileCategory.All)
            }
            else -> return
        }
    }
}
