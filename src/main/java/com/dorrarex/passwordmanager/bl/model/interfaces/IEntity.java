/*
 * Base contract for entities: a list item that can be parcelled, with a validity check and a GUID.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces;

import android.os.Parcelable;

import com.dorrarex.passwordmanager.bl.model.Guid;

import unnamed.ListItem;

public interface IEntity extends ListItem, Parcelable {
    boolean isValid();
    Guid getGuid();
}
