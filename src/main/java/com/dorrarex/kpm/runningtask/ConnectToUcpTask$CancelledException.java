/*
 * Checked exception with the message "Cancelled", thrown when ConnectToUcpTask is cancelled.
 */
package com.dorrarex.kpm.runningtask;

public class ConnectToUcpTask$CancelledException extends Exception {
    private static final long serialVersionUID = 1;

    public ConnectToUcpTask$CancelledException() {
        super("Cancelled");
    }
}
