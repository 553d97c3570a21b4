/*
 * A named entity that reports how many items it contains.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces;

public interface IGroup extends INamed {
    int getItemCount();
}
