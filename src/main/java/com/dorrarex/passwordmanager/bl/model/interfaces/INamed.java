/*
 * Adds a settable name to IEntity; many of the entry interfaces here build on it.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces;

public interface INamed extends IEntity
{
    void setName(String name);
    String getName();
}
