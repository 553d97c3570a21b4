package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * One small callback object whose role is picked by kind; owner is what that role acts on.
 * Kind 6: the GDPR terms list's click target (owner = GdprTermsAndConditionsListActivity, read by
 * the TaggedAdapter wrapper). Kind 1: the Firebase messaging token success listener (owner = the
 * TokenDispatcher the fetched token is handed to). The kind-7 role FeatureFlagManager subscribes
 * to the database lock state is not in the sources.
 */
public final class PurchaseResultAction implements MenuItemClickListener, OnSuccessListener {
    public final Object owner;
    public final int kind;

    public PurchaseResultAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        ((TokenDispatcher) this.owner).updateToken((String) result);
    }
}
