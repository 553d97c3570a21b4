/*
 * Runs side-effect callbacks for each signal of a conditional reactive stream before passing the
 * signal downstream: values go to the next consumer, errors to the error consumer, completion to
 * the complete action, and the after-terminate action runs once a terminal signal has been
 * delivered. The inherited done flag is what stops further signals; after it is set, values are
 * dropped and errors go to the global reporter. In fused mode values are not pushed through onNext
 * but pulled through poll, which applies the same callbacks to each value taken from the inherited
 * queue.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class DoOnEachFuseableSubscriber extends ConditionalSubscriberBase {
   public final ResultConsumer onNextConsumer;
   public final IntentSenderAction onCompleteAction;
   public final IntentSenderAction onAfterTerminate;
   public final ResultConsumer onErrorConsumer;

   public DoOnEachFuseableSubscriber(ConditionalSubscriber actual, ResultConsumer onNext, ResultConsumer onError, EmptyAction onComplete, IntentSenderAction afterTerminate) {
      super(actual);
      this.onNextConsumer = onNext;
      this.onErrorConsumer = onError;
      this.onCompleteAction = onComplete;
      this.onAfterTerminate = afterTerminate;
   }

   @Override
   public final void onComplete() {
      if (!this.done) {
         try {
            // If the complete action throws, the failure is handed to fail and this method returns
            // before done is set or downstream is completed.
            this.onCompleteAction.run();
         } catch (Throwable e) {
            this.fail(e);
            return;
         }

         // done is set before forwarding, so a re-entrant onComplete from downstream is ignored
         // and a re-entrant onError is only reported, never delivered twice.
         this.done = true;
         this.downstream.onComplete();

         try {
            this.onAfterTerminate.run();
         } catch (Throwable e) {
            // Downstream has already terminated, so an error from the after-terminate action
            // cannot be delivered to it; whatever throwIfFatal lets through goes to reportError.
            LazyFactory.throwIfFatal(e);
            CommonUtils3.reportError(e);
         }
      }

   }

   @Override
   public final void onError(Throwable error) {
      if (this.done) {
         CommonUtils3.reportError(error);
      } else {
         boolean handled = false;
         // done is set before the consumer runs, so the stream counts as terminated even if the
         // consumer throws.
         this.done = true;

         try {
            this.onErrorConsumer.accept(error);
            handled = true;
         } catch (Throwable e) {
            LazyFactory.throwIfFatal(e);
            // When the error consumer itself throws, downstream receives both errors in one
            // CompositeException and handled stays false, so the plain error is not sent a second
            // time.
            this.downstream.onError(new CompositeException(error, e));
         }

         if (handled) {
            this.downstream.onError(error);
         }

         try {
            this.onAfterTerminate.run();
         } catch (Throwable e) {
            LazyFactory.throwIfFatal(e);
            CommonUtils3.reportError(e);
         }
      }

   }

   @Override
   public final void onNext(Object value) {
      if (!this.done) {
         // A nonzero sourceMode means values are drained through poll, so only a null signal is
         // passed on here; the next consumer runs later, when poll hands out the value.
         if (this.sourceMode != 0) {
            this.downstream.onNext((Object)null);
         } else {
            try {
               this.onNextConsumer.accept(value);
            } catch (Throwable e) {
               this.fail(e);
               return;
            }
            this.downstream.onNext(value);
         }
      }

   }

   @Override
   public final Object poll() {
      try {
         ResultConsumer errorConsumer = this.onErrorConsumer;

         Object value;
         try {
            // A failing queue poll is first shown to the error consumer and then rethrown; if the
            // consumer also throws, both are thrown together as a CompositeException.
            value = this.queue.poll();
         } catch (Throwable e) {
            LazyFactory.throwIfFatal(e);

            try {
               errorConsumer.accept(e);
            } catch (Throwable inner) {
               throw new CompositeException(e, inner);
            }

            Throwable terminated = io.reactivex.internal.util.u96e3u7d93u672cu7fa9.難經本義;
            throw e;
         }

         IntentSenderAction afterTerminate = this.onAfterTerminate;
         // For every non-null value the next consumer runs and then the after-terminate action. If
         // the consumer throws, the finally block still runs the after-terminate action after the
         // error consumer has seen the failure and before it is rethrown.
         if (value != null) {
            try {
               this.onNextConsumer.accept(value);
            } catch (Throwable e) {
               Throwable original = e;

               try {
                  LazyFactory.throwIfFatal(e);

                  try {
                     errorConsumer.accept(e);
                  } catch (Throwable inner) {
                     throw new CompositeException(original, inner);
                  }

                  Throwable terminated = io.reactivex.internal.util.u96e3u7d93u672cu7fa9.難經本義;
                  throw e;
               } finally {
                  afterTerminate.run();
               }
            }

            afterTerminate.run();
         } else if (this.sourceMode == 1) {
            this.onCompleteAction.run();
            afterTerminate.run();
         }

         return value;
      } catch (Throwable e) {
         // Checked throwables from the actions leave unwrapped through sneakyThrow, because poll
         // declares none.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final boolean tryOnNext(Object value) {
      if (this.done) {
         return false;
      } else {
         try {
            // false tells the caller the value was not taken; this happens when the stream is done
            // or when the next consumer throws, in which case the failure also goes to fail.
            this.onNextConsumer.accept(value);
         } catch (Throwable e) {
            this.fail(e);
            return false;
         }
         return this.downstream.tryOnNext(value);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
