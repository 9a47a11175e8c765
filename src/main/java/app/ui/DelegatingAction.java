/*
 * Lets a plain Function0 be handed around with an integer tag attached. Invoking it runs the
 * wrapped function directly on the calling thread and yields Unit.
 */
package app.ui;

/**
 * Wraps another Function0 together with a kind tag chosen by the caller.
 */
public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    /**
     * Only the switch in invoke reads this value. It is stored as given and may be any int.
     */
    public final int kind;
    /**
     * This is held by reference and never replaced, so the same function object runs on every
     * invoke, and any state it captures is shared between those calls.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Neither argument is checked here, so a bad action shows up only when invoke runs, not at
     * construction.
     */
    public DelegatingAction(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Every kind, including negative values and values above 28, invokes the wrapped action
     * exactly once and then returns Unit.INSTANCE, so the kind never changes behaviour. A null action
     * throws NullPointerException whatever the kind.
     */
    @Override
    public final Object invoke() {
        // No case catches anything, so an exception thrown by the action propagates out of invoke
        // unchanged, and the return below is then not reached.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                this.action.invoke();
                break;
            case 2:
                this.action.invoke();
                break;
            case 3:
                this.action.invoke();
                break;
            case 4:
                this.action.invoke();
                break;
            case 5:
                this.action.invoke();
                break;
            case 6:
                this.action.invoke();
                break;
            case 7:
                this.action.invoke();
                break;
            case 8:
                this.action.invoke();
                break;
            case 9:
                this.action.invoke();
                break;
            case 10:
                this.action.invoke();
                break;
            case 11:
                this.action.invoke();
                break;
            case 12:
                this.action.invoke();
                break;
            case 13:
                this.action.invoke();
                break;
            case 14:
                this.action.invoke();
                break;
            case 15:
                this.action.invoke();
                break;
            case 16:
                this.action.invoke();
                break;
            case 17:
                this.action.invoke();
                break;
            case 18:
                this.action.invoke();
                break;
            case 19:
                this.action.invoke();
                break;
            case 20:
                this.action.invoke();
                break;
            case 21:
                this.action.invoke();
                break;
            case 22:
                this.action.invoke();
                break;
            case 23:
                this.action.invoke();
                break;
            case 24:
                this.action.invoke();
                break;
            case 25:
                this.action.invoke();
                break;
            case 26:
                this.action.invoke();
                break;
            case 27:
                this.action.invoke();
                break;
            case 28:
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
        // Whatever the wrapped action returns is discarded, and the caller always gets Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
