/*
 * Selects whether a LoginSession runs a sign-in or a sign-up flow.
 */
package com.dorrarex.components.ucp.twofa.impl;

public enum Mode {
    SignIn,
    SignUp
}
