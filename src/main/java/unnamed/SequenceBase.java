/*
 * An abstract base that marks subclasses as Kotlin Sequences; it declares no members, so each
 * subclass must supply iterator.
 */
package unnamed;

import kotlin.sequences.Sequence;

public abstract class SequenceBase implements Sequence {
}
