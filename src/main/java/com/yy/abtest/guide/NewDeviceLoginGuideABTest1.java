/*
 * Empty variant subclass; KindsTest shows a stored value of "1" resolves to it.
 */
package com.yy.abtest.guide;

public class NewDeviceLoginGuideABTest1 extends NewDeviceLoginGuideABTest {
}
