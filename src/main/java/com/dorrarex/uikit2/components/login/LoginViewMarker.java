/*
 * Declares an empty marker type with no members.
 */
package com.dorrarex.uikit2.components.login;

public interface LoginViewMarker {
}
