/*
 * Static helpers that each fold a fixed sequence of calls into one. They cover size sums around
 * zzada.zzE, building a BillingResult, filling a StringBuilder or a HashMap, reading a checked
 * list item, and appending fixed command sequences to a PathBuilder. No state is shared between
 * them.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzada;

import java.util.HashMap;
import java.util.List;

public abstract class BuilderHelpers {

  public static void checkNull(Object o) {
    if (o != null) {
      throw new ClassCastException();
    }
  }

  public static int sizeOfField(int a, int tagSize, int muSize) {
      // Plain sum: sizeOfField(a, 2, 3) is zzada.zzE(a) + 5.
      return muSize + tagSize + zzada.zzE(a);
  }

  /**
   * tagSize multiplies zzada.zzE(a) here instead of being added: sizeOfRepeated(a, 3, 5) is
   * zzada.zzE(a) * 3 + 5.
   */
  public static int sizeOfRepeated(int a, int tagSize, int muSize) {
      return zzada.zzE(a) * tagSize + muSize;
  }

  public static int sizeOfStringField(int a, String b) {
      // String.valueOf turns a null b into "null", so sizeOfStringField(2, null) is 6 and
      // sizeOfStringField(2, "ab") is 4.
      return String.valueOf(b).length() + a;
  }

  public static int sizeOfVarint(int integer, int s, int var) {
    // The same sum as sizeOfField, with the first argument passed to zzada.zzE.
    return s + var + zzada.zzE(integer);
  }

  public static int sizeOfTaggedField(int tagSize, int a, int b, int c) {
      // Only tagSize goes through zzada.zzE; a, b and c are added as they are.
      return a + b + zzada.zzE(tagSize) + c;
  }

  public static BillingResult buildBillingResult(int responseCode, String message) {
    BillingResult.Builder builder = BillingResult.newBuilder();
    builder.setResponseCode(responseCode);
    builder.setDebugMessage(message);
    return builder.build();
  }

  public static StringBuilder concatFourStrings(int a, String b, String c, String d, String f) {
      // The int a only sets the builder's starting capacity and is not appended, so
      // concatFourStrings(8, "w", "x", "y", "z") holds "wxyz".
      return new StringBuilder(a).append(b).append(c).append(d).append(f);
  }

  public static Integer putTwoEntries(HashMap<Integer, String> map, Integer intArg, String stringArg, int intArg2, String stringArg2) {
    map.put(intArg, stringArg);
    Integer boxedKey = intArg2;
    // If intArg equals intArg2, the second put replaces stringArg and leaves a single entry; the
    // boxed second key is returned in either case.
    map.put(boxedKey, stringArg2);
    return boxedKey;
  }

  public static Object readListItem(zzbk s0, int i0, List<?> list0, int i) {
    // zzh.zza is given the index i0, but the element returned is the one at i, and list0.get
    // throws IndexOutOfBoundsException if i is out of range.
    zzh.zza(s0.name(), i0, list0);
    return list0.get(i);
  }

  public static List buildPathA(PathBuilder pb, float a, float b, float c, float d) {
      pb.verticalLineTo(a);
      pb.lineTo(b, c);
      pb.horizontalLineTo(d);
      pb.close();
      // The nodes are read after close, so the returned list ends with the close command.
      return pb.getNodes();
  }

  public static void buildPathRelative(PathBuilder pb, float a, float b, float c) {
      pb.verticalLineTo(a);
      pb.horizontalLineToRelative(b);
      pb.verticalLineTo(c);
      pb.close();
  }

  public static void buildPathHorizontal(PathBuilder pb, float a, float b, float c, float d) {
      pb.horizontalLineTo(a);
      pb.close();
      // After closing the current subpath, this starts a new one at the absolute point (b, c) and
      // leaves it open for the caller.
      pb.moveTo(b, c);
      pb.horizontalLineToRelative(d);
  }

public static List buildPathB(PathBuilder pb, float a, float b, float c, float d) {
      pb.horizontalLineTo(a);
      pb.verticalLineToRelative(b);
      pb.horizontalLineToRelative(c);
      pb.verticalLineTo(d);
      pb.close();
      return pb.getNodes();
	}

  public static void buildPathC(PathBuilder pb, float a, float b, float c, float d) {
    // Closing comes first, so whatever the caller drew before is closed, and the new subpath from
    // (a, b) stays open.
    pb.close();
    pb.moveTo(a, b);
    pb.horizontalLineTo(c);
    pb.verticalLineTo(d);
  }

  public static String appendWithChar(char c, String a, StringBuilder sb) {
    sb.append(a);
    sb.append(c);
    return sb.toString();
  }

  public static String buildString(int a, int b, String c) {
    // As in concatFourStrings, a is only a capacity: buildString(16, 7, "x") returns "x7".
    return new StringBuilder(a)
        .append(c)
        .append(b)
        .toString();
  }
}
