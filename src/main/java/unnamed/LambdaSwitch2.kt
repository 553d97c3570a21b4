package unnamed

import com.dorrarex.passwordmanager.promo.ui.banners.BannerType
import com.dorrarex.passwordmanager.security.data.CheckingResultType
import io.reactivex.internal.functions.ObjectHelper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each caseId picks one unrelated single-argument function, and p1 is cast to the type that case
 * expects, so passing the wrong type throws ClassCastException. The cases R8 had merged in from
 * Compose library lambdas (5 to 8, 28 and the default: BackdropScaffold, Badge, BasicSecureTextField
 * members under no public name) are dropped; another case throws. So are the cases no file builds
 * whose types exist nowhere (0/1 ErrorSources/ErrorResults, 10 the banner sequence over kotlin's
 * obfuscated sequence members, 11 ErrorLogging, 14 IterableSource/Sources/SourceWithDefault).
 */
class LambdaSwitch2(private val caseId: Int) : (Any?) -> Any?{
    override operator fun invoke(p1: Any?): Any? {
        return when(caseId){
            2 -> {
                val iterable: Iterable<*> = p1 as List<*>
                val bufferSize = io.reactivex.Flowable.bufferSize()
                ObjectHelper.requireNonNull(iterable, "source is null")
                io.reactivex.Flowable.fromIterable(iterable)
            }
            3 -> p1 as List<*>
            4 -> p1 as AccountListItem
            // Each Boolean-to-banner case maps true to its own banner type and false to
            // BANNER_NONE.
            9 -> if (p1 as Boolean) BannerType.BANNER_SCAN else BannerType.BANNER_NONE
            12 -> if (p1 as Boolean) BannerType.BANNER_FCM else BannerType.BANNER_NONE
            13 -> {
                val result = p1 as CheckingResult
                // Shows the password-check banner only after a finished Ok check that found
                // something, e.g. weakCount 0 and leakedCount 3 gives BANNER_PASSCHECK, while 0
                // and 0 gives BANNER_NONE.
                if (result.checkingResultType == CheckingResultType.Ok && result.masterHash &&
                    (result.mediumRiskApps > 0 || result.criticalRiskApps > 0)
                ) BannerType.BANNER_PASSCHECK else BannerType.BANNER_NONE
            }
            // The argument may be null here, and null is treated like false.
            15 -> if ((p1 as Boolean?) == true) BannerType.BANNER_IMPORT else BannerType.BANNER_NONE
            // Drops BANNER_NONE, so only real banners reach sorting.
            16 -> (p1 as BannerType) != BannerType.BANNER_NONE
            17 -> if (p1 as Boolean) BannerType.BANNER_AUTOFILL else BannerType.BANNER_NONE
            18 -> if (p1 as Boolean) BannerType.BANNER_AUTOSTART else BannerType.BANNER_NONE
            19 -> if (p1 as Boolean) BannerType.BANNER_SYNC else BannerType.BANNER_NONE
            20 -> if (p1 as Boolean) BannerType.BANNER_TOUCH_ID else BannerType.BANNER_NONE
            21 -> if (p1 as Boolean) BannerType.BANNER_WEBSITES else BannerType.BANNER_NONE
            // Yields true while the effect's AtomicBoolean is still false.
            22 -> !((p1 as ConsumableEffect).state as AtomicBoolean).get()
            23 -> p1 as Boolean
            // errors from the main screen operations are ignored
            24 -> {
                p1 as Throwable
                Unit
            }
            25 -> {
                p1 as Throwable
                Unit
            }
            26 -> {
                p1 as Throwable
                Unit
            }
            27 -> {
                p1 as Throwable
                Unit
            }
            else -> throw IllegalArgumentException("No function for case $caseId")
        }
    }
}
