/*
 * Empty variant subclass; KindsTest shows a stored value of "2" resolves to it.
 */
package com.yy.abtest;

public class TrueLoveButtonABTest2 extends TrueLoveButtonABTest {
}
