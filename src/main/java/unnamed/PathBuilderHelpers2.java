/*
 * Helpers that append fixed sequences of Compose PathBuilder commands, so vector path code can
 * emit a common run of segments in one call. Most of them mutate the builder passed in and return
 * nothing. A few create the builder themselves or return its node list. The file also holds
 * string-concatenation helpers, a lookup counted from the end of a list, and an inspector property
 * setter. Each argument is used in the order of the calls in its body, so read the body rather
 * than the parameter name.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import java.util.List;

public abstract class PathBuilderHelpers2 {
    /**
     * Draws a line to (lineX, lineY), then a vertical line to absolute y verticalY, then closes
     * back to the subpath start.
     */
    public static void lineToVerticalAndClose(PathBuilder builder, float lineX, float lineY, float verticalY) {
        builder.lineTo(lineX, lineY);
        builder.verticalLineTo(verticalY);
        builder.close();
    }

    /**
     * Leaves the path open: it moves by firstRelY in y, by relX in x, by secondRelY in y, then to
     * absolute x horizontalY.
     */
    public static void relativeZigzagSteps(PathBuilder builder, float firstRelY, float relX, float secondRelY, float horizontalY) {
        builder.verticalLineToRelative(firstRelY);
        builder.horizontalLineToRelative(relX);
        builder.verticalLineToRelative(secondRelY);
        builder.horizontalLineTo(horizontalY);
    }

    public static void lineRelativeHorizontalClose(PathBuilder builder, float relX, float relY, float horizontalX) {
        builder.lineToRelative(relX, relY);
        builder.horizontalLineToRelative(horizontalX);
        builder.close();
    }

    public static void lineVerticalHorizontal(PathBuilder builder, float x, float y, float verticalY, float horizontalX) {
        builder.lineTo(x, y);
        builder.verticalLineTo(verticalY);
        builder.horizontalLineTo(horizontalX);
    }

    /**
     * horizontalX and verticalY are absolute, while relativeX is an offset from the point reached
     * by the vertical line.
     */
    public static void horizontalVerticalRelative(PathBuilder builder, float horizontalX, float verticalY, float relativeX) {
        builder.horizontalLineTo(horizontalX);
        builder.verticalLineTo(verticalY);
        builder.horizontalLineToRelative(relativeX);
    }

    public static void horizontalVerticalLineClose(PathBuilder builder, float relativeX, float verticalY, float lineX, float lineY) {
        builder.horizontalLineToRelative(relativeX);
        builder.verticalLineTo(verticalY);
        builder.lineTo(lineX, lineY);
        builder.close();
    }

    public static void lineRelativeVerticalClose(PathBuilder builder, float relX, float relY, float verticalY) {
        builder.lineToRelative(relX, relY);
        builder.verticalLineToRelative(verticalY);
        builder.close();
    }

    /**
     * Makes two relative steps, then two absolute ones, then closes. For example, starting at
     * (0,0) with relY 2, relX 3, verticalY 5 and horizontalY 1, the path visits (0,2), (3,2),
     * (3,5) and (1,5), then closes back to (0,0).
     */
    public static void relativeStepsWithClose(PathBuilder builder, float relY, float relX, float verticalY, float horizontalY) {
        builder.verticalLineToRelative(relY);
        builder.horizontalLineToRelative(relX);
        builder.verticalLineTo(verticalY);
        builder.horizontalLineTo(horizontalY);
        builder.close();
    }

    public static void lineRelativeVerticalAbsoluteClose(PathBuilder builder, float relX, float relY, float verticalY) {
        builder.lineToRelative(relX, relY);
        builder.verticalLineTo(verticalY);
        builder.close();
    }

    /**
     * offset counts back from the end: with a list of size 4, offset 1 reads index 3. An offset of
     * 0, or one larger than the size, throws IndexOutOfBoundsException.
     */
    public static Object elementFromEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    /**
     * capacity only sizes the builder's starting buffer, and the builder grows past it; a negative
     * capacity throws NegativeArraySizeException.
     */
    public static String concatTwo(int capacity, String first, String second) {
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static void horizontalRelativeLineClose(PathBuilder builder, float horizontalX, float lineX, float lineY, float finalX) {
        builder.horizontalLineToRelative(horizontalX);
        builder.lineToRelative(lineX, lineY);
        builder.horizontalLineTo(finalX);
        builder.close();
    }

    public static String concatThree(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static void verticalHorizontalVertical(PathBuilder builder, float verticalY, float relX, float finalVerticalY) {
        builder.verticalLineTo(verticalY);
        builder.horizontalLineToRelative(relX);
        builder.verticalLineTo(finalVerticalY);
    }

    public static void horizontalVerticalRelativeSteps(PathBuilder builder, float firstX, float relY, float secondX, float finalY) {
        builder.horizontalLineTo(firstX);
        builder.verticalLineToRelative(relY);
        builder.horizontalLineTo(secondX);
        builder.verticalLineTo(finalY);
    }

    public static String concatFour(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * The prefix comes first in the result even though it is the second parameter; a null value is
     * appended as the text "null".
     */
    public static String concatObject(Object value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Starts a new builder at (x, y). verticalY is the relative x offset, horizontalY the relative
     * y offset, and relY the absolute x; the subpath is then closed. For example, x 1, y 1,
     * verticalY 4, horizontalY 2 and relY 1 give (5,1), (5,3), (1,3), then close.
     */
    public static List buildClosedPath(float x, float y, float verticalY, float horizontalY, float relY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(verticalY);
        builder.verticalLineToRelative(horizontalY);
        builder.horizontalLineTo(relY);
        builder.close();
        return builder.getNodes();
    }

    public static void horizontalLineAndClose(PathBuilder builder, float relX, float lineX, float lineY, float finalRelX) {
        builder.horizontalLineToRelative(relX);
        builder.lineTo(lineX, lineY);
        builder.horizontalLineToRelative(finalRelX);
        builder.close();
    }

    /**
     * Returns the builder's whole node list, including nodes added before this call, not only the
     * two appended here.
     */
    public static List lineRelativeCloseNodes(PathBuilder builder, float relX, float relY) {
        builder.lineToRelative(relX, relY);
        builder.close();
        return builder.getNodes();
    }

    public static List lineHorizontalCloseNodes(PathBuilder builder, float lineX, float lineY, float horizontalY) {
        builder.lineTo(lineX, lineY);
        builder.horizontalLineToRelative(horizontalY);
        builder.close();
        return builder.getNodes();
    }

    public static List zigzagCloseNodes(PathBuilder builder, float firstRelY, float relX, float secondRelY, float horizontalY) {
        builder.verticalLineToRelative(firstRelY);
        builder.horizontalLineToRelative(relX);
        builder.verticalLineToRelative(secondRelY);
        builder.horizontalLineTo(horizontalY);
        builder.close();
        return builder.getNodes();
    }

    public static void lineHorizontalClose(PathBuilder builder, float x, float y, float horizontalY) {
        builder.lineTo(x, y);
        builder.horizontalLineToRelative(horizontalY);
        builder.close();
    }

    public static void verticalHorizontalRelativeSteps(PathBuilder builder, float verticalY, float relX, float relY, float horizontalY) {
        builder.verticalLineTo(verticalY);
        builder.horizontalLineToRelative(relX);
        builder.verticalLineToRelative(relY);
        builder.horizontalLineToRelative(horizontalY);
    }

    /**
     * The subpath is left open so the caller can continue it; horizontalY is used as an absolute
     * x.
     */
    public static void moveVerticalHorizontal(PathBuilder builder, float x, float y, float relY, float horizontalY) {
        builder.moveTo(x, y);
        builder.verticalLineToRelative(relY);
        builder.horizontalLineTo(horizontalY);
    }

    /**
     * Every offset after the move is relative, and the builder itself is returned so more subpaths
     * can follow the close.
     */
    public static PathBuilder buildClosedRelativePath(float x, float y, float relX, float verticalY, float horizontalY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineToRelative(relX);
        builder.verticalLineToRelative(verticalY);
        builder.horizontalLineToRelative(horizontalY);
        builder.close();
        return builder;
    }

    public static PathBuilder startPath(float x, float y) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        return builder;
    }

    /**
     * horizontalY is the absolute x of the horizontal segment, and the path is left open.
     */
    public static PathBuilder moveHorizontalLine(float x, float y, float horizontalY, float lineX, float lineY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.horizontalLineTo(horizontalY);
        builder.lineTo(lineX, lineY);
        return builder;
    }

    /**
     * Writes the boolean under name into the given sequence, then returns inspectorInfo's
     * properties rather than the sequence argument.
     */
    public static ValueElementSequence addBooleanProperty(boolean value, ValueElementSequence sequence, String name, InspectorInfo inspectorInfo) {
        sequence.set(name, value);
        return inspectorInfo.getProperties();
    }

    /**
     * verticalY is a relative y offset, while finalY is an absolute y.
     */
    public static List verticalLineRelativeNodes(PathBuilder builder, float verticalY, float relX, float relY, float finalY) {
        builder.verticalLineToRelative(verticalY);
        builder.lineToRelative(relX, relY);
        builder.verticalLineTo(finalY);
        builder.close();
        return builder.getNodes();
    }
}
