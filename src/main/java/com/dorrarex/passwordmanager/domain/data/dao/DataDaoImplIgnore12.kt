package com.dorrarex.passwordmanager.domain.data.dao

private object DataDaoImplIgnore12 : (Throwable) -> kotlin.Unit {
  /**
   * Any Throwable reaching this handler is discarded silently.
   */
  override fun invoke(it: Throwable) {
    // the error is ignored
  }
}
