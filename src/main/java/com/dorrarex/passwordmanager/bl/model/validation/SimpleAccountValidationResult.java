/*
 * Carries the validation outcome of a simple account's name and exposes it only through toString,
 * which prints it on its own indented line.
 */
package com.dorrarex.passwordmanager.bl.model.validation;

import com.dorrarex.components.utils.annotations.NotObfuscated;

@NotObfuscated
public class SimpleAccountValidationResult {
    @NotObfuscated
    FieldValidationResult mName;

    @Override
    public final String toString() {
        return "\n  SimpleAccountValidationResult:\n  mName:" + this.mName;
    }
}
