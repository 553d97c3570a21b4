/*
 * Extends Tag without adding members, so it offers exactly Tag's contract.
 */
package unnamed;

public interface TagInterface extends Tag {
}
