/*
 * Drags the first child, which must implement Pullable, up or down with the finger when it allows
 * pulling that way. On release it fires onRefresh (pulled down at least 150 px), onLoadMore
 * (pulled up at least 150 px) or snaps back. The busy flag then blocks later moves and releases
 * until refreshFinish or loadmoreFinish clears it and resets the child.
 */
package com.veldalio.shopnc.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout
{
	public interface OnRefreshListener
	{
		void onRefresh(PullToRefreshLayout pullToRefreshLayout);

		void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
	}

	private final int REFRESH_DIST = 150;
	private OnRefreshListener mListener;
	private float downY;
	private boolean busy;

	public PullToRefreshLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setOnRefreshListener(OnRefreshListener listener)
	{
		mListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		View content = getChildAt(0);
		float dy = ev.getY() - downY;
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			downY = ev.getY();
		} else if (!busy && ev.getActionMasked() == MotionEvent.ACTION_MOVE)
		{
			content.setTranslationY(dy > 0 && ((Pullable) content).canPullDown()
					|| dy < 0 && ((Pullable) content).canPullUp() ? dy : 0);
		} else if (!busy && ev.getActionMasked() == MotionEvent.ACTION_UP)
		{
			// Release uses the translation left by the last move, not the finger distance, so a
			// refused direction (translation 0) never fires; e.g. -200 sets busy and calls
			// onLoadMore.
			dy = content.getTranslationY();
			busy = Math.abs(dy) >= REFRESH_DIST;
			if (dy >= REFRESH_DIST)
			{
				mListener.onRefresh(this);
			} else if (busy)
			{
				mListener.onLoadMore(this);
			} else
			{
				content.setTranslationY(0);
			}
		}
		super.dispatchTouchEvent(ev);
		return true;
	}

	public void refreshFinish(int refreshResult)
	{
		busy = false;
		getChildAt(0).setTranslationY(0);
	}

	public void loadmoreFinish(int refreshResult)
	{
		refreshFinish(refreshResult);
	}
}
