package unnamed;

/**
 * A child a component's navigation shows (TagInterface: Agreement holds its component).
 */
public interface Tag {
}
