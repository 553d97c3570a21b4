/*
 * Wraps one page dictionary and reads page attributes from it. Media box, crop box, rotation and
 * resources are looked up with DictionaryUtils.getInheritable, so a value missing on the page
 * itself can come from an ancestor dictionary. The media box and resources are kept in fields
 * after the first successful lookup. Content is returned as one stream or as an array of streams
 * joined into one, and annotations are converted one by one into a ValueUtils list. The optional
 * resource cache goes to every FontResolver created here.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

public final class PdfPage
    implements SharedHolderProvider, ContentProvider {
  
  /**
   * Identity of this dictionary defines page equality; every attribute getter reads from it.
   */
  public final ActionContext cosDictionary;
  public PageSize mediaBox;
  public FontResolver resources;
  public CosDictionary resourceCache;

  /**
   * Stores the type and media box in the dictionary but leaves the mediaBox field null, so
   * getMediaBox reads the box back on its first call.
   */
  public PdfPage(PageSize mediaBox) {
    cosDictionary = new ActionContext();
    cosDictionary.putName(PdfName.TYPE_KEY, PdfName.PAGE);
    cosDictionary.put(PdfName.MEDIA_BOX, mediaBox);
  }

  public PdfPage(ActionContext dic) {
    cosDictionary = dic;
  }

  public PdfPage(ActionContext dic, CosDictionary resourceCache) {
    cosDictionary = dic;
    this.resourceCache = resourceCache;
  }

  @Override
  public final boolean equals(Object obj) {
    // Pages are equal only when they wrap the same dictionary instance; a separate dictionary with
    // equal content does not count.
    return (obj instanceof PdfPage && ((PdfPage) obj).cosDictionary == cosDictionary);
  }

  @Override
  public final int hashCode() {
    return cosDictionary.hashCode();
  }

  // Falls back to U.S. Letter when no media box is inherited.
  public final PageSize getMediaBox() {
    // After the first call the field is set, even to the Letter fallback, so later changes to the
    // dictionary's media box are not seen.
    if (mediaBox == null) {
      ActionContext dct = cosDictionary;

      PdfObject mediaBox = DictionaryUtils.getInheritable(PdfName.MEDIA_BOX, dct);

      if (mediaBox instanceof PdfArray) {
        this.mediaBox = new PageSize((PdfArray) mediaBox);
      } else {
        String str = "Can't find MediaBox, will use U.S. Letter";
        Log.d("PdfBox-Android", str);
        this.mediaBox = PageSize.LETTER;
      }
    }
    return this.mediaBox;
  }

  // The crop box is clipped to the media box.
  public final PageSize getCropBox() {
    // Not cached: the crop box is looked up and clipped again on every call.
    ActionContext dct = cosDictionary;
    PdfObject cropBox = DictionaryUtils.getInheritable(PdfName.CROP_BOX, dct);

    if (cropBox instanceof PdfArray) {
      PageSize rectangle = new PageSize((PdfArray) cropBox);
      PageSize mediaBox = getMediaBox();

      PageSize cropRect = new PageSize();
      // Clips the crop box to the media box; with a media box from 0 to 612 and a crop box from
      // -10 to 600, the left edge becomes 0 and the right edge 600.
      cropRect.box.set(0, new COSFloat(Math.max(mediaBox.getLeft(), rectangle.getLeft())));
      cropRect.box.set(1, new COSFloat(Math.max(mediaBox.getTop(), rectangle.getTop())));
      cropRect.setRight(Math.min(mediaBox.getRight(), rectangle.getRight()));
      cropRect.setBottom(Math.min(mediaBox.getBottom(), rectangle.getBottom()));

      return cropRect;
    }
    // A missing crop box, or one that is not an array, falls back to the media box.
    return getMediaBox();
  }

  // Only multiples of 90 are honoured; the result is normalised to 0..359.
  public final int getRotation() {
    ActionContext dct = cosDictionary;
    PdfObject rotateAttr = DictionaryUtils.getInheritable(PdfName.ROTATE, dct);
    if (rotateAttr instanceof BoxElement) {
      int rotateInt = ((BoxElement) rotateAttr).intValue();
      
      // 450 gives 450 % 360 = 90; -90 gives (-90 + 360) % 360 = 270; 45 is not a multiple of 90
      // and gives 0.
      if (rotateInt % 90 == 0) {
        int mod = rotateInt % 360;
        
        return (mod + 360) % 360;
      }
    }
    return 0;
  }

  public final FontResolver getResources() {
    // If no inherited resources dictionary is found, the result is null and the lookup is tried
    // again on the next call.
    if (resources == null) {
      ActionContext dct = cosDictionary;
      PdfObject resources = DictionaryUtils.getInheritable(PdfName.RESOURCES, dct);

      if (resources instanceof ActionContext) {
        this.resources = new FontResolver((ActionContext) resources, resourceCache);
      }
    }
    return resources;
  }

  /**
   * Updates the cached field and the page dictionary together, so later getResources calls return
   * this object.
   */
  public final void setResources(FontResolver resources) {
    this.resources = resources;
    cosDictionary.put(PdfName.RESOURCES, resources);
  }

  @Override
  public final PdfObject getHolder() {
    return cosDictionary;
  }

  public final boolean hasContents() {
    PdfObject contents = cosDictionary.get(PdfName.CONTENTS);
    // A single stream counts only if its list of streams is non-empty; an array counts when it has
    // any items, whatever their type.
    if (contents instanceof ParentScope) {
      return (((ParentScope) contents).streams.size() > 0);
    }
    if ((contents instanceof PdfArray)) {
      return (((PdfArray) contents).items.size() > 0);
    }
    return false;
  }

  // Multiple content streams are joined with a newline between them.
  @Override
  public final InputStream getContents() {
    PdfObject contents = cosDictionary.get(PdfName.CONTENTS);
    String contentSeparator = "\n";
    if ((contents instanceof ParentScope)) {
      return ((ParentScope) contents).getStream();
    }
    if ((contents instanceof PdfArray)) {
      PdfArray contentArray = (PdfArray) contents;
      if (contentArray.items.size() > 0) {
        
        // The separator is one byte under ISO-8859-1, a newline, added between streams so the last
        // token of one stream does not run into the first token of the next.
        byte[] separator = contentSeparator.getBytes(StandardCharsets.ISO_8859_1);
        ArrayList<InputStream> inputStreams = new ArrayList<>();
        for (int i = 0; i < contentArray.items.size(); i++) {
          PdfObject obj = contentArray.getResolved(i);
          // Entries that do not resolve to a stream are skipped; a separator follows every stream,
          // the last included, so two streams A and B read as A, newline, B, newline.
          if ((obj instanceof ParentScope)) {
            ParentScope cosStream = (ParentScope) obj;
            inputStreams.add(cosStream.getStream());
            inputStreams.add(new ByteArrayInputStream(separator));
          }
        }
        return new SequenceInputStream(Collections.enumeration(inputStreams));
      }
    }
    // An absent or unrecognised contents entry, or an empty array, yields an empty stream instead
    // of null.
    return new ByteArrayInputStream(new byte[0]);
  }

  public final ValueUtils getAnnotations()
      throws IOException {
    
    PdfObject arr = cosDictionary.get(PdfName.ANNOTATIONS);
    // Without an annotations array, the result is built from the key and the page dictionary
    // instead of from a list.
    if (!(arr instanceof PdfArray)) {
      return new ValueUtils(PdfName.ANNOTATIONS, cosDictionary);
    }

    PdfArray annots = (PdfArray) arr;
    ArrayList actualList = new ArrayList<>();
    for (int i = 0; i < annots.items.size(); i++) {
      PdfObject item = annots.getResolved(i);
      // Entries that resolve to null are dropped, so the list can be shorter than the array.
      if (item != null) {
        actualList.add(ObjectConverter.convert(item));
      }
    }
    return new ValueUtils(actualList, annots);
  }
}
