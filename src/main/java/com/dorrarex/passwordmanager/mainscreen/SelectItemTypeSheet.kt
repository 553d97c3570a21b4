/*
 * Bottom sheet that lists entity types with their counts and marks the selected one, with a cancel
 * action. It is configured by a parcelable Config stored in its arguments under "ItemTypeConfig".
 * onCreate reads that Config into the lateinit config field, and createContentView uses config to
 * fill the adapter.
 */
package com.dorrarex.passwordmanager.mainscreen

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrarex.passwordmanager.databinding.SheetSelectItemTypeBinding
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import com.dorrarex.passwordmanager.mainscreen.model.EntityTypeCount
import kotlinx.parcelize.Parcelize
import unnamed.ClickListener
import unnamed.EntityTypeAdapter
import unnamed.ItemClickListener
import unnamed.ViewAccessibility

class SelectItemTypeSheet : BaseExpandedBottomSheet() {

    lateinit var config: Config

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // On API 33 and up the typed getParcelable overload is used, and the deprecated one below
        // that; the !! throws if the arguments hold no Config under that key.
        config = (if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("ItemTypeConfig", Config::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Config>("ItemTypeConfig")
        })!!
    }

    override fun isFullHeight(): Boolean = true

    override fun getSheetHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun createContentView(): View {
        val inflater = layoutInflater
        val binding = SheetSelectItemTypeBinding.inflate(inflater, null, false)
        ViewAccessibility.setClickListenerWrapped(binding.sheetTvCancel, ClickListener(this, 14))
        // The list's height is forced to wrap its content, in line with getSheetHeight returning
        // WRAP_CONTENT.
        binding.rvEntityTypes.layoutParams =
            (binding.rvEntityTypes.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        // A null item animator turns off RecyclerView item animations for this list.
        binding.rvEntityTypes.itemAnimator = null
        var adapter = EntityTypeAdapter(ItemClickListener(this, 1))
        adapter.entityType = config.selected
        adapter.submitList(config.types)
        binding.rvEntityTypes.adapter = adapter
        binding.rvEntityTypes.layoutManager = LinearLayoutManager(binding.rvEntityTypes.context)
        return binding.root
    }

    /**
     * Carries the currently selected type and the types to offer; it is parcelable so it can be
     * kept in the fragment's argument Bundle.
     */
    @Parcelize
    data class Config(val selected: EntityType, val types: List<EntityTypeCount>) : Parcelable
}
