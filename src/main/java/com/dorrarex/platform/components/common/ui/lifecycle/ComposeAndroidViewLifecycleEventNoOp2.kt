/*
 * Lambda that does nothing when invoked, visible only inside this file.
 */
package com.dorrarex.platform.components.common.ui.lifecycle

private val ComposeAndroidViewLifecycleEventNoOp2: () -> Unit = {}
