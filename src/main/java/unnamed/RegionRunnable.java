/*
 * Runnable bound to a RegionGetter; kind records which constructor built it, 0 for the getter
 * alone and 1 when a regions array is also given.
 */
package unnamed;

import com.dorrarex.components.region.Region;
import com.dorrarex.components.region.RegionGetter;

public final class RegionRunnable implements Runnable {
    public final int kind;
    public final RegionGetter state;

    public RegionRunnable(RegionGetter regionGetter) {
        this.kind = 0;
        this.state = regionGetter;
    }

    @Override
    public final void run() {
        int i = this.kind;
        RegionGetter regionGetter = this.state;
        // run has only a default branch, so both kinds take the same path; getClass throws
        // NullPointerException if the getter is null.
        switch (i) {
            default:
                int noError = RegionGetter.NO_ERROR;
                regionGetter.getClass();
                return;
        }
    }

    public RegionRunnable(RegionGetter regionGetter, Region[] regions) {
        this.kind = 1;
        this.state = regionGetter;
    }
}
