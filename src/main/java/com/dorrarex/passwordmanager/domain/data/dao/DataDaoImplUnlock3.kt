package com.dorrarex.passwordmanager.domain.data.dao

internal object DataDaoImplUnlock3 : (Throwable) -> kotlin.Unit {
  /**
   * Unlock errors are ignored; nothing is logged or rethrown.
   */
  override fun invoke(it: Throwable) {
    // the error is ignored
  }
}
