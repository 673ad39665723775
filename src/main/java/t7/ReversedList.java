/*
 * Lets a list be iterated from its last element to its first.
 */
package t7;

import java.util.Iterator;
import java.util.List;

/** A list seen from its end. */
public final class ReversedList implements Iterable {
    private final List list;

    public ReversedList(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        // Starting at size puts the cursor after the last element; an empty list yields nothing.
        return new ReversedIterator(list.listIterator(list.size()));
    }
}
