/*
 * Keeps a list of NamedPropertyValue entries as an array stored under the USER_PROPERTIES key of
 * its holder. setUserProperties replaces the whole array, addProperty appends, and removeProperty
 * drops an entry by its underlying object; both of these then call notifyChanged.
 * getUserProperties builds a new list on each call by wrapping every resolved array element in a
 * fresh NamedPropertyValue tied to this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UserProperties extends AttributeObject {
    public UserProperties() {
        setName("UserProperties");
    }

    @Override
    public String toString() {
        return super.toString() + ", userProperties=" + getUserProperties();
    }

    /**
     * To remove all userProperties set an empty list as userProperties
     */
    public void setUserProperties(List<NamedPropertyValue> userProperties) {
        // A fresh array is built and put, so any earlier entries are replaced rather than merged.
        final PdfArray array = new PdfArray();
        for (NamedPropertyValue userProperty : userProperties) {
            array.addDirect(userProperty);
        }
        getHolder().put(PdfName.USER_PROPERTIES, array);
    }

    public void onPropertyAdded(NamedPropertyValue value) {
        // no-op hook
    }

    /**
     * Adds a NamedPropertyValue structure to this list.
     */
    public void addProperty(NamedPropertyValue property) {

        // Expects an array already stored under the key, as setUserProperties puts there; the cast
        // assumes that type.
        final PdfArray array = (PdfArray) getHolder().get(PdfName.USER_PROPERTIES);
        array.addDirect(property);
        notifyChanged();
    }

    public List<NamedPropertyValue> getUserProperties() {
        final PdfArray property = (PdfArray) getHolder().get(PdfName.USER_PROPERTIES);
        // The returned list is a new copy, so changing it leaves the stored array untouched; edits
        // go through addProperty or removeProperty.
        final List<NamedPropertyValue> result = new ArrayList<NamedPropertyValue>(property.items.size());
        for (int i = 0; i < property.items.size(); i++) {
            result.add(new NamedPropertyValue((ActionContext) property.getResolved(i), this));
        }

        return result;
    }

    /**
     * Removes the specified NamedPropertyValue structure from this list
     *
     * @param element NamedPropertyValue to remove
     */
    public void removeProperty(NamedPropertyValue element) {
        // A null element is ignored, and no change is signaled.
        if (element == null) {
            return;
        }
        final PdfArray array = (PdfArray) getHolder().get(PdfName.USER_PROPERTIES);
        array.remove(element.getObject());
        notifyChanged();
    }

    public static final String USER_PROPERTIES_NAME = "UserProperties";

    public UserProperties(ActionContext cxt) {
        super(cxt);
    }

}
