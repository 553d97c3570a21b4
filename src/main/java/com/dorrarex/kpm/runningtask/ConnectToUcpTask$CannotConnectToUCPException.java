/*
 * Checked exception with a fixed message, thrown by ConnectToUcpTask when waiting for the
 * Connected status fails.
 */
package com.dorrarex.kpm.runningtask;

public class ConnectToUcpTask$CannotConnectToUCPException extends Exception {
    private static final long serialVersionUID = 1;

    public ConnectToUcpTask$CannotConnectToUCPException() {
        super("Cannot connect to UCP");
    }
}
