/*
 * Holds a kind code and a StringLookup chosen from it. Kind 1 gets a ChannelRegistry, and every
 * other kind gets a SplitClassLoaderInstaller built with 2.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class LazyComponentHolder {
    public final int kind;
    public final StringLookup lookup;

    public LazyComponentHolder(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.lookup = new ChannelRegistry();
                new ConcurrentHashMap();
                new ThreadLocal();
                new MapThreadLocal();
                return;
            default:
                this.lookup = new SplitClassLoaderInstaller(2);
                new ConcurrentHashMap();
                return;
        }
    }
}
