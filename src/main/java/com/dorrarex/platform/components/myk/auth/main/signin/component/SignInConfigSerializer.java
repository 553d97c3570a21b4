/*
 * Builds the kotlinx serializer for the sign-in screen's sealed Config hierarchy.
 * SealedClassSerializer receives six subclass KClasses and six subclass serializers and pairs them
 * by position. A value is written with the serializer at its class's index, and input is read back
 * by matching the stored serial name.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseKClass;
import unnamed.ClassLookup;

public final class SignInConfigSerializer {
    /**
     * Shared instance of this holder, but serializer() still creates a new SealedClassSerializer
     * on each call.
     */
    public static final SignInConfigSerializer INSTANCE = new SignInConfigSerializer();

    // Polymorphic serializer covering every sign-in screen configuration subtype
    @NotNull
    public final KSerializer<DefaultMykSignInComponent.Config> serializer() {
        // The two arrays line up index by index. For example, a QrCode value matches the third
        // KClass and uses the third serializer. SignIn, at index 4, is an object, so its
        // ObjectSerializer writes no fields and always decodes to SignIn.INSTANCE. If the array
        // lengths differ, the constructor throws IllegalArgumentException.
        return new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent.Config", ClassLookup.createKClass(DefaultMykSignInComponent.Config.class), new BaseKClass[]{ClassLookup.createKClass(DefaultMykSignInComponent.Config.Agreement.class), ClassLookup.createKClass(DefaultMykSignInComponent.Config.Captcha.class), ClassLookup.createKClass(DefaultMykSignInComponent.Config.QrCode.class), ClassLookup.createKClass(DefaultMykSignInComponent.Config.SecretCode.class), ClassLookup.createKClass(DefaultMykSignInComponent.Config.SignIn.class), ClassLookup.createKClass(DefaultMykSignInComponent.Config.SignUp.class)}, new KSerializer[]{DefaultMykSignInComponent.Config.Agreement.$serializer.INSTANCE, DefaultMykSignInComponent.Config.Captcha.$serializer.INSTANCE, DefaultMykSignInComponent.Config.QrCode.$serializer.INSTANCE, DefaultMykSignInComponent.Config.SecretCode.$serializer.INSTANCE, new ObjectSerializer("com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent.Config.SignIn", DefaultMykSignInComponent.Config.SignIn.INSTANCE, new Annotation[0]), DefaultMykSignInComponent.Config.SignUp.$serializer.INSTANCE}, new Annotation[0]);
    }
}
