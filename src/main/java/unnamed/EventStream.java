package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/** Turns an event source (the marketing-agreement status) into an Observable to subscribe to. */
public final class EventStream {
    public static Observable<Object> fromSource(ObservableSource<Object> source) {
        return Observable.wrap(source);
    }
}
