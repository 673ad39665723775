package w7;

/** The continuation a suspending call resumes. */
public interface c_2 {
}
