/*
 * Interface combining CancellableContinuation2 and ModuleContract, with DEFAULT fixed to
 * ModuleOption.DEFAULT.
 */
package unnamed;

public interface ModuleLoader extends CancellableContinuation2, ModuleContract
{
    ModuleOption DEFAULT = ModuleOption.DEFAULT;
}
