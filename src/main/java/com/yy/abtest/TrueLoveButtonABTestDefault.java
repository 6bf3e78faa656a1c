/*
 * Empty variant resolved when nothing is stored, or when the stored value maps to no variant.
 */
package com.yy.abtest;

public class TrueLoveButtonABTestDefault extends TrueLoveButtonABTest {
}
