package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields

/** A field that the heuristics have kept from a screen: detected with a type, or a candidate. */
interface FormFieldBase
