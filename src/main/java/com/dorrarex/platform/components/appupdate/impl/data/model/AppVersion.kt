package com.dorrarex.platform.components.appupdate.impl.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ModelParcelCreator

/**
 * Объект, описывающий версию приложения
 */
@Serializable
public data class AppVersion(
    public val major: Int,
    public val minor: Int,
    public val patch: Int = 0,
    public val build: Int = 0,
    public val versionCode: Int = 0
) : Comparable<AppVersion>, Parcelable {

    public val versionName: String by lazy(LazyThreadSafetyMode.NONE) {
        arrayOf(major, minor, patch, build).joinToString(separator = ".")
    }

    override fun describeContents(): Int = 0

    /**
     * Equal when [compareTo] finds no difference:
     * 'versionCode' only counts if it's not empty on both sides
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AppVersion) return false

        return this.compareTo(other) == 0
    }

    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        result = 31 * result + build
        result = 31 * result + versionCode
        return result
    }

    /**
     * Unlike versionName, this includes versionCode: AppVersion(1, 2, versionCode = 7) prints
     * "1.2.0.0.7".
     */
    override fun toString(): String =
        arrayOf(major, minor, patch, build, versionCode).joinToString(separator = ".")

    /**
     * Writes major, minor, patch, build, versionCode; the reading side has to take them in this
     * same order.
     */
    @Suppress("ImplicitNullableNothingType")
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(major)
        writeInt(minor)
        writeInt(patch)
        writeInt(build)
        writeInt(versionCode)
    }

    /**
     * Checks positions before 'versionCode' and compares those
     * then compares 'versionCode', but ONLY if it's not empty on both sides
     */
    override fun compareTo(other: AppVersion): Int {
        val thisVersionValues = arrayOf(major, minor, patch, build)
        val otherVersionValues = arrayOf(other.major, other.minor, other.patch, other.build)

        for (i in 0..3) {
            val v1 = thisVersionValues[i]
            val v2 = otherVersionValues[i]
            if (v1 < v2) return -1
            if (v1 > v2) return 1
        }

        if (versionCode != 0 && other.versionCode != 0) {
            if (versionCode < other.versionCode) return -1
            if (versionCode > other.versionCode) return 1
        }

        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AppVersion> = ModelParcelCreator(6)

        @JvmStatic
        public fun fromString(string: String): AppVersion = string.parse()
    }
}
