package m0;

/** A future chain; Y is its completer, set once. */
public class d_2 {
    public a1.i_2 Y;
}
