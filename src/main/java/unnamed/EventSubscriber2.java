/*
 * Invokes one reflected subscriber method on a fixed target for each event dispatched from a Guava
 * EventBus. dispatch2 turns reflection failures into Errors that carry the event's text. It
 * rethrows an Error thrown by the method unwrapped, and any other failure without declaring it.
 * equals and hashCode compare the target by identity plus the Method, so two registrations of the
 * same method on the same object count as one subscriber.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class EventSubscriber2 {
   public final EventBus bus;
   public final Object target;
   public final Method method;
   public final Executor executor;

   public EventSubscriber2(EventBus bus, Object target, Method method) {
      this.bus = bus;
      this.target = Preconditions.checkNotNull(target);
      this.method = method;
      // Made accessible once here, so non-public subscriber methods can be invoked on every
      // dispatch without an access failure.
      method.setAccessible(true);
      this.executor = bus.executor();
   }

   public void dispatch2(Object event) {
      try {
         try {
            this.method.invoke(this.target, Preconditions.checkNotNull(event));
         } catch (IllegalArgumentException e) {
            String description = String.valueOf(event);
            throw new Error("Method rejected target/argument: " + description, e);
         } catch (IllegalAccessException e) {
            String description = String.valueOf(event);
            throw new Error("Method became inaccessible: " + description, e);
         } catch (InvocationTargetException e) {
            // An Error raised inside the subscriber is rethrown as is; any other cause stays
            // wrapped in the InvocationTargetException and is thrown unchecked through
            // sneakyThrow.
            if (e.getCause() instanceof Error) {
               throw (Error)e.getCause();
            } else {
               throw e;
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof EventSubscriber2) {
         EventSubscriber2 that = (EventSubscriber2)other;
         if (this.target == that.target && this.method.equals(that.method)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Uses identityHashCode to match the == comparison of targets in equals; for example, a
      // method hash of 1 gives (1 + 31) * 31 = 992, plus the target's identity hash.
      int hash = (this.method.hashCode() + 31) * 31;
      return hash + System.identityHashCode(this.target);
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
