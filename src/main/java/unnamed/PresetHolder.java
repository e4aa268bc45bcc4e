/*
 * Chooses a preset once, at construction time: API level 34 and newer get PresetDefaults.MODERN,
 * and older devices get the shared fallback.
 */
package unnamed;

import android.os.Build;

public final class PresetHolder implements PresetProvider
{
    public final Preset preset;

    public PresetHolder() {
        Preset preset;
        if (Build.VERSION.SDK_INT >= 34) {
            preset = PresetDefaults.MODERN;
        }
        else {
            preset = SharedDefaults.FALLBACK_PRESET;
        }
        this.preset = preset;
        CollectionHelpers.asSet(new Integer[] { 1, 2, 4, 8, 16, 32, 64, 128 });
    }
}
