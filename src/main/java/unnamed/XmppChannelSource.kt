package unnamed

/** A source of the XMPP channel's licence events (ActivationEventListener). */
interface XmppChannelSource
