/*
 * A disposable node, never cancellable, that holds an owner, a completing state, a token node and
 * a state, all of which onCancel uses.
 */
package unnamed;

public final class ResumeHandler extends DisposableNode {
    public final kotlinx.coroutines.ufb39 owner;

    public final CompletingState continuation;

    public final JobStateNode token;

    public final Object state;

    public ResumeHandler(kotlinx.coroutines.ufb39 owner, CompletingState continuation, JobStateNode token, Object state) {
        this.owner = owner;
        this.continuation = continuation;
        this.token = token;
        this.state = state;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancel(Throwable cause) {
        JobStateNode t = token;
        JobStateNode mine = kotlinx.coroutines.ufb39.ᔉ(t);
        kotlinx.coroutines.ufb39 o = owner;
        CompletingState c = continuation;
        Object s = state;
        // If ᔉ yields no node for the token or ᵧ returns false, a holder is appended to the
        // continuation's list and ᔉ and ᵧ are tried once more; only if that also fails is the
        // result of ﯨ passed to Ꭵ.
        if (mine == null || !o.ᵧ(c, mine, s)) {
            c.list.addLast(new IndexedHolder(2), 2);
            JobStateNode last = kotlinx.coroutines.ufb39.ᔉ(t);
            if ((last == null) || (!o.ᵧ(c, last, s))) {
                Object completedState = o.ﯨ(c, s);
                o.Ꭵ(completedState);
            }
        }
    }
}
