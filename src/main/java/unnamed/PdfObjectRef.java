package unnamed;

import java.io.IOException;

public class PdfObjectRef implements SharedHolderProvider {
    /**
     * Written under the TYPE key by the no-argument constructor.
     */
    public static final String TYPE_TAG = "OBJR";
    private final ActionContext attributes;

    public PdfObjectRef() {
        this.attributes = new ActionContext();
        this.attributes.setName(PdfName.TYPE, TYPE_TAG);
    }

    public void setStream(PdfXObject xObject) {
        this.getHolder().setItem(PdfName.OBJ, xObject);
    }

    @Override
    public ActionContext getHolder() {
        return this.attributes;
    }

    /**
     * Returns null when OBJ is not a dictionary, when reading fails, or when the content is
     * unknown and not an annotation. ParentScope dictionaries are read as XObjects.
     */
    public SharedHolderProvider resolveValue() {
        PdfBase object = this.getHolder().getDictionaryObject(PdfName.OBJ);
        if (object instanceof ActionContext) {
            try {
                if (object instanceof ParentScope) {
                    return PdfXObject.fromDictionary((ActionContext) object);
                }
                PdfReferencedObject content = PdfReferencedObject.create(object);
                if (content instanceof UnknownReferencedObject
                        && !PdfName.ANNOT.equals(((ActionContext) object).getDictionaryObject(PdfName.TYPE))) {
                    return null;
                }
                return content;
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }


    public void setObject(PdfReferencedObject object) {
        getHolder().setItem(PdfName.OBJ, object);
    }

    /**
     * Wraps the given dictionary as is; TYPE is not set here.
     */
    public PdfObjectRef(ActionContext attributes) {
        this.attributes = attributes;
    }
}
