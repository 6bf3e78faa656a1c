/*
 * Prints which variant class each experiment resolves to after applying the -Dab pairs. It then
 * sends two scripted gestures to a 40-row ComplexTouchListView whose mView logs every action it
 * receives. For each event it prints what the list's dispatchTouchEvent returned, so the output
 * shows which gestures stay with the list and which reach mView.
 */
package com.yy.mobile.plugin.pluginunionlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.duowan.mobile.main.kinds.Kinds;
import com.yy.abtest.TrueLoveButtonABTest;
import com.yy.abtest.guide.NewDeviceLoginGuideABTest;
import com.yy.mobile.ui.basicvideomodel.ComplexTouchListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

/**
 * Does the host app's part: loads the module's A/B-test kinds, applies the values given as
 * -Dab=key=value,key=value, and drives a ComplexTouchListView. Run it with -Dtest=PluginExample.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Kinds kinds = new Kinds(activity, BuildConfig.KINDS_INJECT_NAME_ARRAY);
        // Without -Dab the property is empty; split yields one empty string, which has no "=" and
        // is skipped. The limit of 2 keeps later "=" signs in the value, so "k=a=b" stores "a=b"
        // under k.
        for (String pair : System.getProperty("ab", "").split(",")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                // Keys that no loaded module registered are silently dropped by setValue.
                kinds.setValue(keyValue[0], keyValue[1]);
            }
        }
        System.out.println("TrueLoveButtonABTest: " + kinds.getKind(TrueLoveButtonABTest.class).getClass().getSimpleName());
        System.out.println("NewDeviceLoginGuideABTest: " + kinds.getKind(NewDeviceLoginGuideABTest.class).getClass().getSimpleName());

        ComplexTouchListView list = new ComplexTouchListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Collections.nCopies(40, "Item")));
        list.setOnItemClickListener((parent, view, position, id) ->
                System.out.println("  list: item click on position " + position));
        // Assigned directly so the list hands events to this view, which prints each action and
        // returns true to claim it.
        list.mView = new View(activity) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                System.out.println("  mView gets " + MotionEvent.actionToString(event.getAction()));
                return true;
            }
        };
        activity.setContentView(list);
        System.out.println("Drag down past the list's top:");
        // Down at y=100, then move and up at y=200: a 100 px downward drag on a list still showing
        // its first row.
        touch(list, new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}, 100, 200);
        System.out.println("Tap on an item:");
        // Down and up at the same point (x=50, y=60), so there is no movement, only a tap.
        touch(list, new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}, 60, 60);
    }

    /** Sends the actions, the first at fromY and the rest at toY, then lets the list run. */
    private static void touch(ComplexTouchListView list, int[] actions, float fromY, float toY) {
        // Runs the main looper's pending work first, such as the layout requested by
        // setContentView, so rows exist under the touch point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Every event of one gesture shares this down time, as MotionEvent expects.
        long downTime = SystemClock.uptimeMillis();
        for (int action : actions) {
            float y = action == MotionEvent.ACTION_DOWN ? fromY : toY;
            boolean handled = list.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 50, y, 0));
            System.out.println("  " + MotionEvent.actionToString(action) + " at y=" + (int) y + ", list returns " + handled);
        }
        // Idling afterwards runs work the list posted, such as the item click after a tap, so its
        // output prints before the next gesture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
