/*
 * Packs the bodies of many composable functions of shape (Composer, Int) into one Function2 class,
 * and picks which body runs from the index fixed at construction. Each call casts its two
 * arguments to the composer and an integer of change bits. It then asks the composer whether the
 * body must run; if not, it skips the group so the earlier output stays. A body that runs wraps
 * its UI call in a trace start/end pair, emitted only while tracing is active. Callbacks, state
 * holders and handlers are created through remember so they keep their identity across
 * recompositions, and one icon vector is cached in the shared ImageVectorHolder.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.appupdate.impl.R
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationScreen
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.ErrorSnackbar
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import com.dorrarex.platform.components.myk.auth.main.root.model.RegistrationDataArgs
import com.dorrarex.platform.components.myk.auth.models.KlProduct
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import com.dorrarex.platform.components.uikit.compose.widgets.SnackbarEventHost
import com.dorrarex.platform.components.uikit.compose.widgets.StateChangeHandler

// Bodies of generated composable lambdas, selected by index.
class ComposeLambdaHolder(
    val lambdaIndex: Int
) : Function2<Any, Any, Any> {
    /**
     * Runs the branch chosen by lambdaIndex. p1 must be the Composer and p2 a boxed Int, because
     * every branch casts them with as, and a wrong type throws ClassCastException before anything
     * is composed. Indices 0 to 28 each have their own branch. Any other value, such as 29, 100 or
     * -1, runs the else body instead of failing.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        // lambdaIndex is a constructor val and is never reassigned, so a given holder runs the
        // same branch on every call and every recomposition.
        when (lambdaIndex) {
            0 -> {
                // Every branch begins with this same cast. Passing anything other than a Composer
                // as the first argument throws here, before any tracing or UI work.
                val composer = p1 as Composer
                // Only the lowest two bits of this value are tested below, but the whole value is
                // handed to traceEventStart unchanged.
                val intVal = p2 as Int
                // Infix and binds tighter than !=, so the test is (intVal and 0b11) != 0b10. For
                // intVal 2, 2 and 3 is 2, so false is passed and the composer is told nothing
                // changed. For intVal 3 or 1, the masked result is not 2, so true is passed. The
                // second argument is bit 0 alone, 0 or 1.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    // The closing traceEventEnd is guarded by the same check, so a section opened
                    // here is closed once the body finishes while tracing stays on. The number and
                    // label string only identify this section in the trace.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1341470773,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.ComposableSingletons\$AccountBasedActivationScreenKt.lambda\$1341470773.<anonymous> (AccountBasedActivationScreen.kt:233)"
                        )
                    }
                    // The four screen calls in branches 0 to 3 share the same callbacks and isKsc
                    // true, and differ only in scenario and callback indices. Here the scenario is
                    // built with both Booleans true and the third argument null.
                    AccountBasedActivationScreen(
                        onLinkExpiredDialogCloseClick = remember {
                            // remember stores the callback in this call's slot on the first
                            // composition and returns that same instance on each recomposition.
                            // The screen therefore receives an unchanged argument instead of a new
                            // object every time.
                            IndexedCallback(index = 24)
                        },
                        onExpiredLinkHasRequestButtonClick = remember {
                            // Each remember call owns a separate slot, so this index 25 callback
                            // is a distinct instance from the index 24 one above, even though both
                            // are built the same way.
                            IndexedCallback(index = 25)
                        },
                        onLinkHasRequestButtonClick = remember {
                            // Index 26 continues the consecutive run 24 to 27 that this branch
                            // uses for its four callbacks.
                            IndexedCallback(index = 26)
                        },
                        prefillPasswordScenarioTrigger = remember {
                            // prefillPasswordScenarioTrigger also gets a remembered
                            // IndexedCallback, the last index of this branch's run.
                            IndexedCallback(index = 27)
                        },
                        scenario = ActivationLinkAlreadyActivatedScenario(true, true, null),
                        isKsc = true
                    )
                    // Closes the section opened before the screen call; it is skipped when tracing
                    // is off, just as the start was.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When shouldExecute returns false, the composer moves past this group. The
                    // screen call, the remember calls and both trace calls are all left out, and
                    // the previously recorded output is kept.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 1 has the same layout as branch 0. Only the scenario, the callback indices
            // and the trace number and label change.
            1 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // Same skip test as every branch. A masked value of exactly 0b10 is the only case
                // reported to the composer as unchanged.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        // This branch passes its own number and label, so its trace section can be
                        // told apart from branch 0's.
                        traceEventStart(
                            -260657618,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.ComposableSingletons\$AccountBasedActivationScreenKt.lambda\$-260657618.<anonymous> (AccountBasedActivationScreen.kt:251)"
                        )
                    }
                    // Shows the same activation screen with an ErrorScenario whose error is null.
                    AccountBasedActivationScreen(
                        onLinkExpiredDialogCloseClick = remember {
                            // This branch uses indices 20 to 23, and branch 0 uses 24 to 27. The
                            // ranges do not overlap, so each screen variant in branches 0 to 3
                            // gets its own callback set.
                            IndexedCallback(index = 20)
                        },
                        onExpiredLinkHasRequestButtonClick = remember {
                            IndexedCallback(index = 21)
                        },
                        onLinkHasRequestButtonClick = remember {
                            IndexedCallback(index = 22)
                        },
                        prefillPasswordScenarioTrigger = remember {
                            IndexedCallback(index = 23)
                        },
                        scenario = ErrorScenario(
                            error = null
                        ),
                        isKsc = true,
                    )
                    // Closes this branch's trace section under the same guard as its start.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the skip path is taken, the remembered callbacks at indices 20 to 23
                    // stay in their slots from the earlier composition.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 2 is the third activation screen variant, using indices 12 to 15.
            2 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // Bit 0 of intVal goes through unchanged as the flags argument, so only 0 or 1
                // ever reaches the composer here.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1250500621,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.ComposableSingletons\$AccountBasedActivationScreenKt.lambda\$-1250500621.<anonymous> (AccountBasedActivationScreen.kt:266)"
                        )
                    }
                    // DefaultScenario is passed without a constructor call, so each time the body
                    // runs the screen receives the same reference.
                    AccountBasedActivationScreen(
                        onLinkExpiredDialogCloseClick = remember {
                            // Indices 12 to 15 back this variant's four callbacks, one remembered
                            // slot each.
                            IndexedCallback(index = 12)
                        },
                        onExpiredLinkHasRequestButtonClick = remember {
                            IndexedCallback(index = 13)
                        },
                        onLinkHasRequestButtonClick = remember {
                            IndexedCallback(index = 14)
                        },
                        prefillPasswordScenarioTrigger = remember {
                            IndexedCallback(index = 15)
                        },
                        scenario = DefaultScenario,
                        isKsc = true,
                    )
                    // Ends the section under the same guard as its start.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Same skip path as the other branches. Nothing between the trace calls is
                    // composed when the group is skipped.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 3 is the last activation screen variant, using callback indices 4 to 7.
            3 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1619471436,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.ComposableSingletons\$AccountBasedActivationScreenKt.lambda\$-1619471436.<anonymous> (AccountBasedActivationScreen.kt:281)"
                        )
                    }
                    // The LoadingAttempt scenario, with emptyConfirmationDialog null, is built
                    // anew each time the body runs. The four callbacks, by contrast, come from
                    // remembered slots.
                    AccountBasedActivationScreen(
                        onLinkExpiredDialogCloseClick = remember {
                            // Index 4 starts this branch's run of 4 to 7.
                            IndexedCallback(index = 4)
                        },
                        onExpiredLinkHasRequestButtonClick = remember {
                            IndexedCallback(index = 5)
                        },
                        onLinkHasRequestButtonClick = remember {
                            IndexedCallback(index = 6)
                        },
                        prefillPasswordScenarioTrigger = remember {
                            IndexedCallback(index = 7)
                        },
                        scenario = LoadingAttempt(
                            emptyConfirmationDialog = null
                        ),
                        isKsc = true
                    )
                    // Closes the section opened for this branch.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the previously composed screen for this branch stays as it
                    // was.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 4's executed body makes no UI call. Between its guarded trace start and end
            // there is nothing.
            4 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The same two-bit test decides whether this body runs.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        // The number and label passed here are specific to this branch.
                        traceEventStart(
                            1715461147,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.agreement.ui.ComposableSingletons\$AgreementScreenKt.lambda\$1715461147.<anonymous> (AgreementScreen.kt:65)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On the skip path the trace calls are also left out, so no empty section
                    // appears in the trace.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 5 has the same shape as branch 4, with a different trace number and label.
            5 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // A masked value of 0b10 marks the arguments as unchanged; any other value marks
                // them as changed.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -807726299,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.agreement.ui.ComposableSingletons\$AgreementScreenKt.lambda\$-807726299.<anonymous> (AgreementScreen.kt:73)"
                        )
                    }
                    // Closes the section opened a few lines above when tracing is on.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping moves the composer past this branch's group.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 6 shows the agreement screen with fixed text.
            6 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // As in every branch, the composer decides from these two values whether the body
                // runs.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1248545443,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.agreement.ui.ComposableSingletons\$AgreementScreenKt.lambda\$1248545443.<anonymous> (AgreementScreen.kt:168)"
                        )
                    }
                    // The agreement text is a literal HTML string with escaped quotes in its
                    // anchor attribute. It is handed to the screen as written, and nothing here
                    // parses it.
                    AgreementScreen(
                        agreementText = "<html><body>\n<p><b>MyK login Agreement</b></p>\n\n<p>\n!Do not translate this file.!\nThis should be replaced with real license by build machine.\n</p>\n<a href=\\\"https://www.google.com/\\\">Test link</a>\n</body></html>",
                    )
                    // Ends the trace section for the agreement screen call.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the agreement screen keeps its earlier composition.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 7's body makes no UI call, only the guarded trace pair.
            7 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The same skip test decides whether the trace pair is emitted.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -448312130,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.autologin.ui.ComposableSingletons\$AutoLoginScreenKt.lambda\$-448312130.<anonymous> (AutoLoginScreen.kt:73)"
                        )
                    }
                    // Closing call for this branch's section, under the same tracing guard.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On skip, the composer jumps to the end of this group.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 8 shows the auto-login screen with fixed literal arguments.
            8 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // Bit 0 of intVal is passed as the flags; the two-bit test gives the changed flag.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -482607452,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.autologin.ui.ComposableSingletons\$AutoLoginScreenKt.lambda\$-482607452.<anonymous> (AutoLoginScreen.kt:218)"
                        )
                    }
                    // Arguments are literals: an Rss auto-login type whose registration data has
                    // an empty phone string, a separate profile email, and flags that show the
                    // registration and change-profile buttons but hide the cancel button.
                    AutoLoginScreen(
                        autoLoginTypeArgs = AutoLoginTypeArgs.Rss(
                            registrationData = RegistrationDataArgs(
                                email = "user1@domain.example",
                                phone = "",
                                currentProduct = KlProduct.WhoCalls
                            )
                        ),
                        profileEmail = "user2@domain.example",
                        linkTmobileShown = true,
                        showCancelButton = false,
                        klProduct = KlProduct.WhoCalls,
                        showRegistrationButton = true,
                        showChangeProfileButton = true,
                        sendEventChoseAnotherAccount = remember {
                            // Four remembered IndexedAction instances, indices 1 to 4, back the
                            // screen's event callbacks. Each is created once per slot and reused
                            // afterwards.
                            IndexedAction(index = 1)
                        },
                        sendEventLogout = remember {
                            // Index 2 backs the logout event callback, in its own remembered slot.
                            IndexedAction(index = 2)
                        },
                        authByRss = remember {
                            // authByRss gets the index 3 action, created once and reused on
                            // recomposition.
                            IndexedAction(index = 3)
                        },
                        sendEventChoseAnotherAddress = remember {
                            // Index 4 ends this branch's run of actions 1 to 4.
                            IndexedAction(index = 4)
                        },
                    )
                    // Ends the trace section around the auto-login screen.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the four remembered actions stay as they were, and no new ones
                    // are created.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 9 repeats branch 8's screen arguments exactly. Only the action indices and
            // the trace identity differ.
            9 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The two-bit test works exactly as in branch 8.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -182552688,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.autologin.ui.ComposableSingletons\$AutoLoginScreenKt.lambda\$-182552688.<anonymous> (AutoLoginScreen.kt:240)"
                        )
                    }
                    // All the literal arguments match branch 8. The actions use indices 5, 6, 7
                    // and 0, so these two branches share no action index.
                    AutoLoginScreen(
                        autoLoginTypeArgs = AutoLoginTypeArgs.Rss(
                            registrationData = RegistrationDataArgs(
                                email = "user1@domain.example",
                                phone = "",
                                currentProduct = KlProduct.WhoCalls
                            )
                        ),
                        profileEmail = "user2@domain.example",
                        linkTmobileShown = true,
                        showCancelButton = false,
                        klProduct = KlProduct.WhoCalls,
                        showRegistrationButton = true,
                        showChangeProfileButton = true,
                        sendEventChoseAnotherAccount = remember {
                            // Index 5 starts this branch's actions.
                            IndexedAction(index = 5)
                        },
                        sendEventLogout = remember {
                            // Index 6 backs the logout event here.
                            IndexedAction(index = 6)
                        },
                        authByRss = remember {
                            // Index 7 backs authByRss in this branch.
                            IndexedAction(index = 7)
                        },
                        sendEventChoseAnotherAddress = remember {
                            // Index 0 is used by no other remembered IndexedAction in this file.
                            IndexedAction(index = 0)
                        },
                    )
                    // Closes the trace section for the second auto-login screen.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 9, identical in form to the others.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 10 composes a fixed-size box.
            10 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // Same skip test as every other branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            634850256,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.appupdate.impl.presentation.ui.base.ComposableSingletons\$BaseComposeBottomSheetDialogFragmentKt.lambda\$634850256.<anonymous> (BaseComposeBottomSheetDialogFragment.kt:107)"
                        )
                    }
                    // Composes a 37 by 4 dp box with no children. With only a size modifier it
                    // takes up that area and adds no drawing of its own.
                    Box(
                        modifier = Modifier.size(
                            width = 37.dp,
                            height = 4.dp
                        )
                    )
                    // Ends the section opened for the box.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On skip the box keeps its earlier layout.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 11 composes the title text of the cancel-update dialog.
            11 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The composer decides from these values whether to read the string resource
                // again.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            372215525,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.dialog.ComposableSingletons\$CancelUpdateDialogKt.lambda\$372215525.<anonymous> (CancelUpdateDialog.kt:31)"
                        )
                    }
                    // stringResource looks the title up in the imported R of the app update
                    // module, resolving it from the current resources each time this body runs.
                    Text(
                        text = stringResource(
                            id = R.string.platform__app_update__str_dialog_cancel_update_title
                        ),
                        modifier = Modifier.withTestTag("title"),
                        style = UiKitTheme.typography.headLineSmall
                    )
                    // Closes the trace section for the title text.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the title text from the earlier composition stays on screen.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 12 composes the description text of the same dialog.
            12 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // Same two-bit test as the title branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            135597700,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.dialog.ComposableSingletons\$CancelUpdateDialogKt.lambda\$135597700.<anonymous> (CancelUpdateDialog.kt:38)"
                        )
                    }
                    // Unlike the title in branch 11, this text also sets a colour, the kit's
                    // textMain, and uses the footnote style.
                    Text(
                        text = stringResource(
                            id = R.string.platform__app_update__str_dialog_cancel_update_description
                        ),
                        modifier = Modifier.withTestTag("description"),
                        color = UiKitTheme.colors.textMain,
                        style = UiKitTheme.typography.footNoteRegular
                    )
                    // Ends the description's trace section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On skip, the description is not looked up or composed again.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 13 composes the cancel-update dialog with a remembered visibility state.
            13 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The skip decision covers both remember calls below.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -957974832,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.dialog.ComposableSingletons\$CancelUpdateDialogKt.lambda\$-957974832.<anonymous> (CancelUpdateDialog.kt:74)"
                        )
                    }
                    // isVisible receives the state object itself rather than its value, and it
                    // starts as true. Because the object is remembered, any value written to it
                    // survives recomposition.
                    CancelUpdateDialog(
                        isVisible = remember {
                            mutableStateOf(true)
                        },
                        onDismissRequest = remember {
                            // Dismiss is wired to the remembered action at index 8.
                            IndexedAction(index = 8)
                        }
                    )
                    // Closes the dialog's trace section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On skip, the visibility state and the action keep their remembered
                    // instances.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 14's body makes no UI call, only the guarded trace pair.
            14 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            516489087,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.captcha.ui.ComposableSingletons\$CaptchaScreenKt.lambda\$516489087.<anonymous> (CaptchaScreen.kt:116)"
                        )
                    }
                    // Ends this branch's trace section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 14.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 15 has the same shape as branch 14, with different trace values.
            15 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -145886199,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.captcha.ui.ComposableSingletons\$CaptchaScreenKt.lambda\$-145886199.<anonymous> (CaptchaScreen.kt:129)"
                        )
                    }
                    // Ends the section for branch 15.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 15.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 16 draws a two-path 24 dp icon.
            16 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // When the body runs, the vector comes from the cache or is built once.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1994437993,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.captcha.ui.ComposableSingletons\$CaptchaScreenKt.lambda\$1994437993.<anonymous> (CaptchaScreen.kt:208)"
                        )
                    }
                    // Icon draws the vector at its default size and applies the iconMain tint. The
                    // tint replaces the black fill set on the paths below.
                    Icon(
                        // The icon is built once and cached in ImageVectorHolder
                        imageVector = ImageVectorHolder.vector ?: ImageVector.Builder(
                            name = "update_24",
                            defaultWidth = 24.dp,
                            defaultHeight = 24.dp,
                            viewportWidth = 24.0F,
                            viewportHeight = 24.0F
                        )
                            .addPath(
                                pathData = PathData {
                                    // Coordinates are in the 24 by 24 viewport. Because the
                                    // default size is also 24 dp, one viewport unit equals one dp
                                    // unless the icon is resized.
                                    moveTo(19.1632F, 8.51929F)
                                    curveTo(17.8461F, 5.85795F, 15.0721F, 4.01929F, 11.8567F, 4.01929F)
                                    curveTo(8.14575F, 4.01929F, 5.02472F, 6.46816F, 4.05014F, 9.80003F)
                                    curveTo(3.89509F, 10.3301F, 3.33969F, 10.6341F, 2.80962F, 10.4791F)
                                    curveTo(2.27954F, 10.324F, 1.97553F, 9.76862F, 2.13057F, 9.23855F)
                                    curveTo(3.35227F, 5.06185F, 7.24936F, 2.01929F, 11.8567F, 2.01929F)
                                    curveTo(15.6787F, 2.01929F, 19.0106F, 4.11298F, 20.7332F, 7.20856F)
                                    // verticalLineTo and horizontalLineTo take absolute
                                    // coordinates. No command in either path is relative.
                                    verticalLineTo(5.51929F)
                                    curveTo(20.7332F, 4.967F, 21.1809F, 4.51929F, 21.7332F, 4.51929F)
                                    curveTo(22.2854F, 4.51929F, 22.7332F, 4.967F, 22.7332F, 5.51929F)
                                    verticalLineTo(9.51929F)
                                    curveTo(22.7332F, 10.0716F, 22.2854F, 10.5193F, 21.7332F, 10.5193F)
                                    // The horizontal line ends at x 17.7291 and keeps the current
                                    // y, 10.5193, from the preceding curve's endpoint.
                                    horizontalLineTo(17.7291F)
                                    curveTo(17.1768F, 10.5193F, 16.7291F, 10.0716F, 16.7291F, 9.51929F)
                                    curveTo(16.7291F, 8.967F, 17.1768F, 8.51929F, 17.7291F, 8.51929F)
                                    horizontalLineTo(19.1632F)
                                    // close joins the last point back to the moveTo start, so the
                                    // NonZero fill covers a closed shape.
                                    close()
                                },
                                pathFillType = PathFillType.NonZero,
                                name = "",
                                fill = SolidColor(Color.Black),
                                fillAlpha = 1.0F,
                                stroke = null,
                                strokeAlpha = 1.0F,
                                strokeLineWidth = 0.0F,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0F
                            )
                            .addPath(
                                pathData = PathData {
                                    // The second path is added as its own entry with the same fill
                                    // settings. Paths draw in the order they were added, so this
                                    // one is drawn over the first.
                                    moveTo(3.2666F, 16.7914F)
                                    verticalLineTo(18.4807F)
                                    curveTo(3.2666F, 19.033F, 2.81889F, 19.4807F, 2.2666F, 19.4807F)
                                    curveTo(1.71432F, 19.4807F, 1.2666F, 19.033F, 1.2666F, 18.4807F)
                                    verticalLineTo(14.4807F)
                                    curveTo(1.2666F, 13.9284F, 1.71432F, 13.4807F, 2.2666F, 13.4807F)
                                    horizontalLineTo(6.27063F)
                                    curveTo(6.82291F, 13.4807F, 7.27063F, 13.9284F, 7.27063F, 14.4807F)
                                    curveTo(7.27063F, 15.033F, 6.82291F, 15.4807F, 6.27063F, 15.4807F)
                                    // Moves back horizontally to x 4.83657 at the current y,
                                    // 15.4807.
                                    horizontalLineTo(4.83657F)
                                    curveTo(6.15365F, 18.142F, 8.92769F, 19.9807F, 12.1431F, 19.9807F)
                                    curveTo(15.854F, 19.9807F, 18.975F, 17.5318F, 19.9496F, 14.1999F)
                                    curveTo(20.1047F, 13.6699F, 20.6601F, 13.3659F, 21.1901F, 13.5209F)
                                    curveTo(21.7202F, 13.6759F, 22.0242F, 14.2313F, 21.8692F, 14.7614F)
                                    curveTo(20.6475F, 18.9381F, 16.7504F, 21.9807F, 12.1431F, 21.9807F)
                                    curveTo(8.32104F, 21.9807F, 4.98914F, 19.887F, 3.2666F, 16.7914F)
                                    // Closes the second shape back to its start point.
                                    close()
                                },
                                pathFillType = PathFillType.NonZero,
                                name = "",
                                fill = SolidColor(Color.Black),
                                fillAlpha = 1.0F,
                                stroke = null,
                                strokeAlpha = 1.0F,
                                strokeLineWidth = 0.0F,
                                strokeLineCap = StrokeCap.Butt,
                                strokeLineJoin = StrokeJoin.Miter,
                                strokeLineMiter = 4.0F
                            )
                            .build()
                            .also {
                                // also stores the built vector and still returns it, so the first
                                // composition both caches and uses the same object. Later calls
                                // find vector non-null and skip the builder entirely.
                                ImageVectorHolder.vector = it
                            },
                        contentDescription = null,
                        tint = UiKitTheme.colors.iconMain
                    )
                    // Ends the icon's trace section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, neither the cache lookup nor the builder runs.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 17 composes a clear icon.
            17 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1904422414,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.captcha.ui.ComposableSingletons\$CaptchaScreenKt.lambda\$-1904422414.<anonymous> (CaptchaScreen.kt:233)"
                        )
                    }
                    // Icons.Filled.Clear comes from the library's shared icons, so no local cache
                    // is involved. Its tint comes from dayNightColors rather than colors.
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        tint = UiKitTheme.dayNightColors.iconClear
                    )
                    // Ends the clear icon's trace section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 17.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 18 composes CaptchaScreenPreview with fixed state.
            18 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1083433724,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.captcha.ui.ComposableSingletons\$CaptchaScreenKt.lambda\$-1083433724.<anonymous> (CaptchaScreen.kt:257)"
                        )
                    }
                    // Passes a CaptchaState with validTime 29 and an empty captcha field, both
                    // built anew each time the body runs.
                    CaptchaScreenPreview(
                        captchaState = CaptchaState(
                            validTime = 29
                        ),
                        captchaField = ""
                    )
                    // Ends the section for branch 18.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 18.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 19 makes the same call as branch 18.
            19 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            390143856,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.main.captcha.ui.ComposableSingletons\$CaptchaScreenKt.lambda\$390143856.<anonymous> (CaptchaScreen.kt:271)"
                        )
                    }
                    // Same arguments as branch 18. Only the trace number and label differ.
                    CaptchaScreenPreview(
                        captchaState = CaptchaState(
                            validTime = 29
                        ),
                        captchaField = ""
                    )
                    // Ends the section for branch 19.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 19.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 20 wires a snackbar host to remembered state and a handler.
            20 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The skip decision covers the remembered state, the scope and the handler.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1879304469,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.uikit.compose.widgets.ComposableSingletons\$ControlsInternalKt.lambda\$-1879304469.<anonymous> (ControlsInternal.kt:383)"
                        )
                    }
                    // hostState starts as NoSnackbarEvent and is remembered, so any event stored
                    // in it survives recomposition.
                    val hostState = remember {
                        mutableStateOf<SnackbarEvent>(NoSnackbarEvent)
                    }
                    // rememberCoroutineScope returns the same scope while this body stays in
                    // composition and cancels it when the body leaves.
                    val coroutineScope = rememberCoroutineScope()
                    // Reading hostState.value during composition subscribes this body to the
                    // state. A new value written to it recomposes the host with that value.
                    SnackbarEventHost(
                        hostState.value,
                        remember(coroutineScope) {
                            // remember is keyed on coroutineScope, so a new handler is built only
                            // when the scope changes. The handler receives the state object and
                            // index 0.
                            StateChangeHandler(coroutineScope, hostState, 0)
                        }
                    )
                    // Ends the snackbar host's trace section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On skip, the state and the handler stay as they were remembered.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 21 uses the same state and handler pattern as branch 20, but feeds
            // SwitchInteractive.
            21 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1741685210,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.uikit.compose.widgets.ComposableSingletons\$ControlsKt.lambda\$-1741685210.<anonymous> (Controls.kt:99)"
                        )
                    }
                    // State starts as NoSnackbarEvent and is kept across recompositions.
                    val hostState = remember {
                        mutableStateOf<SnackbarEvent>(NoSnackbarEvent)
                    }
                    // The same scope is returned each time while in composition, so the keyed
                    // remember below does not rebuild the handler.
                    val coroutineScope = rememberCoroutineScope()
                    // SwitchInteractive reads hostState.value here, so a change to the state
                    // recomposes it.
                    SwitchInteractive(
                        hostState.value,
                        remember(coroutineScope) {
                            // Same handler setup as branch 20, with index 1 in place of 0.
                            StateChangeHandler(coroutineScope, hostState, 1)
                        }
                    )
                    // Ends this branch's trace section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 21.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 22 composes SwitchPreview with no arguments.
            22 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -910759822,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.uikit.compose.widgets.ComposableSingletons\$ControlsKt.lambda\$-910759822.<anonymous> (Controls.kt:120)"
                        )
                    }
                    // Takes no parameters, so the two-bit test above is its only link to the
                    // caller's flags.
                    SwitchPreview()
                    // Ends the section for branch 22.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 22.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 23 stacks two switch samples in a column.
            23 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1418335516,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.uikit.compose.widgets.ComposableSingletons\$ControlsKt.lambda\$-1418335516.<anonymous> (Controls.kt:128)"
                        )
                    }
                    // With two children, spacedBy(12.dp) leaves one 12 dp gap between them and
                    // none before the first or after the last. Alignment.Start places both at the
                    // leading edge.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Composed first, so it sits on top of the column.
                        SwitchInteractiveSample()
                        // Composed second, placed 12 dp below the first sample.
                        SwitchInteractiveWithLoading()
                    }
                    // Ends the column's trace section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 23.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 24 composes a close icon.
            24 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -605964490,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.ComposableSingletons\$ErrorSnackbarKt.lambda\$-605964490.<anonymous> (ErrorSnackbar.kt:73)"
                        )
                    }
                    // contentDescription null marks the icon as decorative for accessibility. With
                    // no tint argument, the Material3 Icon uses the current content colour.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                    // Ends the close icon's section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 24.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 25 composes the error snackbar.
            25 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1088063618,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.ComposableSingletons\$ErrorSnackbarKt.lambda\$-1088063618.<anonymous> (ErrorSnackbar.kt:89)"
                        )
                    }
                    // Passes TechnicalSupportSendError as the error, with dismiss wired to the
                    // remembered action at index 9.
                    ErrorSnackbar(
                        error = TechnicalSupportSendError,
                        onDismissRequest = remember {
                            IndexedAction(index = 9)
                        }
                    )
                    // Ends the snackbar's trace section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 25.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 26's body makes no UI call, only the guarded trace pair.
            26 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1310544287,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.ComposableSingletons\$KasperskyAlertDialogKt.lambda\$-1310544287.<anonymous> (KasperskyAlertDialog.kt:158)"
                        )
                    }
                    // Ends the section for branch 26.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 26.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 27 composes the image alert dialog with every text argument set.
            27 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            413716450,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.ComposableSingletons\$KasperskyAlertDialogKt.lambda\$413716450.<anonymous> (KasperskyAlertDialog.kt:214)"
                        )
                    }
                    // Title, message, both button labels and the image description are literals.
                    // Four remembered actions handle the primary click (15), the additional click
                    // (16), dismiss (10) and close (11).
                    KasperskyAlertImageDialog(
                        imageContentDescription = "Revert",
                        onPrimaryClick = remember {
                            // Index 15 is the highest action index in this file.
                            IndexedAction(index = 15)
                        },
                        onAdditionalClick = remember {
                            IndexedAction(index = 16)
                        },
                        onDismissRequest = remember {
                            // Dismiss uses index 10, which is not in order with its neighbours
                            // here. Each index still gets its own slot.
                            IndexedAction(index = 10)
                        },
                        title = "Title",
                        message = "Message",
                        primaryButtonText = "Action",
                        additionalButtonText = "Maybe",
                        onCloseClick = remember {
                            // Only this branch passes onCloseClick; branch 28 leaves it out.
                            IndexedAction(index = 11)
                        }
                    )
                    // Ends the dialog's trace section.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 27.
                    composer.skipToGroupEnd()
                }
            }

            // Branch 28 composes the same dialog with fewer arguments.
            28 -> {
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test for this branch.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1543503184,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.ComposableSingletons\$KasperskyAlertDialogKt.lambda\$-1543503184.<anonymous> (KasperskyAlertDialog.kt:232)"
                        )
                    }
                    // This call passes no title and no onCloseClick, so those parameters take
                    // whatever defaults the dialog declares. Its actions use indices 12, 13 and
                    // 14.
                    KasperskyAlertImageDialog(
                        imageContentDescription = "Revert",
                        onPrimaryClick = remember {
                            IndexedAction(index = 12)
                        },
                        onAdditionalClick = remember {
                            IndexedAction(index = 13)
                        },
                        onDismissRequest = remember {
                            IndexedAction(index = 14)
                        },
                        message = "Message",
                        primaryButtonText = "Action",
                        additionalButtonText = "Maybe"
                    )
                    // Ends the section for branch 28.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skip path for branch 28.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Every lambdaIndex outside 0 to 28 reaches this branch, negatives included. The
                // same casts apply here.
                val composer = p1 as Composer
                val intVal = p2 as Int
                // The usual skip test, applied to the fallback body.
                if (composer.shouldExecute(intVal and 0b11 != 0b10, intVal and 0b1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -258339331,
                            intVal,
                            -1,
                            "com.dorrarex.platform.components.uikit.accompanist.compose.widgets.dialogs.ComposableSingletons\$KasperskyAlertDialogKt.lambda\$-258339331.<anonymous> (KasperskyAlertDialog.kt:410)"
                        )
                    }
                    // Composes the alert dialog preview with no arguments.
                    KasperskyAlertDialogPreview()
                    if (isTraceInProgress()) {
                        // Ends the fallback's trace section.
                        traceEventEnd()
                    }
                } else {
                    // Skip path for the fallback branch.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch falls through to this line, so invoke returns Unit whatever lambdaIndex is,
        // unless a cast has already thrown.
        return Unit
    }
}
