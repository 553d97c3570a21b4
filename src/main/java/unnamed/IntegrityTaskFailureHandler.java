/*
 * Rewrites exceptions before passing them to super.a. An exception of type af is replaced by a
 * StandardIntegrityException that wraps it, with code -2 when u1421.יּ(manager) returns true and
 * -9 otherwise; every other exception goes to super.a unchanged.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.StandardIntegrityException;

public abstract class IntegrityTaskFailureHandler extends com.google.android.play.integrity.internal.t {

   public IntegrityTaskFailureHandler(final com.google.android.play.core.integrity.u1421 manager,
         final TaskCompletionSource taskCompletionSource) {
      super(taskCompletionSource);
      this.manager = manager;
   }

   @Override
   public final void a(final Exception exception) {
      // Returning right after each super.a call ensures super.a runs exactly once per failure.
      if (!(exception instanceof com.google.android.play.integrity.internal.af)) {
         super.a(exception);
         return;
      }
      final com.google.android.play.core.integrity.u1421 manager = this.manager;
      if (com.google.android.play.core.integrity.u1421.יּ(manager)) {
         super.a(new StandardIntegrityException(-2, exception));
         return;
      }
      super.a(new StandardIntegrityException(-9, exception));
   }

   public final com.google.android.play.core.integrity.u1421 manager;
}
