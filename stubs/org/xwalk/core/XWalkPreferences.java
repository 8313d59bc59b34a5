// Stand-in for Crosswalk: remote debugging goes to WebView.
package org.xwalk.core;

import android.webkit.WebView;

public class XWalkPreferences
{
	public static void setValue(String key, boolean enabled)
	{
		WebView.setWebContentsDebuggingEnabled(enabled);
	}
}
