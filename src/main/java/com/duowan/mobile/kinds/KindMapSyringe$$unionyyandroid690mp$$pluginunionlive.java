/*
 * Registers two experiment keys. Each key maps to its experiment interface class in kindMap, and
 * that class maps to its wrapper class in wrapperMap. Both maps come from the caller and are
 * filled in place.
 */
package com.duowan.mobile.kinds;

import com.duowan.mobile.main.kinds.Kind;
import com.duowan.mobile.main.kinds.KindMapSyringe;
import com.duowan.mobile.main.kinds.wrapper.KindWrapper;
import com.yy.abtest.TrueLoveButtonABTest;
import com.yy.abtest.guide.NewDeviceLoginGuideABTest;

import java.util.Map;

public final class KindMapSyringe$$unionyyandroid690mp$$pluginunionlive implements KindMapSyringe {

    @Override
    public void injectFeatureInto(Map<String, Class<? extends Kind>> kindMap,
            Map<Class<? extends Kind>, Class<? extends KindWrapper>> wrapperMap) {
        // Each key string here is the same one passed to the matching wrapper's constructor.
        kindMap.put("yy_android_truelove_button_experiment", TrueLoveButtonABTest.class);
        wrapperMap.put(TrueLoveButtonABTest.class, TrueLoveButtonABTestWrapper.class);
        kindMap.put("yy_android_710_denglu_button", NewDeviceLoginGuideABTest.class);
        wrapperMap.put(NewDeviceLoginGuideABTest.class, NewDeviceLoginGuideABTestWrapper.class);
    }

}
