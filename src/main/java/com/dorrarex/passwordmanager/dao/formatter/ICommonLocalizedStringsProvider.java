/*
 * Contract for the separators between entry types and attributes in copied text, and for rendering
 * a long timestamp as a date string.
 */
package com.dorrarex.passwordmanager.dao.formatter;

public interface ICommonLocalizedStringsProvider {
    String getEntityTypeSeparatorString();
    String getAttributeTypeSeparatorString();
    String getDateString(long timestamp);
}
