package m0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A list future; i0 is its completer, set once. */
public class i_2 {
    public CallbackToFutureAdapter.Completer i0;
}
