/*
 * Holds an untyped value tagged with an integer kind. The default route resolver assumes the value
 * is an EntityRepository, walks through it to a MessagingState's action parser, and turns an
 * intent's open-screen and open-url extras into an IntentDataHolder.
 */
package unnamed

import android.content.Intent
import com.dorrarex.passwordmanager.fcm.FcmActionType

/**
 * Shared base whose [value] is interpreted according to [kind].
 */
@Suppress("UNCHECKED_CAST")
abstract class ValueHolderBase {
    @JvmField
    val kind: Int

    @JvmField
    var value: Any? = null

    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    open fun resolveNotificationRoute(intent: Intent): IntentDataHolder {
        // Each cast fails with ClassCastException if the stored chain differs, and kind is not
        // consulted here.
        val resolver = (((value as EntityRepository).get() as FirebaseInitializer).repository.get() as MessagingState).actionParser
        return IntentDataHolder.of(
            resolver.parse(
                intent.getStringExtra(FcmActionType.OpenScreen.key),
                intent.getStringExtra(FcmActionType.OpenUrl.key),
            )
        )
    }
}
