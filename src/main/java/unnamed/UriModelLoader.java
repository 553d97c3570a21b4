/*
 * Model loader for Uri models: isValid accepts only URIs that ViewUtils2.isSpecialUri accepts on
 * Android 10 (API 29) and later, and buildLoadData keys the load by the Uri and wraps both inner
 * loaders in a UriFetcher.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

/** Builds load data for {@link Uri} models through a {@link UriFetcher}. */
public final class UriModelLoader implements ItemValidator
{
    public final ItemValidator primaryLoader;
  public final ItemValidator secondaryLoader;
    public final Context context;
    public final Class dataClass;

  public UriModelLoader(Context context, ItemValidator primary,
                        ItemValidator secondary, Class dataClass)
  {
    // Keeps the application context so the loader does not hold on to a shorter-lived context such
    // as an Activity.
    this.context = context.getApplicationContext();
    this.primaryLoader = primary;
    this.secondaryLoader = secondary;
    this.dataClass = dataClass;
  }

  @Override
  public final boolean isValid(Object model)
  {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ViewUtils2.isSpecialUri((Uri) model);
  }

  @Override
  public final LoadData buildLoadData(Object model, int width, int height,
                                 MessageDigestOptions options)
  {
      Uri uri = (Uri) model;
      ObjectKey key = new ObjectKey(uri);
      Object shared = UriFetcher.SHARED;
      // The fetcher receives the size and options unchanged.
      return new LoadData(key, new UriFetcher(this.context, this.primaryLoader, this.secondaryLoader, uri, width, height, options, dataClass));
  }

}
