package com.dorrarex.platform.components.appupdate.impl.data.model

import kotlinx.serialization.KSerializer

object AppVersionCompanion {
    @JvmStatic
    fun parse(version: String): AppVersion {
        // Accepts 2 to 5 dot-separated digit groups, so parts[0] and parts[1] always exist; "1.2"
        // yields AppVersion(1, 2, 0, 0, 0).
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
            // A group too large for Int, such as "99999999999.1", fails toInt and is rethrown here
            // as IllegalArgumentException.
            throw IllegalArgumentException("Failed to create AppVersion", e)
        }
    }

    fun serializer(): KSerializer<AppVersion> = AppVersion.serializer()
}
