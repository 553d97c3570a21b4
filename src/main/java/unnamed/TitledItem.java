package unnamed;

/**
 * Both accessors return int values rather than text.
 */
public interface TitledItem extends BaseItem2 {
    int getSubtitle();
    int getTitle();
}
