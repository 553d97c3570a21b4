package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.LinkedBlockingQueue;

public final class ChannelRegistry implements StringLookup {

    /**
     * Every channel created here shares the single queue below.
     */
    public final ConcurrentHashMap<String, ChannelImpl> channels;
    public final LinkedBlockingQueue queue;

    /**
     * Passed by value when a channel is created. A later change to closed does not reach channels
     * that already exist.
     */
    public volatile boolean closed = false;

    public ChannelRegistry() {
        channels = new ConcurrentHashMap<>();
        queue = new LinkedBlockingQueue<>();
    }

    /**
     * Returns the channel with the given name, creating it on first use.
     *
     * @param name The name of the channel.
     */
    @Override
    public synchronized Channel lookup(String name) {
        ChannelImpl channel = channels.get(name);
        if (channel == null) {
            channel = new ChannelImpl(name, queue, closed);
            channels.put(name, channel);
        }
        return channel;
    }

}
