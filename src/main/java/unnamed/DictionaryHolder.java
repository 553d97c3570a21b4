package unnamed;

/**
 * Holds a dictionary, which is returned by the {@link #getDictionary()} method.
 */
public abstract class DictionaryHolder implements HolderBase
{
    public final ActionContext dictionary;

    /**
     * getDictionary is final, so it always returns the dictionary given here.
     */
    public DictionaryHolder(ActionContext dictionary)
    {
        this.dictionary = dictionary;
    }

    @Override
    public final PdfObject getDictionary()
    {
        return dictionary;
    }
}
