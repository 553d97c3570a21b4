/*
 * Builds a small object graph in the constructor: a root object from the context, a provider
 * around ContextHolder.INSTANCE, and two further providers from aj.b, the second wrapping the
 * first. Each step uses fields set by earlier steps, so the assignment order matters:
 * requestProvider needs integrityManager and contextProvider, and tokenRequestProvider needs
 * requestProvider.
 */
package unnamed;

import android.content.Context;

import com.google.android.play.core.integrity.ab;
import com.google.android.play.core.integrity.al;
import com.google.android.play.core.integrity.au;
import com.google.android.play.core.integrity.m;
import com.google.android.play.integrity.internal.aj;
import com.google.android.play.integrity.internal.ak;
import com.google.android.play.integrity.internal.an;

public final class IntegrityComponents {
    public final an contextProvider;
    public final ak integrityManager;
    public final an requestProvider;
    public final an tokenRequestProvider;

    public IntegrityComponents(Context context) {
        this.integrityManager = com.google.android.play.integrity.internal.al.b(context);
        this.contextProvider = aj.b(ContextHolder.INSTANCE);
        m integrityManagerHolder = IntegrityManagerHolder.INSTANCE;
        // The same IntegrityManagerHolder.INSTANCE is also passed straight into the request
        // provider built next.
        au integrityService = new au(this.integrityManager, integrityManagerHolder);
        this.requestProvider = aj.b(new al(this.integrityManager, this.contextProvider, integrityService, integrityManagerHolder));
        this.tokenRequestProvider = aj.b(new ab(this.requestProvider));
    }
}
