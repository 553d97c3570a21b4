/*
 * Acts as a zero-argument provider that casts its single captured target according to kind and
 * returns something derived from it. Some kinds hand back the target itself, and some dispatch an
 * event and yield Unit. Others build files, shared preferences, system services, grouped maps,
 * certificates or stack states. Kind 11 walks a view-node tree to pick a representative node. A
 * wrong target type only fails when invoke runs, as a ClassCastException.
 */
package unnamed

import android.app.Dialog
import android.content.AbstractThreadedSyncAdapter
import android.content.Context
import android.hardware.camera2.CameraManager
import android.view.View

import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.loader.content.Loader
import androidx.room.coroutines.AndroidSQLiteDriverConnectionPool

import com.dorrarex.passwordmanager.domain.passkey.fido.PasskeyPreferencesHolder
import com.dorrarex.platform.components.configuration.cdn.di.ComponentsConfigurationCdnDiConnectionModule
import com.dorrarex.platform.components.configuration.cdn.domain.CdnInteractorImpl
import com.dorrarex.platform.components.configuration.cdn.domain.CdnResourcesInteractorImpl
import com.dorrarex.platform.components.license.activation.code.ui.ActivationCodeExecutor

import java.io.File
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import kotlin.collections.CollectionsKt

import org.kodein.di.android.ActivityRetainedScope
import org.kodein.di.android.x.ClosestKt

// Provides one of several values derived from [target], selected by [kind].
class DelegatingProvider(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // Kinds 0 and 3 return the target unchanged, so the only effect is the type check
        // performed by the cast.
        0 -> target as ActivationCodeExecutor
        1 -> ActivityRetainedScope.RetainedScopeFragment.`難經本義`(target as ActivityRetainedScope.RetainedScopeFragment)
        // The dispatch result is discarded so this kind always yields Unit, and kind 22 does the
        // same.
        2 -> {
            (target as AgreementStoreWrapper).dispatch(AgreementEvent)
            Unit
        }
        3 -> target as UserLinkIntentHandler
        4 -> AndroidRippleIndicationInstance.`יִ`(target as AndroidRippleIndicationInstance)
        5 -> AndroidRippleNode.`難經本義`(target as AndroidRippleNode)
        6 -> AndroidSQLiteDriverConnectionPool.`難經本義`(target as AndroidSQLiteDriverConnectionPool)
        7 -> AndroidTextContextMenuToolbarProvider.`ᐪ`(target as TextContextMenuDataProvider)
        // Only a File path relative to filesDir is built; java.io.File neither creates nor reads
        // the file.
        8 -> File((target as AppUpdateConfiguration).filesDir, "datastore/app_update_prefs.preferences_pb")
        9 -> wrapArray(target as Array<Any?>)
        10 -> BackdropScaffoldState.`יּ`(target as BackdropScaffoldState)
        11 -> run {
            // Picks the node that stands for this view node, judged by its parent's layout
            val viewNode = target as ViewNode
            if (!viewNode.isEligible()) return@run null
            val parent = viewNode.parent ?: return@run null
            // A lone child climbs past single-child ancestors, at most two levels. If both parent
            // and grandparent have one child the grandparent is returned, otherwise the parent is.
            if (parent.childCount == 1) {
                val grandParent = parent.parent
                if (grandParent != null && grandParent.childCount == 1) {
                    return@run parent.parent
                }
                return@run parent
            }
            val childCount = parent.childCount
            // Parents with two to five children qualify when they are wrapper nodes or pass the
            // RelativeLayout class-name test. In addition, at least one related node must be
            // significant and every related node must overlap or enclose this node. The result is
            // then the first matching descendant, falling back to the parent.
            if (childCount >= 2 && childCount < 6 &&
                (isWrapperNode(parent) || parent.className().let { it != null && kotlin.text.`ᐟ`.`ᴸ`(it, "RelativeLayout", false) }) &&
                viewNode.relatedNodes().any { child -> child.isSignificant() } &&
                viewNode.relatedNodes().all { child -> child.overlaps(viewNode) || child.encloses(viewNode) }
            ) {
                return@run parent.findDescendant(NodePredicateAdapter(NodeLambdas(25), 2)) ?: parent
            }
            // A three-child parent that failed the previous test still gets a second chance here.
            // Any other count, such as 0 or 6, yields null.
            if (parent.childCount != 3) return@run null
            if (!isWrapperNode(parent)) {
                val className = parent.className()
                if (className == null || !kotlin.text.`ᐟ`.`ᴸ`(className, "FrameLayout", false)) return@run null
            }
            // Exactly two of the three children must be wrapper nodes.
            if (parent.children().count { isWrapperNode(it) } != 2) return@run null
            val candidates = kotlin.sequences.`難經本義`.`ᵋ`(
                kotlin.sequences.`難經本義`.`ᵀ`(CollectionsKt.`ﹸ`(parent.children()), NodeLambdas(26)),
                RelativeNodeFilter(viewNode, 0)
            )
            // Every remaining candidate must enclose this node, otherwise no node is chosen.
            if (!candidates.all { (it as TreeNode).encloses(viewNode) }) return@run null
            parent.findDescendant(NodePredicateAdapter(NodeLambdas(27), 2)) ?: parent
        }
        // Entries are bucketed by guid in encounter order, so entries sharing a guid end up in one
        // list and a map key exists only for guids actually present.
        12 -> (target as GuidEntryHolder).entries
            .groupBy { it.item.guid }
        13 -> BasicTextKt.`ᐟ`(target as AnnotatedString)
        14 -> (target as PasskeyPreferencesHolder).context.getSharedPreferences("gpm_prefs", Context.MODE_PRIVATE)
        15 -> (target as ContextHolder2).context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        16 -> ComponentsConfigurationCdnDiConnectionModule.createCdnInteractorSource((target as CdnInteractorImpl).workManagerGetter.cdnRepository)
        17 -> ComponentsConfigurationCdnDiConnectionModule.createCdnResourcesSource((target as CdnResourcesInteractorImpl).workManagerGetter.cdnRepository)
        // One X.509 factory parses every raw resource, and the map keeps the original keys. Each
        // stream is closed by use even when parsing throws. A single unreadable or malformed
        // resource aborts the whole map with that exception.
        18 -> {
            val loader = target as CertificateLoader
            val certificateFactory = CertificateFactory.getInstance("X.509")
            CertificateLoader.certificateResources.mapValues { (_, resId) ->
                loader.context.resources.openRawResource(resId).use { inputStream ->
                    certificateFactory.generateCertificate(inputStream) as X509Certificate
                }
            }
        }
        19 -> (target as SecureFlagStore).context.getSharedPreferences("check_security_prefs", Context.MODE_PRIVATE)
        // Kinds 20 and 21 both return a new NavStackState rather than the target.
        20 -> NavStackState(CollectionsKt.`ʵ`((target as NavStackState).configurations))
        21 -> NavStackState(kotlin.collections.`難經本義`.`יִ`((target as StackSourceHolder).source) as List<Any?>)
        22 -> {
            (target as Exchange).dispatch(ExchangeEvent)
            Unit
        }
        23 -> ClosestKt.`יִ`(target as Loader<*>)
        24 -> org.kodein.di.android.ClosestKt.`ᐪ`(target as View)
        25 -> ClosestKt.`難經本義`(target as Fragment)
        26 -> org.kodein.di.android.ClosestKt.`ᐡ`(target as android.app.Fragment)
        27 -> org.kodein.di.android.ClosestKt.`ᐟ`(target as AbstractThreadedSyncAdapter)
        // Any kind not matched above, including negative values or those past 28, reaches the
        // final branch and casts the target as android.content.Loader.
        28 -> org.kodein.di.android.ClosestKt.`יִ`(target as Dialog)
        else -> org.kodein.di.android.ClosestKt.`יּ`(target as android.content.Loader<*>)
    }
}
