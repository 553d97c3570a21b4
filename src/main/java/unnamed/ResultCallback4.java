/*
 * Callback that receives a SingleObserver through which it delivers a result.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(SingleObserver singleObserver);
}
