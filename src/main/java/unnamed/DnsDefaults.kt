package unnamed

internal interface DnsDefaults {

    /**
     * Loading the companion builds DEFAULT first and then initializes DnsConfig, in textual order.
     */
    companion object {
        @JvmField
        val DEFAULT: DnsLookup = DnsLookup(9)

        init {
            // Touches the default DNS so that it is initialized together with this interface.
            DnsConfig.defaultDns
        }
    }
}
