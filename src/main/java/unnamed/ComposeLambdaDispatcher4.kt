package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.mainscreen.model.ItemSectionCount

// Several three-argument lambdas merged into one class; the slot selects which one runs.
class ComposeLambdaDispatcher4 (val slot: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each slot casts its three arguments to the types it expects, so a wrong slot or argument
     * order fails with ClassCastException. Slot 18 and every value outside 0 to 17 go to the else
     * branch.
     */
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when(slot){
            // The composable slots run their @Composable bodies (Content below) through the
            // compiled form of a composable lambda, which is how the runtime calls this class
            // (ComposableSingletons hands it to composableLambdaInstance).
            6, 8 -> {
                @Suppress("UNCHECKED_CAST")
                (composableContent as Function3<Any?, Composer, Int, Unit>).invoke(p0, p1 as Composer, p2 as Int)
                Unit
            }
            9 -> Unit
            10 -> Unit
            // FeatureRemoteCheckerImpl.checkFlags' zipper: the three check results as RemoteFlags.
            12 -> FeatureRemoteCheckerImpl.RemoteFlags().apply {
                cryptoInfoEnabledResult = p0 as FeatureRemoteCheckerImpl.CheckResult
                otpResult = p1 as FeatureRemoteCheckerImpl.CheckResult
                systemRateUsResult = p2 as FeatureRemoteCheckerImpl.CheckResult
            }
            13 -> {
                val section = p0 as ItemSection
                val types = p1 as List<*>
                val categories = p2 as Pair<*, *>
                // Every element of types must be an ItemSectionCount. The first element whose
                // section equals section is used.
                val found = types.firstOrNull { (it as ItemSectionCount).section == section } as ItemSectionCount?
                // Falls back to the first entry when the current section is missing
                val count = found ?: types.first() as ItemSectionCount
                // The chosen count is returned together with the unchanged types list and
                // categories pair.
                Triple(count, types, categories)
            }
            15 -> Unit
            else -> throw NoWhenBranchMatchedException()
        }
    }


    private val composableContent: @Composable (Any?) -> Unit = { p0 -> Content(p0) }

    /**
     * The composable slots. 6 is the empty action slot of the top app bar (KasperskyTopAppBar.kt:21),
     * 8 the content of the root fragment's active child (MykRootFragment.kt:55).
     */
    @Composable
    fun Content(p0: Any?) {
        when (slot) {
            6 -> Unit
            // Unlike the other composable slots, this one has no skip check, so the content is
            // composed on every invocation.
            else -> {
                val child = p0 as com.arkivanov.decompose.Child.Created<*, *>
                ((child.instance as ValueHolder).value as ComposeComponent).Render(Modifier)
            }
        }
    }
}
