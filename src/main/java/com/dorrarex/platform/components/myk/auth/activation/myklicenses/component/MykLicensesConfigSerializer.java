/*
 * Builds the polymorphic serializer for the licenses component's sealed Config, whose three cases
 * are ActivationRenewal, Agreement and the MykLicenses singleton.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.component;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import org.jetbrains.annotations.NotNull;

import unnamed.ClassReflection;
import unnamed.KotlinClassType;

public final class MykLicensesConfigSerializer {
    /**
     * Static holder for this factory; it does not cache the serializer, since serializer() builds
     * a new one on each call.
     */
    public static final MykLicensesConfigSerializer instance = new MykLicensesConfigSerializer();

    @NotNull
    public final KSerializer<DefaultMykLicensesComponent$Config> serializer() {
        // The class and serializer arrays are matched by index: ActivationRenewal at 0 and
        // Agreement at 1 use their generated serializers, and MykLicenses at 2 uses
        // ObjectSerializer, so decoding it returns its single INSTANCE. A new case must be added
        // at the same position in both arrays.
        return new SealedClassSerializer("com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent.Config", ClassReflection.createKClass(DefaultMykLicensesComponent$Config.class), new KotlinClassType[]{ClassReflection.createKClass(DefaultMykLicensesComponent$Config.ActivationRenewal.class), ClassReflection.createKClass(DefaultMykLicensesComponent$Config.Agreement.class), ClassReflection.createKClass(DefaultMykLicensesComponent$Config.MykLicenses.class)}, new KSerializer[]{DefaultMykLicensesComponent$Config.ActivationRenewal.$serializer.INSTANCE, DefaultMykLicensesComponent$Config.Agreement.$serializer.INSTANCE, new ObjectSerializer("com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent.Config.MykLicenses", DefaultMykLicensesComponent$Config.MykLicenses.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
