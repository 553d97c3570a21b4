/*
 * Pairs a fixed string with a mutable AttributedString field that stays null until something
 * assigns it.
 */
package unnamed;

import java.text.AttributedString;

public final class StyledText
{
    public AttributedString attributedText;
    public final String text;

    public StyledText(String text)
    {
        this.text = text;
    }
}
