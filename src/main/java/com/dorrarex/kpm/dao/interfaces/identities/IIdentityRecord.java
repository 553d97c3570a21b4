package com.dorrarex.kpm.dao.interfaces.identities;

import unnamed.ItemData;

/**
 *
 * Public interface for {@link com.dorrarex.kpm.dao.native_dao.identities.IdentityDatabase} entries records item.
 */
public interface IIdentityRecord extends ItemData {}
