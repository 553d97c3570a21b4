/*
 * Declares an empty final class in the alert package, with no fields or methods.
 */
package com.dorrarex.uikit2.widget.alert;

public final class AlertUtils {
}
