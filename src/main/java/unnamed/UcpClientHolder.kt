package unnamed

import com.dorrarex.passwordmanager.ucp.UcpClient

/** Holds the account client for the app graph (SwitchingProvider2 kind 26, AppComponent.provider71). */
class UcpClientHolder(val ucpClient: UcpClient)
