/*
 * Decides, within one touch gesture, whether events go to the list or are replayed to mView. It
 * keeps copies of events in buffer, and DOWN records the start point and time. A MOVE the list
 * cannot follow in the finger's direction replays the buffer to mView and sets useTouch, so the UP
 * or CANCEL ending that gesture also goes to mView. Other events go first to the optional
 * pre-dispatch listener, then to ListView's own dispatch.
 */
package com.yy.mobile.ui.basicvideomodel;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import mobile.yy.com.toucheventbus.TouchEventHandlerUtil;

public class ComplexTouchListView extends ListView{
	private float x;
	private float y;
	/**
	 * Wall-clock time of the last DOWN, used by isPerformClick to time the tap.
	 */
	private long downtime;
	/**
	 * Receives replayed events once the list can no longer scroll. When it is null, buffered
	 * events are dropped but the buffer is still cleared.
	 */
	public View mView;
    
	
	/**
	 * When this listener returns true, the short-circuit || skips ListView's own
	 * dispatchTouchEvent for that event.
	 */
	OnPreDispatchTouchEventListener mPreDispatchTouchEventListener;
	public OnPreDispatchTouchEventListener getPreDispatchTouchEventListener() {
		return mPreDispatchTouchEventListener;
	}
	public void setPreDispatchTouchEventListener(OnPreDispatchTouchEventListener mPreDispatchTouchEventListener) {
		this.mPreDispatchTouchEventListener = mPreDispatchTouchEventListener;
	}
	public ComplexTouchListView(Context context) {
		super(context);
	}
	public ComplexTouchListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ComplexTouchListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
	
    @TargetApi(Build.VERSION_CODES.LOLLIPOP) public ComplexTouchListView(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
	/**
	 * MOVE, UP and CANCEL always clear this list, so a replay carries only events since the
	 * previous such clear plus the current one.
	 */
	private List<MotionEvent> buffer = new ArrayList<MotionEvent>();
	/**
	 * Set when a gesture has been handed to mView; reset only at UP or CANCEL.
	 */
	private boolean useTouch = false;
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {

		/**
         * 一次完整的touch事件流，必须是
         * DOWN（MOVE）UP 或者 DOWN（MOVE）CANCEL
         */
        buffer.add(MotionEvent.obtain(ev));

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
			x = ev.getX();
			y = ev.getY();
			downtime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
                // A tap (under 10 px and 500 ms from DOWN) goes to the list, unless already handed
                // off, so item clicks still work.
                if (!useTouch && isPerformClick(ev)) {//当作onTouchEvent的门卫
                    buffer.clear();
                    useTouch = false;
                    return (mPreDispatchTouchEventListener != null && mPreDispatchTouchEventListener.onPreDispatchTouchEvent(ev)) || super.dispatchTouchEvent(ev);
                }
                if (useTouch)//已经切换了传递对象
				{
                    // Replays the buffer ending with this UP or CANCEL so mView sees the gesture
                    // finish; returning false reports the event as not handled here.
                    for (MotionEvent event : buffer)
					if (mView != null)
						mView.dispatchTouchEvent(event);
                    buffer.clear();
                    useTouch = false;
                    return false;
				}
				else
				{//跟custom没关系,直接略过，销毁资源
                    buffer.clear();
                    return (mPreDispatchTouchEventListener != null && mPreDispatchTouchEventListener.onPreDispatchTouchEvent(ev)) || super.dispatchTouchEvent(ev);
                }
		}
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Example: DOWN at y=300 and MOVE at y=250 give direction 1; if the list is at its
            // end, canScrollVertically(1) is false and the gesture switches to mView. This check
            // runs on every MOVE, even after the switch.
            if (!canScrollVertically(getMoveDirection(ev))){//判定能否再滑动，不能，则开始使用custom
                // 此时把缓存的事件交给mView
                useTouch = true;
                for (MotionEvent event : buffer)
				if (mView != null)
					mView.dispatchTouchEvent(event);
                buffer.clear();
                return false;//拦截点
            }else{//能继续滑动，不处理生成的list
                buffer.clear();
                return (mPreDispatchTouchEventListener != null && mPreDispatchTouchEventListener.onPreDispatchTouchEvent(ev)) || super.dispatchTouchEvent(ev);
            }
        }
        return (mPreDispatchTouchEventListener != null && mPreDispatchTouchEventListener.onPreDispatchTouchEvent(ev)) || super.dispatchTouchEvent(ev);

    }

    /**
     * 判断是否发生点击
     */
    private boolean isPerformClick(MotionEvent event) {
        float cx = event.getX();
        float cy = event.getY();
        float dis = TouchEventHandlerUtil.distance(cx,cy, x, y);

        long currentTime = System.currentTimeMillis();
        long deltaTime = currentTime - downtime;

        // Both bounds are strict: exactly 10 px or exactly 500 ms is not a tap.
        if (dis < 10) {
            if (deltaTime < 500) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判定手指的滑动方向
     */
    private int getMoveDirection(MotionEvent event) {
        float cy = event.getY();

        // Measured from the DOWN point rather than the previous MOVE, so zero travel counts as
        // moving up and returns 1.
        float deltaY = y - cy;

        if (deltaY >= 0) {
            //手指上移，检查能否继续向下滚动
            return 1;
        }
        return -1;
    }

    public interface OnPreDispatchTouchEventListener {
		boolean onPreDispatchTouchEvent(MotionEvent event);
	}
}
