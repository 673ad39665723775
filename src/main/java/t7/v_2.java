package t7;

import java.util.Iterator;
import java.util.ListIterator;

/** Walks backwards through X. */
public final class v_2 implements Iterator {
    public final ListIterator X;

    public v_2(ListIterator X) {
        this.X = X;
    }

    @Override
    public boolean hasNext() {
        return X.hasPrevious();
    }

    @Override
    public Object next() {
        return X.previous();
    }
}
