package com.dorrarex.passwordmanager.domain.data.dao

internal object DataDaoImplChange4 : (Throwable) -> kotlin.Unit {
  /**
   * Every Throwable is dropped here; this failure goes unreported.
   */
  override fun invoke(it: Throwable) {
    // the error is ignored
  }
}
