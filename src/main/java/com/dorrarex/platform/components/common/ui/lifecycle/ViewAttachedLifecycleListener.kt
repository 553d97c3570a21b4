/*
 * File-private name for a callback that receives an androidx Lifecycle.
 */
package com.dorrarex.platform.components.common.ui.lifecycle

import androidx.lifecycle.Lifecycle

private typealias ViewAttachedLifecycleListener = (Lifecycle) -> Unit
