/*
 * Hands each value straight to the downstream collector and returns its result, so a
 * COROUTINE_SUSPENDED answer reaches the caller unchanged.
 */
package m;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** A collector that hands each value on to downstream. */
public class ForwardingCollector implements FlowCollector {
    private final FlowCollector downstream;

    public ForwardingCollector(FlowCollector downstream, int kind) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
