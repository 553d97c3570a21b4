/*
 * Runs one of three deferred measurement actions when onRun is called, choosing by kind. The
 * target is cast to zzlj for kinds 0 and 1 and to zzpg for any other kind, so a target of the
 * wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzpg;

public final class MeasurementTask3 extends DelayedHandlerTask {
    public final int kind;
    public final MeasurementHost target;

    public MeasurementTask3(MeasurementHost target, MeasurementHost handler, int l) {
        super(handler);
        this.kind = l;
        this.target = target;
    }

    @Override
    public final void onRun() {
        switch (kind) {
            case 0:
                ((zzlj) target).zzz();
                return;
            case 1:
                ((zzlj) target).zzD();
                return;
            default:
                zzpg zzpgVar = (zzpg) target;
                zzpgVar.zzaW().zzg();
                // Takes one queued package name at a time. An empty queue skips the broadcast but
                // still reaches zzav below.
                String str = (String) zzpgVar.zzay().pollFirst();
                if (str != null) {
                    zzpgVar.zzaz(zzpgVar.zzaZ().elapsedRealtime());
                    zzpgVar.zzaV().zzk().zzb("Sending trigger URI notification to app", str);
                    Intent intent = new Intent();
                    intent.setAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    // Limiting the intent to the polled package means it reaches only that app,
                    // not every app listening for the action.
                    intent.setPackage(str);
                    zzpg.zzaw(zzpgVar.zzaY(), intent);
                }
                zzpgVar.zzav();
                return;
        }
    }
}
