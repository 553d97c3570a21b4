package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * A font's glyph substitution table as AnalyticsSetting's glyph lookup reads it: scripts with
 * their language systems, features, lookups, and the substitutions made so far both ways.
 */
public final class GsubData {
    public final HashMap<Integer, Integer> glyphCache = new HashMap<>();
    public final HashMap<Integer, Integer> reverseCache = new HashMap<>();
    public final LinkedHashMap<String, ScriptEntry> scriptList = new LinkedHashMap<>();
    public String lastScript;
    public FeatureRecord[] features = new FeatureRecord[0];
    public LookupTable[] lookups = new LookupTable[0];

    public static final class ScriptEntry {
        public LangSysEntry defaultLangSys;
        public final LinkedHashMap<String, LangSysEntry> langSysMap = new LinkedHashMap<>();
    }

    public static final class LangSysEntry {
        /** 65535 when the language system has no required feature. */
        public int requiredFeatureIndex = 65535;
        public int[] featureIndices = new int[0];
    }

    public static final class FeatureRecord {
        public String tag;
        public FeatureTable featureTable;
    }

    public static final class FeatureTable {
        public int[] lookupIndices = new int[0];
    }

    public static final class LookupTable {
        public int lookupType;
        public LookupSubtable[] subtables = new LookupSubtable[0];
    }

    /** A single substitution: the glyph at each coverage index becomes substitutes[index]. */
    public static final class LookupSubtable {
        public CoverageTable coverage = new CoverageTable();
        public int[] substitutes = new int[0];

        public int doSubstitution(int gid, int coverageIndex) {
            return substitutes[coverageIndex];
        }
    }

    public static final class CoverageTable {
        public int[] glyphs = new int[0];

        /** The index of gid among the covered glyphs, or -1. */
        public int getCoverageIndex(int gid) {
            for (int i = 0; i < glyphs.length; i++) {
                if (glyphs[i] == gid) {
                    return i;
                }
            }
            return -1;
        }
    }
}
