package com.dorrarex.passwordmanager.domain.data.dao

internal object DataDaoImplCount5 : (Throwable) -> kotlin.Unit {
  /**
   * The count error is swallowed; nothing is logged or rethrown.
   */
  override fun invoke(it: Throwable) {
    // the error is ignored
  }
}
