/*
 * Observable source whose subscribe behavior depends on kind. Kind 0 calls a Callable for a source
 * and subscribes to it, 1 emits an array, 2 emits an Iterable, 3 subscribes the flowable value
 * with new kl1(observer, 1), and any other kind subscribes the value directly. Kinds 1 and 2 give
 * the observer a subscription object first, then emit only while it is not cancelled. Errors from
 * the supplier or iterator are rethrown if fatal and otherwise sent to onError.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class ObservableCreator extends ux3 {

  /**
   * Its type depends on kind: a Callable, an Object array, an Iterable, or a source to subscribe
   * to.
   */
  public final Object value;

  public final int kind;

  public ObservableCreator(Object value, int kind) {
    super();
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final void ᵋ(ObserverSink observer) {
    switch (this.kind) {
      case 0:
        {
          dz3 o;
          try {
            o = (dz3) ((Callable) value).call();
            PhotoUtils.checkNotNullWithMessage(o, "null ObservableSource supplied");
          } catch (Throwable ex) {
            LazyFactory.throwIfFatal(ex);
            // When the supplier fails, the observer gets an empty disposable followed by the
            // error, and nothing is subscribed.
            EmptyDisposable.error(ex, observer);
            return;
          }

          o.subscribe(observer);
          break;
        }
      case 1:
        {
          Object[] array = (Object[]) value;
          ArraySubscription parent = new ArraySubscription(observer, array);
          observer.onSubscribe(parent);

          // If onSubscribe marked the subscription done, emission is skipped entirely.
          if (parent.done) {
            return;
          }

          int e = array.length;
          for (int i = 0; i < e; i++) {
            if (parent.cancelled) {
              return;
            }
            Object obj = array[i];

            // A null element ends the stream with an error built from "The element at index ", the
            // index and " is null". For example, a null at index 2 names index 2, and later
            // elements are never sent.
            if (obj == null) {
              parent.downstream.onError(
                  new NullPointerException(ComposeNodeUpdater.message(i,"The element at index "," is null")));
              return;
            }

            parent.downstream.onNext(obj);
          }

          if (!parent.cancelled) {
            parent.downstream.onComplete();
          }
          break;
        }
      case 2:
        {
          Iterator<?> it;
          boolean b;
          try {
            it = ((Iterable<?>) value).iterator();

            // hasNext runs inside the try, so an iterator that fails immediately is reported
            // before any subscription object is created.
            b = it.hasNext();
          } catch (Throwable ex) {
            LazyFactory.throwIfFatal(ex);
            EmptyDisposable.error(ex, observer);
            return;
          }

          // An empty Iterable completes at once without creating a subscription.
          if (!b) {
            EmptyDisposable.complete(observer);
            return;
          }

          IterableSubscription parent = new IterableSubscription(observer, it);
          observer.onSubscribe(parent);

          if (parent.done) {
            return;
          }

          for (; ; ) {
            if (parent.cancelled) {
              return;
            }
            Object v;

            try {
              v = parent.iterator.next();
              PhotoUtils.checkNotNullWithMessage(v, "The iterator returned a null value");
            } catch (Throwable ex) {
              LazyFactory.throwIfFatal(ex);
              parent.downstream.onError(ex);
              return;
            }

            parent.downstream.onNext(v);

            // Cancellation is checked again after onNext because the downstream may cancel from
            // inside it, and hasNext must not run after that.
            if (parent.cancelled) {
              return;
            }

            try {
              b = parent.iterator.hasNext();
            } catch (Throwable ex) {
              LazyFactory.throwIfFatal(ex);
              parent.downstream.onError(ex);
              return;
            }

            if (!b) {
              break;
            }
          }

          if (!parent.cancelled) {
            parent.downstream.onComplete();
          }
          break;
        }
      case 3:
        {
          ((io.reactivex.internal.operators.flowable.u14bd) value)
              .subscribe(new kl1(observer, 1));
          break;
        }
      default:
        {
          ((dz3) value).subscribe(observer);
        }
    }
  }
}
