package com.dorrarex.platform.wrappers

/**
 * Base of the wrappers whose state lives in the native library; each subclass binds its own
 * native context in its constructor.
 */
abstract class NativeContext
