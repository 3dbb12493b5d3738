// Stand-in for the Repro SDK's remote config: nothing is fetched, so it answers the defaults the app sets.
package io.repro.android.remoteconfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteConfig {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public synchronized void setDefaultsFromMap(Map<String, ?> defaults) {
        values.putAll(defaults);
    }

    public synchronized Map<String, Object> getAllValues() {
        return new LinkedHashMap<>(values);
    }
}
