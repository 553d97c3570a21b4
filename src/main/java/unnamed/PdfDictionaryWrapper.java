/*
 * Wraps a PDF dictionary in one of two modes fixed by the constructor, and stores a mode-specific
 * object in handler. The one-argument constructor looks up a security handler class by the
 * dictionary's Filter name and instantiates it. Its encryption accessors read Flags, Length and
 * EncryptMetadata with defaults. The ScopeConfig constructor supports appearance lookup, a font
 * resolver over Resources, and building child nodes from Kids.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PdfDictionaryWrapper implements SharedHolderProvider {
    public final ActionContext dict;
    /**
     * Holds a SecurityHandler or null from the one-argument constructor, or a ScopeConfig from the
     * two-argument one; getSecurityHandler and getFontResolver cast it to those types.
     */
    public final Object handler;
    public final int kind;

    public PdfDictionaryWrapper(ActionContext cOSDictionary) {
        this.kind = 1;
        this.dict = cOSDictionary;
        SecurityHandlerRegistry securityHandlerRegistry = SecurityHandlerRegistry.INSTANCE;
        String string = cOSDictionary.getString(PdfName.Filter);
        Class cls = (Class) securityHandlerRegistry.handlers.get(string);
        SecurityHandler securityHandler = null;
        // An unregistered Filter leaves the handler null, so the failure shows up later in
        // getSecurityHandler as an IOException naming the filter.
        if (cls != null) {
            try {
                // Any reflection failure is rethrown unchecked, so a registered class without an
                // accessible no-argument constructor breaks construction.
                securityHandler = (SecurityHandler) cls.getDeclaredConstructor(null).newInstance(null);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e2) {
                throw new RuntimeException(e2);
            } catch (InstantiationException e3) {
                throw new RuntimeException(e3);
            } catch (InvocationTargetException e4) {
                throw new RuntimeException(e4);
            }
        }
        this.handler = securityHandler;
    }

    public final int getFlags() {
        // A missing Flags entry reads as 0.
        return this.dict.getIntOrDefault(PdfName.Flags, null, 0);
    }

    public final SecurityHandler getSecurityHandler() throws IOException {
        SecurityHandler securityHandler = (SecurityHandler) this.handler;
        if (securityHandler == null) {
            throw new IOException("No security handler for filter " + this.dict.getString(PdfName.Filter));
        }
        return securityHandler;
    }

    @Override
    public final PdfObject getHolder() {
        switch (this.kind) {
            case 0:
                return this.dict;
            default:
                return this.dict;
        }
    }

    public PdfDictionaryWrapper(ActionContext cOSDictionary, ScopeConfig scopeConfig) {
        this.kind = 0;
        this.handler = scopeConfig;
        this.dict = cOSDictionary;
    }

    public final AppearanceEntry getDictionaryEntry(PdfName pdfName) {
        PdfObject dictionaryObject = this.dict.getDictionaryObject(PdfName.AP);
        // Both AP and the named entry must be dictionaries; otherwise null is returned rather than
        // an empty entry.
        if (dictionaryObject instanceof ActionContext) {
            PdfObject dictionaryObject2 = ((ActionContext) dictionaryObject).getDictionaryObject(pdfName);
            if (dictionaryObject2 instanceof ActionContext) {
                ActionContext entryDictionary = (ActionContext) dictionaryObject2;
                AppearanceEntry appearanceEntry = new AppearanceEntry(5);
                appearanceEntry.dictionary = entryDictionary;
                return appearanceEntry;
            }
        }
        return null;
    }

    public final FontResolver getFontResolver() {
        PdfObject dictionaryObject = this.dict.getDictionaryObject(PdfName.Resources);
        if (dictionaryObject instanceof ActionContext) {
            // Valid only on instances built with a ScopeConfig, whose fonts are handed to the
            // resolver; a missing or non-dictionary Resources entry gives null.
            return new FontResolver((ActionContext) dictionaryObject, ((ScopeConfig) this.handler).fonts);
        }
        return null;
    }

    public final boolean isEnabled() {
        PdfObject directObject = this.dict.getDictionaryObject(PdfName.EncryptMetadata);
        // Anything other than a boolean, absence included, counts as true.
        return directObject instanceof BooleanValue ? ((BooleanValue) directObject).value : true;
    }

    public final int getLengthOne() {
        // A missing Length entry reads as 40.
        return this.dict.getIntOrDefault(PdfName.Length, null, 40);
    }

    public final void releaseAll() throws IOException {
        ConvertingIterator convertingIterator = new ConvertingIterator(this);
        // Only PropertyNode items are parsed; other scopes the iterator yields are passed over.
        while (convertingIterator.hasNext()) {
            PropertyScope propertyScope = (PropertyScope) convertingIterator.next();
            if (propertyScope instanceof PropertyNode) {
                ((PropertyNode) propertyScope).parse();
            }
        }
    }

    public final List getChildren() {
        PdfArray array = this.dict.getArray(PdfName.Kids);
        if (array == null) {
            // Without Kids, a shared empty list is returned, not a new one.
            return Collections.EMPTY_LIST;
        }
        ArrayList arrayList = new ArrayList();
        // Each entry is resolved first. Non-dictionary entries, and entries for which createNode
        // returns null, are dropped. Example: Kids with three items, one of them a number, yields
        // at most two nodes.
        for (int i = 0; i < array.items.size(); i++) {
            PdfObject resolved = array.getResolved(i);
            if (resolved instanceof ActionContext) {
                PropertyScope createNode = ClipboardUtils.createNode(this, (ActionContext) resolved, null);
                if (createNode != null) {
                    arrayList.add(createNode);
                }
            }
        }
        // The result pairs the node list with the source array in a ValueUtils.
        return new ValueUtils(arrayList, array);
    }
}
