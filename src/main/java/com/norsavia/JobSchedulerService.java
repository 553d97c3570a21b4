/*
 * Runs a scheduled job by first checking the application taken from the context. If it is already
 * initialized, the job ends at once by returning false. Otherwise an observer chain is subscribed
 * to the application's observable, afterSubscribe is called, and true keeps the job running. A
 * failure during subscription surfaces as a NullPointerException that carries the original cause.
 */
package com.norsavia;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.ErrorConsumer;
import unnamed.JobResultConsumer;
import unnamed.MapperFunction;
import unnamed.MappingObserver;
import unnamed.RxErrors;
import unnamed.SingleAdapterObserver;
import unnamed.SourceObservable;

@NotObfuscated
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class JobSchedulerService extends JobService {
    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        BaseKpmApplication bkp = BaseKpmApplication.fromContext(getApplicationContext());
        if (bkp.isInitialized()) {
            // The list is always empty; any element here would fail
            Iterator iterator = this.items.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    getApplicationContext();
                    throw null;
                }
                throw new ClassCastException();
            }
        } else {
            // Data flows from source through MappingObserver, which applies mapper, then through
            // SingleAdapterObserver into observer, which passes a result to onSuccess (holding
            // this service and the job parameters) or an error to onError.
            SourceObservable source = bkp.getObservable();
            MapperFunction mapper = new MapperFunction(28);
            JobResultConsumer onSuccess = new JobResultConsumer(this, jobParameters);
            ErrorConsumer onError = new ErrorConsumer(3);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            try {
                SingleAdapterObserver adapter = new SingleAdapterObserver(observer, 1);
                try {
                    source.subscribe(new MappingObserver(adapter, mapper, 1));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Other throwables go to throwIfFatal first, are then reported, and are
                    // rethrown as a NullPointerException whose cause is the original error.
                    RxErrors.throwIfFatal(e);
                    RxErrors.reportError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                RxErrors.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            // Reached only when subscribe returned normally.
            bkp.afterSubscribe();
            // True keeps the job active after this method returns, until jobFinished is called for
            // these parameters.
            return true;
        }
        // Returning false tells the system the job is finished when this method returns.
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // False asks the system not to reschedule the job when it is stopped.
        return false;
    }

    public static final int DEFAULT_VALUE = 0;
    public final List items;

    {
        // Collections.EMPTY_LIST is immutable, so items stays empty for the life of the service.
        this.items = Collections.EMPTY_LIST;
    }
}
