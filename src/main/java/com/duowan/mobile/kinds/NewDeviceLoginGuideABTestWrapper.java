/*
 * Wraps the login-guide experiment key as a string-valued kind, pairing each string value with an
 * index and an implementation class.
 */
package com.duowan.mobile.kinds;

import com.duowan.mobile.main.kinds.KindStorage;
import com.duowan.mobile.main.kinds.wrapper.StringKindWrapper;
import com.yy.abtest.guide.NewDeviceLoginGuideABTest;
import com.yy.abtest.guide.NewDeviceLoginGuideABTest1;
import com.yy.abtest.guide.NewDeviceLoginGuideABTestDefault;

public final class NewDeviceLoginGuideABTestWrapper extends StringKindWrapper<NewDeviceLoginGuideABTest> {

	public NewDeviceLoginGuideABTestWrapper(KindStorage kindStorage, Class abClass) {
		// The count 2 matches the two mapIndex entries below.
		super(kindStorage, "yy_android_710_denglu_button", "2", abClass, 2, "新安装设备登录引导实验", "unionyyandroid690mp");
	}

	@Override
	protected void initializeIndex() {
		mapIndex("1", 0, NewDeviceLoginGuideABTest1.class);
		// "2" is also the value given in the constructor, and it resolves to the Default class at
		// index 1.
		mapIndex("2", 1, NewDeviceLoginGuideABTestDefault.class);
	}
}
