/*
 * Holds a shared u9f2 instance and, when one can be built, a schema loaded by reflection.
 */
package unnamed;

public abstract class ExtensionSchemas {
  public static final com.google.protobuf.u9f2 MESSAGE_FACTORY = new com.google.protobuf.u9f2();
  public static final ProtoFieldParser FULL_SCHEMA = loadSchemaForFullRuntime();

  private static ProtoFieldParser loadSchemaForFullRuntime() {
    try {
      java.lang.Class<?> clazz = java.lang.Class.forName("com.google.protobuf.ExtensionSchemaFull");
      // Any failure, such as a missing class, a failing constructor or a failed cast, yields null,
      // so FULL_SCHEMA may be null.
      return (ProtoFieldParser) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
