/*
 * Builds a toString text with a ToStringStyle. The constructor writes the start of the text, and
 * toString finishes it, so toString should be called once per instance.
 */
package unnamed;

import org.apache.commons.lang3.builder.ToStringStyle;

public class StyleBuilder {
	/**
	 * Used whenever a null style is passed. Changing it affects only builders created afterwards.
	 */
	public static volatile ToStringStyle defaultStyle = ToStringStyle.DEFAULT_STYLE;

	public final StringBuffer buffer;
	public final ToStringStyle style;
	public final Object object;

	public StyleBuilder(Object object, ToStringStyle style)
	{
		if (style == null)
		{
			style = defaultStyle;
		}

		this.buffer = new StringBuffer(512);
		this.style = style;
		this.object = object;

		// The opening is written at construction, before any later append.
		style.appendStart(buffer, object);
	}

	@Override
	public String toString()
	{
		if (this.object == null)
		{
			// For a null object, the style's null text is appended instead of the closing part.
			buffer.append(style.getNullText());
		}
		else
		{
			style.appendEnd(buffer, this.object);
		}
		return buffer.toString();
	}
}
