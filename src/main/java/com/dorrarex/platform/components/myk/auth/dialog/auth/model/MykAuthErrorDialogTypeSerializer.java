/*
 * Builds the polymorphic serializer for the sealed MykAuthErrorDialogType, with five registered
 * subtypes: BadCertificate, EmailAlreadyExists, GeneralError, NoConnection and
 * PasswordBlackListed. Every subtype except GeneralError is a singleton object whose
 * ObjectSerializer writes no fields and always decodes to that INSTANCE. GeneralError uses its
 * generated serializer, the one GeneralErrorSerializer also returns.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.model;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.KClassType;
import unnamed.Reflection;

public final class MykAuthErrorDialogTypeSerializer {
    public static final MykAuthErrorDialogTypeSerializer INSTANCE = new MykAuthErrorDialogTypeSerializer();

    @NotNull
    public final KSerializer<MykAuthErrorDialogType> serializer() {
        // Entries in the class array and the serializer array are paired by index in alphabetical
        // order, so GeneralError is third in both. A new subtype must be inserted at the same
        // position in each array. A new SealedClassSerializer with no annotations is created on
        // each call.
        return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType", Reflection.createKClass(MykAuthErrorDialogType.class), new KClassType[]{Reflection.createKClass(MykAuthErrorDialogType.BadCertificate.class), Reflection.createKClass(MykAuthErrorDialogType.EmailAlreadyExists.class), Reflection.createKClass(MykAuthErrorDialogType.GeneralError.class), Reflection.createKClass(MykAuthErrorDialogType.NoConnection.class), Reflection.createKClass(MykAuthErrorDialogType.PasswordBlackListed.class)}, new KSerializer[]{new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType.BadCertificate", MykAuthErrorDialogType.BadCertificate.INSTANCE, new Annotation[0]), new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType.EmailAlreadyExists", MykAuthErrorDialogType.EmailAlreadyExists.INSTANCE, new Annotation[0]), MykAuthErrorDialogType.GeneralError.$serializer.INSTANCE, new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType.NoConnection", MykAuthErrorDialogType.NoConnection.INSTANCE, new Annotation[0]), new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType.PasswordBlackListed", MykAuthErrorDialogType.PasswordBlackListed.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
