// Stand-in for Crosswalk: takes no calls.
package org.xwalk.core;

public class XWalkResourceClient
{
	public XWalkResourceClient(XWalkView view)
	{
	}
}
