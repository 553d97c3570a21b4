/*
 * Adapts a FloatProducer into a Kotlin Function0. Its invoke passes the producer to one of three
 * Compose Material3 helpers, chosen by index, and returns that helper's result.
 */
package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import kotlin.jvm.functions.Function0;

public final class FloatProducerInvoker implements Function0 {
   public final int index;
   public final FloatProducer producer;

   public FloatProducerInvoker(FloatProducer producer, int index) {
      this.index = index;
      this.producer = producer;
   }

   @Override
    public final Object invoke() {
        // Index 0 goes to the outlined text field helper and 1 to the pull-to-refresh helper. Any
        // other value, including a negative one, goes to the text field helper.
        switch(this.index) {
            case 0:
            return OutlinedTextFieldKt.יִ(this.producer);
            case 1:
            return PullToRefreshKt.יּ(this.producer);
            default:
            return TextFieldKt.難經本義(this.producer);
        }
    }
}
