/*
 * Builds the kotlinx.serialization serializer for the sealed DialogConfig type, which covers eight
 * dialog and snackbar configs. Three of them (ActivationSuccessDialog, ConfirmExitDialog and
 * NoConnectionDialog) are singletons handled by ObjectSerializer. The other five reuse their own
 * nested $serializer instances, the same ones the per-dialog serializer classes return. The
 * resulting SealedClassSerializer routes each value by its runtime class when encoding and by its
 * serial name when decoding.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.KotlinClassFactory;
import unnamed.KotlinClassRef;

public final class DialogConfigSerializer {
    /**
     * This is a shared holder, but each serializer() call still constructs a new
     * SealedClassSerializer, so repeated callers may want to keep the result.
     */
    public static final DialogConfigSerializer INSTANCE = new DialogConfigSerializer();

    // Subclasses and their serializers are matched by position.
    @NotNull
    public final KSerializer<DefaultAccountBasedActivationComponent.DialogConfig> serializer() {
        // Both arrays have eight entries, and SealedClassSerializer throws
        // IllegalArgumentException if their lengths differ, so a new subclass must be added to
        // each array at the same index. For example, index 5 pairs ConfirmExitDialog with an
        // ObjectSerializer: encoding writes its serial name and no fields, and decoding that name
        // yields ConfirmExitDialog.INSTANCE. A serial name that is not among the eight makes
        // decoding fail with a SerializationException.
        return new SealedClassSerializer<DefaultAccountBasedActivationComponent.DialogConfig>("com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent.DialogConfig", KotlinClassFactory.create(DefaultAccountBasedActivationComponent.DialogConfig.class), new KotlinClassRef[]{KotlinClassFactory.create(DefaultAccountBasedActivationComponent.DialogConfig.ActivationErrorDialog.class), KotlinClassFactory.create(DefaultAccountBasedActivationComponent.DialogConfig.ActivationSuccessDialog.class), KotlinClassFactory.create(DefaultAccountBasedActivationComponent.DialogConfig.AddLicenseErrorDialog.class), KotlinClassFactory.create(DefaultAccountBasedActivationComponent.DialogConfig.AuthError.class), KotlinClassFactory.create(DefaultAccountBasedActivationComponent.DialogConfig.AuthProgressDialog.class), KotlinClassFactory.create(DefaultAccountBasedActivationComponent.DialogConfig.ConfirmExitDialog.class), KotlinClassFactory.create(DefaultAccountBasedActivationComponent.DialogConfig.NoConnectionDialog.class), KotlinClassFactory.create(DefaultAccountBasedActivationComponent.DialogConfig.OpenErrorSnackbar.class)}, new KSerializer[]{DefaultAccountBasedActivationComponent.DialogConfig.ActivationErrorDialog.$serializer.INSTANCE, new ObjectSerializer("com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent.DialogConfig.ActivationSuccessDialog", DefaultAccountBasedActivationComponent.DialogConfig.ActivationSuccessDialog.INSTANCE, new Annotation[0]), DefaultAccountBasedActivationComponent.DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE, DefaultAccountBasedActivationComponent.DialogConfig.AuthError.$serializer.INSTANCE, DefaultAccountBasedActivationComponent.DialogConfig.AuthProgressDialog.$serializer.INSTANCE, new ObjectSerializer("com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent.DialogConfig.ConfirmExitDialog", DefaultAccountBasedActivationComponent.DialogConfig.ConfirmExitDialog.INSTANCE, new Annotation[0]), new ObjectSerializer("com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent.DialogConfig.NoConnectionDialog", DefaultAccountBasedActivationComponent.DialogConfig.NoConnectionDialog.INSTANCE, new Annotation[0]), DefaultAccountBasedActivationComponent.DialogConfig.OpenErrorSnackbar.$serializer.INSTANCE}, new Annotation[0]);
    }
}
