/*
 * A Function0 that, when invoked, sends one action chosen by variant to target, which must be a
 * DefaultSignInComponent, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisitorAction implements Function0{

    /**
     * Variants 0 to 3 select the shared ActionA–ActionD instances, 4 a new ActionE(false), 5 a new
     * ActionF(false), and anything else ActionG.INSTANCE.
     */
    public final int variant;
    public final SignInComponent target;

    @Override
    public final Object invoke(){
        // Each branch casts target, so any other SignInComponent implementation throws
        // ClassCastException here.
        switch(this.variant){
            case 0:{
                    final ActionA action = ActionA.INSTANCE;
                    ((DefaultSignInComponent)this.target).accept(action);
                    return Unit.INSTANCE;
                }
            case 1:{
                    final ActionB action2 = ActionB.INSTANCE;
                    ((DefaultSignInComponent)this.target).accept(action2);
                    return Unit.INSTANCE;
                }
            case 2:{
                    final ActionC action3 = ActionC.INSTANCE;
                    ((DefaultSignInComponent)this.target).accept(action3);
                    return Unit.INSTANCE;
                }
            case 3:{
                    final ActionD action4 = ActionD.INSTANCE;
                    ((DefaultSignInComponent)this.target).accept(action4);
                    return Unit.INSTANCE;
                }
            case 4:{
                    // Cases 4 and 5 allocate a fresh action on every invoke, unlike the singletons
                    // used in the other cases.
                    final ActionE action5 = new ActionE(false);
                    ((DefaultSignInComponent)this.target).accept(action5);
                    return Unit.INSTANCE;
                }
            case 5:{
                    ((DefaultSignInComponent)this.target).accept(new ActionF(false));
                    return Unit.INSTANCE;
                }
            // Negative variants and those above 5 all land here.
            default:{
                    ((DefaultSignInComponent)this.target).accept(ActionG.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The component comes first and the variant second, the reverse of field order.
     */
    public VisitorAction(SignInComponent signInComponent, int n){
        this.variant = n;
        this.target = signInComponent;
    }
}
