package x7;

/** Marks a call that suspended instead of returning. */
public enum a_2 {
    COROUTINE_SUSPENDED
}
