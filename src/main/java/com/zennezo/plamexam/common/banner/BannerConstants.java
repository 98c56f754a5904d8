package com.zennezo.plamexam.common.banner;

/**
 * Constants for config views.
 */

public class BannerConstants {
	/**
	 * ViewPagerIndicator.move() reduces any page index modulo the bullet count.
	 */
	public static final int PAGERCOUNT = 100000;
}
