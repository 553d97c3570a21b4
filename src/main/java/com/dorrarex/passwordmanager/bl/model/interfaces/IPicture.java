/*
 * An IEntity that can be marked favourite, with no members of its own.
 */
package com.dorrarex.passwordmanager.bl.model.interfaces;

import unnamed.Favoritable;

public interface IPicture extends IEntity, Favoritable {

}
