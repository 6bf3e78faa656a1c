/*
 * Abstract base with no members; Kinds.getKind resolves it to one of its variant subclasses.
 */
package com.yy.abtest.guide;

import com.duowan.mobile.main.kinds.Kind;

public abstract class NewDeviceLoginGuideABTest implements Kind {
}
