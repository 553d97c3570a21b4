/*
 * Chains string translators: at each index, the first translator that consumes input decides the
 * output.
 */
package unnamed;

import java.util.stream.Stream;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public final class CompositeTranslator extends StringTranslator {
  public final ArrayList<StringTranslator> translators = new ArrayList<>();

  public CompositeTranslator(final StringTranslator... translators) {
    // Null translators are dropped, and the remaining ones keep their given order.
    Stream.of(translators).filter(t -> t != null).forEach(this.translators::add);
  }

  @Override
  public final int translateCodePoint(final CharSequence input, final int index, final StringWriter out) throws IOException {
    // Order matters: the first non-zero count is returned and later translators are not tried. An
    // empty list returns 0.
    for (StringTranslator translator : translators) {
      final int consumed = translator.translateCodePoint(input, index, out);
      if (consumed != 0) {
        return consumed;
      }
    }
    return 0;
  }
}
