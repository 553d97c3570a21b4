/*
 * Declares a record entry that reports its IIdentitySection.
 */
package com.dorrarex.passwordmanager.dao.interfaces.identities;

import core.IEntry;

public interface IIdentityRecord extends IEntry {IIdentitySection getSection();
}
