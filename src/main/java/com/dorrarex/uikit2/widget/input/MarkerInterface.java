package com.dorrarex.uikit2.widget.input;

/**
 * Marker interface.
 */
public interface MarkerInterface {

}
