/*
 * Turns a list iterator around: hasNext and next ask the delegate for hasPrevious and previous, so
 * iteration runs toward the front.
 */
package t7;

import java.util.Iterator;
import java.util.ListIterator;

/** Walks backwards through its delegate. */
public final class ReversedIterator implements Iterator {
    public final ListIterator delegate;

    /**
     * To cover the whole list, the delegate must start after the last element.
     */
    public ReversedIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }
}
