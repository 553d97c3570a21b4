package com.dorrarex.passwordmanager.domain.data.dao

internal object EntityActivationProcessorActiveChanges14 : (Throwable) -> kotlin.Unit {
  /**
   * Activation change errors are dropped without any report.
   */
  override fun invoke(it: Throwable) {
    // the error is ignored
  }
}
