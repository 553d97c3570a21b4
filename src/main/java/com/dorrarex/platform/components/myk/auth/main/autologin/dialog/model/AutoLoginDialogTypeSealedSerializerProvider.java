/*
 * Builds the polymorphic serializer for the sealed AutoLoginDialogType, covering Error and
 * VpnConfirmExit. Error uses its generated $serializer. VpnConfirmExit is a singleton, so it is
 * wrapped in an ObjectSerializer. A new SealedClassSerializer is returned on every call to
 * serializer().
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseKClass;
import unnamed.CompositeHandler;
import unnamed.ko4;

public final class AutoLoginDialogTypeSealedSerializerProvider {
    public static final AutoLoginDialogTypeSealedSerializerProvider INSTANCE = new AutoLoginDialogTypeSealedSerializerProvider();

    @NotNull
    public final KSerializer<AutoLoginDialogType> serializer() {
        BaseKClass baseClass = ko4.難經本義(AutoLoginDialogType.class);
        CompositeHandler[] subclasses = {ko4.難經本義(AutoLoginDialogType.Error.class),
                ko4.難經本義(AutoLoginDialogType.VpnConfirmExit.class)};
        // The ObjectSerializer writes no fields for this object, and decoding always hands back
        // this same INSTANCE instead of a new one.
        AutoLoginDialogType.VpnConfirmExit vpnConfirmExit = AutoLoginDialogType.VpnConfirmExit.INSTANCE;
        Annotation[] annotations = new Annotation[0];
        ObjectSerializer vpnConfirmExitSerializer = new ObjectSerializer<>("com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType.VpnConfirmExit",
                vpnConfirmExit, annotations);
        // Order must match subclasses: Error is at index 0 and VpnConfirmExit at index 1. A length
        // mismatch makes the SealedClassSerializer constructor throw.
        KSerializer[] serializers = {AutoLoginDialogType.Error.$serializer.INSTANCE, vpnConfirmExitSerializer};
        Annotation[] annotations1 = new Annotation[0];
        return new SealedClassSerializer<>("com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model.AutoLoginDialogType",
                baseClass, subclasses, serializers, annotations1);
    }
}
