// Stand-in for Crosswalk: takes no calls.
package org.xwalk.core;

public class XWalkUIClient
{
	public XWalkUIClient(XWalkView view)
	{
	}
}
