/*
 * Builds the polymorphic kotlinx.serialization serializer for the sealed DialogConfig type, which
 * covers six dialog subtypes. ActivationSuccessDialog is a singleton object, so it is handled by
 * an ObjectSerializer that returns its INSTANCE. The other five subtypes, ActivationErrorDialog,
 * AddLicenseErrorDialog, Auth, AuthError and Sso, use their generated $serializer singletons,
 * which are the same ones the per-dialog serializer classes return.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signup.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.CompositeHandler;
import unnamed.Reflection;

public final class DialogConfigSerializer {

    /**
     * Single shared instance through which callers reach serializer().
     */
    public static final DialogConfigSerializer INSTANCE = new DialogConfigSerializer();

    @NotNull
    public final KSerializer<DefaultMykSsoSignUpComponent.DialogConfig> serializer() {
        // Each call builds a new SealedClassSerializer. The six subclass handles and the six
        // serializers are paired by position, for example the fourth handle (Auth) with
        // Auth.$serializer, so adding or reordering a dialog subtype means editing both arrays in
        // step.
        return new SealedClassSerializer<DefaultMykSsoSignUpComponent.DialogConfig>("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig", Reflection.createKClass(DefaultMykSsoSignUpComponent.DialogConfig.class), new CompositeHandler[]{Reflection.createKClass(DefaultMykSsoSignUpComponent.DialogConfig.ActivationErrorDialog.class), Reflection.createKClass(DefaultMykSsoSignUpComponent.DialogConfig.ActivationSuccessDialog.class), Reflection.createKClass(DefaultMykSsoSignUpComponent.DialogConfig.AddLicenseErrorDialog.class), Reflection.createKClass(DefaultMykSsoSignUpComponent.DialogConfig.Auth.class), Reflection.createKClass(DefaultMykSsoSignUpComponent.DialogConfig.AuthError.class), Reflection.createKClass(DefaultMykSsoSignUpComponent.DialogConfig.Sso.class)}, new KSerializer[]{DefaultMykSsoSignUpComponent.DialogConfig.ActivationErrorDialog.$serializer.INSTANCE, new ObjectSerializer("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.DialogConfig.ActivationSuccessDialog", DefaultMykSsoSignUpComponent.DialogConfig.ActivationSuccessDialog.INSTANCE, new Annotation[0]), DefaultMykSsoSignUpComponent.DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE, DefaultMykSsoSignUpComponent.DialogConfig.Auth.$serializer.INSTANCE, DefaultMykSsoSignUpComponent.DialogConfig.AuthError.$serializer.INSTANCE, DefaultMykSsoSignUpComponent.DialogConfig.Sso.$serializer.INSTANCE}, new Annotation[0]);
    }
}
