/*
 * Robolectric tests of MainActivity over the Crosswalk stubs: each test gets a set-up activity,
 * its PullableXwalkView and the WebView shadow that records loads, lifecycle calls, history,
 * goBack and reload counts, then drives keys, lifecycle steps and simulated drags.
 */
package com.veldalio.shopnc;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.veldalio.shopnc.pullrefresh.PullableXwalkView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private final ActivityController<MainActivity> controller = Robolectric
			.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();
	private final PullableXwalkView webView = activity
			.findViewById(R.id.xwalkWebView);
	private final ShadowWebView page = shadowOf(webView);

	@Test
	public void startShowsToastThenLoadsShop()
	{
		assertEquals("正在初始化，请稍等", ShadowToast.getTextOfLatestToast());
		assertEquals("http://www.shop.example/wap",
				page.getLastLoadedUrl());
	}

	@Test
	public void pageFollowsPauseResumeDestroy()
	{
		controller.pause();
		assertTrue(page.wasOnPauseCalled());
		controller.resume().destroy();
		assertTrue(page.wasOnResumeCalled());
		assertTrue(page.wasDestroyCalled());
	}

	@Test
	public void backGoesBackOnDeepPagesAndFinishesOnFirst()
	{
		// Back is consumed even by an activity that was only created, never resumed.
		assertTrue(Robolectric.buildActivity(MainActivity.class).create().get()
				.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK)));
		page.pushEntryToHistory("a");
		page.pushEntryToHistory("b");
		page.pushEntryToHistory("c");
		// Keys other than back are not consumed.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_MENU, null));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
		// goBack is delayed by 500 ms: after 499 ms none has run, and the next millisecond runs
		// exactly one.
		idleMainLooper(499, MILLISECONDS);
		assertEquals(0, page.getGoBackInvocations());
		idleMainLooper(1, MILLISECONDS);
		assertEquals(1, page.getGoBackInvocations());
		assertFalse(activity.isFinishing());
		// A second back now finishes the activity instead of going back again.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pullDownRefreshesOnlyWhenOnAndAtTop()
	{
		// This drag comes before pull-down is switched on, so it must not refresh.
		drag(300);
		webView.setpullDownBoolean(true);
		// Scrolled 50 px from the top, a drag must not refresh either, even after waiting 2 s.
		webView.scrollTo(0, 50);
		drag(300);
		idleMainLooper(2000, MILLISECONDS);
		assertEquals(0, page.getReloadInvocations());
		webView.scrollTo(0, 0);
		drag(300);
		// The first drag leaves the layout busy at translation 300, so this second drag's move and
		// release are ignored and the translation stays 300.
		drag(300);
		assertEquals(300, webView.getTranslationY(), 0);
		idleMainLooper(2000, MILLISECONDS);
		assertEquals(1, page.getReloadInvocations());
		// The delayed finish has cleared busy and reset the translation to 0.
		assertEquals(0, webView.getTranslationY(), 0);
	}

	@Test
	public void pullUpDoesNothing()
	{
		webView.setpullDownBoolean(true);
		// A move of -300 is refused because the view does not allow pulling up, so translation
		// stays 0.
		drag(-300);
		assertEquals(0, webView.getTranslationY(), 0);
	}

	/**
	 * Sends DOWN at y 0, then MOVE and UP at y dy to refresh_view, so the move's distance from the
	 * down point equals dy.
	 */
	private void drag(float dy)
	{
		for (int action : new int[] { MotionEvent.ACTION_DOWN,
				MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP })
		{
			activity.findViewById(R.id.refresh_view).dispatchTouchEvent(
					MotionEvent.obtain(0, 0, action, 0, action == MotionEvent.ACTION_DOWN ? 0 : dy, 0));
		}
	}
}
