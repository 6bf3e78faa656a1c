// Stand-in for the host's A/B-test kinds framework.
package com.duowan.mobile.main.kinds;

import android.content.Context;

import com.duowan.mobile.main.kinds.wrapper.KindWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the modules' experiments, stores the A/B-test server's values and gives the variants.
 */
public final class Kinds {
    private final KindStorage mKindStorage;
    private final Map<String, Class<? extends Kind>> mKindMap = new HashMap<>();
    private final Map<Class<? extends Kind>, Class<? extends KindWrapper>> mWrapperMap = new HashMap<>();

    /**
     * Lets each inject name's syringe fill the maps, passing over those not in this build.
     */
    public Kinds(Context context, String[] injectNames) {
        mKindStorage = new KindStorage(context);
        for (String name : injectNames) {
            try {
                ((KindMapSyringe) Class.forName("com.duowan.mobile.kinds.KindMapSyringe$$" + name)
                        .getDeclaredConstructor().newInstance()).injectFeatureInto(mKindMap, mWrapperMap);
            } catch (ClassNotFoundException e) {
                // That module is not in this build.
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Stores a value for a key that a syringe registered.
     */
    public void setValue(String key, String value) {
        if (mKindMap.containsKey(key)) {
            mKindStorage.putString(key, value);
        }
    }

    public <T extends Kind> T getKind(Class<T> kindClass) {
        try {
            return kindClass.cast(mWrapperMap.get(kindClass).getConstructor(KindStorage.class, Class.class)
                    .newInstance(mKindStorage, kindClass).getKind());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
