/*
 * Keeps one list that plays two roles: as a Guava LineProcessor it appends every line and returns
 * the list, and as a registry it scans the entries for bindings that match requested classes. All
 * lookups are synchronized and return matches in insertion order. The list is exposed as a public
 * field and is returned directly, not copied.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.io.LineProcessor;

import java.util.ArrayList;

final public class TranscoderRegistry implements LineProcessor {

  public final ArrayList entries;

  public TranscoderRegistry(int variant) {
    // Every variant produces an empty mutable list; only variant 1 uses Guava's factory.
    switch (variant) {
      case 1:
        entries = Lists.newArrayList();
        return;
      case 2:
        entries = new ArrayList<>();
        return;
      default:
        entries = new ArrayList<>();
        return;
    }
  }

  @Override
  public Object getResult() {
    return entries;
  }

  @Override
  public boolean processLine(String line) {
    entries.add(line);
    // Returning true tells Guava's line reading to keep going until input ends.
    return true;
  }

  /**
   * Returns the provider of the first binding whose type is the requested class or one of its
   * supertypes, or null if no binding matches. For example, a binding for Object matches every
   * class.
   */
  public synchronized EncodeStrategyProvider get(Class toTranscodeType) {
    int size = entries.size();
    for (int i = 0; i < size; i++) {
      ClassBinding2 b = (ClassBinding2) entries.get(i);
      if (b.type.isAssignableFrom(toTranscodeType)) {
        return b.provider;
      }
    }
    return null;
  }

  /**
   * Returns the {@link ImageDecoderFactory} registered to transcode from {@code imageType}
   * to {@code toTranscodeType}.
   *
   * @param  imageType    The source class.
   * @param  toTranscodeType The target class.
   * @throws IllegalArgumentException if no transcoder is registered for the given classes.
   */
  public synchronized ImageDecoderFactory get(Class imageType, Class toTranscodeType) {
    // When the source is already assignable to the target, no conversion is needed and the shared
    // IDENTITY result is returned.
    if (toTranscodeType.isAssignableFrom(imageType))
      return AppHelpers.IDENTITY;

    for (TypedBinding entry : (ArrayList<TypedBinding>) entries) {
      // An entry matches when it accepts the source class or a supertype and produces the target
      // class or a subtype; the first match wins, and when nothing matches the method throws.
      if (entry.keyClass.isAssignableFrom(imageType)
              && toTranscodeType.isAssignableFrom(entry.valueClass)) {
        return entry.transcoder;
      }
    }
    throw new IllegalArgumentException("No transcoder registered to transcode from " + imageType
                                               + " to " + toTranscodeType);
  }

  public synchronized ArrayList getDecodeResultClasses(Class byteBufferClass,
                                                       Class resultResultClass) {
    ArrayList result = new ArrayList<>();
    // When the input class already satisfies the requested result type, that type alone is
    // returned.
    if (resultResultClass.isAssignableFrom(byteBufferClass)) {
      result.add(resultResultClass);
      return result;
    }

    for (TypedBinding entry : (ArrayList<TypedBinding>) entries) {
      if (entry.keyClass.isAssignableFrom(byteBufferClass)
              && resultResultClass.isAssignableFrom(entry.valueClass)
              && !result.contains(entry.valueClass)) {
        result.add(entry.valueClass);
      }
    }
    return result;
  }
}
