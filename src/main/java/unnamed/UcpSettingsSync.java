package unnamed;

import android.text.TextUtils;

import com.dorrarex.passwordmanager.ucp.UcpClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class UcpSettingsSync implements StringConsumer {
    public ConsumerSingleObserver subscription;
    public final UcpClient client;

    public UcpSettingsSync(UcpClient ucpClient) {
        this.client = ucpClient;
    }

    @Override // unnamed.StringConsumer
    public final void accept(String str) {
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
            this.subscription = null;
        }
        if (!TextUtils.isEmpty(str)) {
            AppSettings2 settings = PreferencesProvider.getAppSettings();
            String eventDetails = (String) settings.get(55);
            settings.release();
            if (!str.equals(eventDetails)) {
                SingleMap subscribeOn = new SingleFromObservable(new ObservableWrapper2(new ObservableWrapper2(this.client.statusObservable().observeOn(ExecutorSchedulers.mainThread), new IndexedFunction(10), 0).flatMap(new ActionDispatcher2(8, this, str)), new IndexedFunction(11), 0)).subscribeOn(ExecutorSchedulers.ioThread);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(new IndexedFunction(12), new ErrorConsumer(20));
                subscribeOn.subscribe(observer);
                this.subscription = observer;
            }
        }
    }
}
