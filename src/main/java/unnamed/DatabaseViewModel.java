/*
 * Combines three streams into one: mapped items, database-empty changes from a
 * DatabaseEmptyEmitter, and mapped choice state. The subscription starts in the constructor, runs
 * upstream work on the io scheduler and delivers on SchedulerHolder's scheduler. A
 * CallbackAdapter3 bound to this view model receives the results, and onCleared disposes the
 * subscription.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrarex.passwordmanager.bl.database.Database;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableDistinct;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.concurrent.Callable;

public final class DatabaseViewModel extends ViewModel {
    public final MutableLiveData databaseOpenChangeLiveData = new MutableLiveData();
    public LambdaObserver subscription;

    public DatabaseViewModel(Observable itemStream, Database database, FcmChoiceController choiceController) {
        SelectorFactory mapper1 = new SelectorFactory(7);
        itemStream.getClass();
        Observable flat1 = itemStream.map(mapper1);

        Observable dbEmpty = Observable.create(new DatabaseEmptyEmitter(database));
        Callable collections = Functions.createHashSet();
        ObjectHelper.requireNonNull(collections, "collectionSupplier is null");
        // ObservableDistinct with the identity key and a fresh HashSet per subscriber drops any
        // value seen before, not just consecutive repeats: true, false, true gives true, false.
        ObservableDistinct dbObservable = new ObservableDistinct(dbEmpty, Functions.identity(), collections);

        StateSubject choiceStream = choiceController.choiceSubject;
        SelectorFactory mapper2 = new SelectorFactory(8);
        choiceStream.getClass();
        Observable flat2 = choiceStream.map(mapper2);

        SelectorFactory combiner = new SelectorFactory(9);
        // combineLatest emits only after all three sources have emitted once. After that, a new
        // value from any source emits again, and the combiner receives the latest value from each.
        this.subscription = (LambdaObserver) Observable.combineLatest(
                        Functions.toFunction(combiner), Flowable.bufferSize(),
                        flat1, dbObservable, flat2)
                .subscribeOn(Schedulers.io())
                .observeOn(SchedulerHolder.getScheduler())
                .subscribe(
                        new CallbackAdapter3(this, 28),
                        new CallbackDispatcher(13),
                        Functions.EMPTY_ACTION);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing stops the upstream work; clearing the field makes a repeat call do nothing.
        Disposable d = this.subscription;
        if (d != null) {
            d.dispose();
            this.subscription = null;
        }
    }
}
