package m0;

/** A list future; i0 is its completer, set once. */
public class i_2 {
    public a1.i_2 i0;
}
