package com.dorrarex.passwordmanager.domain.data.dao

internal object EntityActivationProcessorActiveChanges6 : (Throwable) -> kotlin.Unit {
  /**
   * This handler swallows every Throwable and reports nothing.
   */
  override fun invoke(it: Throwable) {
    // the error is ignored
  }
}
