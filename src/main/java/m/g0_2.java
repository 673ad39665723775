package m;

/** Runs the refresh it was given. */
public class g0_2 {
    private final Runnable refresh;

    public g0_2(Runnable refresh) {
        this.refresh = refresh;
    }

    public void a() {
        refresh.run();
    }
}
