/*
 * Wraps a slider call as a Kotlin Function2 that takes a Composer and a boxed int, so it can be
 * passed where a composable lambda is expected. Each constructor fixes switchingId and fills the
 * same fields. invoke casts its arguments and the stored colors, then forwards every field, in
 * order, to the matching SliderKt function. That function's result is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderComposableLambda implements Function2 {
  // 0 renders the Material slider, 1 the Material 3 slider.
  public final int switchingId;
  public final float value;
  public final Function1 onValueChange;
  public final Modifier modifier;
  public final boolean enabled;
  public final ValueRange valueRange;
  public final int steps;
  public final Function0 onValueChangeFinished;
  public final MutableInteractionSource interactionSource;
  /**
   * Typed Object so it can hold either SliderColors type. invoke casts it back according to
   * switchingId.
   */
  public final Object sliderColors;
  /**
   * Both flag words are passed through unchanged to the slider call, after the colors and
   * interaction source.
   */
  public final int changedFlags;
  public final int changedFlags2;

  /**
   * Material form. It sets switchingId to 0 and takes the interaction source before the colors,
   * matching the argument order of the call in invoke.
   */
  public SliderComposableLambda(
      float value,
      Function1 onValueChange,
      Modifier modifier,
      boolean enabled,
      ValueRange valueRange,
      int steps,
      Function0 onValueChangeFinished,
      MutableInteractionSource interactionSource,
      SliderColors sliderColors,
      int changedFlags,
      int changedFlags2) {
    this.switchingId = 0;
    this.value = value;
    this.onValueChange = onValueChange;
    this.modifier = modifier;
    this.enabled = enabled;
    this.valueRange = valueRange;
    this.steps = steps;
    this.onValueChangeFinished = onValueChangeFinished;
    this.interactionSource = interactionSource;
    this.sliderColors = sliderColors;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  /**
   * Material 3 form. It sets switchingId to 1 and takes the colors before the interaction source,
   * matching the Material 3 call's argument order.
   */
  public SliderComposableLambda(
      float value,
      Function1 onValueChange,
      Modifier modifier,
      boolean enabled,
      ValueRange valueRange,
      int steps,
      Function0 onValueChangeFinished,
      androidx.compose.material3.SliderColors sliderColors,
      MutableInteractionSource interactionSource,
      int changedFlags,
      int changedFlags2) {
    this.switchingId = 1;
    this.value = value;
    this.onValueChange = onValueChange;
    this.modifier = modifier;
    this.enabled = enabled;
    this.valueRange = valueRange;
    this.steps = steps;
    this.onValueChangeFinished = onValueChangeFinished;
    this.sliderColors = sliderColors;
    this.interactionSource = interactionSource;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
  }

  @Override
  public final Object invoke(Object composerArgument, Object changedArgument) {
    switch (this.switchingId) {
      case 0:
        {
          SliderColors sliderColors = (SliderColors) this.sliderColors;
          Composer composer = (Composer) composerArgument;
          // changedArgument must be a boxed Integer. Unboxing null throws NullPointerException.
          int i = (Integer) changedArgument;
          return SliderKt.ᐟ(
              this.value,
              this.onValueChange,
              this.modifier,
              this.enabled,
              this.valueRange,
              this.steps,
              this.onValueChangeFinished,
              this.interactionSource,
              sliderColors,
              this.changedFlags,
              this.changedFlags2,
              composer,
              i);
        }
      // Reached only with switchingId 1. Since switchingId is final and each constructor pairs it
      // with its own colors type, this cast always matches what was stored.
      default:
        {
          androidx.compose.material3.SliderColors slider3Colors =
              (androidx.compose.material3.SliderColors) this.sliderColors;
          Composer composer = (Composer) composerArgument;
          // As in the Material branch, the composer and change flags are forwarded as the last two
          // arguments.
          int i = (Integer) changedArgument;
          return androidx.compose.material3.SliderKt.ᔈ(
              this.value,
              this.onValueChange,
              this.modifier,
              this.enabled,
              this.valueRange,
              this.steps,
              this.onValueChangeFinished,
              slider3Colors,
              this.interactionSource,
              this.changedFlags,
              this.changedFlags2,
              composer,
              i);
        }
    }
  }
}
