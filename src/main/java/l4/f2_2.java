package l4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r8.h_2;

/** A flow of the values it was made with. */
public class f2_2 implements r8.g_2 {
    private final Object[] values;

    public f2_2(Object... values) {
        this.values = values;
    }

    /** Emits the values in order; stops with COROUTINE_SUSPENDED when the collector suspends. */
    @Override
    public Object d(h_2 collector, Continuation continuation) {
        for (Object value : values) {
            if (collector.a(value, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
