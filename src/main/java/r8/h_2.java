package r8;

/** Collects one value; returns unit, or COROUTINE_SUSPENDED when it suspends. */
public interface h_2 {
    Object a(Object value, w7.c_2 continuation);
}
