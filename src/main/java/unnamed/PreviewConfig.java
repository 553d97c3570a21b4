/*
 * Publishes the shared GuidConstants.instance as the interface constant DEFAULT.
 */
package unnamed;

public interface PreviewConfig
{
    GuidConstants
            DEFAULT = GuidConstants.instance;
}
