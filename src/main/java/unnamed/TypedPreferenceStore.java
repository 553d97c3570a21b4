/*
 * Typed reads and writes over the ActionContext returned by getContext(), with key strings wrapped
 * by NameObject.of or passed straight to get. Every setter reads the old stored object first,
 * writes the new one, then passes old and new to notifyChange, so the old read must stay before
 * the write. Getters that return Object pick their result type from what is stored: an array, a
 * number, a name, or else the caller's fallback.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TypedPreferenceStore extends PreferenceStoreBase {
    /**
     * Default for getFloat, and in getFloatOrArray the fallback value that means return null, so a
     * real fallback of -1 cannot be returned there.
     */
    protected final static float UNSET_FLOAT = -1f;

    public TypedPreferenceStore() {
    }

    public int getInt(String str, int defaultValue) {
        ActionContext preferences = getContext();
        NameObject name = NameObject.of(str);
        return preferences.getIntValue(name, null, defaultValue);
    }

    public String getString(String name) {
        ActionContext context = getContext();
        NameObject str = NameObject.of(name);
        return context.getStringValue(str);
    }

    public String getStringWithDefault(String name, String defaultValue) {
        ActionContext context = getContext();
        NameObject pdfName = NameObject.of(name);
        String stringValue = context.getStringValue(pdfName);
        // defaultValue is returned only when getStringValue yields null.
        return stringValue == null ? defaultValue : stringValue;
    }

    public Object getStringOrArray(String str, String str2) {
        BaseObject pdfObject = getContext().get(str);
        String[] strArr;
        // An array becomes a String[] of the same length; slots whose resolved item is not a
        // NameObject stay null, so a name, a number and a name give a three-slot array with null
        // in the middle.
        if (pdfObject instanceof ObjectArray) {
            ObjectArray pdfArray = (ObjectArray) pdfObject;
            ArrayList arrayList = pdfArray.items;
            strArr = new String[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                BaseObject pdfObject2 = pdfArray.getResolved(i);
                if (pdfObject2 instanceof NameObject) {
                    strArr[i] = ((NameObject) pdfObject2).value;
                }
            }
            return strArr;
        }
        if (pdfObject instanceof NameObject) {
            return ((NameObject)pdfObject).value;
        }

        // Missing keys and stored values of any other type return str2.
        return str2;
    }

    public float getFloat(String str) {
        ActionContext preferences = getContext();
        NameObject name = NameObject.of(str);
        return preferences.getFloatValue(name, UNSET_FLOAT);
    }

    public float getFloatWithDefault(String name, float defaultValue) {
        ActionContext context = getContext();
        NameObject pdfName = NameObject.of(name);
        return context.getFloatValue(pdfName,defaultValue);
    }

    public Object getFloatOrArray(String str, float f) {
        BaseObject pdfObject = getContext().get(str);
        if (pdfObject instanceof ObjectArray) {
            ObjectArray array = (ObjectArray) pdfObject;
            ArrayList items = array.items;
            float[] fArr = new float[items.size()];
            for (int i = 0; i < items.size(); i++) {
                BaseObject resolved = array.getResolved(i);
                // Non-numeric slots keep Java's default 0f, so items holding a name and then 1.5
                // give {0f, 1.5f}.
                if (resolved instanceof BoxElement) {
                    fArr[i] = ((BoxElement) resolved).floatValue();
                }
            }
            return fArr;
        }
        if (pdfObject instanceof BoxElement) {
            // A single number is returned boxed as Float.
            return ((BoxElement) pdfObject).floatValue();
        }

        // With nothing usable stored, a fallback equal to UNSET_FLOAT yields null;
        // getFloatOrArray(key, 2f) on a missing key returns 2.0f boxed.
        if (f == -1f) {
            return null;
        }
        return f;
    }

    public Object getFloatOrString(String str, String str2) {
        BaseObject pdfObject = getContext().get(str);
        // Arrays are not handled here and fall through to str2, like missing keys.
        if (pdfObject instanceof BoxElement) {
            return ((BoxElement) pdfObject).floatValue();
        }
        if (pdfObject instanceof NameObject) {
            return ((NameObject) pdfObject).value;
        }

        return str2;
    }

    public String getOptionalString(String str) {
        ActionContext preferences = getContext();
        NameObject name = NameObject.of(str);
        return preferences.getOptionalStringValue(name);
    }

    public boolean hasKey(String str) {
        BaseObject object = getContext().get(str);
        // True for any stored object, whatever its type.
        return (object != null);
    }

    public void setStringArray(String str, String[] strArr) {
        BaseObject outdatedObj = getContext().get(str);
        ObjectArray pdfArray = new ObjectArray();
        for (String name : strArr) {
            // Strings are stored as NameObject items, the form getStringArray and getStringOrArray
            // read back.
            pdfArray.add(NameObject.of(name));
        }
        ActionContext actionCtx = getContext();
        actionCtx.setArray(NameObject.of(str), pdfArray);
        BaseObject newObj = getContext().get(str);
        notifyChange(outdatedObj, newObj);
    }

    public void setFloatArray(String name, float[] fArr) {
        ObjectArray array = new ObjectArray();
        for (float fl :fArr) {
            array.add(new FloatObject(fl));
        }
        // Read after the array is built but still before setArray, so it holds the previous value.
        BaseObject outdatedObj = getContext().get(name);
        ActionContext actionCtx = getContext();
        actionCtx.setArray(NameObject.of(name), array);
        BaseObject newObj = getContext().get(name);
        notifyChange(outdatedObj, newObj);
    }

    public void setStringArrayValues(String name, String[] strArr) {
        BaseObject pdfObject = getContext().get(name);
        ObjectArray array = new ObjectArray();
        for (String string : strArr) {
            // Items are wrapped as StringObject here, whereas setStringArray stores NameObject
            // items.
            array.add(new StringObject(string));
        }
        getContext().setArray(NameObject.of(name), array);
        notifyChange(pdfObject, getContext().get(name));
    }

    public String[] getStringArray(String name) {
        String[] strArr = null;
        BaseObject pdfObject = getContext().get(name);
        // Returns null when the key is missing or not an array; each resolved item is cast to
        // NameObject, so any other item type throws ClassCastException.
        if (pdfObject instanceof ObjectArray) {
            ObjectArray array = (ObjectArray) pdfObject;
            ArrayList arrayList2 = array.items;
            strArr = new String[arrayList2.size()];
            for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                strArr[i2] = ((NameObject) array.getResolved(i2)).value;
            }
        }
        return strArr;
    }

    public void setVector3(String name, ArrayObject vector3) {
        BaseObject o2 = getContext().get(name);
        // The new value handed to notifyChange is the vector's own array field, not a fresh read
        // from the context; a null vector passes null.
        BaseObject array = vector3 == null ? null : vector3.array;
        ActionContext actionCtx = getContext();
        actionCtx.setVector(NameObject.of(name), vector3);
        notifyChange(o2, array);
    }

    public void setVector4(String name, ArrayObject4 vector4) {
        BaseObject pdfObject = getContext().get(name);
        ObjectArray pdfArr;
        if (vector4 == null) {
            pdfArr = null;
        } else {
            // For a four-element vector the notified value comes from getHolder().
            pdfArr = vector4.getHolder();
        }
        ActionContext actionCtx = getContext();
        actionCtx.setVector(NameObject.of(name), vector4);
        notifyChange(pdfObject, pdfArr);
    }

    public ArrayObject getVector3(String name) {
        // The stored object must be an ObjectArray or null; a new ArrayObject wrapper is made on
        // every call.
        ObjectArray arr = (ObjectArray) getContext().get(name);
        if (arr != null) {
            return new ArrayObject(arr);
        }

        return null;
    }

    public void setInt(String name, int i3) {
        BaseObject oldObj = getContext().get(name);
        ActionContext actionCtx = getContext();
        actionCtx.setInt(NameObject.of(name), i3);
        BaseObject newObj = getContext().get(name);
        notifyChange(oldObj, newObj);
    }

    public void setString(String name, String str2) {
        BaseObject oldObj = getContext().get(name);
        ActionContext actionCtx = getContext();
        actionCtx.setString(NameObject.of(name), str2);
        BaseObject newObj = getContext().get(name);
        notifyChange(oldObj, newObj);
    }

    public void setFloat(String name, float f2) {
        BaseObject oldObj = getContext().get(name);
        ActionContext actionCtx = getContext();
        actionCtx.setFloat(NameObject.of(name), f2);
        BaseObject newObj = getContext().get(name);
        notifyChange(oldObj, newObj);
    }

    public void setInteger(String name, int i3) {
        BaseObject oldObj = getContext().get(name);
        ActionContext actionCtx = getContext();
        actionCtx.setInt(NameObject.of(name), i3);
        BaseObject newObj = getContext().get(name);
        notifyChange(oldObj, newObj);
    }

    public void setTextValue(String name, String str2) {
        BaseObject pdfObject = getContext().get(name);
        // Uses the context's setTextValue, a separate write path from setString.
        getContext().setTextValue(NameObject.of(name), str2);
        notifyChange(pdfObject, getContext().get(name));
    }

    public Object getVector(String name) {
        ObjectArray pdfArr = (ObjectArray) getContext().get(name);
        if (pdfArr != null) {
            // Chooses the wrapper by item count: three items give an ArrayObject, four an
            // ArrayObject4, and any other count or a missing key gives null.
            if (pdfArr.items.size() == 3) {
                return new ArrayObject(pdfArr);
            }
            if (pdfArr.items.size() == 4) {
                return new ArrayObject4(pdfArr);
            }
        }
        return null;
    }

    public TypedPreferenceStore(ActionContext actionContext) {
        super(actionContext);
    }
}
