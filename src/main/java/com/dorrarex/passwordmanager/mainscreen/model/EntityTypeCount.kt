/*
 * Pairs an entity type with an Int count, and is parcelable for use in bundles.
 */
package com.dorrarex.passwordmanager.mainscreen.model

import android.os.Parcelable
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import kotlinx.parcelize.Parcelize

@Parcelize
data class EntityTypeCount(val type: EntityType, val count: Int) : Parcelable
