/*
 * Lambda that does nothing when invoked, visible only inside this file.
 */
package com.dorrarex.platform.components.common.ui.utils

private val ListenersSetNoOp1: () -> Unit = {}
