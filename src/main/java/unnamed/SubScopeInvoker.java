/*
 * Function0 that calls one of two static SubScope methods on the stored scope. Index 0 takes the
 * first, and every other index, negatives included, takes the second.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.kodein.di.bindings.SubScope;

public final class SubScopeInvoker implements Function0 {
   public final int index;
   public final SubScope scope;

   public SubScopeInvoker(SubScope scope, int index) {
      this.index = index;
      this.scope = scope;
   }

   public final Object invoke() {
      switch (this.index) {
         case 0:
            return SubScope.יִ(this.scope);
         default:
            return SubScope.難經本義(this.scope);
      }
   }
}
