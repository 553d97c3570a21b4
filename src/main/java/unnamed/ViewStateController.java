package unnamed;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

/**
 * MVIKotlin's Store under the name these sources give it: openSession observes the states and
 * openSessionLazy the labels, each returning the Disposable that ends the subscription.
 */
public interface ViewStateController extends Store<Object, Object, Object> {
    default Disposable openSession(Observer<Object> observer) {
        return states(observer);
    }

    default Disposable openSessionLazy(Observer<Object> observer) {
        return labels(observer);
    }
}
