/*
 * Loads one Android resource for Glide. loadData asks the opener for the resource with the given
 * theme, keeps the result in data and hands it to the callback, and cleanup later gives it back to
 * the opener to close. The data class comes from the opener, and the source is always reported as
 * LOCAL.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

/**
 * A {@link DataFetcher} that opens the data of an Android resource through a {@link ResourceDataOpener}.
 */
public final class ResourceFetcher implements DataFetcher {
  public final ResourceDataOpener loader;
  public final Resources.Theme theme;
  public final int resourceId;
  public final Resources resources;
  public Object data;

  public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceDataOpener loader, int resourceId) {
    this.theme = theme;
    this.resources = resources;
    this.loader = loader;
    this.resourceId = resourceId;
  }

  @Override
  public void loadData(Priority priority, OnCompleteCallback onCompleteCallback) {
    try {
      // data is set before the callback sees it, so a later cleanup can close it. A
      // NotFoundException goes to onLoadFailed and leaves data as it was.
      onCompleteCallback.onResult((data = loader.open(resources, resourceId, theme)));
    } catch (Resources.NotFoundException e) {
      onCompleteCallback.onLoadFailed(e);
    }
  }

  @Override
  public void cleanup() {
    // Skipped if nothing was opened, since data is then still null; an IOException from close is
    // dropped.
    if (data != null) {
      try {
        loader.close(data);
      } catch (IOException e) {
        // Ignored.
      }
    }
  }

  /**
   * The open runs synchronously inside loadData, so there is nothing to stop.
   */
  @Override
  public void cancel() {
    // Do nothing.
  }

  @Override
  public Class getDataClass() {
    return loader.getDataClass();
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }
}
