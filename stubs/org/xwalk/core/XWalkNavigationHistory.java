// Stand-in for Crosswalk: the index in WebView's back and forward list.
package org.xwalk.core;

public class XWalkNavigationHistory
{
	private final int currentIndex;

	XWalkNavigationHistory(int currentIndex)
	{
		this.currentIndex = currentIndex;
	}

	public boolean canGoBack()
	{
		return currentIndex > 0;
	}

	public int getCurrentIndex()
	{
		return currentIndex;
	}
}
