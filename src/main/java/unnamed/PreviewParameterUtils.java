/*
 * Returns the int that the kotlin.sequences helper ᔇ gives for a provider's getValues() result;
 * getCount simply delegates to countPreviewValues.
 */
package unnamed;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

public abstract class PreviewParameterUtils
{
    /**
     * Returns the number of values provided by this [PreviewParameterProvider].
     */
    public static int countPreviewValues(PreviewParameterProvider provider)
    {
        return kotlin.sequences.u96e3u7d93u672cu7fa9.ᔇ(provider.getValues());
    }

    public static int getCount(PreviewParameterProvider provider)
    {
        return countPreviewValues(provider);
    }
}
