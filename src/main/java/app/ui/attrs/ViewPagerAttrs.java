/*
 * Constant styleable data: a one-element attribute array and index 0, which selects its sole
 * entry.
 */
package app.ui.attrs;

public abstract class ViewPagerAttrs
{
 public static final int ViewPager2_android_orientation;
 public static final int[] ViewPager2;
 
 static {
  ViewPager2_android_orientation = 0;
  ViewPager2 = new int[] { 16842948 };
 }
}
