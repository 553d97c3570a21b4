package unnamed;

import com.arkivanov.decompose.ComponentContext;
import com.dorrarex.platform.components.common.ui.ComposeComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements EmptyInterface2, and builds the agreement link-warning dialog (the DialogComponent
 * variant for a link) that the auth DI module binds as LinkWarningDialogComponentFactory.
 */
public final class EmptyAdapter implements EmptyInterface2, LinkWarningDialogComponentFactory {
    @Override
    public ComposeComponent create(ComponentContext context, String link, Function0<Unit> onUserConfirmLink, Function0<Unit> onDismissRequest) {
        return new DialogComponent(context, link, onUserConfirmLink, onDismissRequest);
    }
}
