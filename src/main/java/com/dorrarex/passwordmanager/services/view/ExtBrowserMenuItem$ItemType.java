/*
 * Enumerates four item types: header, login, password and add-account rows.
 */
package com.dorrarex.passwordmanager.services.view;

public enum ExtBrowserMenuItem$ItemType {
    HEADER,
    LOGIN,
    PASSWORD,
    ADD_ACCOUNT
}
