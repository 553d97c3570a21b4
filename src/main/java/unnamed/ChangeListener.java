/*
 * Callback that receives a changed Segment2 together with an int argument.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(Segment2 segment2, int i);
}
