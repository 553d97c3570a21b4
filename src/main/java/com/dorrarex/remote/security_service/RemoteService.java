package com.dorrarex.remote.security_service;

/**
 * The services of the installed security app that RemoteServiceManager.createService can connect
 * to (ThreatDetectionService, LinkedAppServiceImpl).
 */
public enum RemoteService {
    ThreatDetection,
    LinkedApp
}
