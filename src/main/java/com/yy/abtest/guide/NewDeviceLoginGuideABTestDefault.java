/*
 * Empty variant resolved when no value, an empty value or an unmapped value is stored.
 */
package com.yy.abtest.guide;

public class NewDeviceLoginGuideABTestDefault extends NewDeviceLoginGuideABTest {
}
