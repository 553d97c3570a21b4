package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The root node of the structure tree.
 */
public class StructureTreeRoot extends StructureNodeBase
{
    /**
     * Written to /Type only by the no-arg constructor.
     */
    private static final String TYPE = "StructTreeRoot";

    public StructureTreeRoot()
    {
        super(TYPE);
    }

    /**
     * This will retrieve the kids of this tree root.
     * 
     * @return the kids, or null if they are not given as a dictionary.
     */
    public BaseStoreHolder getKids()
    {
        // Kids stored as an array or any other non-dictionary type give null here, not an error.
        PdfObject kids = getHolder().get(PdfName.KIDS);
        if (kids instanceof ActionContext)
        {
            return new StructureTreeKidsHolder((ActionContext)kids);
        }
        return null;
    }

    /**
     * This will set the kids of this tree root.
     * 
     * @param kids the target object kids 
     */
    public void setKids(BaseStoreHolder kids)
    {
        getHolder().put(PdfName.KIDS, kids);
    }

    /**
     * This will retrieve the parent tree object.
     * 
     * @return the parent tree object.
     */
    public PdfObject getKidsObject()
    {
        return getHolder().get(PdfName.PARENT_TREE);
    }

    /**
     * This will set the parent tree object.
     * 
     * @param kids the parent tree object.
     */
    public void setParentTree(PdfObject kids)
    {
        getHolder().putDirect(PdfName.PARENT_TREE, kids);
    }

    /**
     * Returns the parent tree array, given directly or nested in a dictionary.
     * 
     * @return the parent tree array or null if it is not available.
     */
    @Deprecated
    public PdfArray getParentTreeStream()
    {
        // Follows at most one level of nesting. A dictionary whose /ParentTree is not an array
        // gives null.
        PdfObject thisStreamParent = getHolder().get(PdfName.PARENT_TREE);
        if (thisStreamParent instanceof ActionContext)
        {
            thisStreamParent = ((ActionContext) thisStreamParent).get(PdfName.PARENT_TREE);
            if (thisStreamParent instanceof PdfArray)
            {
                return (PdfArray) thisStreamParent;
            }
        }
        else if (thisStreamParent instanceof PdfArray)
        {
            return (PdfArray) thisStreamParent;
        }
        return null;
    }

    /**
     * This will get the class map dictionary.
     * 
     * @return the class map dictionary.
     */
    public ClassBinding3 getClassMap()
    {
        PdfObject o = getHolder().get(PdfName.CLASS_MAP);
        if (o instanceof ActionContext)
        {
            return new ClassBinding3((ActionContext)o, DefaultProvider.class);
        }
        return null;
    }

    /**
     * This will set the class map dictionary.
     * 
     * @param classMap the class map dictionary.
     */
    public void setClassMap(ClassBinding3 classMap)
    {
        getHolder().put(PdfName.CLASS_MAP, classMap);
    }

    /**
     * This will retrieve the maximum mcid value.
     * 
     * @return the mcid, or -1 if not set.
     */
    public int getMaxMcid()
    {
        // The -1 default keeps an unset value apart from a real maximum of 0.
        return getHolder().getInt(PdfName.MAX_MCID, null, -1);
    }

    /**
     * This will set the maximum mcid value.
     * 
     * @param maxMcid the mcid to set.
     */
    public void setMaxMcid(int maxMcid)
    {
        getHolder().putInt(PdfName.MAX_MCID, maxMcid);
    }

    /**
     * This will get the role map dictionary.
     * 
     * @return Map role mapping.
     */
    public Map<String, Object> getRoleMap()
    {
        PdfObject obj = getHolder().get(PdfName.ROLE_MAP);
        if (obj instanceof ActionContext)
        {
            try
            {
                // If reading fails, the error is logged and an empty map is returned, so callers
                // never get null. That empty map is not written back to the dictionary.
                return PropertyMap.fromSource((ActionContext) obj);
            }
            catch (IOException ex)
            {
                Log.e("PdfBox-Android", ex.getMessage(), ex);
            }
        }
        return new HashMap<String, Object>();
    }

    /**
     * This will set the role map dictionary.
     * 
     * @param roleMap Map role mapping.
     */
    public void setRoleMap(Map<String, String> roleMap)
    {
        // Replaces the whole role map, so existing entries missing from roleMap are lost. Keys
        // become names and values become strings.
        ActionContext roleMapDict = new ActionContext();
        for (Map.Entry<String, String> entry : roleMap.entrySet())
        {
            String key = entry.getKey();
            String value = entry.getValue();
            roleMapDict.putString(PdfName.of(key), value);
        }
        getHolder().putDirect(PdfName.ROLE_MAP, roleMapDict);
    }

    /**
     * Creates instance around the given holder.
     * 
     * @param dict The holder this object is to wrap.
     */
    public StructureTreeRoot(ActionContext dict)
    {
        super(dict);
    }
}
