/*
 * Checks under Robolectric that Kinds resolves each experiment to the variant class named by
 * values stored through setValue. It also checks that the choice survives building a new Kinds
 * over the same application preferences. Unmapped values leave the defaults in place, and keys no
 * module registered are not stored at all.
 */
package com.duowan.mobile.main.kinds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.yy.abtest.TrueLoveButtonABTest;
import com.yy.abtest.TrueLoveButtonABTest2;
import com.yy.abtest.TrueLoveButtonABTestDefault;
import com.yy.abtest.guide.NewDeviceLoginGuideABTest;
import com.yy.abtest.guide.NewDeviceLoginGuideABTest1;
import com.yy.abtest.guide.NewDeviceLoginGuideABTestDefault;
import com.yy.mobile.plugin.pluginunionlive.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KindsTest {

    private static Kinds load() {
        // Each call builds a fresh Kinds over the same application context, so a second call acts
        // like a restart that reads back what was stored.
        return new Kinds(RuntimeEnvironment.getApplication(), BuildConfig.KINDS_INJECT_NAME_ARRAY);
    }

    private static void assertVariants(Kinds kinds, Class<?> trueLove, Class<?> loginGuide) {
        assertEquals(trueLove, kinds.getKind(TrueLoveButtonABTest.class).getClass());
        assertEquals(loginGuide, kinds.getKind(NewDeviceLoginGuideABTest.class).getClass());
    }

    @Test
    public void storedValuesPickTheVariantsAcrossRestarts() {
        Kinds kinds = load();
        assertVariants(kinds, TrueLoveButtonABTestDefault.class, NewDeviceLoginGuideABTestDefault.class);
        kinds.setValue("yy_android_truelove_button_experiment", "2");
        kinds.setValue("yy_android_710_denglu_button", "1");
        // Checking a new instance from load() proves the values were persisted rather than only
        // held by the first Kinds.
        assertVariants(load(), TrueLoveButtonABTest2.class, NewDeviceLoginGuideABTest1.class);
    }

    @Test
    public void unknownValuesAndKeysChangeNothing() {
        Kinds kinds = load();
        kinds.setValue("yy_android_truelove_button_experiment", "3");
        kinds.setValue("yy_android_710_denglu_button", "");
        // "3" and "" are stored but match no variant, so each experiment falls back to the class
        // mapped to its default value.
        assertVariants(kinds, TrueLoveButtonABTestDefault.class, NewDeviceLoginGuideABTestDefault.class);
        kinds.setValue("no_such_experiment", "1");
        // Reads preferences directly because setValue gives no sign of whether it stored anything.
        assertNull(new KindStorage(RuntimeEnvironment.getApplication()).getString("no_such_experiment", null));
    }
}
