package unnamed;

import java.io.File;

/**
 * Collects a configuration pair and five directories from the untyped fields of a ScreenBinding.
 * Each field is cast during construction, so a field of another type makes construction fail with
 * ClassCastException.
 */
public final class StoragePaths {
    public final FileExitInfoPair config;
    public final File cacheDir;
    public final File reportDir;
    public final File tempDir;
    public final File logDir;
    public final File dumpDir;

    public StoragePaths(ScreenBinding screenBinding) {
        this.config = (FileExitInfoPair) screenBinding.rootView;
        this.cacheDir = (File) screenBinding.iconView;
        this.reportDir = (File) screenBinding.titleView;
        this.tempDir = (File) screenBinding.contentLayout;
        this.logDir = (File) screenBinding.frameView;
        this.dumpDir = (File) screenBinding.extraView;
    }
}
