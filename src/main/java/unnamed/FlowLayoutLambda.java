/*
 * Captures the arguments of a flow row or a flow column call so they can be replayed later as a
 * two-argument function. Each constructor stores its arguments and sets mode. invoke then switches
 * on mode and passes the stored values, plus the Composer and int it receives, to FlowLayoutKt.יִ
 * for the column constructor or to FlowLayoutKt.ᒽ for the row one, and returns that call's result.
 * The casts inside invoke hold only because each constructor stores the alignment and overflow
 * subtype that its branch expects.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class FlowLayoutLambda implements Function2 {

   /**
    * Set to 1 by the row constructor and 0 by the column one; invoke treats every value other than
    * 0 as a row.
    */
   public final int mode;

   public final Modifier modifier;
   public final Arrangement.Horizontal horizontalArrangement;
   public final Arrangement.Vertical verticalArrangement;
   /**
    * Kept as Object because it holds an Alignment.Vertical for rows and an Alignment.Horizontal
    * for columns; invoke casts it back according to mode.
    */
   public final Object alignment;
   /**
    * Holds the per-row or per-column item limit, depending on which constructor ran.
    */
   public final int maxItemsInMainAxis;
   public final int maxLines;
   public final FlowLayoutOverflow overflow;
   public final ComposableFunction3 content;
   public final int changedFlags;
   public final int defaultFlags;

   /** Creates the lambda for a flow row. */
   public FlowLayoutLambda( final Modifier modifier, final Arrangement.Horizontal horizontalArrangement,
      final Arrangement.Vertical verticalArrangement, final Alignment.Vertical verticalAlignment,
      final int maxItemsInEachRow, final int maxLines, final FlowRowOverflow overflow,
      final ComposableFunction3 content, final int changedFlags, final int defaultFlags ) {
      mode = 1;
      this.modifier = modifier;
      this.horizontalArrangement = horizontalArrangement;
      this.verticalArrangement = verticalArrangement;
      this.alignment = verticalAlignment;
      this.maxItemsInMainAxis = maxItemsInEachRow;
      this.maxLines = maxLines;
      this.overflow = overflow;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /** Creates the lambda for a flow column. */
   public FlowLayoutLambda( final Modifier modifier, final Arrangement.Vertical verticalArrangement,
      final Arrangement.Horizontal horizontalArrangement, final Alignment.Horizontal horizontalAlignment,
      final int maxItemsInEachColumn, final int maxLines, final FlowColumnOverflow overflow,
      final ComposableFunction3 content, final int changedFlags, final int defaultFlags ) {
      mode = 0;
      this.modifier = modifier;
      this.verticalArrangement = verticalArrangement;
      this.horizontalArrangement = horizontalArrangement;
      this.alignment = horizontalAlignment;
      this.maxItemsInMainAxis = maxItemsInEachColumn;
      this.maxLines = maxLines;
      this.overflow = overflow;
      this.content = content;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   /**
    * The first argument must be a Composer and the second an Integer: the (int) cast unboxes it,
    * so null throws NullPointerException and any other type throws ClassCastException.
    */
   @Override public final Object invoke( final Object obj1, final Object obj2 ) {
      switch ( mode ) {

      case 0: return FlowLayoutKt.יִ( /* Column */
         modifier,
         verticalArrangement,
         horizontalArrangement,
         ( Alignment.Horizontal ) alignment,
         maxItemsInMainAxis, maxLines,
         ( FlowColumnOverflow ) overflow, content,
         changedFlags, defaultFlags, (Composer) obj1, (int) obj2
      );

      default: return FlowLayoutKt.ᒽ( /* Row */
         modifier,
         horizontalArrangement,
         verticalArrangement,
         ( Alignment.Vertical ) alignment,
         maxItemsInMainAxis, maxLines,
         ( FlowRowOverflow ) overflow, content,
         changedFlags, defaultFlags, (Composer) obj1, (int) obj2
      );
      }
   }
}
