/*
 * Builds the kotlinx serializer for the sign-in screen's sealed DialogConfig hierarchy. It follows
 * the secret-code DialogConfig layout but adds HCaptcha as a sixth subtype. SealedClassSerializer
 * pairs the subclass KClasses with the subclass serializers by position. It writes each value with
 * its class's serializer and reads input by the stored serial name.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseKClass;
import unnamed.ClassLookup;

public final class SignInDialogConfigSerializer {
    /**
     * Shared instance of this holder, but each serializer() call on it still builds a new
     * SealedClassSerializer.
     */
    public static final SignInDialogConfigSerializer INSTANCE = new SignInDialogConfigSerializer();

    // Polymorphic serializer covering every sign-in dialog configuration subtype
    @NotNull
    public final KSerializer<DefaultMykSignInComponent.DialogConfig> serializer() {
        // Entries must sit at the same index in both arrays. For example, an HCaptcha value
        // matches the sixth KClass and is written by the sixth serializer.
        // ActivationSuccessDialog, at index 1, is an object, so its ObjectSerializer writes no
        // fields and returns its INSTANCE when decoded. A new subtype needs one entry in each
        // array, because a length mismatch makes the constructor throw IllegalArgumentException.
        return new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent.DialogConfig", ClassLookup.createKClass(DefaultMykSignInComponent.DialogConfig.class), new BaseKClass[]{ClassLookup.createKClass(DefaultMykSignInComponent.DialogConfig.ActivationErrorDialog.class), ClassLookup.createKClass(DefaultMykSignInComponent.DialogConfig.ActivationSuccessDialog.class), ClassLookup.createKClass(DefaultMykSignInComponent.DialogConfig.AddLicenseErrorDialog.class), ClassLookup.createKClass(DefaultMykSignInComponent.DialogConfig.Auth.class), ClassLookup.createKClass(DefaultMykSignInComponent.DialogConfig.AuthError.class), ClassLookup.createKClass(DefaultMykSignInComponent.DialogConfig.HCaptcha.class)}, new KSerializer[]{DefaultMykSignInComponent.DialogConfig.ActivationErrorDialog.$serializer.INSTANCE, new ObjectSerializer("com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent.DialogConfig.ActivationSuccessDialog", DefaultMykSignInComponent.DialogConfig.ActivationSuccessDialog.INSTANCE, new Annotation[0]), DefaultMykSignInComponent.DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE, DefaultMykSignInComponent.DialogConfig.Auth.$serializer.INSTANCE, DefaultMykSignInComponent.DialogConfig.AuthError.$serializer.INSTANCE, DefaultMykSignInComponent.DialogConfig.HCaptcha.$serializer.INSTANCE}, new Annotation[0]);
    }
}
