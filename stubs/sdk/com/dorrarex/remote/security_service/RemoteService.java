/*
 * Plain stand-in for the remote security service SDK (com.dorrarex.remote.security_service), which
 * no registry serves: only the members the app calls. No service of the security app is served:
 * every service's protocol version is -1, so RemoteServiceManager.getService refuses it as when no
 * security app is installed.
 */
package com.dorrarex.remote.security_service;

/**
 * The services of the installed security app that RemoteServiceManager.createService can connect
 * to (ThreatDetectionService, LinkedAppServiceImpl).
 */
public enum RemoteService {
    ThreatDetection,
    LinkedApp;

    /** Whether getService needs a priority for this service; none does. */
    public boolean isPriorityRequires() {
        return false;
    }

    /** The protocol version the service needs; -1: not served. */
    public int getProtocolVersion() {
        return -1;
    }
}
