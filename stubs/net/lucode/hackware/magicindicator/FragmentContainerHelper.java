// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, net.lucode.hackware.magicindicator): moves the
// indicator to a page when the caller switches fragments itself (no pager).
package net.lucode.hackware.magicindicator;

public class FragmentContainerHelper {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;

    private final MagicIndicator mMagicIndicator;
    private int mLastSelectedIndex;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        mMagicIndicator = magicIndicator;
    }

    /**
     * Jumps straight to the page, where the library's one-argument call animates the indicator
     * across.
     */
    public void handlePageSelected(int selectedIndex) {
        if (mLastSelectedIndex == selectedIndex) {
            return;
        }
        mMagicIndicator.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
        mMagicIndicator.onPageSelected(selectedIndex);
        mMagicIndicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        mMagicIndicator.onPageScrolled(selectedIndex, 0.0f, 0);
        mLastSelectedIndex = selectedIndex;
    }
}
