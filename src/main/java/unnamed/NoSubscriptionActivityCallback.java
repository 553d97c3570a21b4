package unnamed;

import android.util.Log;
import android.view.View;

import com.dorrarex.passwordmanager.gui.ConnectCloudActivity;
import com.dorrarex.passwordmanager.gui.NoSubscriptionActivity;
import com.dorrarex.passwordmanager.gui.controls.licensing.PurchaseInteractor;
import com.dorrarex.passwordmanager.ucp.UcpClient;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The no-subscription screen's callbacks: kind 0 confirms removing the subscription (the account
 * is signed out on this device in the background and the connection screen opens), kind 1 shows a
 * purchase state (the congratulations once the licence arrived, else the state on the
 * no-subscription view with the buy button on the first price), kind 2 logs a failed state stream.
 */
public final class NoSubscriptionActivityCallback implements Function0<Unit>, Consumer<Object> {
    private final NoSubscriptionActivity activity;
    private final int kind;

    public NoSubscriptionActivityCallback(NoSubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        UcpClient client = activity.ucpClient;
        client.isUnregistering = true;
        AnalyticsEvents.INSTANCE.logKpcDisconnect("user");
        Completable.fromAction(client::unregisterAccount).subscribeOn(Schedulers.io()).subscribe();
        activity.startActivity(ConnectCloudActivity.createIntent(activity));
        activity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public void accept(Object value) {
        if (kind == 2) {
            Log.w("NoSubscriptionActivity", "purchase state stream failed", (Throwable) value);
            return;
        }
        PurchaseInteractor.State state = (PurchaseInteractor.State) value;
        switch (state) {
            case StateLicenseReceived:
                activity.noSubscriptionView.setVisibility(View.GONE);
                activity.licenseCongratulationView.setVisibility(View.VISIBLE);
                return;
            case StateShowRestartDialog:
                ((RestartController) ((AppComponent) DependencyProvider.main()).restartControllerProvider.get())
                        .restart(activity);
                return;
            case StateNotLoggedIn:
                activity.startActivity(ConnectCloudActivity.createIntent(activity));
                return;
            default:
                break;
        }
        activity.licenseCongratulationView.setVisibility(View.GONE);
        activity.noSubscriptionView.setVisibility(View.VISIBLE);
        if (state == PurchaseInteractor.State.StateShowPrice && !activity.subscriptionManager.prices.isEmpty()) {
            SkuData skuData = (SkuData) activity.subscriptionManager.prices.get(0);
            activity.noSubscriptionView.setPrice(skuData);
            activity.noSubscriptionView.setBuyClickListener(new ClickDispatcher3(17, activity, skuData));
        }
        activity.noSubscriptionView.setState(state);
    }
}
