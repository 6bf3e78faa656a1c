/*
 * Wraps the button-style experiment key as a string-valued kind, pairing each string value with a
 * consecutive index and an implementation class.
 */
package com.duowan.mobile.kinds;

import com.duowan.mobile.main.kinds.KindStorage;
import com.duowan.mobile.main.kinds.wrapper.StringKindWrapper;
import com.yy.abtest.TrueLoveButtonABTest;
import com.yy.abtest.TrueLoveButtonABTest1;
import com.yy.abtest.TrueLoveButtonABTest2;
import com.yy.abtest.TrueLoveButtonABTestDefault;

public final class TrueLoveButtonABTestWrapper extends StringKindWrapper<TrueLoveButtonABTest> {

	public TrueLoveButtonABTestWrapper(KindStorage kindStorage, Class abClass) {
		// The count 3 matches the three mapIndex entries below.
		super(kindStorage, "yy_android_truelove_button_experiment", "default", abClass, 3, "珍爱团按钮样式实验", "unionyyandroid690mp");
	}

	@Override
	protected void initializeIndex() {
		mapIndex("1", 0, TrueLoveButtonABTest1.class);
		mapIndex("2", 1, TrueLoveButtonABTest2.class);
		// "default" is the same value given in the constructor, and it maps to the Default class
		// at index 2.
		mapIndex("default", 2, TrueLoveButtonABTestDefault.class);
	}
}
