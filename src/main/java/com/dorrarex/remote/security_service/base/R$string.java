/*
 * Holds integer identifiers for four string resources as constants, and the private constructor
 * blocks instantiation.
 */
package com.dorrarex.remote.security_service.base;

public final class R$string {

    public static final int kl_permission_bind_remote_security_service = 0x7f14016f;
    public static final int ks_service_name = 0x7f140175;
    public static final int old_ks_service = 0x7f140246;
    public static final int remote_security_package_name = 0x7f1403c7;

    private R$string() {}
}
