package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.material3.internal.ChildSemanticsNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.arkivanov.essenty.statekeeper.SerializableContainer
import com.dorrarex.passwordmanager.domain.data.dao.doc.DocumentDataStatus
import com.dorrarex.passwordmanager.domain.model.ItemId
import com.dorrarex.platform.components.common.di.android.AndroidDiConnectionModule
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import org.kodein.di.DIContainer
import org.kodein.di.DirectDI
import org.kodein.di.bindings.ArgSetBinding
import java.util.Locale

/**
 * One Function1 serves many call sites. caseIndex picks the branch, and captured holds that
 * branch's single value, cast to the type the branch expects. A wrong pairing fails with
 * ClassCastException. Any index outside 0..28, including a negative one, runs the final branch.
 */
class DispatchingLambda(@JvmField val captured: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNUSED_VARIABLE") val arg0 = p1
        return when (caseIndex) {
            0 -> {
                // The identity check stops a collection that contains itself from recursing
                // forever while printing. A null element prints as "null" through Kotlin's
                // nullable toString.
                return if (arg0 === captured as CollectionBase<*>) "(this Collection)" else arg0.toString()
            }
            1 -> {
                val thisMap = captured as MapBase<*, *>
                val entry = arg0 as Map.Entry<*, *>
                // The same self-reference guard is applied to the key and the value separately.
                // For example, a map that holds itself as a value renders that entry as "k=(this
                // Map)".
                return "${if (entry.key === thisMap) "(this Map)" else entry.key.toString()}=${if (entry.value === thisMap) "(this Map)" else entry.value.toString()}"
            }
            2 -> {
                (captured as AgreementStoreWrapper).openSession(OnUserClickedLink(link = arg0 as String))
                return Unit
            }
            3 -> return AndroidCursorHandle_androidKt.`難經本義`(captured as OffsetProvider, arg0 as SemanticsPropertyReceiver)
            4 -> return AndroidDiConnectionModule.contextFromView(captured as AndroidDiConnectionModule, arg0 as DirectDI)
            5 -> return AnimationSearch.AnimateContentSizeSearch.`難經本義`(captured as AnimationSearch.AnimateContentSizeSearch, arg0 as Modifier.Element)
            6 -> return AppBarKt.`ǃ`(captured as BottomAppBarScrollBehavior, arg0 as Float)
            7 -> return AppBarKt.`ᵗ`(captured as BottomAppBarState, arg0 as AnimationScope<*, *>)
            8 -> return ArgSetBinding.`יּ`(captured as ArgSetBinding<*, *, *>, arg0 as DIContainer.Builder)
            9 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.`ᒽ`(captured as Locale, arg0 as SupportSQLiteDatabase)
            10 -> return BackdropScaffoldState.`יִ`(captured as BackdropScaffoldState, arg0 as Float)
            11 -> {
                (captured as ListPublisher).subject.onNext(arg0 as List<*>)
                return Unit
            }
            12 -> {
                val message = "Failed to load list for group: ${captured as ViewIdMetaItem}"
                return Unit
            }
            13 -> {
                val message = "Failed to download document by ${captured as ItemId}"
                return Unit
            }
            14 -> return (captured as DocumentItem).withStatus(arg0 as DocumentDataStatus, null)
            15 -> return (captured as DocumentListItem).withStatus(arg0 as DocumentDataStatus)
            16 -> {
                val owner = captured as com.arkivanov.mvikotlin.core.rx.internal.u96e3u7d93u672cu7fa9
                owner.`難經本義`.`ᐪ`(DisposableAction(arg0 as AccountExistenceStore))
                return Unit
            }
            17 -> return BasicTextContextMenuProviderKt.`יּ`(captured as BasicTextContextMenuProvider, arg0 as DisposableEffectScope)
            18 -> return BasicTextFieldKt.`ᐪ`(captured as TextFieldSelectionState, arg0 as DisposableEffectScope)
            19 -> return BasicTooltipKt.`ᒽ`(captured as TooltipState, arg0 as DisposableEffectScope)
            20 -> return androidx.compose.foundation.BasicTooltipKt.`ᐪ`(captured as BasicTooltipState, arg0 as DisposableEffectScope)
            21 -> return BorderModifierNode.`יּ`(captured as BorderModifierNode, arg0 as CacheDrawScope)
            22 -> return CacheDrawScopeDragShadowCallback.`יִ`(captured as CacheDrawScopeDragShadowCallback, arg0 as ContentDrawScope)
            23 -> {
                (captured as CaptchaEventSink).send(RequestCaptchaSolutionEffect(resultCode = arg0 as AddLicenseResult.ResultCode))
                return Unit
            }
            24 -> {
                val dto = captured as CdnResourcesVersionDto
                // Two DTOs match by id alone, so DTOs with equal ids but other differing fields
                // still count as the same resource.
                return (arg0 as CdnResourcesVersionDto).id == dto.id
            }
            25 -> return ChildSemanticsNode.`難經本義`(captured as SemanticsPropertyReceiver, arg0 as TraversableNode)
            // Cases 26 and 27 run in opposite directions. This one unwraps a ValueHolder before
            // calling the function, and the result must be a SerializableContainer.
            26 -> return (captured as SerializationFunction).invoke((arg0 as ValueHolder).value) as SerializableContainer
            // This one takes a SerializableContainer and wraps whatever the function returns in a
            // new ValueHolder.
            27 -> return ValueHolder((captured as SerializationFunction).invoke(arg0 as SerializableContainer))
            28 -> {
                val holder = captured as ContainerHolder2
                // The Int key is looked up in holder.entries. When no entry is found, defaultEntry
                // is used, so the result is null only if defaultEntry is null too.
                val entry = `ι`(arg0 as Int, holder.entries) as ContainerEntry?
                return entry ?: holder.defaultEntry
            }
            else -> return (captured as SerializationFunction).invoke((arg0 as SavedStateHolder).state) as SerializableContainer
        }
    }
}
