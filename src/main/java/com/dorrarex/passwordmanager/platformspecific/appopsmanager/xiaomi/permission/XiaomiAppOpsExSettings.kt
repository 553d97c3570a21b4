package com.dorrarex.passwordmanager.platformspecific.appopsmanager.xiaomi.permission

/**
 * The MIUI app-op permissions the app checks (auto start, starting activities from the
 * background); get() gives the op number MIUI's AppOpsManager checks them under.
 */
enum class XiaomiAppOpsExSettings(private val op: Int) {
    AUTO_START(10008),
    BACKGROUND_START_ACTIVITY(10021);

    fun get(): Int? = op
}
