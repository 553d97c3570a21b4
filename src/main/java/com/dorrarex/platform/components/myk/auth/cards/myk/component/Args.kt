/*
 * Serializable arguments with one flag saying whether account management is available.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.component

import kotlinx.serialization.Serializable

@Serializable
public data class Args(val isManageAccountAvailable: Boolean)
