/*
 * Abstract base with no members; KindsTest resolves it through Kinds.getKind to one of its variant
 * subclasses.
 */
package com.yy.abtest;

import com.duowan.mobile.main.kinds.Kind;

public abstract class TrueLoveButtonABTest implements Kind {
}
