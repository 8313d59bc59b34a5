// Stand-in for Crosswalk: hands on to Android's WebView.
package org.xwalk.core;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class XWalkView extends WebView
{
	public XWalkView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public XWalkView(Context context)
	{
		super(context);
	}

	public void setResourceClient(XWalkResourceClient client)
	{
	}

	public void setUIClient(XWalkUIClient client)
	{
	}

	/**
	 * Content is ignored; Crosswalk loads non-null content with url as base.
	 */
	public void load(String url, String content)
	{
		loadUrl(url);
	}

	public void reload(int mode)
	{
		reload();
	}

	public XWalkNavigationHistory getNavigationHistory()
	{
		return new XWalkNavigationHistory(this);
	}

	public void onHide()
	{
		onPause();
	}

	public void onShow()
	{
		onResume();
	}

	public void onDestroy()
	{
		destroy();
	}
}
