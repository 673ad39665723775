package m;

import kotlin.coroutines.Continuation;

import r8.h_2;

/** A collector that hands each value on to downstream. */
public class e0_2 implements h_2 {
    private final h_2 downstream;

    public e0_2(h_2 downstream, int kind) {
        this.downstream = downstream;
    }

    @Override
    public Object a(Object value, Continuation continuation) {
        return downstream.a(value, continuation);
    }
}
