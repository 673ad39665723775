package x6;

import java.util.HashMap;
import java.util.Map;

/** The Dart executor: the method handler of each channel, by channel name. */
public class DartExecutor {
    public final Map<String, Object> handlers = new HashMap<>();
}
