package h0;

import java.util.List;

/** Takes a new list of camera ids; may throw to refuse it. */
public interface j1_2 {
    void a(List ids);
}
