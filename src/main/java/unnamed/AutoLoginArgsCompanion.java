/*
 * Returns the serializer held by the cached delegate on AutoLoginArgs rather than building a new
 * one.
 */
package unnamed;

import com.dorrarex.passwordmanager.platform.myk.model.AutoLoginArgs;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AutoLoginArgsCompanion {
    @NotNull
    public final KSerializer<AutoLoginArgs> serializer() {
        return (KSerializer) AutoLoginArgs.$cachedSerializer$delegate.getValue();
    }
}
