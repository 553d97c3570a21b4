/*
 * Immutable holder of two ZXing ResultPoints and a transition count; toString joins the three with
 * slashes, as in "A/B/3".
 */
package unnamed;

import com.google.zxing.ResultPoint;

public final class ResultPointsAndTransitions {

  public final ResultPoint pointA;
  public final ResultPoint pointB;
  public final int transitions;

  public ResultPointsAndTransitions(ResultPoint pointA,
                                    ResultPoint pointB,
                                    int transitions) {
    this.pointA = pointA;
    this.pointB = pointB;
    this.transitions = transitions;
  }

  @Override
  public String toString() {
    return pointA + "/" + pointB + '/' + transitions;
  }

}
