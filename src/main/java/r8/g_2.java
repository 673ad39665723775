package r8;

/** A flow: collect hands each value to the collector. */
public interface g_2 {
    Object d(h_2 collector, w7.c_2 continuation);
}
