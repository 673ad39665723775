package h0;

import java.util.ArrayList;
import java.util.List;

/** The camera repository: the camera ids it was last given. */
public class n0_2 implements j1_2 {
    private List cameras = new ArrayList();

    @Override
    public void a(List ids) {
        cameras = new ArrayList(ids);
    }

    public List c() {
        return cameras;
    }
}
