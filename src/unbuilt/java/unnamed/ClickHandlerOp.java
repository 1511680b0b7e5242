/*
 * A change operation whose execute reads two arguments and calls the first, a one-argument
 * function, with the second, a ComposerHandle; its other parameters go unused.
 */
package unnamed;

public final class ClickHandlerOp extends ChangeOp {
    public static final ClickHandlerOp DEFAULT_INSTANCE = new ClickHandlerOp(0, 2, 1);

    @Override
    public final void execute(OpArgs opArgs, NodeApplier nodeApplier, SlotEditor slotEditor, RememberRegistry rememberRegistry, OperationContext operationContext) {
        ((OneArgFunction) opArgs.getArg(0)).invoke((ComposerHandle) opArgs.getArg(1));
    }

    public ClickHandlerOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
