/*
 * Static helpers of three kinds: string building with StringBuilder, short Compose PathBuilder
 * command sequences, and SLF4J fluent logging builders. The path helpers append commands to the
 * builder they receive, in the order written, mixing absolute and relative commands, so argument
 * order decides the shape; some close the path and return getNodes(). The logging helpers check
 * the level first and fall back to the shared no-op builder. No state is kept between calls.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.event.Level;
import org.slf4j.spi.LoggingEventBuilder;
import org.slf4j.spi.NOPLoggingEventBuilder;

public abstract class TextAndPathHelpers {

    /**
     * A null str throws NullPointerException from the StringBuilder constructor, while a null str2
     * or str3 is appended as "null".
     */
    public static String concat3(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String concat5(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * Changes the caller's builder in place, and the returned string includes whatever the builder
     * held before.
     */
    public static String appendObjectAndChar(StringBuilder stringBuilder, Object obj, char c) {
        stringBuilder.append(obj);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * The int is written before str despite the parameter order: a builder holding "n=" with str
     * "px" and i 4 gives "n=4px".
     */
    public static String appendIntThenString(StringBuilder stringBuilder, String str, int i) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    public static String appendTwoStrings(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    /**
     * Output order is str, i, str2, i2, str3, so (3, "a", 7, "b", "c") gives "a3b7c"; it returns
     * the builder so more can be appended.
     */
    public static StringBuilder buildMixedBuilder(int i, String str, int i2, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    /**
     * Writes str, then i, then str2: (2, "x", "y") builds "x2y".
     */
    public static StringBuilder buildIntAndStrings(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    /**
     * Starts from an empty builder, so a null str is appended as "null" rather than throwing.
     */
    public static StringBuilder newBuilderOf(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Example from (0,0) with (2, 3, -2, 0): relative moves reach (2,0), (2,3) and (0,3), then an
     * absolute vertical line to y 0 returns to (0,0) before close. The returned node list also
     * holds any commands added before this call.
     */
    public static List addRelativeLinesAndGetNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * When the level is disabled it returns the shared NOPLoggingEventBuilder singleton instead of
     * making a new builder, so callers can chain without checking.
     */
    public static LoggingEventBuilder ifEnabledLogEvent(Logger logger, Level level) {
        if (logger.isEnabledForLevel(level)) {
            return logger.makeLoggingEventBuilder(level);
        }
        return NOPLoggingEventBuilder.singleton();
    }

    /**
     * Same pattern as ifEnabledLogEvent with the level fixed at TRACE; warnEvent, debugEvent,
     * errorEvent and infoEvent follow it for their own levels.
     */
    public static LoggingEventBuilder traceEvent(Logger logger) {
        if (logger.isTraceEnabled()) {
            return logger.makeLoggingEventBuilder(Level.TRACE);
        }
        return NOPLoggingEventBuilder.singleton();
    }

    /**
     * Ends the current subpath with a relative horizontal line and close, then starts a new
     * subpath at absolute (f2, f3).
     */
    public static void closeAndMoveTo(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
    }

    public static LoggingEventBuilder warnEvent(Logger logger) {
        if (logger.isWarnEnabled()) {
            return logger.makeLoggingEventBuilder(Level.WARN);
        }
        return NOPLoggingEventBuilder.singleton();
    }

    /**
     * The last segment is an absolute lineTo (f3, f4), unlike addRelativeLineAndClose, which moves
     * by (f3, f4).
     */
    public static void addLinesAndClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
    }

    /**
     * getName gives nested classes a $ separator, for example Outer$Inner.
     */
    public static void appendClassName(Class cls, StringBuilder stringBuilder, String str) {
        stringBuilder.append(cls.getName());
        stringBuilder.append(str);
    }

    /**
     * Maps SLF4J level ints to the matching check: TRACE 0, DEBUG 10, INFO 20, WARN 30, ERROR 40.
     * Any other int throws IllegalArgumentException.
     */
    public static boolean isLevelEnabled(Logger logger, Level level) {
        int i = level.toInt();
        if (i != 0) {
            switch (i) {
                case 10:
                    return logger.isDebugEnabled();
                case 20:
                    return logger.isInfoEnabled();
                case 30:
                    return logger.isWarnEnabled();
                case 40:
                    return logger.isErrorEnabled();
                default:
                    throw new IllegalArgumentException("Level [" + level + "] not recognized.");
            }
        } else {
            return logger.isTraceEnabled();
        }
    }

    /**
     * Adds Float.hashCode(f) to the running hash i, then multiplies by i2; with i 0 and i2 31 the
     * result is 31 * Float.hashCode(f). Int overflow wraps silently.
     */
    public static int dpHashCombine(float f, int i, int i2) {
        return (i + Float.hashCode(f)) * i2;
    }

    /**
     * Returns a new builder already moved to (f, f2) with one absolute vertical line to y f3,
     * ready for more commands.
     */
    public static PathBuilder startVerticalPath(float f, float f2, float f3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        return pathBuilder;
    }

    /**
     * Differs from addRelativeLinesAndGetNodes only in its third segment, which is absolute (to x
     * f3) rather than relative.
     */
    public static List pathNodesWithHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Goes from (f, f2) vertically to y f3 and horizontally to x f4, both absolute, then moves f5
     * vertically relative; it leaves the path open.
     */
    public static PathBuilder buildCornerPath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.verticalLineToRelative(f5);
        return pathBuilder;
    }

    /**
     * Writes to the sequence passed in, then returns inspectorInfo's own properties rather than
     * that sequence.
     */
    public static ValueElementSequence addDpProperty(float f, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        // Dp boxes only from Kotlin; the inspector gets the value as its Float
        valueElementSequence.set(str, Float.valueOf(f));
        return inspectorInfo.getProperties();
    }

    /**
     * Takes one element and calls getClass on it, so a null element throws NullPointerException
     * and an exhausted iterator throws NoSuchElementException. Otherwise it returns a bare
     * ClassCastException for the caller to throw.
     */
    public static ClassCastException unexpectedTypeException(Iterator it) {
        it.next().getClass();
        return new ClassCastException();
    }

    /**
     * Writes str then i: (5, "x") gives "x5".
     */
    public static String concatIntAndString(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * Same layout as buildMixedBuilder, but returns the finished string.
     */
    public static String concatMixedFive(int i, String str, int i2, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    /**
     * The third segment moves relatively by (f3, f4) from the current point before the path
     * closes.
     */
    public static void addRelativeLineAndClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.lineToRelative(f3, f4);
        pathBuilder.close();
    }

    /**
     * Starts with an absolute lineTo (f, f2), then draws relative vertical f3 and relative
     * horizontal f4, closes, and returns all nodes.
     */
    public static List lineAndGetNodes(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineToRelative(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Like concatIntAndString, but for a long: (9L, "t") gives "t9".
     */
    public static String concatLongAndString(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * Leaves the path open: a relative line by (f, f2), then absolute horizontal to x f3, then
     * relative vertical f4.
     */
    public static void lineRelativeAndHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Starts a new subpath at (f, f2), moves f3 horizontally relative, then vertically to absolute
     * y f4.
     */
    public static void moveAndHorizontalVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
    }

    /**
     * Every segment is absolute: a line to (f, f2), vertical to y f3, horizontal to x f4, then
     * close.
     */
    public static void lineVerticalHorizontalClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
        pathBuilder.close();
    }

    public static LoggingEventBuilder debugEvent(Logger logger) {
        if (logger.isDebugEnabled()) {
            return logger.makeLoggingEventBuilder(Level.DEBUG);
        }
        return NOPLoggingEventBuilder.singleton();
    }

    public static LoggingEventBuilder errorEvent(Logger logger) {
        if (logger.isErrorEnabled()) {
            return logger.makeLoggingEventBuilder(Level.ERROR);
        }
        return NOPLoggingEventBuilder.singleton();
    }

    public static LoggingEventBuilder infoEvent(Logger logger) {
        if (logger.isInfoEnabled()) {
            return logger.makeLoggingEventBuilder(Level.INFO);
        }
        return NOPLoggingEventBuilder.singleton();
    }

    /**
     * Every segment is relative: vertical f, a line by (f2, f3), then vertical f4, with no close.
     */
    public static void addVerticalAndLines(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Alternates absolute and relative segments: vertical to y f, horizontal by f2, vertical by
     * f3, horizontal to x f4.
     */
    public static void addVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Takes the builder last, unlike the other append helpers; it writes j, then str, and returns
     * the builder's whole contents.
     */
    public static String appendLongAndString(long j, String str, StringBuilder stringBuilder) {
        stringBuilder.append(j);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}
