/*
 * Translates characters for a CharSequenceTranslator in one of two modes fixed by the constructor.
 * One tries each wrapped translator in order and returns the count from the first that consumes
 * input. The other unescapes a decimal or hex numeric entity starting at index and writes the
 * decoded character. Both return how many input chars were consumed, and zero means nothing
 * matched at index.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;

import org.apache.commons.lang3.text.translate.NumericEntityUnescaper.OPTION;

public final class EntityTranslator extends CharSequenceTranslator {
    // 0: tries each wrapped translator in turn, 1: unescapes numeric entities
    public final int kind;
    // the wrapped translators or the set of unescaper options, depending on kind
    public final Object data;

    @Override
    public final int translate(CharSequence input, int index, StringWriter out) throws IOException {
        // The constructors keep data's type in step with kind, so the casts below hold.
        switch (this.kind) {
            case 0: {
                CharSequenceTranslator[] dataArray = (CharSequenceTranslator[]) this.data;
                for (CharSequenceTranslator translator : dataArray) {
                    int consumed = translator.translate(input, index, out);
                    // The first translator that consumes anything wins; later ones are not
                    // consulted at this index.
                    if (consumed != 0) {
                        return consumed;
                    }
                }
                return 0;
            }
            default: {
                EnumSet<OPTION> optionSet = (EnumSet<OPTION>) this.data;

                int seqEnd = input.length();

                // Uses -2 to ensure there is something after the &#
                if (input.charAt(index) == '&' && index < seqEnd - 2 && input.charAt(index + 1) == '#') {
                    // start points just past "&#".
                    int start = index + 2;
                    boolean isHex = false;

                    char firstChar = input.charAt(start);
                    if (firstChar == 'x' || firstChar == 'X') {
                        start++;
                        isHex = true;

                        // Check there's more than just an x after the &#
                        if (start == seqEnd) {
                            return 0;
                        }
                    }

                    // Find the end point looking for ; or non digit
                    int end = start;
                    // Hex letters are accepted even for decimal entities, so "&#1a;" collects
                    // "1a", fails base-10 parsing and returns 0.
                    while (end < seqEnd) {
                        char alnumChar = input.charAt(end);
                        if (!(alnumChar >= '0' && alnumChar <= '9'
                                || alnumChar >= 'a' && alnumChar <= 'f'
                                || alnumChar >= 'A' && alnumChar <= 'F')) {
                            break;
                        }
                        end++;
                    }

                    // semiNext is false when the digits run to the end of the input.
                    boolean semiNext = end != seqEnd && input.charAt(end) == ';';

                    if (!semiNext) {
                        // With the default options a missing semicolon stops the match, so "&#65 "
                        // is left untranslated.
                        if (optionSet != null && optionSet.contains(OPTION.semiColonRequired)) {
                            return 0;
                        }
                        // Throw exception because semicolon is required
                        if (optionSet != null && optionSet.contains(OPTION.errorIfNoSemiColon)) {
                            throw new IllegalArgumentException("Semi-colon required at end of numeric entity");
                        }
                    }

                    int entityValue;
                    try {
                        if (isHex) {
                            // An empty digit run such as "&#;", or a value past the int range,
                            // throws NumberFormatException and yields 0.
                            entityValue = Integer.parseInt(input.subSequence(start, end).toString(), 16);
                        } else {
                            entityValue = Integer.parseInt(input.subSequence(start, end).toString(), 10);
                        }
                    } catch (NumberFormatException ignored) {
                        return 0;
                    }

                    // Values above 0xFFFF are written as a surrogate pair, so "&#x1F600;" produces
                    // two chars; Character.toChars throws IllegalArgumentException above 0x10FFFF.
                    if (entityValue > 65535) {
                        char[] chrs = Character.toChars(entityValue);
                        out.write(chrs[0]);
                        out.write(chrs[1]);
                    } else {
                        out.write(entityValue);
                    }

                    // "&#x41;" gives start=3, end=5, so 2+2+1+1 = 6, the whole entity. "&#65"
                    // gives 2+2 = 4.
                    return 2 + end - start + (isHex ? 1 : 0) + (semiNext ? 1 : 0);
                }
                return 0;
            }
        }
    }

    /**
     * The array is cloned so that later changes to the caller's array do not affect the
     * translator.
     */
    public EntityTranslator(CharSequenceTranslator[] translators) {
        this.kind = 0;
        this.data = translators.clone();
    }

    public EntityTranslator(OPTION[] options) {
        this.kind = 1;
        // EnumSet.copyOf rejects an empty plain collection, so with no options the set is built
        // from semiColonRequired alone, which becomes the default.
        if (options.length > 0) {
            this.data = EnumSet.copyOf(Arrays.asList(options));
        } else {
            this.data = EnumSet.copyOf(Collections.singletonList(OPTION.semiColonRequired));
        }
    }
}
