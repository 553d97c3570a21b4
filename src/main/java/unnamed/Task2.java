/*
 * Declares one action with no arguments and no result, run through execute.
 */
package unnamed;

public interface Task2 {
    void execute();
}
