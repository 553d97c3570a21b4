/*
 * A shared, stateless (Boolean) -> Unit that ignores its argument and does nothing.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

internal object SingleCardVariantsPreviewLambda5Toggle : Function1<Boolean, Unit> {
  override operator fun invoke(it: Boolean) {
  }
}
