// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, net.lucode.hackware.magicindicator): where a title
// sits inside the navigator, handed to the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Lacks the library's content bounds.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }
}
