package l4;

/** The parent a measurement handler is made under. */
public class c2 {
}
