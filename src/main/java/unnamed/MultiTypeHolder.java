package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.RemoteException;

import com.dorrarex.remote.security_service.IRemoteSecurityService;
import com.dorrarex.remote.security_service.IRemoteSecuritySubscriber;
import com.dorrarex.remote.security_service.RemoteService;
import com.dorrarex.remote.security_service.SubscriberCallback;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Several small classes merged into one, each constructor giving one role:
 * <ul>
 * <li>(int): the log gate of Log2 (a message of a priority below the level is dropped; Log2 builds
 * it with 6, errors only) and the queue of CustomToast (built with 3): the toast records in show
 * order, the first one shown and replaced by the next once its duration is over.</li>
 * <li>(subscriber): the security app's subscriber interface a bound connection hands over
 * (SubscriberConnection); RemoteServiceConnection registers its services through it.</li>
 * <li>(context, raw resource): the signatures of the security app this app trusts, read from the
 * resource (X.509 certificates); RemoteServiceManager binds only to a package signed with one.</li>
 * </ul>
 */
public final class MultiTypeHolder {
    /** The toast queue's records (ToastRecord), guarded by the list itself. */
    public final Object first;
    public final int level;
    public final IRemoteSecuritySubscriber subscriber;
    public final Context context;
    public final byte[] trustedCertificates;

    /** The toast queue's timeouts (MessageDispatcher kind 0: message 1 ends its record's toast). */
    public MessageDispatcher handler;

    public MultiTypeHolder(int level) {
        this.level = level;
        this.first = new ArrayList<ToastRecord>();
        this.subscriber = null;
        this.context = null;
        this.trustedCertificates = null;
    }

    public MultiTypeHolder(IRemoteSecuritySubscriber subscriber) {
        this.level = 0;
        this.first = null;
        this.subscriber = subscriber;
        this.context = null;
        this.trustedCertificates = null;
    }

    public MultiTypeHolder(Context context, int certificatesResource) throws IOException {
        this.level = 0;
        this.first = null;
        this.subscriber = null;
        this.context = context;
        try (InputStream in = context.getResources().openRawResource(certificatesResource)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            this.trustedCertificates = out.toByteArray();
        }
    }

    /** Log gate: whether a message of this priority (android.util.Log levels) is written. */
    public boolean isAllowedPackage(int priority, String message) {
        return priority >= level;
    }

    /** Toast queue: the index of the window's record, or -1. The caller holds the list. */
    public int indexOfTarget(ToastWindow window) {
        ArrayList list = (ArrayList) first;
        for (int i = 0; i < list.size(); i++) {
            if (((ToastRecord) list.get(i)).window == window) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Toast queue: dismisses the window's record, if queued, and shows the next one (a record's
     * time is over, or its toast is cancelled). The caller holds the list.
     */
    public void dismiss(ToastWindow window) {
        int i = indexOfTarget(window);
        if (i >= 0) {
            ArrayList list = (ArrayList) first;
            ToastWindow toast = ((ToastRecord) list.get(i)).window;
            toast.view.post(toast.dismissRunnable);
            list.remove(i);
            // Scheduling resumes only if records remain after the removal.
            if (list.size() > 0) {
                scheduleNextMessage();
            }
        }
    }

    /**
     * Toast queue: shows the first record's window and ends it once its duration is over
     * (MessageDispatcher kind 0 removes the record and shows the next). The caller holds the list.
     */
    public void scheduleNextMessage() {
        ArrayList list = (ArrayList) first;
        if (list.isEmpty()) {
            return;
        }
        if (handler == null) {
            handler = new MessageDispatcher(this, Looper.getMainLooper(), 0);
        }
        ToastRecord record = (ToastRecord) list.get(0);
        record.window.showRunnable.sendEmptyMessage(1);
        handler.removeMessages(1);
        handler.sendMessageDelayed(handler.obtainMessage(1, record), record.duration);
    }

    /**
     * Subscriber: registers the service under its name for this protocol version; the security
     * app's events come back through the owner. The service binder is held as the connection's
     * binder (a TypedDispatcher whose payload it is), or null when the app refuses it.
     */
    public TypedDispatcher registerSubscriber(RemoteService service, int protocolVersion, TypedDispatcher owner)
            throws RemoteException {
        IRemoteSecurityService remote = subscriber.subscribe(service.name(), protocolVersion, new SubscriberCallback(owner));
        if (remote == null) {
            return null;
        }
        return new TypedDispatcher(remote, 2);
    }

    /**
     * Signatures: whether the installed package is signed with one of the trusted certificates.
     * An empty or unreadable certificate list trusts no package.
     */
    public boolean hasTrustedSignature(String packageName)
            throws PackageManager.NameNotFoundException, CertificateException {
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        if (signatures == null || trustedCertificates.length == 0) {
            return false;
        }
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        Collection<? extends Certificate> trusted =
                factory.generateCertificates(new ByteArrayInputStream(trustedCertificates));
        for (Signature signature : signatures) {
            Certificate certificate = factory.generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
            if (trusted.contains(certificate)) {
                return true;
            }
        }
        return false;
    }
}
