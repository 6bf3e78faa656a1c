// Stand-in for the host's A/B-test kinds framework.
package com.duowan.mobile.main.kinds;

import com.duowan.mobile.main.kinds.wrapper.KindWrapper;

import java.util.Map;

/**
 * Generated per module: registers the module's experiment keys and wrappers.
 */
public interface KindMapSyringe {

    void injectFeatureInto(Map<String, Class<? extends Kind>> kindMap,
            Map<Class<? extends Kind>, Class<? extends KindWrapper>> wrapperMap);
}
