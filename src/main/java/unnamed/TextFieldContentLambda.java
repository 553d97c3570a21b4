/*
 * Captures every argument of the MykExistingAccountSignInScreen composable, so that Compose can
 * call it again later. Each invoke passes the same text, strings, flags, modifier, three callbacks
 * and the captured changed masks, with a fresh Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final String text;
    public final AnnotatedString annotatedText;
    public final int maxLines;
    public final boolean enabled;
    public final String placeholder;
    public final String label;
    public final AnnotatedString supportingText;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int changedFlags1;
    public final int forceRecompose;

    public TextFieldContentLambda(String str, AnnotatedString ast, int i, boolean z, String str2, String str3, AnnotatedString ast2, Modifier modifier, Function0 function0, Function0 function02, Function0 function03, int i2, int i3, int i4) {
        this.text = str;
        this.annotatedText = ast;
        this.maxLines = i;
        this.enabled = z;
        this.placeholder = str2;
        this.label = str3;
        this.supportingText = ast2;
        this.modifier = modifier;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onDismiss = function03;
        this.changedFlags = i2;
        this.changedFlags1 = i3;
        this.forceRecompose = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the Composer for this call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets its lowest bit set before updateChangedFlags normalizes it.
        // Example: 0b0110 becomes 0b0111. The second mask is normalized as captured.
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedInstance2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // The last value is passed through exactly as captured, without normalization.
        MykExistingAccountSignInScreenKt.MykExistingAccountSignInScreen(this.text, this.annotatedText, this.maxLines, this.enabled, this.placeholder, this.label, this.supportingText, this.modifier, this.onClick, this.onLongClick, this.onDismiss, composer, changedInstance, changedInstance2, this.forceRecompose);
        return Unit.INSTANCE;
    }
}
