/*
 * Builds the polymorphic serializer for the sealed MykAuthDialogType, with five registered
 * subtypes: CheckingLicense, ConnectingToMyk, CreatingMyk, RequestingLicense and Success. The
 * first four are singleton objects, each handled by an ObjectSerializer that writes no fields.
 * Success uses its own generated serializer, the same instance that SuccessSerializer returns.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.model;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.KClassType;
import unnamed.Reflection;

public final class MykAuthDialogTypeSerializer {
    public static final MykAuthDialogTypeSerializer INSTANCE = new MykAuthDialogTypeSerializer();

    @NotNull
    public final KSerializer<MykAuthDialogType> serializer() {
        // Subclasses and serializers are matched by position and listed alphabetically, so Success
        // is fifth in both arrays. A new subtype must go at the same index in each array. Each
        // serial name string here is the type's fully qualified name. A new SealedClassSerializer
        // is built on each call.
        return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType", Reflection.createKClass(MykAuthDialogType.class), new KClassType[]{Reflection.createKClass(MykAuthDialogType.CheckingLicense.class), Reflection.createKClass(MykAuthDialogType.ConnectingToMyk.class), Reflection.createKClass(MykAuthDialogType.CreatingMyk.class), Reflection.createKClass(MykAuthDialogType.RequestingLicense.class), Reflection.createKClass(MykAuthDialogType.Success.class)}, new KSerializer[]{new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType.CheckingLicense", MykAuthDialogType.CheckingLicense.INSTANCE, new Annotation[0]), new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType.ConnectingToMyk", MykAuthDialogType.ConnectingToMyk.INSTANCE, new Annotation[0]), new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType.CreatingMyk", MykAuthDialogType.CreatingMyk.INSTANCE, new Annotation[0]), new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType.RequestingLicense", MykAuthDialogType.RequestingLicense.INSTANCE, new Annotation[0]), MykAuthDialogType.Success.$serializer.INSTANCE}, new Annotation[0]);
    }
}
