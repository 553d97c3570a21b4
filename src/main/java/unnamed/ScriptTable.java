/*
 * Holds a default script and a LinkedHashMap of language-system records; toString reports whether
 * a default exists and how many records there are.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ScriptTable {
    public DefaultScript defaultScript;
    public LinkedHashMap langSysRecords;

    @Override
    public final String toString() {
        // A null langSysRecords map makes this throw NullPointerException.
        return String.format("ScriptTable[hasDefault=%s,langSysRecordsCount=%d]", Boolean.valueOf(this.defaultScript != null), Integer.valueOf(this.langSysRecords.size()));
    }
}
