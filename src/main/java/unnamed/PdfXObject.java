/*
 * Builds and reads PDF XObjects, whose dictionaries carry Type XObject and a Subtype. Each
 * constructor gets or wraps a stream dictionary and writes those two entries, so every instance
 * starts with both set; getHolder returns that dictionary. fromObject goes the other way, choosing
 * a wrapper class from an existing dictionary's Subtype and throwing IOException for anything it
 * cannot place.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class PdfXObject implements SharedHolderProvider {
    public final PdfStreamWrapper context;

    public PdfXObject(ParentScope dictionary, AttributeKey subType) {
        this.context = new PdfStreamWrapper(dictionary, 0);
        dictionary.put(AttributeKey.TYPE, AttributeKey.XOBJECT.key);
        dictionary.put(AttributeKey.SUBTYPE, subType.key);
    }

    public static PdfXObject fromObject(ActionContext obj) throws IOException {
        // Only dictionaries can become XObjects; any other object fails with its class name in the
        // message.
        boolean z = obj instanceof ParentScope;
        if (!z) {
            throw new IOException("Unexpected object type: " + obj.getClass().getName());
        }
        ParentScope dict = (ParentScope) obj;
        String subtype = dict.getString(AttributeKey.SUBTYPE);
        if (AttributeKey.IMAGE.key.equals(subtype)) {
            FontWrapper imageXObject = new FontWrapper(new PdfStreamWrapper(dict, 0), AttributeKey.IMAGE);
            PdfObject filter = dict.getObject(AttributeKey.FILTER);
            List filterArray = null;
            // Filter is turned into a list: a single name is wrapped in a ValueUtils list and an
            // array is copied. Anything else, including no entry, leaves no list, which skips the
            // step below.
            if (filter instanceof AttributeKey) {
                AttributeKey n = (AttributeKey) filter;
                filterArray = new ValueUtils(n, n, dict, AttributeKey.FILTER);
            } else if (filter instanceof PdfArray) {
                filterArray = new ArrayList<>(((PdfArray) filter).items);
            }
            // Only when the last filter is DCT_DECODE: at the first of JPX_DECODE, JBIG2_DECODE
            // and CCITT_DECODE that is not a key of the dictionary, the stream is opened. The
            // value of its last entry (PdfFilter.EMPTY when there are none) goes to pushFilter,
            // and the image is returned. With all three present, the image returns untouched.
            if (filterArray != null && !filterArray.isEmpty() && AttributeKey.DCT_DECODE.equals(filterArray.get(filterArray.size() - 1))) {
                Iterator<AttributeKey> it = Arrays.asList(AttributeKey.JPX_DECODE, AttributeKey.JBIG2_DECODE, AttributeKey.CCITT_DECODE).iterator();
                while (it.hasNext()) {
                    AttributeKey name = it.next();
                    if (!dict.map.containsKey(name)) {
                        ListedInputStream listedInputStreamNewInputStream = null;
                        try {
                            listedInputStreamNewInputStream = dict.newInputStream();
                            List entries = listedInputStreamNewInputStream.entries;
                            dict.pushFilter((entries.isEmpty() ? PdfFilter.EMPTY : (PdfFilter) entries.get(entries.size() - 1)).value);
                            return imageXObject;
                        } finally {
                            // The stream is closed whether pushFilter succeeds or throws.
                            ByteEncoder.closeQuietly(listedInputStreamNewInputStream);
                        }
                    }
                }
            }
            return imageXObject;
        }
        if (AttributeKey.FORM.key.equals(subtype)) {
            ActionContext dict2 = dict.getDict(AttributeKey.GROUP);
            // A Group dictionary whose S entry is TRANSPARENCY selects SuspendFunctionAdapter;
            // other forms, including those without a Group, get HttpStreamFetcher.
            if (dict2 != null && AttributeKey.TRANSPARENCY.equals(dict2.getDictionaryObject(AttributeKey.S))) {
                return new SuspendFunctionAdapter(dict, null);
            }
            return new HttpStreamFetcher(dict, null);
        }
        AttributeKey x = AttributeKey.OTHER;
        if (x.key.equals(subtype)) {
            return new FontWrapper(dict, x);
        }
        // A missing Subtype also ends here, since none of the keys equals null.
        throw new IOException(ShapePathUtils.concat("Invalid XObject Subtype: ", subtype));
    }

    @Override // unnamed.SharedHolderProvider
    public final PdfObject getHolder() {
        return this.context.stream;
    }

    /**
     * Reuses the given wrapper and tags its existing stream instead of building a new one.
     */
    public PdfXObject(PdfStreamWrapper context, AttributeKey subType) {
        this.context = context;
        ActionContext parentScope = context.stream;
        parentScope.put(AttributeKey.TYPE, AttributeKey.XOBJECT.key);
        parentScope.put(AttributeKey.SUBTYPE, subType.key);
    }

    public PdfXObject(ScopeConfig scopeConfig, AttributeKey subType) {
        this.context = new PdfStreamWrapper(scopeConfig);
        ActionContext dict = this.context.stream;
        dict.put(AttributeKey.TYPE, AttributeKey.XOBJECT.key);
        dict.put(AttributeKey.SUBTYPE, subType.key);
    }
}
