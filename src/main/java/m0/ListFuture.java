package m0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A list future and its completer, set once. */
public class ListFuture {
    public CallbackToFutureAdapter.Completer completer;
}
