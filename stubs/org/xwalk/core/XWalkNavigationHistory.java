// Stand-in for Crosswalk: WebView's back and forward list.
package org.xwalk.core;

public class XWalkNavigationHistory
{
	public enum Direction
	{
		BACKWARD
	}

	private final XWalkView view;

	XWalkNavigationHistory(XWalkView view)
	{
		this.view = view;
	}

	public boolean canGoBack()
	{
		return view.canGoBack();
	}

	public int getCurrentIndex()
	{
		return view.copyBackForwardList().getCurrentIndex();
	}

	public void navigate(Direction direction, int steps)
	{
		// Direction is ignored and steps always go back, whereas Crosswalk moves in the given
		// direction.
		view.goBackOrForward(-steps);
	}
}
