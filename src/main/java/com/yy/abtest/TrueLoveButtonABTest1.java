/*
 * Empty variant subclass whose class alone marks which variant Kinds resolved.
 */
package com.yy.abtest;

public class TrueLoveButtonABTest1 extends TrueLoveButtonABTest {
}
