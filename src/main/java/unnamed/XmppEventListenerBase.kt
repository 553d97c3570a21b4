package unnamed

/** A listener of the XMPP channel wrapper's callbacks (MykXmppChannelWrapper.listeners holds them). */
interface XmppEventListenerBase
