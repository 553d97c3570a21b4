/*
 * Declares a secure memo as a named entry with text, both readable and writable, and as an entry
 * source of memos.
 */
package com.dorrarex.passwordmanager.dao.interfaces.secure_memos;

import core.IEntry;
import core.IEntrySource;

public interface ISecureMemo extends IEntry, IEntrySource<ISecureMemo> {

    @Override
    String getName();

    void setName(String str);

    String getText();

    void setText(String str);
}
