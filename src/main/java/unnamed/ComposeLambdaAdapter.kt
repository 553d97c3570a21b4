/*
 * Bundles many two-argument callbacks into one Function2 class, where each instance fixes a branch
 * number and two captured values when it is built, and every invoke call casts those captures and
 * its two arguments to the types that branch needs. The composable branches take a Composer and an
 * int of change flags, run their body only when the composer agrees to execute, and wrap that body
 * in trace events. The other branches hand off to layout, lazy-grid, gesture, coroutine-context,
 * DI, saveable and text-menu helpers, or handle list actions on the main screen. The captures are
 * read-only, so a given instance always takes the same branch.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.serialization.SavedStateConfiguration
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.platform.myk.presentation.MykRootFragment
import com.dorrarex.platform.components.common.ui.base.BaseFragment
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.compose.LocalDI

/**
 * Объединённая реализация нескольких лямбд с двумя аргументами.
 * Ветка выбирается по dispatchIndex, захваченные значения хранятся в firstCapture и secondCapture.
 */
class ComposeLambdaAdapter(
    val dispatchIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The result type depends on the branch: composable and main-screen branches return Unit,
     * while delegating branches return whatever their helper returns. A capture or argument of the
     * wrong type throws ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (dispatchIndex) {
            0 -> {
                val obj = firstCapture as ActivationComposeBase
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                val flags = p2 as Int
                // The composer is asked whether to run this body, given whether the low two flag
                // bits differ from 2 and given the lowest bit. For example, flags 2 gives (false,
                // 0) and flags 3 gives (true, 1). If it declines, the else branch skips the whole
                // group.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(78110738, flags, -1,
                            "com.dorrarex.platform.components.license.activation.common.ActivationComposeComponent.Render.<anonymous> (ActivationComposeComponent.kt:18)")
                    }
                    // The composer passes straight through with change flags 0, so the component
                    // draws itself into the same group.
                    obj.renderContent(modifier, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the slot table aligned with the last composition, because
                    // none of this group's content is run again.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val dialogInfo = firstCapture as DialogInfo
                val onRetry = secondCapture as Function0<Unit>
                val composer = p1 as Composer
                val flags = p2 as Int
                
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1252244820, flags, -1,
                            "com.dorrarex.platform.components.license.activation.success.ui.ActivationSuccessDialog.<anonymous> (ActivationSuccessDialogContent.kt:42)")
                    }
                    // Full width with wrapped height is applied before the 16 dp padding, so the
                    // padding sits inside the measured width. The test tag lets UI tests find the
                    // success screen.
                    val modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(16.dp)
                        .withTestTag("activation_success_screen")
                    
                    // The Card body is a remembered composable lambda, branch 0 of
                    // ComposeSlotLambda, holding the dialog info and the retry callback. Colors,
                    // elevation and border are passed as null.
                    Card(
                        modifier = modifier,
                        shape = RoundedCornerShape(8.dp),
                        colors = null,
                        elevation = null,
                        border = null,
                        content = rememberComposableLambda(579015238, true, ComposeSlotLambda(0, dialogInfo, onRetry), composer, 54),
                        composer, 0x30000, 28
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val anchor = firstCapture as AnchoredDragScope
                val state = secondCapture as Ref.FloatRef
                val target = p1 as Float
                val lastBound = p2 as Float
                // This branch only forwards the drag scope, the float holder and both float
                // arguments to the gestures helper ᐪ and returns its result.
                androidx.compose.foundation.gestures.ᐪ(anchor, state, target, lastBound)
            }
            4 -> {
                val appName = firstCapture as String
                val cache = secondCapture as MultiRoleHolder
                val appAccounts = p1 as List<Any?>
                val webAccounts = p2 as List<Any?>

                // Accounts that match the package come first. The fallback below runs only when
                // this filter finds nothing.
                val iconsByPkg = filterByPackage(appName, appAccounts) as Collection<*>
                
                // On an empty match, the app label comes from the third slot of the holder and the
                // secrets come from its second slot, both looked up by the same package name.
                if (iconsByPkg.isEmpty()) {
                    val label = (cache.third as AppLabelProvider).getAppLabel(appName)
                    val secrets = (cache.second as SecretsLookup).getSecretsFor(appName)
                    
                    // Web accounts go ahead of app accounts in the combined list, and the whole
                    // list is then filtered and sorted against the name, secrets and label. For
                    // example, with no package match, two web entries and one app entry give a
                    // three-item input.
                    val combinedApps = webAccounts + appAccounts
                    filterAndSort(combinedApps, appName, secrets, label) as List<*>
                } else {
                    // A non-empty package match is returned as it is, without sorting or merging
                    // with web accounts.
                    iconsByPkg as List<*>
                }
            }
            5 -> {
                val fragment = firstCapture as BaseFragment
                val component = secondCapture as RootComponent
                val composer = p1 as Composer
                val flags = p2 as Int

                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1931678071, flags, -1,
                            "com.dorrarex.platform.components.common.ui.base.BaseFragment.onCreateView.<anonymous>.<anonymous> (BaseFragment.kt:42)")
                    }
                    // The fragment's DI container is provided through LocalDI, so any composable
                    // inside the inner lambda that reads LocalDI gets this fragment's container.
                    val kodeinContext = fragment.di
                    // The inner content is a remembered FragmentLambdas holding the fragment and
                    // component. Branch 17 uses the same remember key with a different lambda
                    // class.
                    CompositionLocalProvider(
                        LocalDI.provides(kodeinContext) as ProvidedValue<*>,
                        rememberComposableLambda(-1606372547, true, FragmentLambdas(fragment, component), composer, 54) as Function2<Composer, Int, Unit>,
                        composer, 0x30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val item = firstCapture as BaseItem2
                val content = secondCapture as Function2<Composer, Int, Unit>
                val composer = p1 as Composer
                val flags = p2 as Int

                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-568476275, flags, -1,
                            "com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthorizationDialog.<anonymous> (AuthDialogType.kt:85)")
                    }
                    // A second, nested trace section covers only the theme color lookup, and it is
                    // closed before the Card is drawn.
                    if (isTraceInProgress()) {
                        traceEventStart(-703116517, 0, -1,
                            "com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme.<get-colors> (Theme.kt:85)")
                    }
                    // Reading the colors through the composer ties this body to LocalUiKitColors,
                    // so a theme change recomposes the card with the new elevation background.
                    val uiKitColors = composer.consume(LocalUiKitColors) as UiKitColors
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The Card has 24 dp horizontal padding and a container color taken from the
                    // theme. Its content is branch 1 of ComposeSlotLambda, holding the item and
                    // the caller's content lambda.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = uiKitColors.backgroundElevation
                        ),
                        elevation = null,
                        border = null,
                        content = rememberComposableLambda(746318683, true, ComposeSlotLambda(1, item, content), composer, 54),
                        composer, 0x30006, 24
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val measurePolicy = firstCapture as MeasurePolicy
                val boxScope = secondCapture as BoxContent
                // The measure policy and box content are forwarded with the subcompose scope and
                // constraints to the layout helper, and its result is returned.
                androidx.compose.foundation.layout.難經本義(measurePolicy, boxScope, p1 as SubcomposeMeasureScope, p2 as Constraints)
            }
            7 -> {
                val header = firstCapture as String
                val navigateBack = secondCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(922468747, flags, -1,
                            "com.dorrarex.platform.components.myk.auth.main.captcha.ui.InnerCaptchaScreen.<anonymous>.<anonymous>.<anonymous> (CaptchaScreen.kt:231)")
                    }
                    // A back icon button appears only when the header text is non-empty. Each
                    // outcome opens its own replace group so that switching between them replaces
                    // content instead of shifting slots.
                    if (header.length > 0) {
                        composer.startReplaceGroup(2065741901)
                        // changed records navigateBack in the slot table and reports whether it
                        // differs from the value seen in the last composition.
                        val obj = composer.changed(navigateBack)
                        var value = composer.rememberedValue()
                        // The click callback is rebuilt only when navigateBack has changed or
                        // nothing is remembered yet, so an unchanged callback reuses the same
                        // object across recompositions.
                        if (obj || value == Composer.Companion.Empty) {
                            value = SsoDialogActionCallback(navigateBack, 1)
                            composer.updateRememberedValue(value)
                        }
                        // The button gets the remembered callback and a shared static icon
                        // content, with the remaining parameters left to their defaults through
                        // the mask 62.
                        IconButton(value as Function0<Unit>, null, false, null, null, null, IconButtonContent.content as Function2<Composer, Int, Unit>, composer, 1572864, 62)
                    } else {
                        // The empty header still opens a group with a different key, so the single
                        // endReplaceGroup below stays balanced for both outcomes.
                        composer.startReplaceGroup(2055913847)
                    }
                    // This closes whichever replace group was opened above. Leaving it out would
                    // unbalance the composer's group stack.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val holders = firstCapture as Array<CoroutineContext>
                val index = secondCapture as Ref.IntRef
                // The context array and the index holder are forwarded with the Unit accumulator
                // and the current element to the CombinedContext helper, in the shape of a fold
                // step.
                CombinedContext.`יִ`(holders, index, p1 as Unit, p2 as CoroutineContext.Element)
            }
            9 -> {
                val rememberManager = firstCapture as RememberManager
                val slotWriter = secondCapture as SlotWriter
                val omega = p1 as Int
                val legacyCode = p2
                // The remember manager, slot writer, int argument and untyped second argument are
                // passed to the runtime helper without change.
                androidx.compose.runtime.`יִ`(rememberManager, slotWriter, omega, legacyCode)
            }
            // The DI-aware owner and mapping function are forwarded with the DI context and string
            // argument, and the helper's result is returned.
            10 -> org.kodein.di.ᔈ(firstCapture as DIAware, secondCapture as Function1<Any?, Any?>, p1 as DIContext<*>, p2 as String)
            11 -> {
                val gridCells = firstCapture as GridCells
                val arrangement = secondCapture as Arrangement.Horizontal
                val density = p1 as Density
                val constraints = p2 as Constraints
                // Branches 11 and 12 differ only in the arrangement they forward, horizontal here
                // and vertical there, along with the density and constraints for computing grid
                // cell sizes.
                androidx.compose.foundation.lazy.grid.ᐟ(gridCells, arrangement, density, constraints)
            }
            12 -> {
                val gridCells = firstCapture as GridCells
                val verticalArg = secondCapture as Arrangement.Vertical
                val density = p1 as Density
                val constraints = p2 as Constraints
                androidx.compose.foundation.lazy.grid.ᐪ(gridCells, verticalArg, density, constraints)
            }
            13 -> {
                val mainScreen = firstCapture as MainScreenFragment
                val targetItem = secondCapture as BaseItem
                // Both call arguments are ignored. The captured item must be a ContentUri, and its
                // uri is handed to the OTP import with a null first argument.
                mainScreen.otpImportViewModel.importOtp(null, (targetItem as ContentUri).uri)
                Unit
            }
            14 -> {
                val fragment = firstCapture as MainScreenFragment
                val onSmoothScrollToPos = secondCapture as Function2<RecyclerView, Int, Unit>
                val rv = p1 as RecyclerView
                val targetPos = p2 as Int

                // When the banners holder exists it is set to true before any highlight runs, and
                // when it is null this step is skipped.
                val bannersRepository = fragment.bannersRepository
                if (bannersRepository != null) {
                    bannersRepository.value = true
                }

                // The highlight needs a layout manager and a view that is already laid out at the
                // target position. If either is missing, no animation runs, but the scroll
                // callback below is still called.
                val lm = rv.layoutManager
                if (lm != null) {
                    val targetViewHolder = lm.findViewByPosition(targetPos)
                    // The flash goes from transparent to the theme accent and back to transparent,
                    // with the accent alpha at (255 * 0.25f).toInt(), which is 63 because toInt
                    // truncates 63.75.
                    if (targetViewHolder != null) {
                        // Подсветка вставленного элемента: прозрачный -> акцентный цвет (25%) -> прозрачный
                        val colors = intArrayOf(
                            Color.TRANSPARENT,
                            ColorUtils.setAlphaComponent(
                                resolveThemeColor(fragment.requireContext(), com.appsflyer.R.attr.colorAccent),
                                (255 * 0.25f).toInt()
                            ),
                            Color.TRANSPARENT
                        )
                        // The animator steps through the three colors over 1000 ms with a
                        // fast-out-slow-in curve, and a view callback applies each frame to the
                        // found view.
                        val animator = createColorAnimator(
                            colors,
                            1000L,
                            FastOutSlowInInterpolator(),
                            ViewCallback(targetViewHolder, 1)
                        )
                        // The background is read before the animation starts, so both listeners
                        // hold the view's own background and not an animated frame.
                        val background = targetViewHolder.background
                        // Two listeners are added, built with modes 1 and 0 and each holding the
                        // saved background. The animator is started only after both are attached,
                        // so none of its events are missed.
                        animator.addListener(ViewAnimatorListener(targetViewHolder, background, 1))
                        animator.addListener(ViewAnimatorListener(targetViewHolder, background, 0))
                        animator.start()
                    }
                }
                // This runs whether or not a view was found, so the smooth scroll to the target
                // always happens.
                onSmoothScrollToPos.invoke(rv, targetPos)
                Unit
            }
            15 -> {
                val component = firstCapture as MykComposeComponent
                val modifier = secondCapture as Modifier
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1566366658, flags, -1,
                            "com.dorrarex.platform.components.myk.auth.common.MykComposeComponent.Render.<anonymous> (MykComposeComponent.kt:21)")
                    }
                    // The component draws its body with the given modifier and change flags 0,
                    // just as branch 0 does for its own component type.
                    component.renderBody(modifier, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val state = firstCapture as LicensesState
                val onBackClicked = secondCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(72095998, flags, -1,
                            "com.dorrarex.platform.components.myk.auth.activation.myklicenses.ui.InnerMykLicensesScreen.<anonymous> (MykLicensesScreen.kt:203)")
                    }
                    // Only the reset-confirmation duration text is taken from the state and
                    // passed, with the back callback, to the top app bar.
                    MykLicensesScreenTopAppBar(state.resetConfirmDurationText, onBackClicked, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val fragment = firstCapture as MykRootFragment
                val component = secondCapture as RootComponent
                val composer = p1 as Composer
                val flags = p2 as Int
                
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1204209626, flags, -1,
                            "com.dorrarex.passwordmanager.platform.myk.presentation.MykRootFragment.onCreateView.<anonymous>.<anonymous> (MykRootFragment.kt:49)")
                    }
                    val kodeinContext = fragment.di
                    // This matches branch 5 but provides the root fragment's DI container and uses
                    // branch 1 of ContentLambda for the content.
                    CompositionLocalProvider(
                        LocalDI.provides(kodeinContext) as ProvidedValue<*>,
                        rememberComposableLambda(-1606372547, true, ContentLambda(1, fragment, component), composer, 54) as Function2<Composer, Int, Unit>,
                        composer, 0x30
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val serializer = firstCapture as KSerializer<*>
                val scope = secondCapture as SavedStateConfiguration
                val context = p1 as SaverScope
                val holder = p2
                // The serializer, saved-state configuration, saver scope and value are passed to
                // the saveable serialization helper, whose result is returned.
                androidx.compose.runtime.saveable.serialization.`יִ`(serializer, scope, context, holder)
            }
            19 -> {
                val fieldState = firstCapture as TextFieldSelectionManager
                val launchScope = secondCapture as LaunchScope
                val menuScope = p1 as TextContextMenuBuilderScope
                // Branch 19 builds text context menu entries for the older selection manager, and
                // the else branch builds them for the newer field selection state.
                androidx.compose.foundation.text.selection.ᐪ(fieldState, launchScope, p2 as Context, menuScope)
            }

            else -> {
                // Every branch number not listed above ends up here, including negative ones, and
                // any capture that is not a TextFieldSelectionState fails at this cast.
                val context = firstCapture as TextFieldSelectionState
                val launchScope = secondCapture as LaunchScope
                val menuScope = p1 as TextContextMenuBuilderScope
                androidx.compose.foundation.text.input.internal.selection.ᐡ(context, launchScope, p2 as Context, menuScope)
            }
        }
    }
}
