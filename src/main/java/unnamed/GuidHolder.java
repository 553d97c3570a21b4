/*
 * Read and write access to a Guid held by the implementer.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.model.Guid;

public interface GuidHolder {
    Guid getGuid2();

    void setGuid(Guid guid);
}
