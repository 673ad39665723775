package app.bridge;

/** Marks the handler as a bridge callback. */
public interface a_2 {
}
