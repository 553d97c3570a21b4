/*
 * Declares an empty final model type with no fields or behavior.
 */
package com.dorrarex.platform.wrappers.myk.core.models;

public final class HardwareIdentityModel {
}
