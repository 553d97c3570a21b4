package unnamed;

/**
 * Wrapper that checks the type entry of the provided dictionary.
 */
public final class TypedPdfObject extends DictionaryWrapper {
  public final int kind;

  /**
   * Checks that the provided dictionary has the type expected for the given kind.
   *
   * @param fileSpecification dictionary value
   * @param kind which type is expected
   */
 public TypedPdfObject(ActionContext fileSpecification, int kind) {
    super(fileSpecification);
   this.kind = kind;
   // Kind 1 requires SUBTYPE_ONE and every other kind, including 0, requires SUBTYPE_TWO. A
   // mismatch throws, so no instance holds the wrong type.
   switch (kind) {
      case 1 -> {
        if (!fileSpecification.getDirectObject(PdfNames.TYPE).equals(PdfNames.SUBTYPE_ONE))
          throw new IllegalArgumentException(
                  "Provided dictionary is not of type '" + PdfNames.SUBTYPE_ONE + "'");
      }
      default -> {
        if (!fileSpecification.getDirectObject(PdfNames.TYPE).equals(PdfNames.SUBTYPE_TWO))
          throw new IllegalArgumentException(
                  "Provided dictionary is not of type '" + PdfNames.SUBTYPE_TWO + "'");
      }
    }
  }

  @Override
  public String toString() {
   return switch (this.kind) {
      // Only kind 0 appends the dictionary's VALUE entry.
      case 0 -> super.toString() + " (" + this.document.getString(PdfNames.VALUE) + ")";
      default -> super.toString();
    };
  }
}
