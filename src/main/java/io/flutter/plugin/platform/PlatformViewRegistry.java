package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

/** The platform view factories, by view type. */
public final class PlatformViewRegistry {
    public final Map<String, Object> factories = new HashMap<>();
}
