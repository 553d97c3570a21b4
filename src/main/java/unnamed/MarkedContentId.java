package unnamed;

/**
 * This represents a marked content reference.
 */
public class MarkedContentId implements SharedHolderProvider
{
    /**
     * the type of this object.
     */
    public static final String TYPE = "MCR";

    /**
     * Every getter and setter reads or writes this dictionary directly.
     */
    private final ActionContext dictionary;

    /**
     * Default constructor.
     */
    public MarkedContentId()
    {
        dictionary = new ActionContext();
        // Only this constructor sets /Type. The wrapping constructor keeps whatever the given
        // dictionary holds.
        dictionary.putString(PdfName.TYPE, TYPE); 
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return "mcid=" + getMcid();
    }

    /**
     * This will set the mcid for this marked content reference.
     * 
     * @param mcid the MCID (marked content id)
     */
    public void setMcid(int mcid)
    {
        getHolder().putInt(PdfName.MCID, mcid);
    }

    /**
     * This will set the /Page reference for this marked content reference.
     * 
     * @param pg the Page reference.
     */
    public void setPage(PdfPage pg)
    {
        getHolder().put(PdfName.PAGE, pg);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ActionContext getHolder()
    {
        return dictionary;
    }

    /**
     * This will retrieve the mcid for this marked content reference.
     * 
     * @return the mcid, or -1 if not set.
     */
    public int getMcid()
    {
        // With the -1 default, toString prints "mcid=-1" for an unset id.
        return getHolder().getInt(PdfName.MCID, null, -1);
    }

    /**
     * This will retrieve the /Page reference for this marked content reference.
     * 
     * @return the page reference. It will be null, if not available.
     */
    public PdfPage getPage()
    {
        ActionContext p = (ActionContext) getHolder().get(PdfName.PAGE);
        if (p != null)
        {
            // Each call wraps the entry in a new PdfPage, so repeated calls return distinct
            // objects over the same dictionary.
            return new PdfPage(p);
        }
        return null;
    }

    /**
     * Creates a marked content reference around the given dictionary.
     * 
     * @param dict the dictionary to wrap.
     */
    public MarkedContentId(ActionContext dict)
    {
        // The dictionary is wrapped as given, without checking /Type.
        dictionary = dict;
    }
}
