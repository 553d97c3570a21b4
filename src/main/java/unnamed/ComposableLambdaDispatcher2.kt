/*
 * Renders pieces of the authentication user interface with Jetpack Compose. The piece is chosen at
 * construction by an integer case index and run through a single two-argument invoke. Almost every
 * case treats the first argument as the Composer and the second as an Int of change flags. Such a
 * case asks the composer whether to run, wraps its body in paired trace start and end calls when
 * tracing is on, and otherwise skips to the group end. Some cases compose screen content from
 * fixed sample text and null arguments. Cases 15 to 17 build vector icons once into holder objects
 * and tint them from the theme, and cases 18 and 19 remember an index-20 or index-21 instance of
 * this class as a two-String callback.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.myk.auth.main.signin.ui.InnerSignInScreen
import com.dorrarex.platform.components.myk.auth.presentation.R

/**
 * Runs one of several composable lambdas of the auth screens, chosen by [caseIndex].
 * Most cases take a [Composer] and the changed flags; cases 20 and 21 take two strings and ignore them.
 */
@OptIn(InternalComposeApi::class)
class ComposableLambdaDispatcher2(
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Picks the branch for caseIndex and returns its result, which is Unit whenever no cast fails.
     * The arguments must match the case: a Composer and a boxed Int for the composable cases, two
     * Strings for 20 and 21. Any other combination throws at the first cast, before anything is
     * composed. The instance holds no state besides caseIndex, so repeated calls with the same
     * arguments do the same work, except that the icon cases reuse the vectors cached on their
     * first run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indexes 0 to 14, 18 and 20 are written inline. Indexes 15 to 17, 19 and 21 to 28 go to
        // the private methods below. Any value outside 0 to 28, negative ones included, falls into
        // the else branch and composes the same preview content as cases 27 and 28.
        when (caseIndex) {
            0 -> {
                // Throws when the first argument is null or not a Composer, so callers of the
                // composable cases must put the composer first and the flags second.
                val composer = p1 as Composer
                // The change flags arrive boxed as the second argument. A null or non-Int value
                // makes this cast throw before any composition work starts.
                val changed = p2 as Int
                // The first argument to shouldExecute is false only when the low two bits of
                // changed equal 2, which allows the composer to skip this group; the low bit alone
                // is passed as the second argument. For changed = 2, 2 and 3 = 2, so false and 0
                // are passed and the body may be skipped. For changed = 1, 1 and 3 = 1, so true
                // and 1 are passed and the body runs. The same test opens every composable branch
                // in this class.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The start call is guarded by the same check as the end call below, so both
                    // run when tracing stays on for the whole body. The key, the changed value and
                    // the text only label the trace section; they do not affect what is composed.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -416630637, changed, -1,
                            "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.ComposableSingletons\$KasperskyAlertDialogKt.lambda\$-416630637.<anonymous> (KasperskyAlertDialog.kt:418)"
                        )
                    }
                    // Composes the alert dialog preview content. It passes the literal 0 as that
                    // call's Int argument instead of forwarding changed.
                    AlertDialogPreviewContent.Content(composer, 0)
                    // Closes the trace section opened above. It has to come after the content call
                    // so that the traced span covers the whole body.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When shouldExecute returns false, skipToGroupEnd moves the composer past
                    // everything this group emitted last time. The previous output stays in place
                    // and the body does not run.
                    composer.skipToGroupEnd()
                }
                // Returning Unit satisfies the Function2 signature; callers get no data from any
                // branch.
                return Unit
            }
            // Case 1 runs the skip test and the trace pair but composes nothing between them.
            // Cases 2, 5, 9, 13 and 14 and the methods for 22, 23 and 26 have the same shape, each
            // with its own trace label.
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -276034827, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.common.ui.ComposableSingletons\$KasperskyTopAppBarKt.lambda\$-276034827.<anonymous> (KasperskyTopAppBar.kt:20)"
                        )
                    }
                    // With no content, the end call directly follows the start call, and the two
                    // calls are still paired under the same guard.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 2 has no content of its own, like case 1; only its trace key and text differ.
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1331323134, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.regions.ui.ComposableSingletons\$MykChooseRegionScreenKt.lambda\$1331323134.<anonymous> (MykChooseRegionScreen.kt:85)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 3 composes one region row from shared sample data.
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1036470303, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.regions.ui.ComposableSingletons\$MykChooseRegionScreenKt.lambda\$1036470303.<anonymous> (MykChooseRegionScreen.kt:239)"
                        )
                    }
                    // Passes RegionRows.sampleItem as the item, false as the third argument and
                    // null for the other optional arguments. The two Ints after the composer are
                    // literals, not derived from changed. Case 4 makes this exact call under a
                    // different trace label.
                    RegionRows.RegionRow(null, RegionRows.sampleItem, false, null, null, null, composer, 384, 57)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 4 shows the same row as case 3 with the same literal arguments. The two cases
            // therefore produce identical content and differ only in how they appear in a trace.
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            394573803, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.regions.ui.ComposableSingletons\$MykChooseRegionScreenKt.lambda\$394573803.<anonymous> (MykChooseRegionScreen.kt:250)"
                        )
                    }
                    RegionRows.RegionRow(null, RegionRows.sampleItem, false, null, null, null, composer, 384, 57)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 5 is another branch with no content between the trace calls.
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1427806675, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.common.ui.ComposableSingletons\$MykExistingAccountSignInScreenKt.lambda\$-1427806675.<anonymous> (MykExistingAccountSignInScreen.kt:54)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 6 composes a single material icon.
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1175406424, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.common.ui.ComposableSingletons\$MykExistingAccountSignInScreenKt.lambda\$-1175406424.<anonymous> (MykExistingAccountSignInScreen.kt:61)"
                        )
                    }
                    // Draws the filled Clear icon from the material icon set with a null content
                    // description. The color argument is the literal 0L, and the two trailing Ints
                    // are fixed literals.
                    IconKt.Icon_ww6aTOc(Icons.Filled.Clear, null, null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 7 composes the existing-account sign-in content, filled with placeholder texts.
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            974468548, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.common.ui.ComposableSingletons\$MykExistingAccountSignInScreenKt.lambda\$974468548.<anonymous> (MykExistingAccountSignInScreen.kt:160)"
                        )
                    }
                    // The content call takes the subtitle as an AnnotatedString, so the text goes
                    // through a builder. A builder holding only "Subtitle" yields a string with
                    // that text and no styles.
                    val builder = AnnotatedString.Builder()
                    builder.append("Subtitle")
                    val string = builder.toAnnotatedString()
                    // Resource id of the account-based icon drawable, passed as the third argument
                    // of the content call.
                    val icon = R.drawable.platform__myk__auth__main__account_based_icon
                    // A separate builder is needed for the agreement text. Appending to the first
                    // builder would make its next result read "SubtitleAgreement".
                    val builder1 = AnnotatedString.Builder()
                    builder1.append("Agreement")
                    // Fills every text slot with fixed literals and passes true as the fourth
                    // argument. The four optional arguments after the agreement text are left
                    // null. The three Ints after the composer are literals and do not depend on
                    // changed.
                    ExistingAccountSignInContent.Content(
                        "Title", string, icon, true, "Next",
                        "Cancel", builder1.toAnnotatedString(), null, null, null, null, composer, 224262, 0,
                        1920
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 8 repeats case 7 argument for argument, so both branches compose the same
            // content and differ only in their trace labels.
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1660742014, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.common.ui.ComposableSingletons\$MykExistingAccountSignInScreenKt.lambda\$1660742014.<anonymous> (MykExistingAccountSignInScreen.kt:180)"
                        )
                    }
                    val builder = AnnotatedString.Builder()
                    builder.append("Subtitle")
                    val string = builder.toAnnotatedString()
                    val icon = R.drawable.platform__myk__auth__main__account_based_icon
                    val builder1 = AnnotatedString.Builder()
                    builder1.append("Agreement")
                    ExistingAccountSignInContent.Content(
                        "Title", string, icon, true, "Next",
                        "Cancel", builder1.toAnnotatedString(), null, null, null, null, composer, 224262, 0,
                        1920
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 9 composes nothing between its trace calls.
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2075569105, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui.ComposableSingletons\$MykLicensesScreenKt.lambda\$2075569105.<anonymous> (MykLicensesScreen.kt:104)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Cases 10, 11 and 12 each compose the licenses content from a freshly built
            // LicensesState of null, false and 15, with null for both optional arguments.
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            109909334, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui.ComposableSingletons\$MykLicensesScreenKt.lambda\$109909334.<anonymous> (MykLicensesScreen.kt:371)"
                        )
                    }
                    // A new LicensesState is created on every run of this body. Nothing here
                    // remembers it across recompositions.
                    LicensesContent.Content(LicensesState(null, false, 15), null, null, composer, 0, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 11 is identical to case 10 except for the trace label.
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            706179119, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui.ComposableSingletons\$MykLicensesScreenKt.lambda\$706179119.<anonymous> (MykLicensesScreen.kt:379)"
                        )
                    }
                    LicensesContent.Content(LicensesState(null, false, 15), null, null, composer, 0, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 12 is identical to case 10 except for the trace label.
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            112778649, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui.ComposableSingletons\$MykLicensesScreenKt.lambda\$112778649.<anonymous> (MykLicensesScreen.kt:387)"
                        )
                    }
                    LicensesContent.Content(LicensesState(null, false, 15), null, null, composer, 0, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Cases 13 and 14 have the empty shape of case 1.
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1332180921, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.signin.ui.ComposableSingletons\$MykSignInScreenKt.lambda\$-1332180921.<anonymous> (MykSignInScreen.kt:162)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1710512515, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.signin.ui.ComposableSingletons\$MykSignInScreenKt.lambda\$-1710512515.<anonymous> (MykSignInScreen.kt:225)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Cases 15 to 17 pass both arguments unchanged to the icon methods below, which return
            // Unit like the inline branches.
            15 -> return qrCodeIconContent(p1, p2)
            16 -> return passwordShowIconContent(p1, p2)
            17 -> return passwordHideIconContent(p1, p2)
            // Case 18 composes the inner sign-in screen with a single non-null lambda argument.
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            568601297, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.signin.ui.ComposableSingletons\$MykSignInScreenKt.lambda\$568601297.<anonymous> (MykSignInScreen.kt:446)"
                        )
                    }
                    // rememberedValue returns Composer.Empty the first time this group runs. In
                    // that case a new dispatcher is created and stored with updateRememberedValue,
                    // and later recompositions read back the same instance. Without the store,
                    // every execution would pass the screen a different lambda object.
                    var callback = composer.rememberedValue()
                    if (callback === Composer.Empty) {
                        // Index 20 selects the branch that only casts its two String arguments.
                        // The screen therefore receives a callback that does nothing beyond
                        // checking those types.
                        callback = ComposableLambdaDispatcher2(20)
                        composer.updateRememberedValue(callback)
                    }
                    // All seven Boolean arguments are false, and every other argument except the
                    // remembered callback and the composer is null. The four trailing Ints are
                    // literals. The callback is cast to Function2 because the remembered value
                    // comes back typed as Any?.
                    InnerSignInScreen.Content(
                        null, null, null,
                        null, false, false, false, false, false, false, false, null, null, null, null, null,
                        callback as Function2<*, *, *>, null, null, null, null, null, null, composer, 0, 1572864, 0, 8323071
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 19 does what case 18 does through a method, with a remembered index-21 callback
            // instead.
            19 -> return signInScreenContent(p1, p2)
            // The casts run even though the values are unused, so a null or non-String argument
            // still throws here.
            20 -> {
                // Both arguments are ignored
                p1 as String
                p2 as String
                return Unit
            }
            // Index 21 routes to a method with the same two casts and the same Unit result as case
            // 20.
            21 -> return noOpStringPair(p1, p2)
            // Cases 22 to 28 run the private methods below. 22, 23 and 26 compose nothing, 24 and
            // 25 compose the sign-up inputs, and 27 and 28 compose the same preview content as the
            // else branch.
            22 -> return signUpPlaceholderContent(p1, p2)
            23 -> return signUpEmptyContent(p1, p2)
            24 -> return signUpDialogContent(p1, p2)
            25 -> return signUpSecondDialogContent(p1, p2)
            26 -> return ssoSignInEmptyContent(p1, p2)
            27 -> return ssoSignInContent(p1, p2)
            28 -> return ssoSignInContentAlt(p1, p2)
            else -> {
                // Default branch for every index not listed above, with the same skip and trace
                // shape as the composable cases.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -242034060, changed, -1,
                            "com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.ComposableSingletons\$MykSsoSignInScreenKt.lambda\$-242034060.<anonymous> (MykSsoSignInScreen.kt:607)"
                        )
                    }
                    // Same call as in the methods for cases 27 and 28, passing 0 as its Int
                    // argument.
                    SsoSignInPreviewContent.Content(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Checks that both arguments are Strings and returns Unit. A null or non-String argument
     * throws at its cast, exactly as in inline case 20.
     */
    private fun noOpStringPair(p1: Any?, p2: Any?): Any? {
        // Both arguments are ignored
        p1 as String
        p2 as String
        return Unit
    }

    /**
     * Performs only the skip test and tracing; no content is composed between the trace calls.
     */
    private fun signUpPlaceholderContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1427060877, changed, -1,
                    "com.dorrarex.platform.components.myk.auth.main.signup.ui.ComposableSingletons\$MykSignUpScreenKt.lambda\$-1427060877.<anonymous> (MykSignUpScreen.kt:116)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same empty shape as the method for case 22, under its own trace label.
     */
    private fun signUpEmptyContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2038227625, changed, -1,
                    "com.dorrarex.platform.components.myk.auth.main.signup.ui.ComposableSingletons\$MykSignUpScreenKt.lambda\$2038227625.<anonymous> (MykSignUpScreen.kt:160)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Composes the sign-up inputs with a remembered CallbackDispatcher as the first argument.
     */
    private fun signUpDialogContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1284735441, changed, -1,
                    "com.dorrarex.platform.components.myk.auth.main.signup.ui.ComposableSingletons\$MykSignUpScreenKt.lambda\$-1284735441.<anonymous> (MykSignUpScreen.kt:303)"
                )
            }
            // The first run finds Composer.Empty and stores a new CallbackDispatcher with index
            // 10. Later runs reuse the stored instance, so the inputs receive the same callback
            // object on every recomposition.
            var callback = composer.rememberedValue()
            if (callback === Composer.Empty) {
                callback = CallbackDispatcher(10)
                composer.updateRememberedValue(callback)
            }
            // The remembered value is cast to ValueCallback. The fifth and eighth arguments are
            // true and the seventh is false, and the three Ints after the composer are fixed
            // literals.
            SignUpInputs.Content(
                callback as ValueCallback, null, null, null, true, null, false, true, null, null, null, null, null,
                composer, 12607494, 0, 8046
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Differs from the method for case 24 in three places: dispatcher index 9 instead of 10, false
     * as the eighth argument, and its literal Ints.
     */
    private fun signUpSecondDialogContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1379814061, changed, -1,
                    "com.dorrarex.platform.components.myk.auth.main.signup.ui.ComposableSingletons\$MykSignUpScreenKt.lambda\$-1379814061.<anonymous> (MykSignUpScreen.kt:311)"
                )
            }
            // Same remember-once pattern as the method above, storing a CallbackDispatcher with
            // index 9 on the first run.
            var callback = composer.rememberedValue()
            if (callback === Composer.Empty) {
                callback = CallbackDispatcher(9)
                composer.updateRememberedValue(callback)
            }
            SignUpInputs.Content(
                callback as ValueCallback, null, null, null, true, null, false, false, null, null, null, null, null,
                composer, 24582, 0, 8174
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Composes nothing between its trace calls, like case 1.
     */
    private fun ssoSignInEmptyContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1453863033, changed, -1,
                    "com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.ComposableSingletons\$MykSsoSignInScreenKt.lambda\$-1453863033.<anonymous> (MykSsoSignInScreen.kt:150)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Composes the sign-in preview content, passing 0 as its Int argument.
     */
    private fun ssoSignInContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1405836906, changed, -1,
                    "com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.ComposableSingletons\$MykSsoSignInScreenKt.lambda\$-1405836906.<anonymous> (MykSsoSignInScreen.kt:591)"
                )
            }
            SsoSignInPreviewContent.Content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Same body as the method above and the else branch; only the trace key and text differ.
     */
    private fun ssoSignInContentAlt(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1777967846, changed, -1,
                    "com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.ComposableSingletons\$MykSsoSignInScreenKt.lambda\$1777967846.<anonymous> (MykSsoSignInScreen.kt:599)"
                )
            }
            SsoSignInPreviewContent.Content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Mirrors inline case 18, except that the remembered callback uses index 21, which routes to
     * noOpStringPair.
     */
    private fun signInScreenContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -867970999, changed, -1,
                    "com.dorrarex.platform.components.myk.auth.main.signin.ui.ComposableSingletons\$MykSignInScreenKt.lambda\$-867970999.<anonymous> (MykSignInScreen.kt:454)"
                )
            }
            // On the first execution the group stores a new index-21 dispatcher, and later
            // executions reuse it. Because that dispatcher only casts its two Strings, the
            // screen's callback has no effect besides those checks.
            var callback = composer.rememberedValue()
            if (callback === Composer.Empty) {
                callback = ComposableLambdaDispatcher2(21)
                composer.updateRememberedValue(callback)
            }
            // Same argument list as in case 18: nulls, seven false flags, the remembered callback
            // and four literal Ints.
            InnerSignInScreen.Content(
                null, null, null, null, false,
                false, false, false, false, false, false, null, null, null, null, null, callback as Function2<*, *, *>, null, null,
                null, null, null, null, composer, 0, 1572864, 0, 8323071
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Composes the password show icon. It builds the ImageVector once into ImageVectorHolder2,
     * reads the day-night colors from the composition, and draws the icon tinted with
     * colors.iconTint.
     */
    private fun passwordShowIconContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    718513451, changed, -1,
                    "com.dorrarex.platform.components.myk.auth.main.signin.ui.ComposableSingletons\$MykSignInScreenKt.lambda\$718513451.<anonymous> (MykSignInScreen.kt:388)"
                )
            }
            // The holder field works as a cache. While it is null the vector is built below and
            // stored; every later call takes the stored vector and skips building the paths.
            var imageVector = ImageVectorHolder2.imageVector
            if (imageVector == null) {
                // The default size and the viewport are both 24, so one viewport unit maps to one
                // dp at the default size. For example, a point at x 12 lands 12 dp from the left
                // edge.
                imageVector = ImageVector.Builder(
                    name = "passwordshow24",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).also {
                    // The four curves run from (12, 8) to (8, 12), (12, 16), (16, 12) and back to
                    // (12, 8). The second subpath repeats this between 10 and 14, giving an outer
                    // and an inner round outline around (12, 12).
                    val path1 = PathStart.moveTo(12.0f, 8.0f).also { pb ->
                        pb.curveTo(9.79086f, 8.0f, 8.0f, 9.79086f, 8.0f, 12.0f)
                        pb.curveTo(8.0f, 14.2091f, 9.79086f, 16.0f, 12.0f, 16.0f)
                        pb.curveTo(14.2091f, 16.0f, 16.0f, 14.2091f, 16.0f, 12.0f)
                        pb.curveTo(16.0f, 9.79086f, 14.2091f, 8.0f, 12.0f, 8.0f)
                        pb.close()
                        pb.moveTo(10.0f, 12.0f)
                        pb.curveTo(10.0f, 10.8954f, 10.8954f, 10.0f, 12.0f, 10.0f)
                        pb.curveTo(13.1046f, 10.0f, 14.0f, 10.8954f, 14.0f, 12.0f)
                        pb.curveTo(14.0f, 13.1046f, 13.1046f, 14.0f, 12.0f, 14.0f)
                        pb.curveTo(10.8954f, 14.0f, 10.0f, 13.1046f, 10.0f, 12.0f)
                        pb.close()
                    }
                    // EvenOdd leaves the area inside both subpaths unfilled. Path1 therefore
                    // renders as a ring between radius 2 (12 minus 10) and radius 4 (12 minus 8)
                    // instead of a solid disc.
                    it.addPath(
                        pathData = path1.nodes,
                        pathFillType = PathFillType.EvenOdd,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )
                }.also {
                    // The outer subpath spans x 2 to 22 and y 5 to 19. The second subpath starts
                    // at (4.0722, 12.1504) and spans x about 4 to 20 and y 7 to 17.
                    val path2 = PathStart.moveTo(12.0f, 5.0f).also { pb ->
                        pb.curveTo(8.94976f, 5.0f, 6.47515f, 6.37913f, 4.78776f, 7.85512f)
                        pb.curveTo(3.94184f, 8.59507f, 3.27346f, 9.37617f, 2.80914f, 10.0589f)
                        pb.curveTo(2.57745f, 10.3997f, 2.38762f, 10.729f, 2.25165f, 11.0282f)
                        pb.curveTo(2.1304f, 11.2951f, 2.0f, 11.6479f, 2.0f, 12.0f)
                        pb.curveTo(2.0f, 12.348f, 2.12643f, 12.6981f, 2.246f, 12.9658f)
                        pb.curveTo(2.37959f, 13.265f, 2.56647f, 13.5945f, 2.79536f, 13.9358f)
                        pb.curveTo(3.25398f, 14.6195f, 3.91596f, 15.4018f, 4.75834f, 16.143f)
                        pb.curveTo(6.44019f, 17.6227f, 8.91554f, 19.0f, 12.0f, 19.0f)
                        pb.curveTo(15.0707f, 19.0f, 17.5438f, 17.6894f, 19.2341f, 16.2321f)
                        pb.curveTo(20.0795f, 15.5033f, 20.7461f, 14.7238f, 21.2089f, 14.0222f)
                        pb.curveTo(21.4401f, 13.6718f, 21.6287f, 13.3281f, 21.763f, 13.0083f)
                        pb.curveTo(21.8891f, 12.7079f, 22.0f, 12.3522f, 22.0f, 12.0f)
                        pb.curveTo(22.0f, 11.644f, 21.8857f, 11.2859f, 21.7576f, 10.9859f)
                        pb.curveTo(21.6209f, 10.6659f, 21.4292f, 10.3224f, 21.1952f, 9.97249f)
                        pb.curveTo(20.7266f, 9.27186f, 20.0536f, 8.49363f, 19.2046f, 7.76598f)
                        pb.curveTo(17.5088f, 6.3124f, 15.0365f, 5.0f, 12.0f, 5.0f)
                        pb.close()
                        pb.moveTo(4.0722f, 12.1504f)
                        pb.curveTo(4.04197f, 12.0827f, 4.02386f, 12.0338f, 4.01316f, 12.0019f)
                        pb.curveTo(4.024f, 11.9704f, 4.04223f, 11.9222f, 4.0725f, 11.8556f)
                        pb.curveTo(4.1506f, 11.6837f, 4.2788f, 11.4544f, 4.46296f, 11.1836f)
                        pb.curveTo(4.83038f, 10.6433f, 5.38507f, 9.98981f, 6.10453f, 9.36049f)
                        pb.curveTo(7.5479f, 8.09794f, 9.57329f, 7.0f, 12.0f, 7.0f)
                        pb.curveTo(14.4405f, 7.0f, 16.4682f, 8.05458f, 17.9031f, 9.28449f)
                        pb.curveTo(18.6195f, 9.89858f, 19.1695f, 10.5412f, 19.5327f, 11.0843f)
                        pb.curveTo(19.7146f, 11.3562f, 19.8409f, 11.5902f, 19.9183f, 11.7715f)
                        pb.curveTo(19.9741f, 11.9022f, 19.9919f, 11.9762f, 19.9975f, 12.0011f)
                        pb.curveTo(19.992f, 12.0268f, 19.9744f, 12.1019f, 19.9188f, 12.2343f)
                        pb.curveTo(19.8427f, 12.4157f, 19.7185f, 12.6495f, 19.5394f, 12.921f)
                        pb.curveTo(19.1818f, 13.4631f, 18.639f, 14.1045f, 17.9281f, 14.7174f)
                        pb.curveTo(16.5058f, 15.9437f, 14.479f, 17.0f, 12.0f, 17.0f)
                        pb.curveTo(9.53484f, 17.0f, 7.51019f, 15.9002f, 6.07945f, 14.6414f)
                        pb.curveTo(5.36553f, 14.0133f, 4.81806f, 13.361f, 4.45631f, 12.8217f)
                        pb.curveTo(4.27501f, 12.5514f, 4.14897f, 12.3223f, 4.0722f, 12.1504f)
                        pb.close()
                    }
                    // With EvenOdd the inner outline cuts out the middle and leaves a filled band
                    // between the two outlines, surrounding the ring from path1.
                    it.addPath(
                        pathData = path2.nodes,
                        pathFillType = PathFillType.EvenOdd,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )
                }.build()

                // Stores the built vector so the null check above fails on later calls. Without
                // this line, both paths would be rebuilt on every execution.
                ImageVectorHolder2.imageVector = imageVector
            }

            // A second, nested trace section surrounds the theme color read. It opens and closes
            // inside the outer section, which stays open until after the icon call.
            if (isTraceInProgress()) {
                traceEventStart(
                    -2009889385, 0, -1,
                    "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-dayNightColors> (Theme.kt:91)"
                )
            }
            // consume returns the current value of the day-night colors composition local at this
            // point. The cast throws if the provided value is not a DayNightColors.
            val colors = composer.consume(ThemeLocals.localDayNightColors) as DayNightColors
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Draws the cached vector with a null content description and the theme's iconTint, so
            // the icon color comes from the theme and not from the black fills in the vector. The
            // trailing 48 and 4 are literals.
            IconKt.Icon_ww6aTOc(imageVector, null, null, colors.iconTint, composer, 48, 4)
            if (isTraceInProgress()) {
                // Closes the outer trace section opened at the start of the body; the nested
                // section was already closed above.
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Composes the password hide icon the same way as the show icon, with PasswordHideIconCache as
     * its cache and four paths.
     */
    private fun passwordHideIconContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1110926708, changed, -1,
                    "com.dorrarex.platform.components.myk.auth.main.signin.ui.ComposableSingletons\$MykSignInScreenKt.lambda\$1110926708.<anonymous> (MykSignInScreen.kt:396)"
                )
            }
            // Same cache rule as the show icon: the vector is built while the field is null and
            // reused afterwards.
            var imageVector = PasswordHideIconCache.imageVector
            if (imageVector == null) {
                // Uses the same 24 by 24 viewport and default size as the other two icons, so
                // coordinates compare directly with the show icon's.
                imageVector = ImageVector.Builder(
                    name = "passwordHide_24",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).also {
                    // Path 1
                    it.addPath(
                        pathData = PathFinish.lineToAndClose(
                            LinePathStart.moveThenLine(3.71197f, 2.29779f, 3.00013f, 2.99987f), 3.71197f, 2.29779f
                        ),
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 2
                    val path2 = PathStart.moveTo(3.71197f, 2.29779f).also { pb ->
                        pb.curveTo(3.32414f, 1.90458f, 2.69099f, 1.90021f, 2.29779f, 2.28803f)
                        pb.curveTo(1.90458f, 2.67586f, 1.90021f, 3.30901f, 2.28803f, 3.70221f)
                        // This is the only straight segment in path 2. The curves before it round
                        // an end near (2.29779, 2.28803), starting from the point (3.71197,
                        // 2.29779) that path 1 also uses.
                        pb.lineTo(2.81588f, 4.2369f)
                        pb.curveTo(3.1559f, 4.58116f, 3.64829f, 5.07941f, 4.2579f, 5.69553f)
                        pb.curveTo(4.6814f, 6.12355f, 5.16148f, 6.60848f, 5.68636f, 7.13818f)
                        pb.curveTo(5.36603f, 7.37069f, 5.06618f, 7.61159f, 4.78776f, 7.85512f)
                        // From (4.78776, 7.85512) to (12, 19), the curves reuse the control points
                        // of the show icon's outer eye outline on its left side.
                        pb.curveTo(3.94184f, 8.59507f, 3.27346f, 9.37617f, 2.80914f, 10.0589f)
                        pb.curveTo(2.57745f, 10.3997f, 2.38762f, 10.729f, 2.25165f, 11.0282f)
                        pb.curveTo(2.1304f, 11.2951f, 2.0f, 11.6479f, 2.0f, 12.0f)
                        pb.curveTo(2.0f, 12.348f, 2.12643f, 12.6981f, 2.246f, 12.9658f)
                        pb.curveTo(2.37959f, 13.265f, 2.56647f, 13.5945f, 2.79536f, 13.9358f)
                        pb.curveTo(3.25398f, 14.6195f, 3.91596f, 15.4018f, 4.75834f, 16.143f)
                        pb.curveTo(6.44019f, 17.6227f, 8.91554f, 19.0f, 12.0f, 19.0f)
                        // Past (12, 19) the outline turns toward the lower right. The curves
                        // through (20.3029, 21.717), (21.717, 21.6971) and (21.6971, 20.283) round
                        // that far end, and the outline then runs back up to (4.23881, 2.83146).
                        pb.curveTo(13.6994f, 19.0f, 15.2158f, 18.5986f, 16.5178f, 17.993f)
                        pb.curveTo(17.9062f, 19.3702f, 19.2046f, 20.6492f, 20.3029f, 21.717f)
                        pb.curveTo(20.6989f, 22.102f, 21.332f, 22.0931f, 21.717f, 21.6971f)
                        pb.curveTo(22.102f, 21.3011f, 22.0931f, 20.668f, 21.6971f, 20.283f)
                        pb.curveTo(18.7038f, 17.3729f, 14.2093f, 12.8784f, 10.4591f, 9.10735f)
                        pb.curveTo(8.58481f, 7.22269f, 6.89793f, 5.52019f, 5.6796f, 4.28885f)
                        pb.curveTo(5.07046f, 3.67319f, 4.57847f, 3.17535f, 4.23881f, 2.83146f)
                        // PathJoin.lineCloseMove receives the builder and two coordinate pairs.
                        // Here both pairs are the subpath's start point (3.71197, 2.29779).
                        PathJoin.lineCloseMove(pb, 3.71197f, 2.29779f, 3.71197f, 2.29779f)
                        // This curve ends at (3.00013, 2.99987), the same point used by path 1 and
                        // by the final lineToAndClose call on path2.
                        pb.curveTo(3.71197f, 2.29779f, 3.70973f, 2.29999f, 3.00013f, 2.99987f)
                        // The second pair, (14.9827, 16.4671), is where the next subpath begins,
                        // and it is also the point the curve at the end of that subpath returns to
                        // before close.
                        PathJoin.lineCloseMove(pb, 3.71197f, 2.29779f, 14.9827f, 16.4671f)
                        pb.curveTo(14.6526f, 16.1383f, 14.3198f, 15.8065f, 13.9857f, 15.4731f)
                        // From (13.9857, 15.4731) the subpath runs round the left side of a
                        // radius-4 circle around (12, 12), through (12, 16) and (8, 12), and stops
                        // at (8.53189, 10.0056).
                        pb.curveTo(13.4006f, 15.8083f, 12.7227f, 16.0f, 12.0f, 16.0f)
                        pb.curveTo(9.79086f, 16.0f, 8.0f, 14.2091f, 8.0f, 12.0f)
                        pb.curveTo(8.0f, 11.2737f, 8.19355f, 10.5927f, 8.53189f, 10.0056f)
                        pb.curveTo(8.04252f, 9.51324f, 7.56825f, 9.03564f, 7.11438f, 8.57828f)
                        pb.curveTo(6.75206f, 8.82522f, 6.41484f, 9.08905f, 6.10453f, 9.36049f)
                        // From (6.10453, 9.36049) to (12, 17), the curves are the show icon's
                        // inner eye outline traversed in the opposite direction.
                        pb.curveTo(5.38507f, 9.98981f, 4.83038f, 10.6433f, 4.46296f, 11.1836f)
                        pb.curveTo(4.2788f, 11.4544f, 4.1506f, 11.6837f, 4.0725f, 11.8556f)
                        pb.curveTo(4.04223f, 11.9222f, 4.024f, 11.9704f, 4.01316f, 12.0019f)
                        pb.curveTo(4.02386f, 12.0338f, 4.04197f, 12.0827f, 4.0722f, 12.1504f)
                        pb.curveTo(4.14897f, 12.3223f, 4.27501f, 12.5514f, 4.45631f, 12.8217f)
                        pb.curveTo(4.81806f, 13.361f, 5.36553f, 14.0133f, 6.07945f, 14.6414f)
                        pb.curveTo(7.51019f, 15.9002f, 9.53484f, 17.0f, 12.0f, 17.0f)
                        pb.curveTo(13.0851f, 17.0f, 14.0836f, 16.7976f, 14.9827f, 16.4671f)
                        pb.close()
                        // This subpath follows part of a radius-2 circle around (12, 12). It goes
                        // from (10.0541, 11.5359) through (10, 12) and (12, 14) to (12.459,
                        // 13.9471), then curves back to its start.
                        pb.moveTo(10.0541f, 11.5359f)
                        pb.curveTo(10.0187f, 11.6848f, 10.0f, 11.8402f, 10.0f, 12.0f)
                        pb.curveTo(10.0f, 13.1046f, 10.8954f, 14.0f, 12.0f, 14.0f)
                        pb.curveTo(12.1579f, 14.0f, 12.3116f, 13.9817f, 12.459f, 13.9471f)
                        pb.curveTo(11.647f, 13.1344f, 10.8391f, 12.3242f, 10.0541f, 11.5359f)
                        pb.close()
                        // The last subpath starts at (3.00013, 2.99987) and ends at (2.28803,
                        // 3.70221), a point the first curves of this path also reach.
                        pb.moveTo(3.00013f, 2.99987f)
                        pb.curveTo(2.28816f, 3.70209f, 2.28803f, 3.70221f, 2.28803f, 3.70221f)
                    }
                    // PathFinish.lineToAndClose receives path2 and (3.00013, 2.99987), the start
                    // of the last subpath, and its result becomes this path's data. With EvenOdd,
                    // regions enclosed by an even number of these subpaths stay unfilled.
                    it.addPath(
                        pathData = PathFinish.lineToAndClose(path2, 3.00013f, 2.99987f),
                        pathFillType = PathFillType.EvenOdd,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 3
                    val path3 = PathStart.moveTo(9.48334f, 5.32012f).also { pb ->
                        pb.curveTo(10.0174f, 5.85876f, 10.5901f, 6.43605f, 11.1909f, 7.04093f)
                        pb.curveTo(11.4552f, 7.0141f, 11.725f, 7.0f, 12.0f, 7.0f)
                        pb.curveTo(14.4405f, 7.0f, 16.4682f, 8.05458f, 17.9031f, 9.28449f)
                        pb.curveTo(18.6195f, 9.89858f, 19.1695f, 10.5412f, 19.5327f, 11.0843f)
                        pb.curveTo(19.7146f, 11.3562f, 19.8409f, 11.5902f, 19.9183f, 11.7715f)
                        pb.curveTo(19.9741f, 11.9022f, 19.9919f, 11.9762f, 19.9975f, 12.0011f)
                        pb.curveTo(19.992f, 12.0268f, 19.9744f, 12.1019f, 19.9188f, 12.2343f)
                        pb.curveTo(19.8427f, 12.4157f, 19.7185f, 12.6495f, 19.5394f, 12.921f)
                        pb.curveTo(19.2674f, 13.3333f, 18.8883f, 13.8031f, 18.4096f, 14.274f)
                        pb.curveTo(18.89f, 14.7523f, 19.3643f, 15.2237f, 19.8283f, 15.6839f)
                        pb.curveTo(20.3968f, 15.1224f, 20.8606f, 14.5503f, 21.2089f, 14.0222f)
                        pb.curveTo(21.4401f, 13.6718f, 21.6287f, 13.3281f, 21.763f, 13.0083f)
                        pb.curveTo(21.8891f, 12.7079f, 22.0f, 12.3522f, 22.0f, 12.0f)
                        pb.curveTo(22.0f, 11.644f, 21.8857f, 11.2859f, 21.7576f, 10.9859f)
                        pb.curveTo(21.6209f, 10.6659f, 21.4292f, 10.3224f, 21.1952f, 9.97249f)
                        pb.curveTo(20.7266f, 9.27186f, 20.0536f, 8.49363f, 19.2046f, 7.76598f)
                        pb.curveTo(17.5088f, 6.3124f, 15.0365f, 5.0f, 12.0f, 5.0f)
                        pb.curveTo(11.1104f, 5.0f, 10.2698f, 5.11731f, 9.48334f, 5.32012f)
                        pb.close()
                    }
                    it.addPath(
                        pathData = path3.nodes,
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 4
                    val path4 = PathStart.moveTo(12.3465f, 8.20378f).also { pb ->
                        pb.curveTo(13.5141f, 9.37781f, 14.7537f, 10.622f, 15.9978f, 11.8666f)
                        // Path 4 runs from (12.3465, 8.20378) to (15.9978, 11.8666) and then
                        // curves to (12.1465, 8.00263). The call below receives the start point
                        // again as its coordinates.
                        pb.curveTo(15.929f, 9.76786f, 14.2435f, 8.07813f, 12.1465f, 8.00263f)
                    }
                    it.addPath(
                        pathData = PathFinish.lineToAndClose(path4, 12.3465f, 8.20378f),
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )
                }.build()

                // Stores the finished vector in PasswordHideIconCache. Until this line has run
                // once, every execution rebuilds all four paths.
                PasswordHideIconCache.imageVector = imageVector
            }

            // Same nested theme trace as in the show icon, opened and closed before the outer
            // section ends.
            if (isTraceInProgress()) {
                traceEventStart(
                    -2009889385, 0, -1,
                    "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-dayNightColors> (Theme.kt:91)"
                )
            }
            // Reads the current day-night colors. The drawn color comes from this value, since
            // every path in the vector is filled black.
            val colors = composer.consume(ThemeLocals.localDayNightColors) as DayNightColors
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Icon applies the tint to the drawn vector, so the black fills show in iconTint. The
            // content description is null, and 48 and 4 are literals.
            IconKt.Icon_ww6aTOc(imageVector, null, null, colors.iconTint, composer, 48, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Composes the QR code icon: twelve paths are built once into QrCodeIconCache and then drawn
     * with the theme's icon tint.
     */
    private fun qrCodeIconContent(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -229292684, changed, -1,
                    "com.dorrarex.platform.components.myk.auth.main.signin.ui.ComposableSingletons\$MykSignInScreenKt.lambda\$-229292684.<anonymous> (MykSignInScreen.kt:347)"
                )
            }
            // Same null-check cache as the two password icons.
            var imageVector = QrCodeIconCache.imageVector
            if (imageVector == null) {
                imageVector = ImageVector.Builder(
                    name = "qrCode_24",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).also {
                    // Path 1
                    val path1 = PathStart.moveTo(6.5f, 6.0f)
                        .curveTo(6.22386f, 6.0f, 6.0f, 6.22386f, 6.0f, 6.5f)
                        .verticalLineTo(7.5f)
                        .curveTo(6.0f, 7.77614f, 6.22386f, 8.0f, 6.5f, 8.0f)
                        .horizontalLineTo(7.5f)
                        .curveTo(7.77614f, 8.0f, 8.0f, 7.77614f, 8.0f, 7.5f)
                        .verticalLineTo(6.5f)
                        .curveTo(8.0f, 6.22386f, 7.77614f, 6.0f, 7.5f, 6.0f)
                    // Path 1 is a 2 by 2 square from (6, 6) to (8, 8) with corners of radius 0.5.
                    // Its chain stops at (7.5, 6) on the top edge, and the 6.5 passed here equals
                    // the x of the start point (6.5, 6). Every path below keeps this rule: the
                    // value given to the closing helper is the start coordinate along the edge
                    // where the chain stops.
                    it.addPath(
                        pathData = HorizontalPathClose.closeNodes(path1, 6.5f),
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 2 (even-odd)
                    val path2 = PathStart.moveTo(5.5f, 3.0f)
                        .curveTo(4.11929f, 3.0f, 3.0f, 4.11929f, 3.0f, 5.5f)
                        .verticalLineTo(8.5f)
                        .curveTo(3.0f, 9.88071f, 4.11929f, 11.0f, 5.5f, 11.0f)
                        .horizontalLineTo(8.5f)
                        .curveTo(9.88071f, 11.0f, 11.0f, 9.88071f, 11.0f, 8.5f)
                        .verticalLineTo(5.5f)
                        .curveTo(11.0f, 4.11929f, 9.88071f, 3.0f, 8.5f, 3.0f)
                    // The outer frame spans 3 to 11 with corner radius 2.5 and stops at (8.5, 3).
                    // This call receives 5.5, the outer start x, and then (5.0, 5.5), where the
                    // inner square's first curve begins.
                    HorizontalPathClose.closeAndMove(path2, 5.5f, 5.0f, 5.5f)
                    // The inner square spans 5 to 9 with radius 0.5 and stops at (5, 8.5) on its
                    // left edge. The vertical helper in the addPath call therefore gets 5.5, the
                    // inner start y.
                    path2.curveTo(5.0f, 5.22386f, 5.22386f, 5.0f, 5.5f, 5.0f)
                        .horizontalLineTo(8.5f)
                        .curveTo(8.77614f, 5.0f, 9.0f, 5.22386f, 9.0f, 5.5f)
                        .verticalLineTo(8.5f)
                        .curveTo(9.0f, 8.77614f, 8.77614f, 9.0f, 8.5f, 9.0f)
                        .horizontalLineTo(5.5f)
                        .curveTo(5.22386f, 9.0f, 5.0f, 8.77614f, 5.0f, 8.5f)
                    // EvenOdd leaves the inner square unfilled, so path 2 draws a frame 2 units
                    // thick (5 minus 3) instead of a solid block.
                    it.addPath(
                        pathData = VerticalPathClose.closeNodes(path2, 5.5f),
                        pathFillType = PathFillType.EvenOdd,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 3 (even-odd)
                    val path3 = PathStart.moveTo(15.5f, 3.0f)
                        .curveTo(14.1193f, 3.0f, 13.0f, 4.11929f, 13.0f, 5.5f)
                        .verticalLineTo(8.5f)
                        .curveTo(13.0f, 9.88071f, 14.1193f, 11.0f, 15.5f, 11.0f)
                        .horizontalLineTo(18.5f)
                        .curveTo(19.8807f, 11.0f, 21.0f, 9.88071f, 21.0f, 8.5f)
                        .verticalLineTo(5.5f)
                        .curveTo(21.0f, 4.11929f, 19.8807f, 3.0f, 18.5f, 3.0f)
                    // Same frame as path 2 shifted 10 units right to span x 13 to 21. The 15.5 and
                    // (15.0, 5.5) follow the same start-coordinate rule.
                    HorizontalPathClose.closeAndMove(path3, 15.5f, 15.0f, 5.5f)
                    path3.curveTo(15.0f, 5.22386f, 15.2239f, 5.0f, 15.5f, 5.0f)
                        .horizontalLineTo(18.5f)
                        .curveTo(18.7761f, 5.0f, 19.0f, 5.22386f, 19.0f, 5.5f)
                        .verticalLineTo(8.5f)
                        .curveTo(19.0f, 8.77614f, 18.7761f, 9.0f, 18.5f, 9.0f)
                        .horizontalLineTo(15.5f)
                        .curveTo(15.2239f, 9.0f, 15.0f, 8.77614f, 15.0f, 8.5f)
                    it.addPath(
                        pathData = VerticalPathClose.closeNodes(path3, 5.5f),
                        pathFillType = PathFillType.EvenOdd,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 4 (even-odd)
                    val path4 = PathStart.moveTo(3.0f, 15.5f)
                        .curveTo(3.0f, 14.1193f, 4.11929f, 13.0f, 5.5f, 13.0f)
                        .horizontalLineTo(8.5f)
                        .curveTo(9.88071f, 13.0f, 11.0f, 14.1193f, 11.0f, 15.5f)
                        .verticalLineTo(18.5f)
                        .curveTo(11.0f, 19.8807f, 9.88071f, 21.0f, 8.5f, 21.0f)
                        .horizontalLineTo(5.5f)
                        .curveTo(4.11929f, 21.0f, 3.0f, 19.8807f, 3.0f, 18.5f)
                    // Path 4 is the third frame, spanning y 13 to 21. It starts on the left edge
                    // at (3, 15.5) and stops at (3, 18.5), so the vertical variant gets 15.5 and
                    // then (5.5, 15.0), the inner square's start on its top edge.
                    VerticalPathCloseMove.closeAndMove(path4, 15.5f, 5.5f, 15.0f)
                    path4.curveTo(5.22386f, 15.0f, 5.0f, 15.2239f, 5.0f, 15.5f)
                        .verticalLineTo(18.5f)
                        .curveTo(5.0f, 18.7761f, 5.22386f, 19.0f, 5.5f, 19.0f)
                        .horizontalLineTo(8.5f)
                        .curveTo(8.77614f, 19.0f, 9.0f, 18.7761f, 9.0f, 18.5f)
                        .verticalLineTo(15.5f)
                        .curveTo(9.0f, 15.2239f, 8.77614f, 15.0f, 8.5f, 15.0f)
                    // The inner square of path 4 stops at (8.5, 15) on its top edge, so the
                    // horizontal helper gets 5.5, its start x. EvenOdd again leaves the inside
                    // empty.
                    it.addPath(
                        pathData = HorizontalPathClose.closeNodes(path4, 5.5f),
                        pathFillType = PathFillType.EvenOdd,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 5
                    val path5 = PathStart.moveTo(13.0f, 13.5f)
                        .curveTo(13.0f, 13.2239f, 13.2239f, 13.0f, 13.5f, 13.0f)
                        .horizontalLineTo(14.5f)
                        .curveTo(14.7761f, 13.0f, 15.0f, 13.2239f, 15.0f, 13.5f)
                        .verticalLineTo(14.5f)
                        .curveTo(15.0f, 14.7761f, 14.7761f, 15.0f, 14.5f, 15.0f)
                        .horizontalLineTo(13.5f)
                        .curveTo(13.2239f, 15.0f, 13.0f, 14.7761f, 13.0f, 14.5f)
                    // Path 5 is a 2 by 2 square from (13, 13) to (15, 15) that starts on its left
                    // edge, so VerticalPathClose gets its start y, 13.5.
                    it.addPath(
                        pathData = VerticalPathClose.closeNodes(path5, 13.5f),
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 6
                    val path6 = PathStart.moveTo(15.5f, 15.0f)
                        .curveTo(15.2239f, 15.0f, 15.0f, 15.2239f, 15.0f, 15.5f)
                        .verticalLineTo(16.5f)
                        .curveTo(15.0f, 16.7761f, 15.2239f, 17.0f, 15.5f, 17.0f)
                        .horizontalLineTo(16.5f)
                        .curveTo(16.7761f, 17.0f, 17.0f, 16.7761f, 17.0f, 16.5f)
                        .verticalLineTo(15.5f)
                        .curveTo(17.0f, 15.2239f, 16.7761f, 15.0f, 16.5f, 15.0f)
                    // Path 6 covers (15, 15) to (17, 17) and starts on its top edge, so
                    // HorizontalPathClose gets its start x, 15.5.
                    it.addPath(
                        pathData = HorizontalPathClose.closeNodes(path6, 15.5f),
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 7
                    val path7 = PathStart.moveTo(13.0f, 17.5f)
                        .curveTo(13.0f, 17.2239f, 13.2239f, 17.0f, 13.5f, 17.0f)
                        .horizontalLineTo(14.5f)
                        .curveTo(14.7761f, 17.0f, 15.0f, 17.2239f, 15.0f, 17.5f)
                        .verticalLineTo(18.5f)
                        .curveTo(15.0f, 18.7761f, 14.7761f, 19.0f, 14.5f, 19.0f)
                        .horizontalLineTo(13.5f)
                        .curveTo(13.2239f, 19.0f, 13.0f, 18.7761f, 13.0f, 18.5f)
                    // Path 7 covers (13, 17) to (15, 19) and starts on its left edge; the value
                    // passed is its start y, 17.5.
                    it.addPath(
                        pathData = VerticalPathClose.closeNodes(path7, 17.5f),
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 8
                    val path8 = PathStart.moveTo(15.5f, 19.0f)
                        .curveTo(15.2239f, 19.0f, 15.0f, 19.2239f, 15.0f, 19.5f)
                        .verticalLineTo(20.5f)
                        .curveTo(15.0f, 20.7761f, 15.2239f, 21.0f, 15.5f, 21.0f)
                        .horizontalLineTo(16.5f)
                        .curveTo(16.7761f, 21.0f, 17.0f, 20.7761f, 17.0f, 20.5f)
                        .verticalLineTo(19.5f)
                        .curveTo(17.0f, 19.2239f, 16.7761f, 19.0f, 16.5f, 19.0f)
                    // Path 8 covers (15, 19) to (17, 21) and starts on its top edge; the value
                    // passed is its start x, 15.5.
                    it.addPath(
                        pathData = HorizontalPathClose.closeNodes(path8, 15.5f),
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 9
                    val path9 = PathStart.moveTo(17.0f, 13.5f)
                        .curveTo(17.0f, 13.2239f, 17.2239f, 13.0f, 17.5f, 13.0f)
                        .horizontalLineTo(18.5f)
                        .curveTo(18.7761f, 13.0f, 19.0f, 13.2239f, 19.0f, 13.5f)
                        .verticalLineTo(14.5f)
                        .curveTo(19.0f, 14.7761f, 18.7761f, 15.0f, 18.5f, 15.0f)
                        .horizontalLineTo(17.5f)
                        .curveTo(17.2239f, 15.0f, 17.0f, 14.7761f, 17.0f, 14.5f)
                    // Path 9 covers (17, 13) to (19, 15) and starts on its left edge; the value
                    // passed is its start y, 13.5.
                    it.addPath(
                        pathData = VerticalPathClose.closeNodes(path9, 13.5f),
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 10
                    val path10 = PathStart.moveTo(19.5f, 15.0f)
                        .curveTo(19.2239f, 15.0f, 19.0f, 15.2239f, 19.0f, 15.5f)
                        .verticalLineTo(16.5f)
                        .curveTo(19.0f, 16.7761f, 19.2239f, 17.0f, 19.5f, 17.0f)
                        .horizontalLineTo(20.5f)
                        .curveTo(20.7761f, 17.0f, 21.0f, 16.7761f, 21.0f, 16.5f)
                        .verticalLineTo(15.5f)
                        .curveTo(21.0f, 15.2239f, 20.7761f, 15.0f, 20.5f, 15.0f)
                    // Path 10 covers (19, 15) to (21, 17) and starts on its top edge; the value
                    // passed is its start x, 19.5.
                    it.addPath(
                        pathData = HorizontalPathClose.closeNodes(path10, 19.5f),
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 11
                    val path11 = PathStart.moveTo(17.0f, 17.5f)
                        .curveTo(17.0f, 17.2239f, 17.2239f, 17.0f, 17.5f, 17.0f)
                        .horizontalLineTo(18.5f)
                        .curveTo(18.7761f, 17.0f, 19.0f, 17.2239f, 19.0f, 17.5f)
                        .verticalLineTo(18.5f)
                        .curveTo(19.0f, 18.7761f, 18.7761f, 19.0f, 18.5f, 19.0f)
                        .horizontalLineTo(17.5f)
                        .curveTo(17.2239f, 19.0f, 17.0f, 18.7761f, 17.0f, 18.5f)
                    // Path 11 covers (17, 17) to (19, 19) and starts on its left edge; the value
                    // passed is its start y, 17.5.
                    it.addPath(
                        pathData = VerticalPathClose.closeNodes(path11, 17.5f),
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )

                    // Path 12
                    val path12 = PathStart.moveTo(19.5f, 19.0f)
                        .curveTo(19.2239f, 19.0f, 19.0f, 19.2239f, 19.0f, 19.5f)
                        .verticalLineTo(20.5f)
                        .curveTo(19.0f, 20.7761f, 19.2239f, 21.0f, 19.5f, 21.0f)
                        .horizontalLineTo(20.5f)
                        .curveTo(20.7761f, 21.0f, 21.0f, 20.7761f, 21.0f, 20.5f)
                        .verticalLineTo(19.5f)
                        .curveTo(21.0f, 19.2239f, 20.7761f, 19.0f, 20.5f, 19.0f)
                    // Path 12 covers (19, 19) to (21, 21) and starts on its top edge; the value
                    // passed is its start x, 19.5. Paths 5 to 12 each have one outline and use
                    // NonZero.
                    it.addPath(
                        pathData = HorizontalPathClose.closeNodes(path12, 19.5f),
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color.Black),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = DefaultStrokeLineCap,
                        strokeLineJoin = DefaultStrokeLineJoin,
                        strokeLineMiter = 4.0f
                    )
                }.build()

                // Caches the QR vector; the twelve addPath calls above run only while this field
                // is still null.
                QrCodeIconCache.imageVector = imageVector
            }

            if (isTraceInProgress()) {
                traceEventStart(
                    -2009889385, 0, -1,
                    "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-dayNightColors> (Theme.kt:91)"
                )
            }
            // Reads the icon tint from the day-night colors inside its own nested trace section,
            // as the password icons do.
            val colors = composer.consume(ThemeLocals.localDayNightColors) as DayNightColors
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Draws the cached QR vector tinted with iconTint and with a null content description.
            // The outer trace section is closed right after this call.
            IconKt.Icon_ww6aTOc(imageVector, null, null, colors.iconTint, composer, 48, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
