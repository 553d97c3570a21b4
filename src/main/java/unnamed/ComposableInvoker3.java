/*
 * A Function2 that stores a mode number, two ints and three captured objects, then calls one
 * composable chosen by mode when invoked with a composer and a changed value. Constructors either
 * fix the mode (4, 8, 9, 11 or 13) or take it as an argument. The three object slots hold
 * different types per mode, so a constructor's placement of arguments must match the casts that
 * mode's case performs. Some cases pass both ints and the incoming int straight through. Others
 * drop the incoming int and rebuild one int with updateChangedFlags(x | 1).
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker3 implements Function2 {
   /**
    * Values 0 to 19 have their own case; any other value reaches the default TimePicker call.
    */
   public final int mode;
   /**
    * Not only flags: in mode 9 it holds the item index, and in modes 4 and 13 it is the first
    * plain int argument.
    */
   public final int changedFlags;
   /**
    * The three slots are cast in invoke according to mode; a value of the wrong type fails there
    * with ClassCastException, not at construction.
    */
   public final Object captured1;
   public final Object captured0;
   public final Object captured2;
   public final int changed;

   /**
    * secondAction goes to captured0 and firstAction to captured1; case 4 reads them back into the
    * same roles.
    */
   public ComposableInvoker3(int changedFlags, int changed, Function0 firstAction, Function0 secondAction, Function0 thirdAction) {
      this.mode = 4;
      this.changedFlags = changedFlags;
      this.captured1 = firstAction;
      this.captured0 = secondAction;
      this.captured2 = thirdAction;
      this.changed = changed;
   }

   // Dispatches to the composable selected by mode, passing the captured arguments.
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      switch (this.mode) {
         case 0:
            // The incoming int is unboxed and passed through unchanged, along with both stored
            // ints.
            return AccessibilityServiceStateProvider_androidKt.難經本義((LifecycleOwner)this.captured0, (Function1)this.captured2, (Function0)this.captured1, this.changedFlags, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 1: {
            Modifier modifier = (Modifier)this.captured0;
            String text = (String)this.captured1;
            Function1 callback = (Function1)this.captured2;
            Composer composer = (Composer)composerObject;
            ((Integer)changedObject).intValue();
            // changedFlags is ORed with 1 before updateChangedFlags, e.g. 6 becomes 7, while
            // changed is passed raw.
            AgreementScreenKt.AgreementScreen(modifier, text, callback, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.changed);
            return Unit.INSTANCE;
         }
         case 2: {
            Modifier modifier = (Modifier)this.captured0;
            Function1 callback = (Function1)this.captured2;
            Function2 content = (Function2)this.captured1;
            Composer composer = (Composer)composerObject;
            // Unlike cases 1 and 3, this passes the incoming int through unchanged instead of
            // rebuilding flags.
            return AndroidTextContextMenuToolbarProvider_androidKt.יּ(modifier, callback, content, this.changedFlags, this.changed, composer, ((Integer)changedObject).intValue());
         }
         case 3: {
            BaseItem2 item = (BaseItem2)this.captured0;
            Function0 action = (Function0)this.captured1;
            Function2 content = (Function2)this.captured2;
            Composer composer = (Composer)composerObject;
            ((Integer)changedObject).intValue();
            // As in case 1, changedFlags is the value ORed with 1 and changed goes through
            // untouched.
            BaseItemRowKt.BaseItemRow(item, action, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changed);
            return Unit.INSTANCE;
         }
         case 4: {
            Function0 firstAction = (Function0)this.captured1;
            Function0 secondAction = (Function0)this.captured0;
            Function0 thirdAction = (Function0)this.captured2;
            Composer composer = (Composer)composerObject;
            ((Integer)changedObject).intValue();
            // Roles swap compared with cases 1 and 3: here changed is ORed with 1, e.g. 0 becomes
            // 1, and changedFlags is sent as a plain first argument.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            AuthHelper.AutoLoginErrorDialog(this.changedFlags, firstAction, secondAction, thirdAction, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 5:
            return ContextMenuUi_androidKt.יּ((Modifier)this.captured0, (ContextMenuColors)this.captured1, (Function1)this.captured2, this.changedFlags, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 6:
            // captured2 is read as the Modifier and captured1 as the content, the reverse of case
            // 5's slot use for the same target class.
            return ContextMenuUi_androidKt.יִ((ContextMenuColors)this.captured0, (Modifier)this.captured2, (ComposableFunction3)this.captured1, this.changedFlags, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 7:
            return DatePickerKt.ᔈ((Modifier)this.captured0, this.changedFlags, (Function1)this.captured2, (DatePickerColors)this.captured1, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 8:
            return ExposedDropdownMenuPopup_androidKt.יּ((Function0)this.captured1, (PopupPositionProvider)this.captured0, (Function2)this.captured2, this.changedFlags, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 9:
            // changedFlags carries the index set by the LazyLayoutItemProvider constructor;
            // captured2 is the key and captured1 the content type, each passed without a cast.
            return LazyLayoutItemContentFactoryKt.難經本義((LazyLayoutItemProvider)this.captured0, this.captured2, this.changedFlags, this.captured1, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 10:
            // captured0 goes uncast as the first argument, and changedFlags sits second, between
            // the key and the pinned item list.
            return LazyLayoutPinnableItemKt.יִ(this.captured0, this.changedFlags, (LazyLayoutPinnedItemList)this.captured2, (Function2)this.captured1, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 11:
            // The event comes from captured2 and the owner from captured0, matching the
            // Lifecycle.Event constructor's placement.
            return LifecycleEffectKt.ᔈ((Lifecycle.Event)this.captured2, (LifecycleOwner)this.captured0, (Function0)this.captured1, this.changedFlags, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 12:
            return ListItemKt.יּ((List)this.captured0, (Modifier)this.captured2, (Function2)this.captured1, this.changedFlags, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 13: {
            BoxWithConstraintsScope scope = (BoxWithConstraintsScope)this.captured0;
            ConstraintsSpec spec = (ConstraintsSpec)this.captured1;
            Function1 callback = (Function1)this.captured2;
            Composer composer = (Composer)composerObject;
            ((Integer)changedObject).intValue();
            // Same scheme as case 4: changed gets the bit and updateChangedFlags, and changedFlags
            // goes as the second, plain argument.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            LicensesScreenKt.LicensesContent(scope, this.changedFlags, spec, callback, composer, updatedFlags);
            return Unit.INSTANCE;
         }
         case 14: {
            LicensesState state = (LicensesState)this.captured0;
            Modifier modifier = (Modifier)this.captured1;
            Function1 callback = (Function1)this.captured2;
            Composer composer = (Composer)composerObject;
            ((Integer)changedObject).intValue();
            // Same scheme as cases 1 and 3: changedFlags is ORed and rebuilt, and changed is
            // passed last unchanged.
            LicensesScreenKt.LicensesScreen(state, modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changed);
            return Unit.INSTANCE;
         }
         case 15:
            return NavigationDrawerKt.ᒡ((Function2)this.captured0, (Modifier)this.captured2, (Function2)this.captured1, this.changedFlags, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 16:
            // Cases 16 to 19 all read captured0 as the snackbar host state or data, captured2 as
            // Modifier and captured1 as content, across the material and material3 variants.
            return SnackbarHostKt.יּ((SnackbarHostState)this.captured0, (Modifier)this.captured2, (ComposableFunction3)this.captured1, this.changedFlags, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 17:
            return androidx.compose.material.SnackbarHostKt.יּ((SnackbarData)this.captured0, (Modifier)this.captured2, (ComposableFunction3)this.captured1, this.changedFlags, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 18:
            return SnackbarHostKt.難經本義((androidx.compose.material3.SnackbarData)this.captured0, (Modifier)this.captured2, (ComposableFunction3)this.captured1, this.changedFlags, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         case 19:
            return androidx.compose.material.SnackbarHostKt.難經本義((androidx.compose.material.SnackbarHostState)this.captured0, (Modifier)this.captured2, (ComposableFunction3)this.captured1, this.changedFlags, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
         default:
            // Reached for mode 20 and for any value outside 0 to 19, so a mistaken mode lands here
            // and usually fails on a cast.
            return TimePickerKt.ǃ((TimePickerState)this.captured0, (Modifier)this.captured2, (TimePickerColors)this.captured1, this.changedFlags, this.changed, (Composer)composerObject, ((Integer)changedObject).intValue());
      }
   }

   /**
    * Fixes mode 13; spec in captured1 and callback in captured2 match the reads in case 13.
    */
   public ComposableInvoker3(BoxWithConstraintsScope scope, int changedFlags, ConstraintsSpec spec, Function1 callback, int changed) {
      this.mode = 13;
      this.captured0 = scope;
      this.changedFlags = changedFlags;
      this.captured1 = spec;
      this.captured2 = callback;
      this.changed = changed;
   }

   /**
    * The index is stored in changedFlags, and key and contentType keep the slots case 9 reads them
    * from.
    */
   public ComposableInvoker3(LazyLayoutItemProvider provider, Object key, int index, Object contentType, int changed) {
      this.mode = 9;
      this.captured0 = provider;
      this.captured2 = key;
      this.changedFlags = index;
      this.captured1 = contentType;
      this.changed = changed;
   }

   /**
    * Fixes mode 11, storing the event in captured2 and the owner in captured0.
    */
   public ComposableInvoker3(Lifecycle.Event event, LifecycleOwner owner, Function0 action, int changedFlags, int changed) {
      this.mode = 11;
      this.captured2 = event;
      this.captured0 = owner;
      this.captured1 = action;
      this.changedFlags = changedFlags;
      this.changed = changed;
   }

   /**
    * The caller picks mode; the second object argument lands in captured2 and the third in
    * captured1, so argument order does not follow slot order.
    */
   public ComposableInvoker3(Object first, int changedFlags, Object third, Object second, int changed, int mode) {
      this.mode = mode;
      this.captured0 = first;
      this.changedFlags = changedFlags;
      this.captured2 = third;
      this.captured1 = second;
      this.changed = changed;
   }

   /**
    * The third argument is typed LambdaFunction and goes to captured2, the slot callback-style
    * cases read; mode must be one whose case expects that type there.
    */
   public ComposableInvoker3(Object first, Object second, LambdaFunction third, int changedFlags, int changed, int mode) {
      this.mode = mode;
      this.captured0 = first;
      this.captured1 = second;
      this.captured2 = third;
      this.changedFlags = changedFlags;
      this.changed = changed;
   }

   public ComposableInvoker3(Object first, Object third, Object second, int changedFlags, int changed, int mode) {
      this.mode = mode;
      this.captured0 = first;
      this.captured2 = third;
      this.captured1 = second;
      this.changedFlags = changedFlags;
      this.changed = changed;
   }

   /**
    * Fixes mode 8, with the action in captured1, provider in captured0 and content in captured2,
    * as case 8 expects.
    */
   public ComposableInvoker3(Function0 action, PopupPositionProvider provider, Function2 content, int changedFlags, int changed) {
      this.mode = 8;
      this.captured1 = action;
      this.captured0 = provider;
      this.captured2 = content;
      this.changedFlags = changedFlags;
      this.changed = changed;
   }
}
