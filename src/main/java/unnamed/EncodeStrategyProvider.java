package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * An encoder that also tells which {@link EncodeStrategy} it uses.
 */
public interface EncodeStrategyProvider extends FileProcessor  {

  /**
   * Returns the {@link EncodeStrategy} to use for the given options.
   *
   * @param options Options that may be used to configure the encoder.
   */
  EncodeStrategy getEncodeStrategy(MessageDigestOptions options);
}
