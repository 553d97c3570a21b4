/*
 * Builds a polymorphic kotlinx.serialization serializer for the sealed
 * DefaultAgreementComponent.DialogConfig. The code registers only one subtype, LinkWarning, and
 * pairs it with LinkWarning's generated serializer, the same one that LinkWarningSerializer
 * returns.
 */
package com.dorrarex.platform.components.myk.auth.agreement.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseKClass;
import unnamed.KClassType;
import unnamed.Reflection;

public final class DefaultAgreementDialogConfigSerializer {
    public static final DefaultAgreementDialogConfigSerializer INSTANCE = new DefaultAgreementDialogConfigSerializer();

    @NotNull
    public final KSerializer<DefaultAgreementComponent.DialogConfig> serializer() {
        BaseKClass subclass = Reflection.createKClass(DefaultAgreementComponent.DialogConfig.class);
        // This class array and the serializer array on the next line are matched by position, so
        // any new subtype needs an entry at the same index in both.
        KClassType[] subclasses = {Reflection.createKClass(DefaultAgreementComponent.DialogConfig.LinkWarning.class)};
        // The first argument is the serial name of the base type. A new SealedClassSerializer with
        // no class annotations is built on each call.
        return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.agreement.component.DefaultAgreementComponent.DialogConfig", subclass, subclasses, new KSerializer[]{DefaultAgreementComponent.DialogConfig.LinkWarning.$serializer.INSTANCE}, new Annotation[0]);
    }
}
