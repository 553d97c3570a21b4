/*
 * GraphRequest callback that forwards the completed response, together with four captured objects,
 * to one of three static handlers in the Facebook SDK classes, picked by kind. The fields are
 * untyped, so whoever constructs it must pass objects of the types the chosen case casts to;
 * otherwise a ClassCastException is thrown when the request completes.
 */
package unnamed;

import com.facebook.AccessTokenManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushStatistics;
import com.facebook.appevents.SessionEventsState;
import com.facebook.login.DeviceAuthDialog;

import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GraphCallbackDispatcher implements GraphRequest.Callback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void onCompleted( final GraphResponse graphResponse ) {
        switch (this.kind) {
            // Kind 0 expects an AtomicBoolean followed by three HashSets.
            case 0: AccessTokenManager.ᐟ((AtomicBoolean)this.first, (HashSet)this.second, (HashSet)this.third,  (HashSet)this.fourth, graphResponse); break;
            // Kind 1 expects the app id pair, the request, the session events state and the flush
            // statistics, in that order.
            case 1: AppEventQueue.難經本義((AccessTokenAppIdPair)this.first, (GraphRequest)this.second, (SessionEventsState)this.third, (FlushStatistics)this.fourth, graphResponse); break;
            // Any other kind expects a DeviceAuthDialog, a String and two Dates.
            default: DeviceAuthDialog.ᵞ((DeviceAuthDialog)this.first, (String)this.second, (Date)this.third, (Date)this.fourth, graphResponse); break;
        }
    }

    /**
     * kind comes last, after the four payload objects in the order the handlers take them.
     */
    public GraphCallbackDispatcher(final Object o, final Object o2, final Object o3, final Object o4, final int kind) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
        this.third = o3;
        this.fourth = o4;
    }
}
