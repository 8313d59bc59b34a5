/*
 * An XWalkView that tells a pull-to-refresh parent whether it may be pulled. Pull-up is always
 * refused. Pull-down is allowed only while the page sits at the top and the caller has enabled it.
 * markPull holds the caller's choice, and pullDownBoolean is the live answer that onScrollChanged
 * recomputes from it.
 */
package com.veldalio.shopnc.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import org.xwalk.core.XWalkView;

/**
 *重写WebView是为了实现下拉刷新的功能。需要实现Pullable接口
 *
 */
public class PullableXwalkView extends XWalkView implements Pullable{

	// 是否可以刷新标记
	private Boolean pullDownBoolean = false;

	// 刷新标记
	private Boolean markPull = false;

	public PullableXwalkView(Context context, AttributeSet attrs) {
		super(context,	attrs);
	}

	public PullableXwalkView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false reports every touch on this view as unhandled.
		return false;
	}

	@Override
	public boolean canPullDown() {
		return pullDownBoolean;
	}

	@Override
	public boolean canPullUp() {
		return false;
	}

	// 设置是否可以刷新
	public boolean setpullDownBoolean(boolean action)
	{
		// Both flags are set so the choice applies at once and is also what onScrollChanged
		// restores at the top.
		markPull = action;
		pullDownBoolean = action;
		return pullDownBoolean;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// t is the new vertical scroll offset, so 0 means the page is at its top.
		if (t == 0) {
			System.out.println("可刷新");
			pullDownBoolean = markPull;

		} else {
			System.out.println("不可刷新");
			pullDownBoolean = false;
		}
	}
}
