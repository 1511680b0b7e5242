package unnamed;

import kotlin.Unit;

/** Kotlin's Unit, as the hand-written coroutines name it. */
public final class UnitValue {
    /**
     * The same object as Unit.INSTANCE, so identity comparisons hold.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;
}
