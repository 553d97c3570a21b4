/*
 * Turns Database change notifications into an RxJava stream of booleans, each true when
 * getLicenseLimit() returns 0. subscribe keeps the emitter, registers with
 * database.changeListeners and emits the current value at once. Each later onDataChanged emits a
 * fresh value through the stored emitter.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.database.Database;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Проверять Database на наличие записей в базе данных
 * и оповещать об этом слушателей.
 */
public final class DatabaseEmptyEmitter implements ObservableOnSubscribe, DataChangeListener {
    public final Database database;
    public ObservableEmitter observer;

    public DatabaseEmptyEmitter(Database database) {
        this.database = database;
    }

    @Override
    public final void onDataChanged() {
        // Nothing is emitted until subscribe has stored an emitter.
        ObservableEmitter t = observer;
        if (t != null) {
            t.onNext(Boolean.valueOf(database.getLicenseLimit() == 0));
        }
    }

    // io.reactivex.ObservableOnSubscribe
    @Override
    public void subscribe(ObservableEmitter eventsEmitter) {
        if (!eventsEmitter.isDisposed()) {
            observer = eventsEmitter;
            Database database = this.database;
            database.changeListeners.add(this);
            observer.onNext(Boolean.valueOf(database.getLicenseLimit() == 0));
        }

        // The cancel action is set even when the emitter was already disposed and nothing was
        // registered.
        eventsEmitter.setCancellable(new CancelAction(this, 1));
    }
}
