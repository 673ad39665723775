package m0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A future chain and its completer, set once. */
public class FutureChain {
    public CallbackToFutureAdapter.Completer completer;
}
