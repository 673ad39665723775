package m5;

/** A provider that can stand for another one. */
public interface i_2 extends r7.a_2 {
}
