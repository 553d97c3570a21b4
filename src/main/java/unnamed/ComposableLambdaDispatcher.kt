/*
 * Routes one two-argument function object to one of many bodies picked by the constructor id, so a
 * single class can stand in for many small function values. Many ids treat p1 as a Compose
 * Composer and p2 as an Int of changed flags: they ask the composer whether to run, open a trace
 * section when tracing, and then either compose a screen or skip to the end of the group. Ids 18,
 * 20 and 21 combine coroutine contexts, id 19 returns its first argument as a Boolean, and the
 * rest return Unit. Ids 4 and 6 build further instances with ids 2 and 7, so these ids must keep
 * their meaning. The file-level suppressions allow the untyped casts and the use of internal
 * members such as CombinedContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.uikit.compose.theme.LocalUiKitDayNightColors
import com.dorrarex.platform.components.myk.auth.main.secretcode.ui.defaultOptions
import com.dorrarex.platform.components.myk.auth.main.secretcode.ui.InnerSecretCodeScreen
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.kodein.di.internal.DIContainerImpl

// Merged lambda bodies; the id picks which one runs
@OptIn(InternalComposeApi::class, com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
class ComposableLambdaDispatcher(val id: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts p1 and p2 to the types its id expects, so a call with the wrong argument
     * types fails with ClassCastException; ids with no branch of their own reach the final else
     * and return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (id) {
        // Composes nothing: when allowed to run it only opens and closes an empty trace section,
        // and when it may not run it skips the group.
        0 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // If the low two bits equal 2, the caller reports nothing changed and the composer may
            // skip. For example, changed = 6 gives 6 and 3 = 2 and passes false, while changed = 1
            // passes true together with the bit-0 flag, which forces execution.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // The trace calls are guarded, so no trace event is emitted unless a tracer is
                // recording; each start is matched by the end call below under the same check.
                if (isTraceInProgress()) {
                    traceEventStart(
                        942037474, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.ComposableSingletons\$MykSsoSignInScreenKt.lambda\$942037474.<anonymous> (MykSsoSignInScreen.kt:629)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping moves the composer past this group's stored content, so the slot table
                // stays aligned with the previous composition even though the body did not run.
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Same empty body as id 0, under a different trace label.
        1 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        286411519, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.ComposableSingletons\$MykSsoSignUpScreenKt.lambda\$286411519.<anonymous> (MykSsoSignUpScreen.kt:94)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // These ids are the leading-content values that ids 4 and 6 remember; calling them with a
        // Region? and a Boolean ignores both and returns Unit.
        2, 7 -> Unit

        // Same empty body as id 0.
        3 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -308537793, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.ComposableSingletons\$MykSsoSignUpScreenKt.lambda\$-308537793.<anonymous> (MykSsoSignUpScreen.kt:178)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Composes InnerMykSsoSignUpScreen with a plain Modifier, null, two false flags, no-op
        // back and next callbacks, id 2 as leading content, and a slot that invokes
        // ComposeLambdaCache.lambda2.
        4 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        783809431, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.ComposableSingletons\$MykSsoSignUpScreenKt.lambda\$783809431.<anonymous> (MykSsoSignUpScreen.kt:178)"
                    )
                }
                // Remembered slots are read by position, so the three reads must keep this order
                // on every run. The first composition sees Composer.Empty and stores a new value,
                // and later runs get the same instance back, which keeps the callbacks identical
                // across recompositions.
                var onBackClick = composer.rememberedValue()
                if (onBackClick === Composer.Empty) {
                    onBackClick = {}
                    composer.updateRememberedValue(onBackClick)
                }
                var onNextClick = composer.rememberedValue()
                if (onNextClick === Composer.Empty) {
                    onNextClick = {}
                    composer.updateRememberedValue(onNextClick)
                }
                var leadingContent = composer.rememberedValue()
                if (leadingContent === Composer.Empty) {
                    // Storing the instance once keeps the leading-content function equal by
                    // identity between runs, so the screen does not see a new parameter each time.
                    leadingContent = ComposableLambdaDispatcher(2)
                    composer.updateRememberedValue(leadingContent)
                }
                // Invoked below through a cast to (Composer, Int), which composes it inside this
                // group with the current composer and 0 as its changed flags.
                val screen: @Composable () -> Unit = {
                    InnerMykSsoSignUpScreen(
                        Modifier, null, false, false,
                        onBackClick as () -> Unit,
                        onNextClick as () -> Unit,
                        leadingContent as (Region?, Boolean) -> Unit,
                        { (ComposeLambdaCache.lambda2 as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) },
                    )
                }
                (screen as (Composer, Int) -> Unit)(composer, 0)
                // Closes the trace section opened at the start of this branch, after the screen
                // has been composed.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Same empty body as id 0.
        5 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1339686123, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.ComposableSingletons\$MykSsoSignUpScreenKt.lambda\$1339686123.<anonymous> (MykSsoSignUpScreen.kt:186)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Same as id 4, except that leading content is a new instance with id 7 and the last slot
        // invokes ComposeLambdaCache.lambda4.
        6 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -63469933, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.ComposableSingletons\$MykSsoSignUpScreenKt.lambda\$-63469933.<anonymous> (MykSsoSignUpScreen.kt:186)"
                    )
                }
                // Uses the same positional remember order as id 4; each of the three slots is
                // filled only on the first composition.
                var onBackClick = composer.rememberedValue()
                if (onBackClick === Composer.Empty) {
                    onBackClick = {}
                    composer.updateRememberedValue(onBackClick)
                }
                var onNextClick = composer.rememberedValue()
                if (onNextClick === Composer.Empty) {
                    onNextClick = {}
                    composer.updateRememberedValue(onNextClick)
                }
                var leadingContent = composer.rememberedValue()
                if (leadingContent === Composer.Empty) {
                    leadingContent = ComposableLambdaDispatcher(7)
                    composer.updateRememberedValue(leadingContent)
                }
                val screen: @Composable () -> Unit = {
                    InnerMykSsoSignUpScreen(
                        Modifier, null, false, false,
                        onBackClick as () -> Unit,
                        onNextClick as () -> Unit,
                        leadingContent as (Region?, Boolean) -> Unit,
                        { (ComposeLambdaCache.lambda4 as (Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) },
                    )
                }
                (screen as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Same empty body as id 0.
        8 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2146259286, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.qrcode.ui.ComposableSingletons\$QrCodeScreenKt.lambda\$2146259286.<anonymous> (QrCodeScreen.kt:118)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Same empty body as id 0.
        9 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        486756630, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.qrcode.ui.ComposableSingletons\$QrCodeScreenKt.lambda\$486756630.<anonymous> (QrCodeScreen.kt:181)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Composes InnerQrCodeScreen with a DeniedPermissionState, four remembered callbacks, true
        // and a plain Modifier.
        10 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2009918903, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.qrcode.ui.ComposableSingletons\$QrCodeScreenKt.lambda\$-2009918903.<anonymous> (QrCodeScreen.kt:289)"
                    )
                }
                val state = DeniedPermissionState()
                // Four remembered slots in fixed order: FunctionDispatcher4 instances with ids 11
                // and 12 fill the first two callbacks, and no-op lambdas fill onRetry and onBack.
                var onCodeScanned = composer.rememberedValue()
                if (onCodeScanned === Composer.Empty) {
                    onCodeScanned = FunctionDispatcher4(11)
                    composer.updateRememberedValue(onCodeScanned)
                }
                var onPermissionResult = composer.rememberedValue()
                if (onPermissionResult === Composer.Empty) {
                    onPermissionResult = FunctionDispatcher4(12)
                    composer.updateRememberedValue(onPermissionResult)
                }
                var onRetry = composer.rememberedValue()
                if (onRetry === Composer.Empty) {
                    onRetry = {}
                    composer.updateRememberedValue(onRetry)
                }
                var onBack = composer.rememberedValue()
                if (onBack === Composer.Empty) {
                    onBack = {}
                    composer.updateRememberedValue(onBack)
                }
                // The casts to function types check only that each value is a function of the
                // right arity; parameter types are not checked and would fail only when the screen
                // calls the callback.
                val screen: @Composable () -> Unit = {
                    InnerQrCodeScreen(
                        onCodeScanned as (String) -> Unit,
                        onPermissionResult as (android.view.View) -> Unit,
                        onRetry as () -> Unit,
                        onBack as () -> Unit,
                        true, Modifier, state,
                    )
                }
                (screen as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // 11, 12 and 13 (QrCodeScreen previews over QrCodeResultState/QrCodeScanState/
        // QrCodeCameraState, permission states that exist nowhere) are built by no file: dropped.
        14 -> {
            // Same empty body as id 0.
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -79298373, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.secretcode.ui.ComposableSingletons\$SecretCodeScreenKt.lambda\$-79298373.<anonymous> (SecretCodeScreen.kt:120)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Draws the filled Clear icon, with no content description, tinted with the theme's
        // standardSecondary day/night colour.
        15 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -557021400, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.secretcode.ui.ComposableSingletons\$SecretCodeScreenKt.lambda\$-557021400.<anonymous> (SecretCodeScreen.kt:300)"
                    )
                }
                val clear = Icons.Filled.Clear
                if (isTraceInProgress()) {
                    // A nested trace section wraps only the theme colour read below and is closed
                    // right after it, before the icon is composed.
                    traceEventStart(
                        -2009889385, 0, -1,
                        "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-dayNightColors> (Theme.kt:91)"
                    )
                }
                // Reading the composition local ties this group to LocalUiKitDayNightColors, so a
                // change of that local recomposes the group and picks up the new tint.
                val colors = composer.consume(LocalUiKitDayNightColors)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The icon is a composable, so it runs through the current composer
                val icon: @Composable () -> Unit = {
                    Icon(clear, null, tint = androidx.compose.ui.graphics.Color(colors.standardSecondary.toULong()))
                }
                (icon as (Composer, Int) -> Unit)(composer, 0)
                // Closes the outer section opened for this branch; the inner theme section was
                // already closed.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Composes InnerSecretCodeScreen with defaultOptions; id 17 repeats this under a different
        // trace label.
        16 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        2107599485, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.secretcode.ui.ComposableSingletons\$SecretCodeScreenKt.lambda\$2107599485.<anonymous> (SecretCodeScreen.kt:332)"
                    )
                }
                val screen: @Composable () -> Unit = { InnerSecretCodeScreen(options = defaultOptions) }
                (screen as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Same body as id 16.
        17 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1160388975, changed, -1,
                        "com.dorrarex.platform.components.myk.auth.main.secretcode.ui.ComposableSingletons\$SecretCodeScreenKt.lambda\$1160388975.<anonymous> (SecretCodeScreen.kt:340)"
                    )
                }
                val screen: @Composable () -> Unit = { InnerSecretCodeScreen(options = defaultOptions) }
                (screen as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Folds one element into a context, keeping the interceptor last
        18 -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            // Removing any element with the same key first means the new element replaces an old
            // one instead of being added twice.
            val removed = acc.minusKey(element.key)
            // An empty result means acc held nothing except an element with that key, so the new
            // element alone is the whole context.
            if (removed === EmptyCoroutineContext) {
                element
            } else {
                // Example: acc = A + D, where D is the interceptor, and element = B. Here removed
                // is A + D, interceptor is D and left is A, so the result is (A + B) + D, with the
                // interceptor still last.
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    // With the interceptor taken out, left holds whatever came before it; if
                    // nothing did, the element sits directly before the interceptor.
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) {
                        CombinedContext(element, interceptor)
                    } else {
                        CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        }

        // Ignores p2 and returns p1 unchanged; a p1 that is not a Boolean throws.
        19 -> p1 as Boolean
        // Ids 20 and 21 use the standard context plus, which drops any element of p1 with the same
        // key as the added element.
        20 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        21 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        // Ids 22 and 23 forward both arguments, cast to Map and Boolean, to the named
        // DIContainerImpl members.
        // These ids ignore both arguments.
        24, 25, 26, 27, 28 -> Unit
        // R8's merged library branches are dropped; other values do nothing.
        else -> Unit
    }
}
