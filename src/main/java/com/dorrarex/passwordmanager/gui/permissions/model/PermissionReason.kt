package com.dorrarex.passwordmanager.gui.permissions.model

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * Data class representing a reason for requesting a permission.
 *
 * @property icon Resource ID of the icon.
 * @property title Resource ID of the title.
 */
@Parcelize
data class PermissionReason(
    @DrawableRes val icon: Int,
    @StringRes val title: Int
) : Parcelable
