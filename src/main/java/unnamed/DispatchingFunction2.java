/*
 * A two-argument function whose kind, set at construction, picks one of eight behaviours on the
 * stored target. Kind 0 is one step of a fold over a coroutine context: it counts the emitted
 * elements that match the collector's context, and it throws when the emitting job does not
 * descend from the collecting job. Kind 3 is a composable body that shows the dialog slot's child,
 * if there is one. Kinds 1, 2, 4, 5 and 6 cast the target and both arguments and pass them to a
 * static helper on the matching Compose class.
 */
package unnamed;

import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.foundation.gestures.ScrollableNode;
import androidx.compose.foundation.layout.WrapContentElement;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.internal.SafeCollector;

public final class DispatchingFunction2 implements Function2 {
    /**
     * Receiver for the chosen branch; its runtime type must match the kind, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    public DispatchingFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object element) {
        switch (this.kind) {
            case 0:
                SafeCollector safeCollector = (SafeCollector) this.target;
                // Running count carried through the fold, with each matching element adding one;
                // for example, three matching non-job elements folded from 0 give 3.
                int i = (Integer) obj;
                CoroutineContext.Element emitted = (CoroutineContext.Element) element;
                kotlin.coroutines.u142a key = emitted.getKey();
                CoroutineContext.Element collected = safeCollector.collectContext.get(key);
                // The job element gets a looser check than identity, since the emitting job may be
                // a descendant of the collecting job.
                if (key == AppHelpers.MODE_THREE) {
                    CoroutineJob2 collectJob = (CoroutineJob2) collected;
                    CoroutineJob2 emissionJob = (CoroutineJob2) emitted;
                    // Walk up the parents of the emitting job until the collecting job is reached
                    while (true) {
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        } else if (emissionJob == collectJob || !(emissionJob instanceof ResumableContinuation)) {
                            break;
                        } else {
                            ResumableContinuation jobSupport = (ResumableContinuation) emissionJob;
                            ParentJob parentHandle = (ParentJob) kotlinx.coroutines.ufb39.ᐡ.get(jobSupport);
                            // A missing parent handle ends the walk at null, which then matches
                            // only when the collect context has no job either.
                            if (parentHandle != null) {
                                emissionJob = parentHandle.getParent();
                            } else {
                                emissionJob = null;
                            }
                        }
                    }
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // With no job in the collect context, the count is left unchanged.
                    if (collectJob != null) {
                        return Integer.valueOf(i + 1);
                    }
                    return Integer.valueOf(i);
                } else if (emitted != collected) {
                    return Integer.MIN_VALUE;
                } else {
                    return Integer.valueOf(i + 1);
                }
            case 1:
                return Scrollable2DNode.יּ((Scrollable2DNode) this.target, (Float) obj, (Float) element);
            case 2:
                return ScrollableNode.ᐟ((ScrollableNode) this.target, (Float) obj, (Float) element);
            case 3:
                com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent defaultSecretCodeComponent = (com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) element).intValue();
                // When (intValue & 3) == 2 the first argument is false, which lets the composer
                // skip this body and jump to the group end below.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-715600720, intValue, -1, "com.dorrarex.platform.components.myk.auth.main.secretcode.ui.SecretCodeScreen.<anonymous> (SecretCodeScreen.kt:100)");
                    }
                    InstanceKey slotChild = ((ChildSlot) CommonUtils3.subscribeAsState(defaultSecretCodeComponent.dialogSlot, composer, 0).getValue()).child;
                    ComposeContent baseComposeComponent;
                    if (slotChild != null) {
                        baseComposeComponent = (ComposeContent) slotChild.content;
                    } else {
                        baseComposeComponent = null;
                    }
                    // Separate replace-group keys for the empty and the filled slot keep the two
                    // layouts apart, so switching between them replaces the group rather than
                    // reusing it.
                    if (baseComposeComponent == null) {
                        composer.startReplaceGroup(1756719425);
                    } else {
                        composer.startReplaceGroup(-497520960);
                        baseComposeComponent.Content(Modifier.Companion_2, composer, 6);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                return SelectionRegistrarImpl.ᐟ((LayoutCoordinates) this.target, (Selectable) obj, (Selectable) element);
            case 5:
                return SnapshotStateObserver.難經本義((SnapshotStateObserver) this.target, (Set) obj, (Snapshot) element);
            case 6:
                return TextFieldDecoratorModifierNode.ۦ((TextFieldDecoratorModifierNode) this.target, (ClipEntry) obj, (ClipMetadata) element);
            default:
                return ((WrapContentElement.Companion) null).יּ((Alignment) this.target, (IntSize) obj, (LayoutDirection) element);
        }
    }
}
