// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, net.lucode.hackware.magicindicator): what a navigator
// inside the indicator receives.
package net.lucode.hackware.magicindicator.abs;

/**
 * Lacks the library's notifyDataSetChanged.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();
}
