/*
 * Holds a growable item list grouped under one TrimPathContent2 that is fixed at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBucket {

  public final ArrayList items = new ArrayList();
  public final TrimPathContent2 trimPath;

  public ItemBucket(TrimPathContent2 trimPath) {
    this.trimPath = trimPath;
  }
}
