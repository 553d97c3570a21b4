/*
 * Passes downstream only the items that satisfy predicate, both on the push path (onNext and
 * tryOnNext) and on the pull path (poll) over the shared queue.
 */
package unnamed;

public final class FilteringSubscriber extends BaseSubscriber implements ConditionalSubscriber {
   public final ItemPredicate predicate;

   public FilteringSubscriber(DownstreamSubscriber downstreamSubscriber, ItemPredicate predicate) {
      super(downstreamSubscriber);
      this.predicate = predicate;
   }

   @Override
   public final void onNext(Object inItem) {
      // A rejected item used up one unit of demand without delivering anything, so one more is
      // requested from upstream to replace it.
      if (!this.tryOnNext(inItem)) {
         this.subscription.request(1L);
      }
   }

   @Override
   public final Object poll() {
      SubscriberProcessor queue = this.queue;
      while(true) {
         Object item = queue.poll();
         if (item == null || this.predicate.test(item)) {
            return item;
         }

         // In source mode 2 each skipped item is likewise replaced by a request of one while the
         // loop keeps reading.
         if (this.sourceMode == 2) {
            queue.request(1L);
         }
      }
   }

   @Override
   public final boolean tryOnNext(Object inItem) {
      if (this.done) {
         return false;
      } else if (this.sourceMode != 0) {
         this.downstream.onNext((Object)null);
         return true;
      } else {
         boolean matched;
         try {
            matched = this.predicate.test(inItem);
         } catch (Throwable error) {
            this.fail(error);
            // Returning true after fail keeps onNext from requesting another item once the error
            // is reported.
            return true;
         }

         if (matched) {
            this.downstream.onNext(inItem);
         }

         return matched;
      }
   }
}
