package com.dorrarex.passwordmanager.domain.data.dao

internal object DataDaoImplDeleteEntityIgnore4 : (Throwable) -> kotlin.Unit {
  /**
   * Delete failures are swallowed without logging or rethrowing.
   */
  override fun invoke(it: Throwable) {
    // the error is ignored
  }
}
