package r8;

import kotlin.coroutines.Continuation;

/** A flow: collect hands each value to the collector. */
public interface g_2 {
    Object d(h_2 collector, Continuation continuation);
}
