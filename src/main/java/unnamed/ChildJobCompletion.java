/*
 * A coroutine job node that, after being attached to a parent job, records whether any job up its
 * parent chain returns true from ɩ. ɩ then returns the recorded flag, and ʵ always returns true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChildJobCompletion extends kotlinx.coroutines.ufb39 implements CompletionHandle {
    public final boolean childrenDone;

    public ChildJobCompletion(CoroutineJob2 coroutineJob2) {
        super(true);
        boolean z = true;
        // The parent is attached through ˢ first, and the parent state is then read from this job
        // through the shared field updater.
        ˢ(coroutineJob2);
        AtomicReferenceFieldUpdater updater = kotlinx.coroutines.ufb39.ᐡ;
        JobNodeHolder jobNodeHolder = (JobNodeHolder) updater.get(this);
        // If the stored holder is not a JobStateNode, there is no parent to walk and the flag ends
        // up false.
        ParentJob state = jobNodeHolder instanceof JobStateNode ? (JobStateNode) jobNodeHolder : null;
        if (state != null) {
            kotlinx.coroutines.ufb39 node = state.getNode();
            // Walks up the parent chain until a job reports true or the chain ends.
            while (true) {
                if (node.ɩ()) {
                    this.childrenDone = z;
                    return;
                }
                JobNodeHolder nextHolder = (JobNodeHolder) updater.get(node);
                ParentJob parent = nextHolder instanceof JobStateNode ? (JobStateNode) nextHolder : null;
                if (parent == null) {
                    break;
                }
                node = parent.getNode();
            }
        }
        // Reached when there is no parent or when no job in the chain returned true.
        z = false;
        this.childrenDone = z;
    }

    @Override
    public final boolean ɩ() {
        return this.childrenDone;
    }

    @Override
    public final boolean ʵ() {
        return true;
    }
}
