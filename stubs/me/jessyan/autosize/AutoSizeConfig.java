// Stand-in for AndroidAutoSize (me.jessyan:autosize, me.jessyan.autosize): the configuration singleton and its
// customFragment switch (fragments adapt their own size). The screen adaptation itself starts from the library's
// manifest provider and design-size meta-data, which this app does not have.
package me.jessyan.autosize;

/**
 * Only stores the flag; the library's setter returns the config for chaining.
 */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean isCustomFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public boolean isCustomFragment() {
        return isCustomFragment;
    }

    public void setCustomFragment(boolean customFragment) {
        isCustomFragment = customFragment;
    }
}
