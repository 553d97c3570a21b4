/*
 * Builds the polymorphic serializer for the licenses component's sealed DialogConfig type,
 * covering seven dialog and snackbar cases. The three cases that carry data use their generated
 * serializers, and the four without data are singletons handled by ObjectSerializer. Each
 * serializer() call assembles a new SealedClassSerializer; the static instance field only saves
 * constructing this factory.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.ClassReflection;
import unnamed.KotlinClassType;

public final class DialogConfigSerializer {
    public static final DialogConfigSerializer instance = new DialogConfigSerializer();

    @NotNull
    public final KSerializer<DefaultMykLicensesComponent$DialogConfig> serializer() {
        // Position i of the class array must match position i of the serializer array, running
        // from ActivationErrorDialog at 0 to SuggestBuyLicenseDialog at 6. Each case is keyed by
        // its serializer's serial name, and the object cases take the dotted names written here.
        // Editing one of those strings stops earlier encoded values with the old name from
        // decoding. Decoding the NoConnectionDialog name, for example, returns the existing
        // NoConnectionDialog INSTANCE, so identity checks against it still hold.
        return new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent.DialogConfig", ClassReflection.createKClass(DefaultMykLicensesComponent$DialogConfig.class), new KotlinClassType[]{ClassReflection.createKClass(DefaultMykLicensesComponent$DialogConfig.ActivationErrorDialog.class), ClassReflection.createKClass(DefaultMykLicensesComponent$DialogConfig.ActivationSuccessDialog.class), ClassReflection.createKClass(DefaultMykLicensesComponent$DialogConfig.MykStatementRequestDialog.class), ClassReflection.createKClass(DefaultMykLicensesComponent$DialogConfig.NoConnectionDialog.class), ClassReflection.createKClass(DefaultMykLicensesComponent$DialogConfig.NoConnectionLicensesDialog.class), ClassReflection.createKClass(DefaultMykLicensesComponent$DialogConfig.OpenErrorSnackbar.class), ClassReflection.createKClass(DefaultMykLicensesComponent$DialogConfig.SuggestBuyLicenseDialog.class)}, new KSerializer[]{DefaultMykLicensesComponent$DialogConfig.ActivationErrorDialog.$serializer.INSTANCE, new ObjectSerializer("com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent.DialogConfig.ActivationSuccessDialog", DefaultMykLicensesComponent$DialogConfig.ActivationSuccessDialog.INSTANCE, new Annotation[0]), DefaultMykLicensesComponent$DialogConfig.MykStatementRequestDialog.$serializer.INSTANCE, new ObjectSerializer("com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent.DialogConfig.NoConnectionDialog", DefaultMykLicensesComponent$DialogConfig.NoConnectionDialog.INSTANCE, new Annotation[0]), new ObjectSerializer("com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent.DialogConfig.NoConnectionLicensesDialog", DefaultMykLicensesComponent$DialogConfig.NoConnectionLicensesDialog.INSTANCE, new Annotation[0]), DefaultMykLicensesComponent$DialogConfig.OpenErrorSnackbar.$serializer.INSTANCE, new ObjectSerializer("com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent.DialogConfig.SuggestBuyLicenseDialog", DefaultMykLicensesComponent$DialogConfig.SuggestBuyLicenseDialog.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
