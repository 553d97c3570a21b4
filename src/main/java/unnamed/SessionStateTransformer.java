/*
 * Single-method hook that maps one split install session state to another.
 */
package unnamed;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;

public interface SessionStateTransformer {
    SplitInstallSessionState transform(SplitInstallSessionState splitInstallSessionState);
}
