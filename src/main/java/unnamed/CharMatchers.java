/*
 * Shared matcher constants: comma, double quote, tab, a fixed whitespace character set and two
 * WhitespaceMatcher instances built with 0 and 1.
 */
package unnamed;

import java.util.Arrays;

public abstract class CharMatchers
{
  public static final CharLiteralMatcher COMMA = new CharLiteralMatcher(',');
  public static final CharLiteralMatcher QUOTE = new CharLiteralMatcher('"');
  public static final WhitespaceMatcher NONE = new WhitespaceMatcher(0);
  public static final CharArrayMatcher WHITESPACE;
  public static final CharLiteralMatcher TAB;
  public static final WhitespaceMatcher ANY;

  static {
    char[] charArray = "'\"".toCharArray();
    Arrays.sort(charArray);

    // Covers space, tab, newline, carriage return and form feed.
    WHITESPACE = new CharArrayMatcher(" \t\n\r\f".toCharArray());
    TAB = new CharLiteralMatcher('\t');
    ANY = new WhitespaceMatcher(1);
  }
}
