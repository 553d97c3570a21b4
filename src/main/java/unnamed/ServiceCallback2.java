/*
 * One callback object serving several Play services call sites: kind picks the behaviour, and
 * target and payload hold the two objects each use needs. Which interface method the caller
 * invokes decides how the fields are read: accept for location and activity service calls,
 * fetchToken for auth calls, onComplete, zzc and onCanceled for task events, and the two zza
 * methods for lookups. The stored objects must match what the chosen path casts them to, or a
 * ClassCastException follows.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.zzl;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.StatusCallback;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.auth.zzby;
import com.google.android.gms.internal.auth.zze;
import com.google.android.gms.internal.location.zzaj;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdr;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.location.zzg;
import com.google.android.gms.internal.location.zzv;
import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.location.zzb;
import com.google.android.gms.measurement.internal.zzht;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public final class ServiceCallback2 implements OnCompleteListener, RemoteCall, zzdr, OnTokenCanceledListener, BinderTokenProvider, zzo {

    /**
     * Read only by accept and fetchToken; every other method ignores it.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ServiceCallback2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same fields as the first constructor, but payload comes before target; the boolean only
     * distinguishes this overload.
     */
    public ServiceCallback2(int kind, Object payload, boolean ignored, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind 2 so accept takes the sleep-segment branch with these two objects.
     */
    public ServiceCallback2(zzaj client, PendingIntent pendingIntent, SleepSegmentRequest sleepSegmentRequest) {
        this.kind = 2;
        this.payload = pendingIntent;
        this.target = sleepSegmentRequest;
    }

    /**
     * Accepts only two binder descriptors and sets exactly one of payload and target: a Messenger
     * in payload, or a zzd wrapper in target. Any other descriptor is logged and throws
     * RemoteException.
     */
    public ServiceCallback2(IBinder iBinder) throws RemoteException {
        this.kind = 12;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.payload = new Messenger(iBinder);
            this.target = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.target = new zzd(iBinder);
            this.payload = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    @Override
    public final void zzb(ListenerHolder listenerHolder) {
        // This object never supplies a listener through this path; calling it always throws.
        throw new IllegalStateException();
    }

    @Override
    public final String zza(String str) {
        // target's zzD map is keyed by the payload string; the inner map gives the value for str,
        // and a missing inner map or key returns null.
        Map map = (Map) ((zzht) this.target).zzD().get((String) this.payload);
        if (map == null || !map.containsKey(str)) {
            return null;
        }
        return (String) map.get(str);
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // obj is the connected client and obj2 the TaskCompletionSource that receives the outcome;
        // each kind reads payload and target in its own order.
        switch (this.kind) {
            case 1:
                zzg client = (zzg) obj;
                Api api = zzaj.zzb;
                TaskResultHolder taskResultHolder = new TaskResultHolder((TaskCompletionSource) obj2);
                ActivityTransitionRequest activityTransitionRequest = (ActivityTransitionRequest) this.payload;
                // Preconditions.checkNotNull throws NullPointerException with these messages, so a
                // missing request, intent or holder fails before any service call.
                Preconditions.checkNotNull(activityTransitionRequest, "activityTransitionRequest must be specified.");
                PendingIntent pendingIntent = (PendingIntent) this.target;
                Preconditions.checkNotNull(pendingIntent, "PendingIntent must be specified.");
                Preconditions.checkNotNull(taskResultHolder, "ResultHolder not provided.");
                // StatusCallback wraps the holder so the service's status reply completes obj2.
                StatusCallback statusCallback = new StatusCallback(taskResultHolder);
                ((zzv) client.getService()).zzj(activityTransitionRequest, pendingIntent, statusCallback);
                return;
            case 2:
                zzg client2 = (zzg) obj;
                // Kind 2 matches the third constructor: payload is the PendingIntent and target
                // the SleepSegmentRequest.
                StatusResultCallback3 statusResultCallback3 = new StatusResultCallback3((TaskCompletionSource) obj2);
                ((zzv) client2.getService()).zzm((PendingIntent) this.payload, (SleepSegmentRequest) this.target, statusResultCallback3);
                return;
            case 3:
                zzg client3 = (zzg) obj;
                Api api2 = zzaj.zzb;
                TaskResultHolder taskResultHolder2 = new TaskResultHolder((TaskCompletionSource) obj2);
                // Same checks as kind 1, but payload here is the zzb recognition request.
                zzb recognitionRequest = (zzb) this.payload;
                Preconditions.checkNotNull(recognitionRequest, "ActivityRecognitionRequest can't be null.");
                PendingIntent pendingIntent2 = (PendingIntent) this.target;
                Preconditions.checkNotNull(pendingIntent2, "PendingIntent must be specified.");
                Preconditions.checkNotNull(taskResultHolder2, "ResultHolder not provided.");
                StatusCallback statusCallback2 = new StatusCallback(taskResultHolder2);
                ((zzv) client3.getService()).zzi(recognitionRequest, pendingIntent2, statusCallback2);
                return;
            case 4:
                zzdz locationClient = (zzdz) obj;
                Api api3 = zzbi.zzb;
                // Kinds 4 and 5 pass obj2 straight to the client instead of wrapping it; for kind
                // 4, target is the CancellationToken.
                locationClient.zzr((CurrentLocationRequest) this.payload, (CancellationToken) this.target, (TaskCompletionSource) obj2);
                return;
            case 5:
                zzdz locationClient2 = (zzdz) obj;
                Api api4 = zzbi.zzb;
                locationClient2.zzu((PendingIntent) this.payload, (LocationRequest) this.target, (TaskCompletionSource) obj2);
                return;
            // Any kind outside 1 to 5 is treated as a geofencing call, with payload the
            // GeofencingRequest and target the PendingIntent.
            default:
                ((zzdz) obj).zzE((GeofencingRequest) this.payload, (PendingIntent) this.target, (TaskCompletionSource) obj2);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Drops the finished payload source from the collection zaad.zab returns for target; the
        // task's result is not read.
        zaad.zab((zaad) this.target).remove((TaskCompletionSource) this.payload);
    }

    @Override
    public final ListenerHolder zza() {
        return (ListenerHolder) this.target;
    }

    /**
     * Completes payload's source with null; trySetResult returns false instead of throwing if it
     * was already complete.
     */
    @Override
    public final void zzc() {
        ((TaskCompletionSource) this.payload).trySetResult(null);
    }

    @Override
    public final void onCanceled() {
        // payload is the location client and target the listener key; the call passes true and a
        // fresh TaskCompletionSource whose result is never read.
        zzdz client = (zzdz) this.payload;
        ListenerHolder.ListenerKey listenerKey = (ListenerHolder.ListenerKey) this.target;
        // A RemoteException is caught here so cancelling never throws to the caller.
        try {
            client.zzw(listenerKey, true, new TaskCompletionSource());
        } catch (RemoteException unused) {
        }
    }

    @Override
    public final Object fetchToken(IBinder iBinder) throws RemoteException, GoogleAuthException {
        // Kind 9 sends the payload string with target's Bundle; every other kind runs an
        // accounts-access check for payload, with target as the Context.
        switch (this.kind) {
            case 9:
                Bundle resultBundle = zze.zzb(iBinder).zzd((String) this.payload, (Bundle) this.target);
                zzl.zzc(resultBundle);
                String error = resultBundle.getString("Error");
                // booleanResult true returns null; otherwise the Error string becomes the
                // GoogleAuthException message.
                if (resultBundle.getBoolean("booleanResult")) {
                    return null;
                }
                throw new GoogleAuthException(error);
            default:
                Bundle accessBundle = zze.zzb(iBinder).zzg((String) this.payload);
                zzl.zzc(accessBundle);
                String string = accessBundle.getString("Error");
                Intent intent = (Intent) accessBundle.getParcelable("userRecoveryIntent");
                PendingIntent pendingIntent = (PendingIntent) accessBundle.getParcelable("userRecoveryPendingIntent");
                zzby status = zzby.zza(string);
                // Only a SUCCESS status returns TRUE; otherwise zzl.zzd receives the Context, the
                // Error string and both recovery objects, and if it returns, GoogleAuthException
                // is thrown.
                if (zzby.SUCCESS.equals(status)) {
                    return Boolean.TRUE;
                }
                zzl.zzd((Context) this.target, "requestGoogleAccountsAccess", string, intent, pendingIntent);
                throw new GoogleAuthException("Invalid state. Shouldn't happen");
        }
    }
}
