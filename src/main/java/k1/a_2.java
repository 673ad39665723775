package k1;

/** Accepts a value. */
public interface a_2 {
    void accept(Object value);
}
