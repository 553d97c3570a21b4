/*
 * Returns the kotlinx.serialization KSerializer for AuthErrorDialogType by reading the value of
 * that type's cached serializer delegate. The raw cast only restores the generic type.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthErrorDialogType;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthErrorDialogTypeSerializers {
    @NotNull
    public final KSerializer<AuthErrorDialogType> serializer() {
        return (KSerializer)AuthErrorDialogType.$cachedSerializer$delegate.getValue();
    }
}
