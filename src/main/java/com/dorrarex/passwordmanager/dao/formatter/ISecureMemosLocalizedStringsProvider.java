/*
 * Supplies the single entry-type label used when a secure memo is copied.
 */
package com.dorrarex.passwordmanager.dao.formatter;

public interface ISecureMemosLocalizedStringsProvider {
    String getEntryTypeString();
}
