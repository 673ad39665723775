package r8;

import kotlin.coroutines.Continuation;

/** Collects one value; returns unit, or COROUTINE_SUSPENDED when it suspends. */
public interface h_2 {
    Object a(Object value, Continuation continuation);
}
