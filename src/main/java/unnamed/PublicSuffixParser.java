/*
 * Parses a compact trie encoding of domain suffixes into a map from suffix to PublicSuffixType.
 * Each node is a character run ended by one of & ? ! : or , and parseNode pushes that run reversed
 * onto a stack, so joining the stack gives the full name. The name is recorded when the terminator
 * is ! ? : or ,. The node then returns on ? or , and otherwise recurses into children until a
 * child ends with ? or ,.
 */
package unnamed;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.Deque;

public abstract class PublicSuffixParser {

  public static final Joiner joiner = Joiner.on("");

  public static int parseNode(
      Deque<CharSequence> stack, String line, int startAt, ImmutableMap.Builder<String, PublicSuffixType> result) {
    char lineChar = 0;
    int currentLength = line.length();
    int endAt = startAt;
    while (endAt < currentLength) {
      lineChar = line.charAt(endAt);
      if (lineChar == '&'
          || lineChar == '?'
          || lineChar == '!'
          || lineChar == ':'
          || lineChar == ',') break;
      endAt++;
    }
    // For example, the input "ab?" pushes "ba", records "ba" under the type for '?', pops it and
    // returns 3, which consumes the whole line.
    stack.push(new StringBuilder(line.subSequence(startAt, endAt)).reverse());
    if (lineChar == '!' || lineChar == '?' || lineChar == ':' || lineChar == ',') {
      String domain = joiner.join(stack);
      if (domain.length() > 0)
        result.put(
            joiner.join(stack), PublicSuffixType.fromCode(lineChar));
    }
    endAt++;
    if (lineChar == '?' || lineChar == ',') {
      stack.pop();
      return endAt - startAt;
    }
    while (endAt < currentLength) {
      endAt += parseNode(stack, line, endAt, result);
      if (line.charAt(endAt) == '?' || line.charAt(endAt) == ',') {
        endAt++;
        break;
      }
    }
    stack.pop();
    return endAt - startAt;
  }

  public static ImmutableMap<String, PublicSuffixType> parse(String line) {
    ImmutableMap.Builder<String, PublicSuffixType> result = ImmutableMap.builder();
    int lineLen = line.length();
    int idx = 0;
    while (idx < lineLen) idx += parseNode(Queues.newArrayDeque(), line, idx, result);
    return result.buildOrThrow();
  }
}
