/*
 * Supplies the UcpClient's current connection status as a string whenever get is called.
 */
package unnamed;

import com.dorrarex.passwordmanager.ucp.UcpClient;

public final class UcpClientIdSupplier implements ItemClickHandler {
    public final UcpClient client;
    
    public UcpClientIdSupplier(UcpClient client) {
        super();
        this.client = client;
    }
    
    @Override
    public Object get() {
        // Reads the status on each call; nothing is cached.
        return this.client.getConnectionStatus().toString();
    }
}
