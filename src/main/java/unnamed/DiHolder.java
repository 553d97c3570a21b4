package unnamed;

/**
 * Exposes the shared DiDefaults.DEFAULTS instance as a constant to implementing types.
 */
public interface DiHolder {
  DiDefaults DEFAULTS = DiDefaults.DEFAULTS;
}
