/*
 * Fetches Settings by reading the holder's current value, casting it to SettingsData and building
 * a new result from it on every call.
 */
package unnamed;

public final class SettingsSource implements Fetchable {
    public final SettingsHolder $source;

    public SettingsSource(SettingsHolder settingsHolder) {
        $source = settingsHolder;
    }

    @Override
    public Settings fetch() {
        return ((SettingsData) $source.get()).build();
    }
}
