package unnamed;

public abstract class DefaultValues {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading the field initializes PreviewConfig's static state
        GuidConstants previewSettings = PreviewConfig.DEFAULT;
    }
}
