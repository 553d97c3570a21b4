/*
 * Builds the polymorphic kotlinx.serialization serializer for the sign-up component's sealed
 * Config type. Its two subtypes, SelectRegion and SsoSignUp, are both singleton objects, so each
 * is encoded by an ObjectSerializer that restores the existing INSTANCE rather than creating a new
 * one.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signup.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.CompositeHandler;
import unnamed.Reflection;

public final class ConfigSerializer {

    /**
     * Shared holder that gives callers one access point, though serializer() still builds a fresh
     * serializer each time.
     */
    public static final ConfigSerializer INSTANCE = new ConfigSerializer();

    @NotNull
    public final KSerializer<DefaultMykSsoSignUpComponent.Config> serializer() {
        // The subclass array and the serializer array are matched by index, so SelectRegion must
        // stay first and SsoSignUp second in both arrays, or each subtype would be paired with the
        // wrong object serializer.
        return new SealedClassSerializer<DefaultMykSsoSignUpComponent.Config>("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.Config", Reflection.createKClass(DefaultMykSsoSignUpComponent.Config.class), new CompositeHandler[]{Reflection.createKClass(DefaultMykSsoSignUpComponent.Config.SelectRegion.class), Reflection.createKClass(DefaultMykSsoSignUpComponent.Config.SsoSignUp.class)}, new KSerializer[]{new ObjectSerializer("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.Config.SelectRegion", DefaultMykSsoSignUpComponent.Config.SelectRegion.INSTANCE, new Annotation[0]), new ObjectSerializer("com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent.Config.SsoSignUp", DefaultMykSsoSignUpComponent.Config.SsoSignUp.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
