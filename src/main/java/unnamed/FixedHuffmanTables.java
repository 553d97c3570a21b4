/*
 * Builds two code-length tables and two headers from an indexed name and a list of symbols. One
 * table uses seven fixed names and the other uses the symbols' names. A per-code flag array, a
 * symbol table and a header are gathered into one model, and the second header takes its size
 * figure from estimateSize.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public final class FixedHuffmanTables {

    public final ChannelConfig dynamicModel;

    public final PacketHeader fixedModel;

    public final IndexedName indexedName;

    public final CodeLengthTable literalTable;

    public final CodeLengthTable distanceTable;


    /**
     * Adds both table sizes plus 288, then 4 per flag slot plus 16, 4 per symbol offset plus 84,
     * and 16 per entry. For example, a capacity of 10 gives 56 for the flag term.
     */
    public final int estimateSize() {
        int tablesSize = this.literalTable.size + 288 + this.distanceTable.size;
        ChannelConfig model = this.dynamicModel;
        int flagsSize = model.capacity * 4 + 16;
        SymbolTable table = (SymbolTable) model.context;
        int offsetsSize = ((int[]) table.offsets).length * 4 + 84;
        return ((TableEntry[]) table.entries).length * 16 + offsetsSize + flagsSize + tablesSize;
    }

    public FixedHuffmanTables(IndexedName indexedName2, List list) {
        this.indexedName = indexedName2;
        this.literalTable = new CodeLengthTable(false, "?1", "?2", "?3", "?4", "?5", "color");
        String[] strArr = new String[list.size()];
        int i = 0;
        while (i < list.size()) {
            strArr[i] = ((Symbol) list.get(i)).name;
            i++;
        }
        this.distanceTable = new CodeLengthTable(true, strArr);
        ChannelConfig g = new ChannelConfig();
        // Capacity is one more than the code of the symbol elementFromEnd picks, and only codes
        // below it can be flagged; a picked code of 7 gives 8 slots.
        g.capacity = ((Symbol) ListHelpers.elementFromEnd(1, list)).code + 1;
        HashSet hashSet = new HashSet();
        for (Symbol symbol : (List<Symbol>) list) {
            hashSet.add(symbol.code);
        }
        g.flags = new int[g.capacity];
        // The counter is cast to short and looked up as a Short to match the stored codes; codes
        // that are present get bit 30 (1073741824) and all others stay 0.
        for (int i2 = 0; i2 < g.capacity; i2 = (short) (i2 + 1)) {
            if (hashSet.contains(Short.valueOf((short) i2))) {
                ((int[]) g.flags)[i2] = 1073741824;
            }
        }
        // The size 4 per slot plus 16 is the same as the flag term in estimateSize.
        g.header = new PacketHeader((short) 514, (short) 16, (g.capacity * 4) + 16);
        g.context = new SymbolTable(list, hashSet, g.capacity);
        this.dynamicModel = g;
        // estimateSize runs last because it reads dynamicModel and both tables, which are assigned
        // above.
        this.fixedModel = new PacketHeader((short) 512, (short) 288, estimateSize());
    }
}
