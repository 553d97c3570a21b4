/*
 * A stateless singleton (Boolean) -> Unit that ignores its argument, identical to
 * SingleCardVariantsPreviewLambda5Toggle.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

internal object SingleCardVariantsPreviewLambda6Toggle : Function1<Boolean, Unit> {
  override operator fun invoke(it: Boolean) {
  }
}
