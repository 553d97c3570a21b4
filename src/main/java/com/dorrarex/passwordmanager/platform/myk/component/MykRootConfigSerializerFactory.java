/*
 * Builds the polymorphic serializer for the sealed root Config type, pairing each of its four
 * listed subtypes with the serializer that encodes it. The string names the base type. The class
 * array and the serializer array are matched by position, so the subtype at index i is written and
 * read with the serializer at index i. MykClipboard is a singleton object, so it gets an
 * ObjectSerializer that decodes to its one INSTANCE. The other three use their generated
 * serializers.
 */
package com.dorrarex.passwordmanager.platform.myk.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.kc2;
import unnamed.ko4;

public final class MykRootConfigSerializerFactory {

    public static final MykRootConfigSerializerFactory INSTANCE = new MykRootConfigSerializerFactory();

    @NotNull
    public final KSerializer<KpmMykRootComponentImpl.Config> serializer() {
        // A new serializer is built on every call. When a subtype is added, it must go into both
        // arrays at the same index.
        return new SealedClassSerializer(
                "com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponentImpl.Config",
                ko4.難經本義(KpmMykRootComponentImpl.Config.class),
                new kc2[]{
                        ko4.難經本義(KpmMykRootComponentImpl.Config.AutoActivation.class),
                        ko4.難經本義(KpmMykRootComponentImpl.Config.Myk.class),
                        ko4.難經本義(KpmMykRootComponentImpl.Config.MykClipboard.class),
                        ko4.難經本義(KpmMykRootComponentImpl.Config.TrialAutoActivation.class)
                },
                new KSerializer[]{
                        KpmMykRootComponentImpl.Config.AutoActivation.$serializer.INSTANCE,
                        KpmMykRootComponentImpl.Config.Myk.$serializer.INSTANCE,
                        new ObjectSerializer(
                                "com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponentImpl.Config.MykClipboard",
                                KpmMykRootComponentImpl.Config.MykClipboard.INSTANCE,
                                new Annotation[0]),
                        KpmMykRootComponentImpl.Config.TrialAutoActivation.$serializer.INSTANCE},
                new Annotation[0]);
    }
}
