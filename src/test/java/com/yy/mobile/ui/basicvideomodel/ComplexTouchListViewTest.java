/*
 * Pins down ComplexTouchListView's touch routing with a 40-row list and an mView that records each
 * action it receives. A tap stays with the list and clicks the row under it. A downward drag from
 * the top, even a 5 px one, goes wholly to mView, including the DOWN. An upward drag scrolls the
 * list, and a pre-dispatch listener that returns true keeps events from the list. Each test starts
 * from setUp's laid-out list and sends synthetic events at x=50 through touch.
 */
package com.yy.mobile.ui.basicvideomodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComplexTouchListViewTest {
    private static final int DOWN = MotionEvent.ACTION_DOWN, MOVE = MotionEvent.ACTION_MOVE, UP = MotionEvent.ACTION_UP;
    private ComplexTouchListView mList;
    /**
     * Actions mView received, in order; empty means the list kept the whole gesture.
     */
    private final List<Integer> mViewActions = new ArrayList<>();
    private final List<Integer> mClickedItems = new ArrayList<>();
    /**
     * Down time of the current gesture, set on DOWN and reused by the events that follow it.
     */
    private long mDownTime;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mList = new ComplexTouchListView(activity);
        mList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Collections.nCopies(40, "Item")));
        mList.setOnItemClickListener((parent, view, position, id) -> mClickedItems.add(position));
        mList.mView = new View(activity) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                // List.add always returns true, so mView claims every event it gets.
                return mViewActions.add(event.getAction());
            }
        };
        activity.setContentView(mList);
        // Lets layout run so rows exist before any test touches them.
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void touch(int action, float y) {
        if (action == DOWN) {
            mDownTime = SystemClock.uptimeMillis();
        }
        // The metaState of 0 means no modifier keys.
        mList.dispatchTouchEvent(MotionEvent.obtain(mDownTime, SystemClock.uptimeMillis(), action, 50, y, 0));
    }

    @Test
    public void tapGoesToTheListAndNotToMView() {
        touch(DOWN, 60);
        touch(UP, 62);
        idle();
        // The list posts the click, so idle() must run first; the expected position is whatever
        // row lies under (50, 60).
        assertEquals(List.of(mList.pointToPosition(50, 60)), mClickedItems);
        assertTrue(mViewActions.isEmpty());
    }

    @Test
    public void dragTheListCannotFollowIsHandedToMView() {
        touch(DOWN, 100);
        touch(MOVE, 200);
        // mView is expected to have the DOWN as well, not only the events from the first MOVE on.
        assertEquals(List.of(DOWN, MOVE), mViewActions);
        touch(UP, 200);
        assertEquals(List.of(DOWN, MOVE, UP), mViewActions);
    }

    @Test
    public void shortDragHandedToMViewEndsThereToo() {
        touch(DOWN, 100);
        // A move of only 5 px is expected to be enough to hand the gesture over, and the UP then
        // follows it to mView.
        touch(MOVE, 105);
        touch(UP, 105);
        assertEquals(List.of(DOWN, MOVE, UP), mViewActions);
    }

    @Test
    public void dragTheListCanFollowStaysWithTheList() {
        // An upward drag of 100 px from y=300 moves content the list can scroll, so the list keeps
        // the gesture.
        touch(DOWN, 300);
        touch(MOVE, 200);
        touch(UP, 200);
        idle();
        assertTrue(mViewActions.isEmpty());
        // The list counts as scrolled if the first visible row changed or the top row is partly
        // above the view.
        assertTrue(mList.getFirstVisiblePosition() > 0 || mList.getChildAt(0).getTop() < 0);
    }

    @Test
    public void preDispatchListenerThatReturnsTrueKeepsTheEventFromTheList() {
        List<Integer> seen = new ArrayList<>();
        // The listener records every action and returns add's true, which must stop the tap from
        // reaching the list.
        mList.setPreDispatchTouchEventListener(event -> seen.add(event.getAction()));
        touch(DOWN, 60);
        touch(UP, 62);
        idle();
        assertEquals(List.of(DOWN, UP), seen);
        assertTrue(mClickedItems.isEmpty());
    }
}
