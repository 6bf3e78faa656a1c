// Stand-in for the host's A/B-test kinds framework.
package com.duowan.mobile.main.kinds;

/**
 * The type that every A/B-test experiment is.
 */
public interface Kind {
}
