/*
 * Two permission kinds, POP_UP_WINDOW and START_IN_BACKGROUND, with no attached data.
 */
package com.dorrarex.passwordmanager.platformspecific.xiaomi.permission.other

enum class Permission {
    POP_UP_WINDOW,
    START_IN_BACKGROUND
}
