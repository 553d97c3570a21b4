/*
 * Appendable wrapper that indents each line written to sink by two spaces. atStartOfLine records
 * whether the last write ended with a newline. The indent is written just before the next
 * character rather than right after the newline, so output ending in a newline carries no trailing
 * spaces.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable2 implements Appendable {
  public final Appendable sink;
  public boolean atStartOfLine = true;

  public IndentingAppendable2(final Appendable sink) {
    this.sink = sink;
  }

  @Override
  public Appendable append(char c) throws IOException {
    if (atStartOfLine) {
      atStartOfLine = false;
      sink.append("  ");
    }
    atStartOfLine = c == '\n';
    sink.append(c);
    return this;
  }

  @Override
  public Appendable append(CharSequence csq) throws IOException {
    if (csq == null) {
      csq = "";
    }
    return append(csq, 0, csq.length());
  }

  @Override
  public Appendable append(CharSequence csq, int start, int end) throws IOException {
    if (csq == null) {
      csq = "";
    }
    if (atStartOfLine) {
      atStartOfLine = false;
      sink.append("  ");
    }
    atStartOfLine = csq.length() > 0 && csq.charAt(end - 1) == '\n';
    sink.append(csq, start, end);
    return this;
  }
}
