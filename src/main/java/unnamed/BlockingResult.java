/*
 * Carries one call's outcome between threads. invokeRemote sends the call's name over a remote
 * security service connection, and awaitResult blocks until another thread sets done, then
 * rethrows the stored failure or returns the stored result. complete records a value and wakes the
 * waiters, and await waits with no time limit. Every wait and update locks the BlockingResult
 * object itself.
 */
package unnamed;

import android.os.RemoteException;

import com.dorrarex.remote.security_service.IRemoteSecurityService;

public final class BlockingResult {
    public final String name;
    public final Class type;
    public Object result;
    public Throwable failure;
    public int state;
    public boolean done;

    public BlockingResult(String name, Class type) {
        this.name = name;
        this.type = type;
    }

    public static void invokeRemote(BlockingResult call, TypedDispatcher connection) throws RemoteException {
        // Sending under the call's own monitor serializes the send with complete and the waits,
        // which lock the same object.
        synchronized (call) {
            String name = call.name;
            ((IRemoteSecurityService) connection.payload).sendString(name);
        }
    }

    public static Object awaitResult(BlockingResult call) throws Throwable {
        synchronized (call) {
            // Each waitWithTimeout call gets the value returned by the one before it, and done is
            // checked again after every wakeup.
            long deadline = 10000L;
            while (!call.done) {
                deadline = RemoteServiceConnection.waitWithTimeout(call, deadline);
            }
            // A state of -2 rethrows failure and 1 returns result; any other state after done is
            // treated as impossible.
            int state = call.state;
            if (state == -2) {
                throw call.failure;
            } else if (state == 1) {
                return call.result;
            } else {
                throw new AssertionError();
            }
        }
    }

    /** A result that a callback completes and a waiting thread reads (kind 1: UcpClient.waitForStatus). */
    public BlockingResult(int kind) {
        this(null, null);
    }

    /**
     * Sets state to 1 before waking every waiter, so awaitResult returns the value rather than
     * throwing.
     */
    public synchronized void complete(Object value) {
        result = value;
        state = 1;
        done = true;
        notifyAll();
    }

    /**
     * Returns whatever complete stored, including null.
     */
    public synchronized Object await() throws InterruptedException {
        while (!done) {
            wait();
        }
        return result;
    }
}
