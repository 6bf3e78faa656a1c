// Stand-in for the host's A/B-test kinds framework.
package com.duowan.mobile.main.kinds.wrapper;

import com.duowan.mobile.main.kinds.Kind;

public abstract class KindWrapper<T extends Kind> {

    /**
     * A new instance of the variant that the stored value picks.
     */
    public abstract T getKind();
}
