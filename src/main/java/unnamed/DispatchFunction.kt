/*
 * Runs one of many single-argument operations, chosen by the index given at construction, behind a
 * single Function1 type. Indexes 0 to 2 work in place on a string or a pair. 3 to 28 and any other
 * index cast the argument to what the target takes and return the result of a function called on a
 * module or library class. A wrong argument type fails with ClassCastException.
 */
package unnamed

import android.util.Pair
import androidx.compose.material3.`WideNavigationRailKt$WideNavigationRailLayout$1$2`
import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.impl.model.WorkProgressDao_Impl
import androidx.work.impl.model.WorkSpecDao_Impl
import com.dorrarex.platform.components.myk.auth.sso.di.WebSsoDiConnectionModule
import com.dorrarex.platform.components.wrappers.core.di.WrappersCoreDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.cryptography.di.WrappersInstrumentalCryptographyDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.di.WrappersInstrumentalNetworkDiConnectionModule
import com.dorrarex.platform.components.wrappers.instrumental.network.notifier.di.WrappersInstrumentalNetworkNotifierDiConnectionModule
import com.dorrarex.platform.components.wrappers.ksn.core.di.WrappersKsnCoreDiConnectionModule
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindings.NoArgBindingDI

public class DispatchFunction(
    private val index: Int,
) : Function1<Any?, Any?> {
    /**
     * The index is fixed per instance; any value outside 0 to 28, negatives included, falls to the
     * last branch.
     */
    override fun invoke(p1: Any?): Any? =
        when (index) {
            0 -> {
                // Splits on the literal "|", not a regex: "a||b" gives ["a", "", "b"] and an empty
                // string gives [""].
                val text = p1 as String
                text.split("|")
            }

            1 -> {
                // android.util.Pair, read through first and second.
                val p = p1 as Pair<String?, CharSequence?>
                val key = p.first
                // True only if the key is non-empty, listed in AutofillAttributes.attributeNames
                // and paired with a non-empty value; ("x", "") gives false even for a listed key.
                !key.isNullOrEmpty() &&
                    key in AutofillAttributes.attributeNames &&
                    !p.second.isNullOrEmpty()
            }

            2 -> {
                val pair = p1 as Pair<*, *>
                // A null second passes as null; a second of another type throws.
                pair.second as String?
            }

            // Indexes 3 to 5 and 19 to 29 forward to the DI module named in each branch, receiving
            // the binding context Kodein passes.
            3 -> WebSsoDiConnectionModule.provideSingleton(p1 as NoArgBindingDI<*>)

            4 -> WebSsoDiConnectionModule.createFactory(p1 as DirectDI)

            5 -> WebSsoDiConnectionModule.createProvider(p1 as DirectDI)

            // Takes the placement scope of a layout pass and returns what the called function
            // returns.
            6 -> `WideNavigationRailKt$WideNavigationRailLayout$1$2`.`יִ`(p1 as Placeable.PlacementScope)

            7 -> WorkConstraintsTracker.難經本義(p1 as ConstraintController<*>)

            // Indexes 8 to 18 each run one call on the given SQLite connection.
            8 -> WorkProgressDao_Impl.`יּ`(p1 as SQLiteConnection)

            9 -> WorkSpecDao_Impl.เ(p1 as SQLiteConnection)

            10 -> WorkSpecDao_Impl.`יּ`(p1 as SQLiteConnection)

            11 -> WorkSpecDao_Impl.ᵥ(p1 as SQLiteConnection)

            12 -> WorkSpecDao_Impl.ᵓ(p1 as SQLiteConnection)

            13 -> WorkSpecDao_Impl.難經本義(p1 as SQLiteConnection)

            14 -> WorkSpecDao_Impl.ᐤ(p1 as SQLiteConnection)

            15 -> WorkSpecDao_Impl.ᴸ(p1 as SQLiteConnection)

            16 -> WorkSpecDao_Impl.ᒢ(p1 as SQLiteConnection)

            17 -> WorkSpecDao_Impl.ᔈ(p1 as SQLiteConnection)

            18 -> WorkSpecDao_Impl.ו(p1 as SQLiteConnection)

            19 -> WrappersCoreDiConnectionModule.createFactory(p1 as DirectDI)

            20 -> WrappersCoreDiConnectionModule.provideSingleton(p1 as NoArgBindingDI<*>)

            21 -> WrappersCoreDiConnectionModule.provideInstance(p1 as NoArgBindingDI<*>)

            22 -> WrappersCoreDiConnectionModule.provideService(p1 as NoArgBindingDI<*>)

            23 -> WrappersInstrumentalCryptographyDiConnectionModule.createFactory(p1 as DirectDI)

            24 -> WrappersInstrumentalNetworkDiConnectionModule.createFactory(p1 as DirectDI)

            25 -> WrappersInstrumentalNetworkNotifierDiConnectionModule.addToSet(p1 as DI.Builder.SetBinder<*>)

            26 -> WrappersInstrumentalNetworkNotifierDiConnectionModule.createFactory(p1 as DirectDI)

            27 -> WrappersInstrumentalNetworkNotifierDiConnectionModule.provideSingleton(p1 as NoArgBindingDI<*>)

            // Index 28 and the else branch both call WrappersKsnCoreDiConnectionModule,
            // createFactory and createProvider respectively.
            28 -> WrappersKsnCoreDiConnectionModule.createFactory(p1 as DirectDI)

            else -> WrappersKsnCoreDiConnectionModule.createProvider(p1 as DirectDI)
        }
}
