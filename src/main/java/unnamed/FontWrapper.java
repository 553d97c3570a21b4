/*
 * PdfXObject subtype that adds nothing; it passes either a stream wrapper or a parent scope, plus
 * an AttributeKey, to the base constructors.
 */
package unnamed;

public final class FontWrapper extends PdfXObject {

    public FontWrapper(PdfStreamWrapper stream, AttributeKey attributeKey)
    {
        super(stream, attributeKey);
    }

    public FontWrapper(ParentScope parentScope, AttributeKey attributeKey)
    {
        super(parentScope, attributeKey);
    }

}
