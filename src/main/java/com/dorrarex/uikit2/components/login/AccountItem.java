package com.dorrarex.uikit2.components.login;

/**
 * Marker interface for an account list item.
 */
public interface AccountItem {
}
