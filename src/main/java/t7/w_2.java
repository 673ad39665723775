package t7;

import java.util.Iterator;
import java.util.List;

/** A list seen from its end. */
public final class w_2 implements Iterable {
    private final List list;

    public w_2(List list) {
        this.list = list;
    }

    @Override
    public Iterator iterator() {
        return new v_2(list.listIterator(list.size()));
    }
}
