/*
 * Builds the kotlinx.serialization serializer for the sealed Config type, which has two
 * subclasses: the AccountBased singleton and Agreement. When encoding, it picks the serializer
 * paired with the value's runtime class. When decoding, it reads the subclass serial name and
 * hands off to the matching serializer.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.KotlinClassFactory;
import unnamed.KotlinClassRef;

public final class ConfigSerializer {
    /**
     * This is a shared holder, but serializer() still builds a fresh SealedClassSerializer on
     * every call, so callers may want to cache the result.
     */
    public static final ConfigSerializer INSTANCE = new ConfigSerializer();

    // Subclasses and their serializers are matched by position.
    @NotNull
    public final KSerializer<DefaultAccountBasedActivationComponent.Config> serializer() {
        // AccountBased is an object, so ObjectSerializer writes no fields for it, and decoding
        // returns AccountBased.INSTANCE itself. Its serial name string is what identifies it in
        // encoded data, so changing that string stops previously encoded values from decoding.
        return new SealedClassSerializer<DefaultAccountBasedActivationComponent.Config>("com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent.Config", KotlinClassFactory.create(DefaultAccountBasedActivationComponent.Config.class), new KotlinClassRef[]{KotlinClassFactory.create(DefaultAccountBasedActivationComponent.Config.AccountBased.class), KotlinClassFactory.create(DefaultAccountBasedActivationComponent.Config.Agreement.class)}, new KSerializer[]{new ObjectSerializer("com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent.Config.AccountBased", DefaultAccountBasedActivationComponent.Config.AccountBased.INSTANCE, new Annotation[0]), DefaultAccountBasedActivationComponent.Config.Agreement.$serializer.INSTANCE}, new Annotation[0]);
    }
}
