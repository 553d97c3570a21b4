/*
 * Stores the arguments of one of two composable calls and replays that call when Compose invokes
 * it as a Function2 with a Composer and a changed value. The constructor used fixes classId: the
 * first constructor stores date-input arguments for DateInputKt.ᐡ, and the second stores
 * alert-dialog arguments for AlertImageDialogKt.AlertImageDialog. Each field is a slot shared by
 * both kinds, so its runtime type depends on classId. invoke reads classId, casts every slot back
 * to the type that kind stored, and makes the call.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.window.DialogProperties;

import java.io.Serializable;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateInputComposable implements Function2 {
   // Selects which of the two captured calls this instance performs.
   public final int classId;
   /**
    * Each slot holds a date-input argument when classId is 0 and a dialog argument when it is 1.
    * The casts in invoke follow the same pairing, so moving an assignment in a constructor without
    * changing the matching cast causes a ClassCastException.
    */
   public final Object modifierOrTitle;
   public final Object selectedDateOrOnPositive;
   public final FunctionType onDateChangeOrOnPositiveImage;
   public final Object calendarModelOrOnNegative;
   public final FunctionType labelOrOnNegativeImage;
   public final Object placeholderOrText;
   /**
    * For kind 0 this is the inputId argument. For kind 1 it holds the dialog's changed flags,
    * which invoke ORs with 1 and passes through updateChangedFlags.
    */
   public final int inputIdOrChanged;
   public final Object validatorOrTextImage;
   public final Object dateFormatOrSpoilerStyle;
   /**
    * Typed Serializable so that one slot can hold either a Locale for kind 0 or a String spoiler
    * tag for kind 1, since both types implement it.
    */
   public final Serializable localeOrSpoilerTag;
   public final Object colorsOrLayout;
   public final Object focusRequesterOrProperties;
   /**
    * Kind 0 passes this value and defaultFlags through unchanged. Kind 1 passes this value through
    * updateChangedFlags and passes defaultFlags unchanged.
    */
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * Stores the arguments in the order DateInputKt.ᐡ takes them; i2 and i3 become changedFlags and
    * defaultFlags.
    */
   public DateInputComposable(Modifier modifier, Long l, Function1 function1, CalendarModel calendarModel, Function2 function2, Function2 function22, int i, DateInputValidator validator, DateInputFormat dateFormat, Locale locale, DatePickerColors colors, FocusRequester focusRequester, int i2, int i3) {
      this.classId = 0;
      this.modifierOrTitle = modifier;
      this.selectedDateOrOnPositive = l;
      this.onDateChangeOrOnPositiveImage = function1;
      this.calendarModelOrOnNegative = calendarModel;
      this.labelOrOnNegativeImage = function2;
      this.placeholderOrText = function22;
      this.inputIdOrChanged = i;
      this.validatorOrTextImage = validator;
      this.dateFormatOrSpoilerStyle = dateFormat;
      this.localeOrSpoilerTag = locale;
      this.colorsOrLayout = colors;
      this.focusRequesterOrProperties = focusRequester;
      this.changedFlags = i2;
      this.defaultFlags = i3;
   }

   /**
    * The boxed layout Integer goes into the colors slot and the DialogProperties into the
    * focus-requester slot. i is the dialog's changed value, and mask and mask0 become changedFlags
    * and defaultFlags.
    */
   public DateInputComposable(String title, Function0 onPositive, Function0 onPositiveImage, Function0 onNegative, Function0 onNegativeImage, CharSequence textHTML, CharSequence textImage, String spoilerDrawableStyle, String spoilerDrawableTag, Integer layout, DialogProperties properties, int i, int mask, int mask0) {
      this.classId = 1;
      this.modifierOrTitle = title;
      this.selectedDateOrOnPositive = onPositive;
      this.onDateChangeOrOnPositiveImage = onPositiveImage;
      this.calendarModelOrOnNegative = onNegative;
      this.labelOrOnNegativeImage = onNegativeImage;
      this.placeholderOrText = textHTML;
      this.validatorOrTextImage = textImage;
      this.dateFormatOrSpoilerStyle = spoilerDrawableStyle;
      this.localeOrSpoilerTag = spoilerDrawableTag;
      this.colorsOrLayout = layout;
      this.focusRequesterOrProperties = properties;
      this.inputIdOrChanged = i;
      this.changedFlags = mask;
      this.defaultFlags = mask0;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.classId) {
         case 0:
            Modifier modifier = (Modifier)this.modifierOrTitle;
            Long selectedDate = (Long)this.selectedDateOrOnPositive;
            Function1 onDateChange = (Function1)this.onDateChangeOrOnPositiveImage;
            CalendarModel calendarModel = (CalendarModel)this.calendarModelOrOnNegative;
            Function2 label = (Function2)this.labelOrOnNegativeImage;
            Function2 placeholder = (Function2)this.placeholderOrText;
            int inputId = this.inputIdOrChanged;
            DateInputValidator validator = (DateInputValidator)this.validatorOrTextImage;
            DateInputFormat dateFormat = (DateInputFormat)this.dateFormatOrSpoilerStyle;
            Locale locale = (Locale)this.localeOrSpoilerTag;
            DatePickerColors colors = (DatePickerColors)this.colorsOrLayout;
            FocusRequester focusRequester = (FocusRequester)this.focusRequesterOrProperties;
            Composer composer = (Composer)o;
            // Unboxing o1 throws NullPointerException if it is null. Kind 1 never reads o1 and
            // uses its captured flags instead.
            int changed = (Integer)o1;
            return DateInputKt.ᐡ(modifier, selectedDate, onDateChange, calendarModel, label, placeholder, inputId, validator, dateFormat, locale, colors, focusRequester, this.changedFlags, this.defaultFlags, composer, changed);
         default:
            String title = (String)this.modifierOrTitle;
            Function0 onPositive = (Function0)this.selectedDateOrOnPositive;
            Function0 onPositiveImage = (Function0)this.onDateChangeOrOnPositiveImage;
            Function0 onNegative = (Function0)this.calendarModelOrOnNegative;
            Function0 onNegativeImage = (Function0)this.labelOrOnNegativeImage;
            CharSequence text = (CharSequence)this.placeholderOrText;
            CharSequence textImage = (CharSequence)this.validatorOrTextImage;
            String spoilerStyle = (String)this.dateFormatOrSpoilerStyle;
            String spoilerTag = (String)this.localeOrSpoilerTag;
            Integer layout = (Integer)this.colorsOrLayout;
            DialogProperties properties = (DialogProperties)this.focusRequesterOrProperties;
            Composer dialogComposer = (Composer)o;
            // ORing with 1 sets the lowest bit before updateChangedFlags. For example, a captured
            // value of 6 becomes 7, and a value of 7 stays 7.
            AlertImageDialogKt.AlertImageDialog(title, onPositive, onPositiveImage, onNegative, onNegativeImage, text, textImage, spoilerStyle, spoilerTag, layout, properties, dialogComposer, RecomposeScopeImplKt.updateChangedFlags(this.inputIdOrChanged | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.defaultFlags);
            return Unit.INSTANCE;
      }
   }
}
