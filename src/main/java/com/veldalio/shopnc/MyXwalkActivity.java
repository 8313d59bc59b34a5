/*
 * onCreate hands finish and the subclass's onXWalkReady to a MyXWalkActivityDelegate as callbacks,
 * and each onResume forwards to that delegate after Activity's own onResume.
 */
package com.veldalio.shopnc;

import android.app.Activity;
import android.os.Bundle;

public abstract class MyXwalkActivity extends Activity
{
	private MyXWalkActivityDelegate mActivityDelegate;

	protected abstract void onXWalkReady();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mActivityDelegate = new MyXWalkActivityDelegate(this, this::finish,
				this::onXWalkReady);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mActivityDelegate.onResume();
	}
}
