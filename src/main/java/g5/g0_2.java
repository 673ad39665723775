package g5;

/** A pair: as a method call, Y is the method name and Z its arguments; as a channel, Z is its handler. */
public class g0_2 {
    public Object Y;
    public Object Z;

    public g0_2(Object Y, Object Z) {
        this.Y = Y;
        this.Z = Z;
    }
}
