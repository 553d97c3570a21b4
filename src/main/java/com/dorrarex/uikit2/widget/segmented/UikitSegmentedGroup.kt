/*
 * UikitSegmentedGroup arranges UikitSegmentedButton children in an equal-width horizontal row and
 * tracks the selected button values in selectedValues. Selection is set in three ways:
 * setupButtons rebuilds all buttons from descriptors, setSelectedValues checks buttons by value,
 * and addView reconciles one added button with the current set. The shared updating flag stops
 * addView's selection logic while setupButtons adds buttons in bulk. SavedState stores the values
 * as a string array and returns them through setSelectedValues on restore.
 */
package com.dorrarex.uikit2.widget.segmented

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import com.dorrarex.uikit2.R
import unnamed.ChildViewChangeListener
import unnamed.SegmentedButtonDescriptor
import unnamed.SegmentedButtonListener
import unnamed.SelectionChangeListener

open class UikitSegmentedGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, ZERO_VALUE) {

    /**
     * Values of the selected buttons. It can also hold values with no matching button, because
     * setSelectedValues adds every value it is given.
     */
    val selectedValues: MutableSet<String> = mutableSetOf()

    val stateHelper = SegmentedButtonListener(this)
    val layoutHelper = SegmentedButtonListener(this)

    var multiple: Boolean = true
    /**
     * True while setupButtons or addView is changing children. While it is true, addView skips its
     * selection handling.
     */
    var updating: Boolean = false
    /**
     * Whether the user may uncheck the last checked button (as Material's toggle group, where a
     * selection is not required by default).
     */
    var allowEmptySelection: Boolean = true
    var hierarchyChangeListener: ViewGroup.OnHierarchyChangeListener? = null

    init {
        super.setOnHierarchyChangeListener(
            ChildViewChangeListener(
                this,
                2
            )
        )

        orientation = HORIZONTAL
        isSaveEnabled = true

        // Property initializers run before this block, so after init multiple holds the styled
        // attribute, or false when the attribute is not set.
        context.theme.obtainStyledAttributes(attrs, R.styleable.UikitSegmentedGroup, defStyleAttr, ZERO_VALUE)
            .apply {
                try {
                    multiple = getBoolean(R.styleable.UikitSegmentedGroup_multiple, false)
                } finally {
                    recycle()
                }
            }
    }

    override fun onSaveInstanceState(): Parcelable {

        val ss = SavedState(super.onSaveInstanceState())

        ss.values = arrayOf()
        val stingValues = selectedValues.toTypedArray()
        ss.values = stingValues

        return ss
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        val values = state.values
        setSelectedValues(values.toMutableSet())
    }


    @SuppressLint("MissingSuperCall")
    override fun setOnHierarchyChangeListener(listener: ViewGroup.OnHierarchyChangeListener?) {
        // Stores the caller's listener without passing it to super, so the listener installed in
        // init stays active.
        hierarchyChangeListener = listener
    }


    fun setOnSelectionChangeListener(listener: SelectionChangeListener?) {
    }

    /**
     * Clears the set, checks the first button whose value matches each entry and then stores every
     * entry. Buttons that are not named are left unchanged. Example: values {a, x} with buttons a
     * and b checks a, and the set becomes {a, x}.
     */
    fun setSelectedValues(values: Set<String>) {

        selectedValues.apply {
            clear()

            for (value in values) {
                children.firstOrNull { it is UikitSegmentedButton && it.value == value }
                    ?.let { view ->
                        (view as UikitSegmentedButton).apply {
                            isChecked = true
                        }
                    }
            }
            addAll(values)
        }
    }


    /**
     * Replaces all children with one button per descriptor, in descriptor order, and then applies
     * values. Because updating stays true during the adds, addView leaves the selection alone
     * until setSelectedValues runs.
     */
    public fun setupButtons(
        descriptors: List<SegmentedButtonDescriptor>,
        values: MutableSet<String>
    ) {
        updating = true
        removeAllViews()

        for (i in descriptors.indices) {

            UikitSegmentedButton(
                context,
                null,
                R.attr.uikitSegmentedButton
            )
                .apply {
                    id = generateViewId()
                    setupView(descriptors[i])
                }
                .also { addView(it, i, generateDefaultLayoutParams()) }
        }
        setSelectedValues(values)
        updating = false
    }

    /**
     * Zero width with weight 1 splits the row equally: three buttons in a 300px row each get
     * 100px.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
            weight = 1f
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        with(child as? UikitSegmentedButton) {

            if (this != null && !updating) {
                updating = true
                value?.let {
                    if (it.isNotBlank()) {
                        // A value that is already selected wins and checks the button. Otherwise a
                        // checked button joins the set; in single mode the other buttons are
                        // unchecked and the set is cleared first. Example: with multiple false and
                        // a checked, adding a checked b unchecks a and leaves {b}.
                        when {
                            selectedValues.contains(it) -> setChecked(true)
                            isChecked -> {
                                if (!multiple) {
                                    this@UikitSegmentedGroup.children
                                        .filter { view -> view != child }
                                        .forEach { view ->
                                            (view as? UikitSegmentedButton)?.apply {
                                                setChecked(false)
                                            }
                                        }
                                    selectedValues.clear()
                                }
                                selectedValues.add(it)
                            }
                        }
                    }
                }
                updating = false
            }
        }
        super.addView(child, index, params)
    }


    companion object {
        const val ZERO_VALUE = 0

        // Marks each segmented button as first, middle or last by its index.
        fun updatePositions(group: UikitSegmentedGroup) {
            // Indices count every child, not only buttons. A lone child gets FIRST because index 0
            // is tested before the last index.
            group.children.forEachIndexed { index, view ->
                (view as? UikitSegmentedButton)?.position = (
                    when {
                        index == 0 -> UikitSegmentedButton.Position.FIRST
                        index == group.childCount - 1 -> UikitSegmentedButton.Position.LAST
                        else -> UikitSegmentedButton.Position.MIDDLE
                    }
                )
            }
        }

    }


    internal class SavedState : BaseSavedState {

        var values: Array<String> = arrayOf()

        internal constructor(superState: Parcelable?) : super(superState)

        constructor(`in`: Parcel?) : super(`in`)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            with(out) {
                // Writing the count first lets createFromParcel size the array before
                // readStringArray fills it, so the write order and read order must match.
                writeInt(values.size)
                writeStringArray(values)
            }
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {

            override fun createFromParcel(source: Parcel): SavedState {
                return SavedState(source).apply {
                    val count = source.readInt()
                    values = Array(count) { "" }
                    source.readStringArray(values)
                }
            }

            override fun newArray(size: Int): Array<out SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
