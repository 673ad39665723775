package l4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow of the values it was made with. */
public class ValueFlow implements Flow {
    private final Object[] values;

    public ValueFlow(Object... values) {
        this.values = values;
    }

    /** Emits the values in order; stops with COROUTINE_SUSPENDED when the collector suspends. */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        for (Object value : values) {
            if (collector.emit(value, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
