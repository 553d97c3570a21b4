/*
 * The constant's ordinal selects the native meter, so order matters.
 */
package com.dorrarex.passwordmanager.dao.passwords;

public enum PasswordMeterType
{
    UcpPassword,
    MasterPassword,
    LoginPassword
}
