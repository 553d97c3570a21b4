/*
 * Tokenizes a character array with the inherited AbstractTokenizer logic, falling back to the text
 * held in a TextStringBuilder.
 */
package unnamed;

import java.util.List;

import org.apache.commons.text.TextStringBuilder;

public final class CharArrayTokenizer extends AbstractTokenizer {
    public final TextStringBuilder builder;

    public CharArrayTokenizer(TextStringBuilder builder) {
        this.builder = builder;
    }

    // A null source tokenizes the builder's own buffer.
    @Override
    public final List tokenize(char[] source, int i) {
        // size() bounds the read because getBuffer() hands back the whole backing array, which can
        // be longer than the text. The caller's i is ignored in this branch.
        return source == null ? super.tokenize(this.builder.getBuffer(), this.builder.size()) : super.tokenize(source, i);
    }
}
