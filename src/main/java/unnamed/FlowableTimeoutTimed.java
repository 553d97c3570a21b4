/*
 * Subscribes the upstream through one of three timed subscribers, and each one wraps the
 * downstream in a SerializedSubscriber. The constructor fixes timeout and period at 1 second and
 * maxSize at Integer.MAX_VALUE. An instance built by this constructor therefore always takes the
 * first branch of subscribeActual, which passes the scheduler rather than a worker.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class FlowableTimeoutTimed extends NonNullSource {
   public final long timeout;
   public final long period;
   public final TimeUnit unit;
   public final Scheduler3 scheduler;
   public final Callable callable;
   /**
    * Integer.MAX_VALUE means no size bound. Any other value sends subscribeActual down the branch
    * that creates a worker.
    */
   public final int maxSize;

   public FlowableTimeoutTimed(io.reactivex.internal.operators.flowable.ufb1d source, Scheduler3 scheduler, Callable other) {
      super(source);
      TimeUnit unit = TimeUnit.SECONDS;
      this.timeout = 1L;
      this.period = 1L;
      this.unit = unit;
      this.scheduler = scheduler;
      this.callable = other;
      this.maxSize = Integer.MAX_VALUE;
   }

   @Override
   public final void subscribeActual(SubscriberContract instance) {
      BaseScheduler worker;
      long lastTime = this.timeout;
      long startTime = this.period;
      // When timeout and period are equal and there is no size bound, no worker is needed, so the
      // scheduler itself goes to the subscriber.
      if (lastTime == startTime && this.maxSize == Integer.MAX_VALUE) {
         final SerializedSubscriber serialized = new SerializedSubscriber(instance);
         TimeUnit unit = this.unit;
         Scheduler3 executor = this.scheduler;
         Callable other = this.callable;
         this.source.subscribe(new TimeoutTimedSubscriber(serialized, other, lastTime, unit, executor));
      } else {
         // A worker is created only for the bounded or restarting variants, and it is handed to
         // the chosen subscriber.
         worker = this.scheduler.createWorker();
         lastTime = this.timeout;
         startTime = this.period;
         // Equal timeout and period with a size bound select the bounded subscriber, which
         // receives maxSize.
         if (lastTime == startTime) {
            final SerializedSubscriber serialized = new SerializedSubscriber(instance);
            final TimeUnit unit = this.unit;
            int maxSize = this.maxSize;
            Callable other = this.callable;
            this.source.subscribe(new TimeoutTimedBoundedSubscriber(serialized, other, lastTime, unit, maxSize, worker));
         } else {
            final SerializedSubscriber serialized = new SerializedSubscriber(instance);
            Callable other = this.callable;
            TimeUnit unit = this.unit;
            this.source.subscribe(new TimeoutTimedRestartingSubscriber(serialized, other, lastTime, startTime, unit, worker));
         }
      }
   }
}
