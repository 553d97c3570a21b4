/*
 * Mutable view flags in which visible starts true, and the scroll listener is created with this
 * ViewState.
 */
package unnamed;

public final class ViewState {
    public boolean isEnabled;
    public int version;
    public boolean visible = true;
    public final AutoScrollListener scrollListener = new AutoScrollListener(this);
}
