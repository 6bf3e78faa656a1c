// Stand-in for the host's A/B-test kinds framework.
package com.duowan.mobile.main.kinds.wrapper;

import com.duowan.mobile.main.kinds.Kind;
import com.duowan.mobile.main.kinds.KindStorage;

import java.util.Arrays;

/**
 * A wrapper whose experiment values are strings, each mapped to a variant class by an index.
 */
public abstract class StringKindWrapper<T extends Kind> extends KindWrapper<T> {
    private final KindStorage mKindStorage;
    private final String mKey;
    private final String mDefaultValue;
    private final String[] mValues;
    private final Class<? extends T>[] mKindClasses;

    @SuppressWarnings("unchecked")
    public StringKindWrapper(KindStorage kindStorage, String key, String defaultValue, Class abClass,
            int count, String description, String module) {
        mKindStorage = kindStorage;
        mKey = key;
        mDefaultValue = defaultValue;
        mValues = new String[count];
        mKindClasses = new Class[count];
        initializeIndex();
    }

    /**
     * Maps each value to its variant with mapIndex.
     */
    protected abstract void initializeIndex();

    protected void mapIndex(String value, int index, Class<? extends T> kindClass) {
        mValues[index] = value;
        mKindClasses[index] = kindClass;
    }

    @Override
    public T getKind() {
        int index = Arrays.asList(mValues).indexOf(mKindStorage.getString(mKey, mDefaultValue));
        if (index < 0) {
            index = Arrays.asList(mValues).indexOf(mDefaultValue);
        }
        try {
            return mKindClasses[index].getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
