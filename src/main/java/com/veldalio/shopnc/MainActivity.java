/*
 * Shows the shop's mobile site in a Crosswalk view wrapped in a pull-to-refresh layout, with all
 * setup done in onXWalkReady rather than onCreate. The lifecycle callbacks pause, resume and
 * destroy the view only once it exists. Pull callbacks finish after a two-second delay, and the
 * back key walks the web history before closing the activity.
 */
package com.veldalio.shopnc;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import com.veldalio.shopnc.pullrefresh.PullToRefreshLayout;
import com.veldalio.shopnc.pullrefresh.PullableXwalkView;

import org.xwalk.core.XWalkNavigationHistory;
import org.xwalk.core.XWalkPreferences;
import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkUIClient;

public class MainActivity extends MyXwalkActivity implements
		PullToRefreshLayout.OnRefreshListener
{

	private final String TAG_LOG = MainActivity.class.getSimpleName();
	private ProgressBar myProgressBar;
	private PullableXwalkView xWalkWebView;

	@Override
	protected void onXWalkReady()
	{
		setContentView(R.layout.activity_main);

		((PullToRefreshLayout) findViewById(R.id.refresh_view))
				.setOnRefreshListener(this);

		myProgressBar = findViewById(R.id.myProgressBar);

		xWalkWebView = findViewById(R.id.xwalkWebView);
		xWalkWebView.setResourceClient(new XWalkResourceClient(xWalkWebView));
		xWalkWebView.setUIClient(new XWalkUIClient(xWalkWebView));
		xWalkWebView.load("http://www.shop.example/wap", null);

		// Remote debugging follows the app's debuggable flag, so a build with FLAG_DEBUGGABLE set
		// gets true and any other build gets false.
		XWalkPreferences.setValue("remote-debugging",
				(getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

		// setpullDownBoolean(false) also clears the flag that onScrollChanged restores at the top,
		// so scrolling back to the top does not turn pull-down on either.
		xWalkWebView.refreshDrawableState();
		// 是否可刷新
		xWalkWebView.setpullDownBoolean(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);

	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// xWalkWebView is assigned only in onXWalkReady, so lifecycle calls that arrive before
		// that find it null and are skipped.
		if (xWalkWebView != null)
		{
			xWalkWebView.pauseTimers();
			xWalkWebView.onHide();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (xWalkWebView != null)
		{
			xWalkWebView.resumeTimers();
			xWalkWebView.onShow();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (xWalkWebView != null)
		{
			xWalkWebView.onDestroy();
		}
	}

	/** 下拉 */
	@Override
	public void onRefresh(final PullToRefreshLayout pullToRefreshLayout)
	{

		// The Handler posts to the current thread's looper, so the reload and the refreshFinish
		// call run about 2000 ms after the pull.
		new Handler() {
			@Override
			public void handleMessage(Message msg)
			{
				// 千万别忘了告诉控件刷新完毕了哦！
				xWalkWebView.reload(1);
				pullToRefreshLayout.refreshFinish(0);
			}
		}.sendEmptyMessageDelayed(0, 2000);

	}

	/** 上拉 */
	@Override
	public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout)
	{
		// Nothing is loaded here; after 2000 ms the layout is only told that load-more has ended.
		new Handler() {
			@Override
			public void handleMessage(Message msg)
			{
				pullToRefreshLayout.loadmoreFinish(0);
			}
		}.sendEmptyMessageDelayed(0, 2000);
	}

	/**
	 * 按返回键触发事件
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// 是返回键
		if (keyCode == KeyEvent.KEYCODE_BACK && xWalkWebView != null)
		{
			System.out.println("按下了back键 onKeyDown()" + xWalkWebView.getNavigationHistory().canGoBack() + xWalkWebView.getNavigationHistory().getCurrentIndex());

			// The test is greater than 1, not 0: at index 2 the view goes back to entry 1 after
			// 500 ms, while at index 1 or 0 the activity finishes. Both branches return true, so
			// the key is consumed.
			if (xWalkWebView.getNavigationHistory().getCurrentIndex() > 1 )
			{
				new Handler()
				{
					@Override
					public void handleMessage(Message msg)
					{
						xWalkWebView.getNavigationHistory().navigate(
								XWalkNavigationHistory.Direction.BACKWARD, 1);

					}
				}.sendEmptyMessageDelayed(0, 500);

			} else
			{
				finish();
			}
			return true;

		} else
		{
			return super.onKeyDown(keyCode, event);
		}

	}

}
