/*
 * Base Flowable that holds an upstream source Flowable and checks it against null at construction.
 */
package unnamed;

public abstract class NonNullSource extends Flowable {
    public final Flowable source;

    public NonNullSource(Flowable flowable) {
        PhotoUtils.checkNotNullWithMessage(flowable, "source is null");
        this.source = flowable;
    }
}
