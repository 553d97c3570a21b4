/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.dorrarex.uikit2.widget.controls;

public interface ControlMarker {}
