/*
 * Edge of the screen the banner container is pinned to.
 */
package application.ctl_1_26.ads;

public enum AdsBannerPosition
{
    Top,
    Bottom
}
