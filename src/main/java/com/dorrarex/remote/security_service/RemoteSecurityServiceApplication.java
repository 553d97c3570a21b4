package com.dorrarex.remote.security_service;

public enum RemoteSecurityServiceApplication {
    KISA_OR_KSC,
    KISA_CHINA
}
