package com.dorrarex.passwordmanager.gui.permissions.base

/**
 * An activity that asks for runtime permissions through its permission flow (MainActivity holds
 * the notification one as permissionFlow; the settings screen subscribes to its requests).
 */
interface PermissionFlowProvider
