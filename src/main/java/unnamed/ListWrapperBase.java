/*
 * Abstract ListHolder subclass that only passes its List to the parent constructor.
 */
package unnamed;

import java.util.List;

public abstract class ListWrapperBase extends ListHolder {

  public ListWrapperBase(List model1) {
    super(model1);
  }
}
