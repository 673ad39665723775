package m0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A future chain; Y is its completer, set once. */
public class d_2 {
    public CallbackToFutureAdapter.Completer Y;
}
