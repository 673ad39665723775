package a1;

/** Attaches a completer to a future. */
public interface j_2 {
    Object b(i_2 completer);
}
