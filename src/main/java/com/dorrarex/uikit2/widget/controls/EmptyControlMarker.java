/*
 * Final, memberless ControlMarker implementation for places needing some marker instance.
 */
package com.dorrarex.uikit2.widget.controls;

public final class EmptyControlMarker implements ControlMarker {}
