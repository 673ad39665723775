package g5;

/**
 * A pair: as a method call, first is the method name and second its arguments; as a
 * channel, second is its handler.
 */
public class Pair {
    public Object first;
    public Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
