/*
 * Wraps the catalog-level dictionary that holds an interactive form and returns a cached view of
 * that form. It can also repair the form of another document before reading it. getAcroForm is the
 * main entry. Given a new source holder, it fills in a default appearance string and default font
 * resources for that holder's document. When the form sets the NeedAppearances flag and has no
 * fields, it rebuilds the field list from page widgets. It then generates appearance streams,
 * clears the cache and remembers the source. Later calls reuse the view, which is built lazily
 * from the INTERACTIVE_FORM entry, while the other methods read fields, XFA data and annotations
 * from the same dictionary.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class AcroFormWrapper implements SharedHolderProvider {
    /**
     * Source whose repairs were applied last; a later call with this same source skips the repair
     * path.
     */
    public TaggedHolder lastSource;
    /**
     * Lazily built form view; reset to null after each repair so the next read builds it again
     * from the dictionary.
     */
    public PdfDictionaryWrapper cachedForm;
    public final ScopeConfig document;
    public final ActionContext acroFormDict;

    /**
     * Creates a fresh dictionary with an empty fields entry and stores it in the document catalog
     * under the form key, so the catalog and this wrapper share one object.
     */
    public AcroFormWrapper(ScopeConfig l) {
        this.document = l;
        this.acroFormDict = new ActionContext();
        this.acroFormDict.put(AttributeKey.KEY_FIELDS, AttributeKey.EMPTY_FIELDS);
        l.root.catalog.put(AttributeKey.ACRO_FORM, this.acroFormDict);
    }

    public final PageCursor getFieldIterator() {
        // If the entry is missing, the cast passes null straight to the cursor; a non-dictionary
        // entry makes the cast throw ClassCastException.
        return new PageCursor((ActionContext) this.acroFormDict.getResolved(AttributeKey.FIELDS_ROOT), this.document);
    }

    @Override
    public final PdfObject getHolder() {
        return this.acroFormDict;
    }

    public final PdfDictionaryWrapper getAcroForm(TaggedHolder fixup) {
        // Repairs run only for a non-null source that differs from the last one; a null argument
        // just reads the cached form.
        if (fixup != null && fixup != this.lastSource) {
            ScopeConfig fixupDocument = (ScopeConfig) fixup.document;
            // With a null argument this call skips repairs and returns that wrapper's form view,
            // or null when its dictionary has no form entry.
            PdfDictionaryWrapper form = fixupDocument.getAcroFormWrapper().getAcroForm(null);
            if (form != null) {
                // Make sure the form has a default appearance and the default fonts it refers to
                ActionContext formDict = form.dictionary;
                AttributeKey appearanceKey = AttributeKey.DEFAULT_APPEARANCE;
                String appearance = formDict.getString(appearanceKey);
                // A missing appearance string and an empty one are both treated as absent and
                // replaced.
                if ((appearance == null ? "" : appearance).length() == 0) {
                    formDict.setString(appearanceKey, "/Helv 0 Tf 0 g ");
                    formDict.markUpdated();
                }
                ResourceSet resources = form.getDefaultResources();
                if (resources == null) {
                    resources = new ResourceSet();
                    formDict.setItem(AttributeKey.DEFAULT_RESOURCES, resources);
                    formDict.markUpdated();
                }
                ActionContext resourceDict = resources.dictionary;
                AttributeKey fontKey = AttributeKey.FONT;
                ActionContext fontDict = resourceDict.getDictionary(fontKey);
                // The font subdictionary is created on demand so the default font entries below
                // have a place to go.
                if (fontDict == null) {
                    fontDict = new ActionContext();
                    resourceDict.put(fontKey, fontDict);
                }
                AttributeKey helvKey = AttributeKey.HELV_FONT_KEY;
                // Each default font is added only when its key is absent, so fonts already present
                // in the resources are kept.
                if (!fontDict.items.containsKey(helvKey)) {
                    StandardFont font = StandardFont.HELV_FONT;
                    ActionContext fonts = resourceDict.getDictionary(fontKey);
                    if (fonts == null) {
                        fonts = new ActionContext();
                        resourceDict.put(fontKey, fonts);
                    }
                    fonts.setItem(helvKey, font);
                    resourceDict.markUpdated();
                    fontDict.markUpdated();
                }
                AttributeKey secondKey = AttributeKey.SECOND_FONT_KEY;
                if (!fontDict.items.containsKey(secondKey)) {
                    StandardFont font = StandardFont.SECOND_FONT;
                    ActionContext fonts = resourceDict.getDictionary(fontKey);
                    if (fonts == null) {
                        fonts = new ActionContext();
                        resourceDict.put(fontKey, fonts);
                    }
                    fonts.setItem(secondKey, font);
                    resourceDict.markUpdated();
                    fontDict.markUpdated();
                }
            }
            // The form is fetched again so the checks below see the defaults written above.
            PdfDictionaryWrapper checkedForm = fixupDocument.getAcroFormWrapper().getAcroForm(null);
            // Field rebuilding and appearance generation run only when the form's NeedAppearances
            // flag is true.
            if (checkedForm != null && checkedForm.dictionary.getBoolean(AttributeKey.NEED_APPEARANCES)) {
                // Fields are rebuilt from widgets only when the field array is empty; an existing
                // field list is left unchanged.
                if (checkedForm.getFields().isEmpty()) {
                    PdfDictionaryWrapper rebuiltForm = fixupDocument.getAcroFormWrapper().getAcroForm(null);
                    if (rebuiltForm != null) {
                        Log.d("PdfBox-Android", "rebuilding fields from widgets");
                        ResourceSet defaultResources = rebuiltForm.getDefaultResources();
                        if (defaultResources != null) {
                            ArrayList fields = new ArrayList<>();
                            HashMap widgetMap = new HashMap<>();
                            // Walks the source document's page nodes. A page whose annotations
                            // cannot be read is logged and skipped, so the rebuilt list holds
                            // fields from the readable pages only.
                            Iterator iterator = fixupDocument.getAcroFormWrapper().getFieldIterator().iterator();
                            while (true) {
                                PageIterator pages = (PageIterator) iterator;
                                if (!pages.hasNext()) {
                                    break;
                                }
                                PageNode page = (PageNode) pages.next();
                                try {
                                    WidgetFieldCollector.collect(rebuiltForm, defaultResources, fields, page.getAnnotations(), widgetMap);
                                } catch (IOException e) {
                                    Log.d("PdfBox-Android", "couldn't read annotations for page " + e.getMessage());
                                }
                            }
                            // The collected fields replace the form's field array before the tree
                            // walk, so the walk sees the rebuilt fields.
                            rebuiltForm.dictionary.put(AttributeKey.FIELDS, PdfArrays.fromList(fields));
                            FieldTreeIterator fieldIterator = new FieldTreeIterator(rebuiltForm);
                            while (fieldIterator.hasNext()) {
                                FormField field = (FormField) fieldIterator.next();
                                if (field instanceof VariableTextField) {
                                    FormField textField = (VariableTextField) field;
                                    PdfObject appearanceValue = textField.getInherited(AttributeKey.DEFAULT_APPEARANCE);
                                    String fieldAppearance;
                                    if (!(appearanceValue instanceof PdfString)) {
                                        fieldAppearance = null;
                                    } else {
                                        fieldAppearance = ((PdfString) appearanceValue).getString();
                                    }
                                    // Only an appearance of the form "/Name ..." yields a font
                                    // name, which is the text between the slash and the first
                                    // space. For example, "/Helv 0 Tf 0 g" gives Helv.
                                    if (fieldAppearance != null && fieldAppearance.startsWith("/") && fieldAppearance.length() > 1
                                            && fieldAppearance.indexOf(" ") != -1) {
                                        AttributeKey fontName = AttributeKey.of(fieldAppearance.substring(1, fieldAppearance.indexOf(" ")));
                                        try {
                                            // A font is looked up and registered only when the
                                            // default resources lack that name, so a name shared
                                            // by several fields is added once.
                                            if (defaultResources.getFont(fontName) == null) {
                                                Log.d("PdfBox-Android",
                                                        "trying to add missing font resource for field " + textField.getFieldName());
                                                FontMapper fontMapper = CommonUtils3.getFontMapper();
                                                String name = fontName.name;
                                                // The font mapper is queried by name alone; the
                                                // result is cast to a font file and wrapped as a
                                                // font of the source document.
                                                MappedFont mappedFont = (MappedFont) ((DefaultFontMapper) fontMapper).findFont(name, null).font;
                                                FontFile fontFile = (FontFile) mappedFont;
                                                LoadedFont loadedFont = new LoadedFont(fixupDocument, fontFile);
                                                Log.d("PdfBox-Android",
                                                        "looked up font for " + fontName.name + " - found "
                                                        + fontFile.getName());
                                                AttributeKey fontsKey = AttributeKey.FONT;
                                                ActionContext defaultResourceDict = defaultResources.dictionary;
                                                ActionContext fontsDict = defaultResourceDict.getDictionary(fontsKey);
                                                if (fontsDict == null) {
                                                    fontsDict = new ActionContext();
                                                    defaultResourceDict.put(fontsKey, fontsDict);
                                                }
                                                // Registered under the name taken from the
                                                // appearance string, so that the field's font
                                                // reference resolves.
                                                fontsDict.setItem(fontName, loadedFont);
                                            }
                                        } catch (IOException e) {
                                            Log.d("PdfBox-Android",
                                                    "Unable to handle font resources for field " + textField.getFieldName() + ": "
                                                    + e.getMessage());
                                        }
                                    }
                                }
                            }
                        } else {
                            Log.d("PdfBox-Android", "AcroForm default resources is null");
                        }
                    }
                }
                // Checked again before generating. The flag is cleared only when generation
                // finishes without an exception, so a failed attempt leaves it set.
                PdfDictionaryWrapper appearanceForm = fixupDocument.getAcroFormWrapper().getAcroForm(null);
                if (appearanceForm != null) {
                    ActionContext appearanceDict = appearanceForm.dictionary;
                    AttributeKey needAppearancesKey = AttributeKey.NEED_APPEARANCES;
                    if (appearanceDict.getBoolean(needAppearancesKey)) {
                        try {
                            Log.d("PdfBox-Android",
                                    "trying to generate appearance streams for fields as NeedAppearances is true()");
                            appearanceForm.generateAppearances();
                            appearanceDict.setBoolean(needAppearancesKey, false);
                        } catch (IOException e) {
                            Log.d("PdfBox-Android",
                                    "couldn't generate appearance stream for some fields - check output");
                            Log.d("PdfBox-Android", e.getMessage());
                        } catch (IllegalArgumentException e) {
                            Log.d("PdfBox-Android",
                                    "couldn't generate appearance stream for some fields - check output");
                            Log.d("PdfBox-Android", e.getMessage());
                        }
                    }
                }
            }
            // Clearing the cache makes the next read rebuild the view from the dictionary after
            // the repairs.
            this.cachedForm = null;
            this.lastSource = fixup;
        } else if (this.lastSource != null) {
            Log.d("PdfBox-Android",
                    "AcroForm content has already been retrieved with fixes applied - original content changed because of that");
        }
        if (this.cachedForm == null) {
            // Read from this wrapper's own dictionary. When the entry is absent the method returns
            // null and tries again on each later call.
            ActionContext formDict = this.acroFormDict.getDictionary(AttributeKey.INTERACTIVE_FORM);
            this.cachedForm = formDict != null ? new PdfDictionaryWrapper(formDict, this.document) : null;
        }
        return this.cachedForm;
    }

    public final FontDescriptorHolder getXfa() throws IOException {
        // XFA data may be a single dictionary or an array; any other type, or a missing entry,
        // yields null.
        PdfObject pj1 = this.acroFormDict.getResolved(AttributeKey.XFA);
        if (pj1 instanceof ActionContext) {
            return CommonUtils3.createImageXObject((ActionContext) pj1);
        }
        if (pj1 instanceof PdfArray) {
            return XfaStreamReader.fromArray(pj1);
        }
        return null;
    }

    public final ArrayList getAnnotations() {
        ArrayList arrayList = new ArrayList();
        // A missing entry yields an empty list; an entry that is present but not an array makes
        // the cast throw.
        PdfArray nj1 = (PdfArray) this.acroFormDict.getResolved(AttributeKey.ANNOTS);
        if (nj1 != null) {
            Iterator it = nj1.items.iterator();
            while (it.hasNext()) {
                PdfObject pdfObject = (PdfObject) it.next();
                // Indirect objects are unwrapped to their base object before the cast to a
                // dictionary.
                if (pdfObject instanceof CosObject) {
                    pdfObject = ((CosObject) pdfObject).baseObject;
                }
                arrayList.add(new AnnotationWrapper((ActionContext) pdfObject));
            }
        }
        return arrayList;
    }

    /**
     * Wraps an existing dictionary as it is; unlike the other constructor it adds no fields entry
     * and does not touch the catalog.
     */
    public AcroFormWrapper(ActionContext rj1, ScopeConfig l) {
        this.document = l;
        this.acroFormDict = rj1;
    }
}
