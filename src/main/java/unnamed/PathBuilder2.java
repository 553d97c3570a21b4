/*
 * Turns a flat list of glyph path numbers into drawing commands held in the inherited commands
 * list, where each command's operands are appended first and its PathCommand marker after them.
 * The constructor stores the width and height, clears commands, and hands the number list to a
 * SequenceReader together with this builder. The curve methods consume numbers in groups of four
 * or five and pad each command to six operands with zeros.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PathBuilder2 extends GlyphOutline {

    public final List values;
    public final float startValue;
    public final float offset;
    public int commandCount = 0;

    public PathBuilder2(FontProgram font, String flavor, String family, List glyphPath, int width, int height) {
        super(font, flavor, family);
        this.values = glyphPath;
        this.startValue = width;
        this.offset = height;
        commands = new ArrayList<>();
        commandCount = 0;
        new SequenceReader(this, 1).read(glyphPath);
    }

    // Splits the list into consecutive chunks of the given size; a trailing partial chunk is dropped.
    public static ArrayList partition(int size, List list) {
        int chunks = list.size() / size;
        ArrayList out = new ArrayList(chunks);
        for (int i = 0; i < chunks; i++) {
            int from = i * size;
            int to = (i+1) * size;
            out.add(list.subList(from, to));
        }
        return out;
    }

    public final void addCommand(List list, PathCommand flag) {
        commands.addAll(list);
        commands.add(flag);
    }

    public final void addCommands(List list, PathCommand command) {
        for (Object o : list) {
            this.addCommand((List) o, command);
        }
    }

    // Before the first command, records the initial command 13 with either the first number or the start value.
    public final List addStartPoint(ArrayList numbers, boolean consumeFirst) {
        if (commands.isEmpty()) {
            if (consumeFirst) {
                // With offset 5 and numbers [10, 20], this records [0.0, 15.0] under command 13
                // and returns the view [20]. An empty numbers list would throw
                // IndexOutOfBoundsException here.
                this.addCommand(Arrays.asList(0.0f, ((Number) numbers.get(0)).floatValue() + offset), new PathCommand(13));
                return numbers.subList(1, numbers.size());
            } else {
                this.addCommand(Arrays.asList(0.0f, startValue), new PathCommand(13));
            }
        }

        return numbers;
    }

    public final void closePath() {
        PathCommand lastCommand = commandCount > 0 ? (PathCommand) ListHelpers.fromEnd(1, commands) : null;

        PathCommand close = new PathCommand(9);
        // No close marker is added while commandCount is 0, nor when the entry ListHelpers.fromEnd
        // returns already equals a new command 9.
        if (lastCommand != null && !close.equals(lastCommand)) {
            addCommand(Collections.emptyList(), close);
        }
    }

    public final void addCubicCurves(ArrayList numbers, boolean horizontal) {
        List list = numbers;

        while (list.size() >= 4) {
            // Exactly five remaining numbers mean a final curve with an extra operand. For
            // example, horizontal [a,b,c,d,e] emits [a,0,b,c,e,d], while four numbers give
            // [a,0,b,c,0,d].
            boolean font = list.size() == 5;
            if (horizontal) {
                this.addCommand(Arrays.asList((Number)list.get(0), 0, (Number)list.get(1), (Number)list.get(2), font ? (Number)list.get(4) : 0, (Number) list.get(3)), new PathCommand(8));
            } else {
                this.addCommand(Arrays.asList(0, (Number)list.get(0), (Number)list.get(1), (Number)list.get(2), (Number)list.get(3), font ? (Number)list.get(4) : 0), new PathCommand(8));
            }
            list = list.subList(font ? 5 : 4, list.size());
            // Each curve flips direction, so eight numbers starting horizontal give one horizontal
            // and one vertical curve. Fewer than four leftover numbers are ignored.
            horizontal = horizontal ^ true;
        }

    }

    public final void addMoveOrLineTo(ArrayList numbers, boolean horizontal) {
        List list = numbers;

        while (!list.isEmpty()) {
            // Each number becomes its own command, alternating 6 and 7. For example, [3,4,5]
            // starting horizontal gives 3 with 6, 4 with 7 and 5 with 6.
            this.addCommand(list.subList(0, 1), new PathCommand(horizontal ? 6 : 7));
            list = list.subList(1, list.size());
            horizontal = horizontal ^ true;
        }
    }

    public final void addQuadCurves(ArrayList numbers, boolean horizontal) {
        List list = numbers;

        while (list.size() >= 4) {
            // A count one above a multiple of four means this group has a leading extra number,
            // consumed together with the next four. For example, horizontal [a,b,c,d,e] emits
            // [b,a,c,d,e,0]. Unlike the cubic case, the direction never flips between groups.
            boolean font = list.size() % 4 == 1;
            if (horizontal) {
                this.addCommand(Arrays.asList((Number) list.get(font ? 1 : 0), font ? (Number) list.get(0) : 0, (Number) list.get(font ? 2 : 1), (Number) list.get(font ? 3 : 2), (Number) list.get(font ? 4 : 3), 0), new PathCommand(8));
            } else {
                this.addCommand(Arrays.asList(font ? (Number) list.get(0) : 0, (Number) list.get(font ? 1 : 0), (Number) list.get(font ? 2 : 1), (Number) list.get(font ? 3 : 2), 0, (Number) list.get(font ? 4 : 3)), new PathCommand(8));
            }

            list = list.subList(font ? 5 : 4, list.size());
        }

    }

}
