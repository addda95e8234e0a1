// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, net.lucode.hackware.magicindicator): what the app
// gives the common navigator: the titles and the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Lacks the library's notifyDataSetChanged and observer registration.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
