/*
 * Mutable holder for an xref table map, a trailer that starts as null and an xref type that
 * defaults to TABLE.
 */
package unnamed;

import com.tom_roush.pdfbox.pdfparser.XrefTrailerResolver$XRefType;

import java.util.HashMap;

public final class XrefState {

    public final HashMap xrefTable = new HashMap();
    public ActionContext trailer = null;
    public XrefTrailerResolver$XRefType xRefType = XrefTrailerResolver$XRefType.TABLE;
}
