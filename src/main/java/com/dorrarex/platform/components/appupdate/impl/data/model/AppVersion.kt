/*
 * Models an app version as four dot-separated numbers plus an optional versionCode, where zero
 * means absent. compareTo orders the four positions left to right and uses versionCode only when
 * both sides set it; equals and hashCode follow that ordering. Values travel through a Parcel as
 * five ints and can be built from strings by parse.
 */
package com.dorrarex.platform.components.appupdate.impl.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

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

    /**
     * Leaves out versionCode so that values equal under compareTo still hash alike, such as the
     * same four numbers with code 0 and with code 7.
     */
    override fun hashCode(): Int {
        var result = major
        result = 31 * result + minor
        result = 31 * result + patch
        result = 31 * result + build
        return result
    }

    override fun toString(): String =
        arrayOf(major, minor, patch, build, versionCode).joinToString(separator = ".")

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
        /** Reads the five ints in writeToParcel's order (as ModelParcelCreator's kind 6 does). */
        @JvmField
        public val CREATOR: Parcelable.Creator<AppVersion> = object : Parcelable.Creator<AppVersion> {
            override fun createFromParcel(source: Parcel): AppVersion =
                AppVersion(source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt())

            override fun newArray(size: Int): Array<AppVersion?> = arrayOfNulls(size)
        }

        @JvmStatic
        public fun fromString(string: String): AppVersion = parse(string)

    @JvmStatic
    fun parse(version: String): AppVersion {
        if (!version.matches(Regex("\\d+(?:\\.\\d+){1,4}"))) {
            throw IllegalArgumentException("""Version must contain 2 to 5 dot separated integers, but was "$version"""")
        }
        try {
            val parts = version.split(".")
            return AppVersion(
                parts[0].toInt(),
                parts[1].toInt(),
                parts.getOrNull(2)?.toIntOrNull() ?: 0,
                parts.getOrNull(3)?.toIntOrNull() ?: 0,
                parts.getOrNull(4)?.toIntOrNull() ?: 0,
            )
        } catch (e: Exception) {
            // Digit groups too large for Int make toInt throw, and that failure is rethrown here
            // with the original as its cause.
            throw IllegalArgumentException("Failed to create AppVersion", e)
        }
    }
    }
}
