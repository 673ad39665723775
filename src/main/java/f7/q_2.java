package f7;

/** The answer to a method call. */
public interface q_2 {
    void a(String code, String message, Object details);

    void b();

    void d(Object value);
}
