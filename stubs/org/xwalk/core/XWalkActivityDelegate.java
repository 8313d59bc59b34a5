// Stand-in for Crosswalk: the first onResume decompresses, then completes.
package org.xwalk.core;

import android.app.Activity;

public class XWalkActivityDelegate
{
	private final Runnable completeCommand;
	private boolean ready;

	/**
	 * Activity and cancelCommand are ignored; Crosswalk's delegate may run cancelCommand.
	 */
	public XWalkActivityDelegate(Activity activity, Runnable cancelCommand,
			Runnable completeCommand)
	{
		this.completeCommand = completeCommand;
	}

	public void onResume()
	{
		if (!ready)
		{
			ready = true;
			onDecompressStarted();
			onDecompressCompleted();
		}
	}

	public void onDecompressStarted()
	{
	}

	public void onDecompressCompleted()
	{
		completeCommand.run();
	}
}
