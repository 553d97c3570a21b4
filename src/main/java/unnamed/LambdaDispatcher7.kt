/*
 * One Function1 object serves many call sites: the kind given at construction picks a branch, and
 * each branch casts the single argument to the type it expects. The branch then forwards the
 * argument to a static helper, reads a property from it, or answers inline. Kinds 0 to 28 have
 * their own branches, and every other value, negative ones included, reaches the DI provider. An
 * argument of the wrong type ends in a ClassCastException rather than a default result.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.selection.SelectableGroupKt
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.SecureTextFieldKt
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.material3.SheetDefaultsKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.tooling.ShadowViewInfo_androidKt

import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.share.ShareAccountData
import com.dorrarex.platform.components.myk.auth.sso.di.SsoDiConnectionModule

import kotlin.Pair

import kotlinx.serialization.SerializersCacheKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.bindings.SetBinding

class LambdaDispatcher7(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return SecureTextFieldKt.`יּ`(p1 as SemanticsPropertyReceiver)
            1 -> return SegmentedButtonKt.ᗮ(p1 as SemanticsPropertyReceiver)
            2 -> return SelectableGroupKt.難經本義(p1 as SemanticsPropertyReceiver)
            3 -> return SelectionMagnifierKt.難經本義(p1 as Offset)
            4 -> return SelectionMagnifierKt.`יִ`(p1 as AnimationVector2D)
            5 -> return SelectionRegistrarImpl.`יּ`(p1 as Long)
            6 -> return (p1 as Iterable<*>).iterator()
            // Kind 7 yields a Boolean that is true only for null, and kind 8 returns the argument
            // itself.
            7 -> return p1 == null
            8 -> return p1
            9 -> return SerialDescriptorsKt.難經本義(p1 as ClassSerialDescriptorBuilder)
            10 -> return SerialDescriptorsKt.`יִ`(p1 as ClassSerialDescriptorBuilder)
            11 -> return SerializersCacheKt.難經本義(p1 as ClassReference<*>)
            12 -> return SerializersCacheKt.`יִ`(p1 as ClassReference<*>)
            // Kinds 13 to 18 perform the cast and then discard the argument, so they return Unit
            // and fail only when the argument has the wrong type or is null.
            13 -> {
                p1 as Disposable
                return Unit
            }
            14 -> {
                p1 as Disposable
                return Unit
            }
            15 -> {
                p1 as Throwable
                return Unit
            }
            16 -> {
                p1 as Throwable
                return Unit
            }
            17 -> {
                p1 as Disposable
                return Unit
            }
            18 -> {
                p1 as Throwable
                return Unit
            }
            19 -> return SetBinding.難經本義(p1 as Function1<Any?, Unit>)
            20 -> return ShadowViewInfo_androidKt.`יּ`(p1 as Pair<*, *>)
            // Kinds 21 and 26 to 28 return a value read from the argument instead of calling a
            // helper.
            21 -> return (p1 as ShareAccountData.Login).getId()
            22 -> return SheetDefaultsKt.`יִ`(p1 as SheetValue)
            23 -> return SheetState.難經本義(p1 as SheetValue)
            24 -> return SheetState.ᐡ(p1 as SheetValue)
            25 -> return SnapshotKt.ᐟ(p1 as SnapshotIdSet)
            26 -> return (p1 as TypedItem).getType()
            27 -> return (p1 as Entity).getGuid()
            28 -> return (p1 as GroupedItem).getGroup()
            else -> return SsoDiConnectionModule.provide(p1 as NoArgBindingDI<Any>)
        }
    }
}
