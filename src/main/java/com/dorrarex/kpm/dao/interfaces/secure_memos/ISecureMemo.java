/*
 * A duplicable memo item whose name is read through getName but written through setTitle, plus
 * body text.
 */
package com.dorrarex.kpm.dao.interfaces.secure_memos;

import unnamed.Duplicable;
import unnamed.ItemData;

/**
 *
 * Public interface for secure memo.
 */
public interface ISecureMemo extends Duplicable<ISecureMemo>, ItemData {
    @Override
    String getName();
    void setTitle(String title);
    String getText();
    void setText(String text);
}
