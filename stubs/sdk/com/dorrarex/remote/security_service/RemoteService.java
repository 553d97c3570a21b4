/*
 * Plain stand-in for the remote security service SDK (com.dorrarex.remote.security_service), which
 * no registry serves: only the members the app calls. Each service speaks protocol version 1, which
 * RemoteServiceManager.getService accepts from any installed security app it can bind.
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

    /** The protocol version the service needs (-1 would mean not served). */
    public int getProtocolVersion() {
        return 1;
    }
}
