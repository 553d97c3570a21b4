/*
 * Shows a bottom sheet that lists file categories with their counts and marks the selected one,
 * using a Config stored in the arguments under KEY. onCreate must run before createContentView,
 * because the latter reads config. The list shows All first, Other last, and the rest between them
 * ordered by the locale collator. The adapter is given a ResultDispatcher bound to this sheet, and
 * clicking advancedSettingsText dismisses the sheet.
 */
package com.dorrarex.passwordmanager.mainscreen

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.FileCategoryCount
import com.dorrarex.passwordmanager.ui.util.LocaleUtils

import kotlinx.parcelize.Parcelize

import unnamed.ResourceLabelMapper
import unnamed.FileCategoryAdapter
import unnamed.ResultDispatcher
import unnamed.SelectFileCategorySheetViewsLayoutBinding
import unnamed.setClickListenerWrapped

class SelectFileCategorySheet : BaseExpandedBottomSheet() {
    override fun isDraggable(): Boolean = true
    override fun getSheetHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    lateinit var config: Config

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // On API 33 and above the typed getParcelable is used; older versions use the untyped
        // call, whose result is cast below.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(KEY, Config::class.java)
        } else {
            args.getParcelable(KEY)
        }
        // If the entry is missing, !! throws a NullPointerException, and a value of another type
        // makes the cast throw.
        config = parcelable!! as Config
    }

    override fun createContentView(): View {
        val binding = SelectFileCategorySheetViewsLayoutBinding.inflate(getLayoutInflater())

        binding.advancedSettingsText.setClickListenerWrapped { dismiss() }

        // The height is forced to wrap content and item animations are turned off, so the list
        // sizes to its rows inside a sheet that also wraps its content.
        val recycler = binding.fileCategories.apply {
            layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }
            itemAnimator = null
        }

        val adapter = FileCategoryAdapter(ResultDispatcher(this, 28))
            .apply {
                selectedCategory = config.selected
                val context = recycler.context
                val categories = config.categoryCounts.toMutableList()
                // "All" goes first and "Other" goes last, the rest is sorted in between
                val all = categories.removeAt(categories.indexOfFirst { it.category == FileCategory.All })
                val other = categories.removeAt(categories.indexOfFirst { it.category == FileCategory.Other })
                // compareBy applies the collator to the key that ResourceLabelMapper produces for
                // each entry, so the order follows the current locale.
                categories.sortWith(
                    compareBy(
                        LocaleUtils.getCollator(context),
                        ResourceLabelMapper(context, 1)
                    )
                )
                categories.add(0, all)
                categories.add(other)
                submitList(categories)
            }
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(recycler.context)

        return binding.root
    }

    @Parcelize
    data class Config(
        val selected: FileCategory,
        val categoryCounts: List<FileCategoryCount>
    ) : Parcelable

    companion object {
        private const val KEY = "CategoryConfig"
    }
}
