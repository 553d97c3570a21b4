/*
 * PasswordInfo indexes this by number, so order matters: 0 High, 3 Low.
 */
package com.dorrarex.passwordmanager.dao.passwords;

public enum PasswordStrength
{
    High,
    AboveNormal,
    Normal,
    Low
}
