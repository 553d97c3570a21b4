/*
 * Returns one value for an integer index fixed at construction: UI defaults, serializers, a regex,
 * a reflective field handle or a main-thread Handler. Indexes 15 to 17 always throw
 * IllegalStateException naming a missing UI kit value. Indexes 8, 14 and 22 build a new object on
 * each invoke, and any index past 28 reaches the default case.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.room.TriggerBasedInvalidationTracker;

import com.dorrarex.platform.components.common.ui.utils.Text;
import com.dorrarex.platform.components.licensing.data.model.dto.migration.TicketBodyRawDto;
import com.dorrarex.platform.components.licensing.data.model.dto.migration.TicketHeaderRawDto;

import java.lang.reflect.AccessibleObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class UiKitFactory implements Function0 {
   /**
    * Selects the branch in invoke. Unlisted values, negatives included, reach the default case.
    */
   public final int index;

   public UiKitFactory(int index) {
      this.index = index;
   }

   public final Object invoke() {
      switch (this.index) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            return SurfaceKt.難經本義();
         case 2:
            return Unit.INSTANCE;
         case 3:
            return Text.PluralStringResource.argsSerializer();
         case 4:
            return Text.StringResource.argsSerializer();
         case 5:
            return TextContextMenuProviderKt.難經本義();
         case 6:
            return TextContextMenuProviderKt.יִ();
         case 7:
            return TextFieldSelectionState.ᴸ();
         case 8:
            // Case-insensitive pattern for names that are exactly id or that join id to other text
            // with an underscore or hyphen. user_id, ID and id-card match it, while userId
            // contains no match.
            return new Regex("^id$|.+[_-]id|id[_-].+", RegexOption.IGNORE_CASE);
         case 9:
            return TextKt.יּ();
         case 10:
            return androidx.compose.material.TextKt.ᐪ();
         case 11:
            return TextLinkScope.ᔈ();
         case 12:
            return TextLinkScope.ᗮ();
         case 13:
            return TextSelectionColorsKt.難經本義();
         case 14: {
            int initFlag = TextShadowSupport.initFlag;
            // Reflective access to TextView's shadow radius; null when it is unavailable
            AccessibleObject field = null;
            try {
               // Looks up TextView's private shadow radius field. Any failure, such as the field
               // not existing or access being denied, leaves the result null.
               field = TextView.class.getDeclaredField("mShadowRadius");
               // Access is enabled once here, so later reflective reads of the field skip the
               // language access check.
               if (!field.isAccessible()) {
                  field.setAccessible(true);
               }
            } catch (Throwable e) {
            }
            return field;
         }
         case 15:
            // These three cases mean the expected UI kit value was never supplied. Invoking them
            // throws rather than returning a default.
            throw new IllegalStateException("No UiKitColors provided");
         case 16:
            throw new IllegalStateException("No UiKitTypography provided");
         case 17:
            throw new IllegalStateException("No UiKitDayNightColors provided");
         case 18:
            return TicketBodyRawDto.serializer();
         case 19:
            return TicketBodyRawDto.signingModeSerializer();
         case 20:
            return TicketHeaderRawDto.compressionTypeSerializer();
         case 21:
            return TicketHeaderRawDto.serializer();
         case 22:
            // Each call creates a Handler bound to the main looper, so work posted to it runs on
            // the main thread.
            return new Handler(Looper.getMainLooper());
         case 23:
            return TopAppBarDefaults.ᐟ();
         case 24:
            return TopAppBarDefaults.難經本義();
         case 25:
            return TopAppBarDefaults.יּ();
         case 26:
            return TopAppBarDefaults.יִ();
         case 27:
            return TransitionKt.ᐟ();
         case 28:
            return TriggerBasedInvalidationTracker.ᐡ();
         default:
            // Catches index 29 and every unlisted value, so an out-of-range index returns this
            // result instead of failing.
            return TriggerBasedInvalidationTracker.יִ();
      }
   }
}
