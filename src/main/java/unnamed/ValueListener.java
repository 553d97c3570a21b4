/*
 * Callback with one method taking an int and one taking ClickExtras.
 */
package unnamed;

public interface ValueListener {
    void onSelected(int i);

    void onUpdate(ClickExtras clickExtras);
}
