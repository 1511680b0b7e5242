/*
 * Returns one field of a ConfigBundle chosen by kind: 0 gives the JSON and 1 the parsed config,
 * each after a null check, 2 gives the source and any other kind the listener. Each cast throws
 * ClassCastException if the field holds another type.
 */
package unnamed;

import org.json.JSONObject;

public final class ProviderSwitch implements ValueProvider {
    public final int kind;
    public final ConfigBundle bundle;

    public ProviderSwitch(int kind, ConfigBundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ConfigBundle bundle = this.bundle;
        switch (kind) {
            case 0: {
                JSONObject json = (JSONObject) bundle.json;
                NullChecks.checkNotNull(json);
                return json;
            }
            case 1: {
                ParsedConfig parsedConfig = (ParsedConfig) bundle.parsedConfig;
                NullChecks.checkNotNull(parsedConfig);
                return parsedConfig;
            }
            case 2:
                return (ConfigSource) bundle.source;
            default:
                return (ConfigListener) bundle.listener;
        }
    }
}
