package m;

/** Runs the refresh it was given. */
public class Refresher {
    private final Runnable refresh;

    public Refresher(Runnable refresh) {
        this.refresh = refresh;
    }

    public void refresh() {
        refresh.run();
    }
}
