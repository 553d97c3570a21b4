/*
 * Dialog button listener bound to a ResetMpFragment: kind 0 records an analytics event and moves
 * the fragment to CHANGE_MP, any other kind closes out the create_new_db event as a failure and
 * moves it to RESET_MP.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel;
import com.dorrarex.passwordmanager.domain.db.ui.ResetMpFragment;
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

public final class ResetMpClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ResetMpFragment fragment;

    public ResetMpClickListener(ResetMpFragment resetMpFragment, int i) {
        this.kind = i;
        this.fragment = resetMpFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        ResetMpFragment resetMpFragment = this.fragment;
        switch (i2) {
            case 0:
                Analytics.logEvent(FirebaseAppEvents.change_MP_change_step1);
                resetMpFragment.onStateChanged(OpenDbViewModel.State.CHANGE_MP);
                return;
            default:
                // The event is reported only if the registry has one for create_new_db, as failed
                // with code -1 and reason "cancel"; the fragment moves to RESET_MP either way.
                AnalyticsEvent3 event = BigQueryEventRegistry.find(BigQueryEvent.Event.create_new_db);
                if (event != null) {
                    event.fail(-1, "cancel", BigQueryEvent.Source.KPM_Android);
                }
                resetMpFragment.onStateChanged(OpenDbViewModel.State.RESET_MP);
                return;
        }
    }
}
