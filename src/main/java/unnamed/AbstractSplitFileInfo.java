package unnamed;

/**
 * An installed split's file and id (SplitFileInfo).
 */
public abstract class AbstractSplitFileInfo {
}
