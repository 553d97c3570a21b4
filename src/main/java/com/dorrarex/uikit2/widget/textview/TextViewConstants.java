/*
 * Empty final class that declares no constants, fields or methods.
 */
package com.dorrarex.uikit2.widget.textview;

public final class TextViewConstants {
}
