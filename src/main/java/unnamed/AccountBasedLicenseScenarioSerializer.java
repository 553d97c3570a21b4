/*
 * Supplies the kotlinx.serialization serializer for AccountBasedLicenseScenario through one shared
 * instance. Each call to serializer() builds a new SealedClassSerializer, given empty arrays of
 * subclasses, subclass serializers and annotations.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

public final class AccountBasedLicenseScenarioSerializer {

    public static final AccountBasedLicenseScenarioSerializer instance = new AccountBasedLicenseScenarioSerializer();

    @NotNull
    public final KSerializer<AccountBasedLicenseScenario> serializer() {
        return new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models.AccountBasedLicenseScenario", Reflection.getOrCreateKotlinClass(AccountBasedLicenseScenario.class), new KClass[0], new KSerializer[0], new Annotation[0]);
    }
}
