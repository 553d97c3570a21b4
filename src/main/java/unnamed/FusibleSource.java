/*
 * Value queue that adds one method, which takes and returns an int fusion mode.
 */
package unnamed;

public interface FusibleSource extends ValueQueue {

    int requestFusion(int mode);

}
