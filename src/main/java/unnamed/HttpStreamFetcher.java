/*
 * Reads from the stream wrapped by the superclass: its raw content, its Resources entry as a
 * FontResolver, and its MediaBox as a PageSize.
 */
package unnamed;

import java.io.InputStream;

public class HttpStreamFetcher extends PdfXObject implements DataFetcher {
  public final CosDictionary context2;

  public HttpStreamFetcher(ParentScope context) {
    super(context, PdfName.SUBTYPE);
    this.context2 = null;
  }

  public HttpStreamFetcher(ParentScope context, CosDictionary parentResources) {
    super(context, PdfName.SUBTYPE);
    this.context2 = parentResources;
  }

  public HttpStreamFetcher(OwnerDocument document) {
    super(document, PdfName.SUBTYPE);
    this.context2 = null;
  }

  public final FontResolver getResources() {
    // There are three outcomes. A resolved Resources value gives a resolver bound to context2,
    // which only the two-argument constructor sets. A key that is present without a value gives an
    // empty resolver. No key gives null.
    final PdfStreamWrapper context = wrapper;
    final ActionContext push = context.stream.get(PdfName.RESOURCES);
    if (push != null) {
      return new FontResolver(push, context2);
    } else if (context.stream.items.containsKey(PdfName.RESOURCES)) {
      return new FontResolver();
    } else {
      return null;
    }
  }

  @Override
  public final InputStream getInputStream() {
    return wrapper.stream.openInputStream();
  }

  public final PageSize getPageSize() {
    // The cast throws ClassCastException if MediaBox resolves to anything but a PdfArray; a
    // missing entry gives null.
    final PdfArray mediaBox = (PdfArray) wrapper.stream.getResolved(PdfName.MEDIA_BOX);
    return mediaBox != null ? new PageSize(mediaBox) : null;
  }
}
