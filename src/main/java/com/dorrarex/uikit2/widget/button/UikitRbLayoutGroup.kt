/*
 * A vertical container that makes its UikitRbLayout children behave as a single-choice group. Each
 * such child added gets a click listener, which unchecks every UikitRbLayout child and then checks
 * the clicked one. Enabling or disabling the group is pushed down to those children. The group
 * also watches its children's drawable-state changes, so it disables or re-enables itself when the
 * checked child's enabled state flips.
 */
package com.dorrarex.uikit2.widget.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

@SuppressLint("RestrictedApi")
class UikitRbLayoutGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * Records the enabled state last applied from childDrawableStateChanged, so that the same
     * state is not pushed again on every drawable refresh.
     */
    var isGroupEnabled = true

    /**
     * ViewGroup routes its other addView overloads here, including the ones used during XML
     * inflation. Any click listener set on the child before it is added is replaced.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is UikitRbLayout) {
            child.setOnClickListener {
                selectExclusively(child, this@UikitRbLayoutGroup)
            }
        }

        super.addView(child, index, params)
    }

    private fun setChecked(selectedButton: UikitRbLayout) {
        selectedButton.setChecked(true)
    }

    private fun setUnchecked(radioButton: UikitRbLayout) {
        radioButton.setChecked(false)
    }

    // Keeps the group's enabled state in sync with the checked child
    override fun childDrawableStateChanged(child: View) {
        if (child is UikitRbLayout) {
            val innerRb = child.radioButton
            // For example, disabling the checked child while the flag is true sets the flag to
            // false, and setEnabled(false) then disables every option in the group.
            if (innerRb.isChecked && !child.isEnabled && isGroupEnabled) {
                isGroupEnabled = false
                setEnabled(false)
            }
            // The reverse case: once the checked child is enabled again, the whole group is
            // re-enabled.
            if (innerRb.isChecked && child.isEnabled && !isGroupEnabled) {
                isGroupEnabled = true
                setEnabled(true)
            }
        }
        super.childDrawableStateChanged(child)
    }

    override fun setEnabled(enabled: Boolean) {
        for (i in 0 until childCount) {
            getChildAt(i).let {
                if (it is UikitRbLayout) {
                    it.isEnabled = enabled
                }
            }
        }

        super.setEnabled(enabled)
    }

    companion object {

        fun selectExclusively(
            selectedButton: UikitRbLayout,
            radioGroup: UikitRbLayoutGroup
        ) {
            // Every option is cleared first, including the selected one, so exactly one ends up
            // checked when the selected button is a child of this group.
            for (i in 0 until radioGroup.childCount) {
                val child = radioGroup.getChildAt(i)
                if (child is UikitRbLayout) {
                    radioGroup.setUnchecked(child)
                }
            }
            radioGroup.setChecked(selectedButton)
        }
    }
}
