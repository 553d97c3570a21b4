/*
 * Bundles five RxJava Action bodies in one class, each using a captured receiver and argument,
 * chosen by kind. One starts InvisibleActivity once per batch of pending requests, and one removes
 * an item's observer. The others launch a status resolution, record a recent web account in the
 * database, or report a success to a listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import com.huawei.hms.support.api.client.Status;
import com.dorrarex.iap.data.activity.InvisibleActivity;
import com.dorrarex.passwordmanager.bl.BlConstants;
import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.RecentWebAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;
import com.dorrarex.passwordmanager.domain.model.ItemId;
import com.dorrarex.passwordmanager.gui.MainActivity;
import com.dorrarex.passwordmanager.mainscreen.viewmodel.BaseSecureItemsViewModel;

import kotlin.Unit;

public final class RetryFunction2 implements io.reactivex.functions.Action {
    // selects which of the bundled actions run() performs
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public RetryFunction2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() throws IntentSender.SendIntentException {
        switch (this.kind) {
            case 0:
                ActivityRepositoryImpl chromeLoadRetrier = (ActivityRepositoryImpl) this.receiver;
                Activity activity = (Activity) this.argument;
                // The lock on the event bus makes the count check and the start one step, and the
                // GENERATION extra carries the bus's current reset count. Only the call that moves
                // pendingCount from 0 to 1 starts the activity; a second call sees 1, raises it to
                // 2 and starts nothing.
                synchronized (ActivityEventBus.INSTANCE) {
                    if (chromeLoadRetrier.pendingCount.getAndIncrement() == 0) {
                        Intent intent = new Intent(chromeLoadRetrier.context, (Class<?>) InvisibleActivity.class);
                        intent.putExtra("GENERATION", ActivityEventBus.INSTANCE.getResetCount().get());
                        // Without an Activity the start goes through the stored context, which
                        // Android requires to carry FLAG_ACTIVITY_NEW_TASK.
                        if (activity == null) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            chromeLoadRetrier.context.startActivity(intent);
                        } else {
                            activity.startActivity(intent);
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            case 1:
                BaseSecureItemsViewModel baseSecureItemsViewModel = (BaseSecureItemsViewModel) this.receiver;
                ItemId itemId = (ItemId) this.argument;
                // Removes the entry kept under this item id from observersById.
                baseSecureItemsViewModel.observersById.remove(itemId);
                return;
            // Launches the status's resolution with request code 321. A failure to send surfaces
            // as the SendIntentException declared on run().
            case 2:
                ((Status) this.receiver).startResolutionForResult((Activity) this.argument, 321);
                return;
            case 3:
                IWebAccount iWebAccount = (IWebAccount) this.receiver;
                Guid guid = (Guid) this.argument;
                int zero = MainActivity.ZERO;
                // The record pairs the account's own guid with the captured guid.
                RecentWebAccount recentWebAccount = new RecentWebAccount(iWebAccount.getGuid(), guid);
                Variant.getInstance();
                Database database = Database.getInstance();
                // If beginTransaction returns false, the record is dropped without any error.
                if (database.beginTransaction()) {
                    EntityRepository2 accessor = database.otherEntityStore;
                    try {
                        accessor.getDatabase().nativeAddRecentWebAccount(recentWebAccount);
                        int mId = BlConstants.sOk.mId;
                    } catch (DbErrorException e) {
                        // a failed insert is ignored; the transaction is still ended
                    }
                    database.endTransaction(true);
                }
                return;
            default:
                ((SuccessListener) this.receiver).onSuccess((SuccessResult) this.argument);
                return;
        }
    }
}
