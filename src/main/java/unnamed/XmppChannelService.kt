package unnamed

/**
 * The MyK XMPP channel's domain service (ComponentsMykDiConnectionModule binds it as a singleton):
 * it holds the channel source, whose creation subscribes it to the channel's events.
 */
interface XmppChannelService

internal class XmppChannelServiceImpl(
    val xmppChannelSource: XmppChannelSource,
) : XmppChannelService
