/*
 * Shows a draggable bottom sheet that lists item sections with their counts and marks the selected
 * one. The data comes from a Config parcelled into the arguments under "ItemTypeConfig". Tapping a
 * row posts the chosen section to the parent FragmentManager under "SelectItemTypeSheet", where
 * ItemSectionResultHandler picks it up, and then dismisses the sheet. Config is written by
 * writeToParcel and read back by ItemSectionConfigCreator.
 */
package com.dorrarex.passwordmanager.mainscreen

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.mainscreen.model.ItemSectionCount
import unnamed.ItemSectionAdapter
import unnamed.SheetRecyclerviewBinding
import unnamed.setClickListenerWrapped

class SelectItemSectionSheet : BaseExpandedBottomSheet() {
    override fun isDraggable() = true

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var config: Config

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = requireArguments()
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable("ItemTypeConfig", Config::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>("ItemTypeConfig")
        }
        // Missing arguments make requireArguments throw, and a missing "ItemTypeConfig" entry
        // fails here on !!.
        config = parcelable!! as Config
    }

    override fun getSheetHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun createContentView(): View {
        val binding = SheetRecyclerviewBinding.inflate(layoutInflater)

        binding.cancelButton.setClickListenerWrapped { dismiss() }

        with(binding.list) {
            // The list wraps its content to match the sheet's WRAP_CONTENT height, so the sheet
            // sizes to its rows.
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            }

            itemAnimator = null
            adapter = ItemSectionAdapter(
                showCount = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            ) {
                // The key and the bundle entry are both "SelectItemTypeSheet", which is the string
                // ItemSectionResultHandler matches and reads.
                parentFragmentManager.setFragmentResult(
                    "SelectItemTypeSheet",
                    bundleOf("SelectItemTypeSheet" to it)
                )

                dismiss()
            }.apply {
                selectedSection = config.selected
                submitList(config.types)
            }
            layoutManager = LinearLayoutManager(context)
        }

        return binding.root
    }

    data class Config(
        val selected: ItemSection,
        val types: List<ItemSectionCount>
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order is the name, then the size, then each entry.
            // ItemSectionConfigCreator reads in exactly this order, so both must change together.
            dest.writeString(selected.name)
            dest.writeInt(types.size)
            for (count in types) {
                count.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Config> = ItemSectionConfigCreator()
        }
    }
}
