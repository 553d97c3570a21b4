package unnamed;

import android.text.TextUtils;

import com.dorrarex.passwordmanager.ucp.UcpClient;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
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
                // The token is reported once the client is connected; the first report taken ends
                // the chain (linkDevice has already stored it).
                Single<Object> subscribeOn = this.client.statusObservable().observeOn(ExecutorSchedulers.ioThread).filter(status -> status == com.dorrarex.kpm.ucp.UcpConnectionStatus.Connected).flatMap(status -> linkDevice(str)).filter(linked -> Boolean.TRUE.equals(linked)).firstOrError().subscribeOn(ExecutorSchedulers.ioThread);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(Functions.emptyConsumer(), new ErrorConsumer(20));
                subscribeOn.subscribe(observer);
                this.subscription = observer;
            }
        }
    }

    /**
     * ActionDispatcher2's kind 8 (that merge stays out): reports the push token to UCP and, once it
     * is taken, stores it as the reported one, so a failed report leaves the setting untouched.
     */
    public final Observable<Object> linkDevice(String token) {
        boolean isDeviceLinkSuccess = this.client.registerPushService(token);
        if (isDeviceLinkSuccess) {
            AppSettings2 settings = PreferencesProvider.getAppSettings();
            settings.set(55, token);
            settings.commit();
            settings.release();
        }
        return Observable.just(isDeviceLinkSuccess);
    }
}
