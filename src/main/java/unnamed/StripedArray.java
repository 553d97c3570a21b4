package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

/**
 * Striped storage backed by an array of {@code mask + 1} stripes filled from a supplier.
 */
public final class StripedArray extends MaskedStriped {
  public final Object[] stripes;

  /**
   * The stripe count is mask + 1 from the superclass, not size itself. Every stripe is filled
   * eagerly from the supplier.
   */
  public StripedArray(int size, Supplier supplier)
  {
    super(size);
      // Caps size at 2^30.
      Preconditions.checkArgument(size <= 1 << 30, "Stripes must be <= 2^30)");
    this.stripes = new Object[mask + 1];
    for (int i = 0; i < stripes.length; i++)
    {
      stripes[i] = supplier.get();
    }
  }

  @Override
  public final Object getAt(int index)
  {
    return stripes[index];
  }

  @Override
  public final int size()
  {
    return stripes.length;
  }
}
