package unnamed;

public abstract class Constants {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    // Loading this class also initialises ConstantsImpl, after DEFAULT_FLAGS has been assigned.
    ClassReferences.of(ConstantsImpl.class).ensureInitialized();
  }
}
