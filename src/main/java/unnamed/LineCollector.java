/*
 * Collects every line passed in by a Guava line-reading loop into a list that is returned as the
 * result; processLine always returns true, so reading never stops early.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.io.LineProcessor;

import java.util.ArrayList;

public final class LineCollector implements LineProcessor {
    public final ArrayList lines = Lists.newArrayList();

    @Override // com.google.common.io.LineProcessor
    public final Object getResult() {
        return this.lines;
    }

    @Override // com.google.common.io.LineProcessor
    public final boolean processLine(String str) {
        this.lines.add(str);
        return true;
    }
}
