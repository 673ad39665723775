package a1;

/** The completer that a future hands out once. */
public class i_2 {
}
