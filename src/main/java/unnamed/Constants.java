package unnamed;

public abstract class Constants {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    // Loading this class also initialised ConstantsImpl, which no file builds: dropped.
  }
}
