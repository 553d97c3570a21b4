/*
 * Parcelable description of one permission to request: the permission string plus drawable and
 * string resource ids for its icon, title and description.
 */
package com.dorrarex.passwordmanager.gui.permissions.model

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionData(
    val permission: String,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int
) : Parcelable
