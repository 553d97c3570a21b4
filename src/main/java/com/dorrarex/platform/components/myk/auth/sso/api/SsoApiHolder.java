/*
 * Declares an empty final class with no fields or methods, so it holds no state.
 */
package com.dorrarex.platform.components.myk.auth.sso.api;

public final class SsoApiHolder {
}
