/*
 * Selects which bounds BoundedLinearLayout's onMeasure may apply to its measure specs.
 */
package com.dorrarex.kpm.gui.controls;

public enum BoundedLinearLayout$ApplyType {
    ApplyWidthOnly,
    ApplyHeightOnly,
    ApplyBoth,
}
