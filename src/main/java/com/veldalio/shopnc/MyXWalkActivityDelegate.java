/*
 * Extends the Crosswalk activity delegate to show a long "initializing" toast while the runtime
 * decompresses, and leaves completion to the base class. The constructor passes the cancel and
 * complete runnables straight to super. It keeps the activity as the toast's context and inflates
 * R.layout.layout with no parent.
 */
package com.veldalio.shopnc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import org.xwalk.core.XWalkActivityDelegate;

public class MyXWalkActivityDelegate extends XWalkActivityDelegate
{

	private Dialog dialog;
	private Drawable firstDrawable;
	private Drawable secondDrawable;
	private Drawable thirdDrawable;
	private final View view;
	private ImageView imageView;

	private Context context;

	private final int TRANSITION_TIME = 6000;

	public MyXWalkActivityDelegate(Activity activity, Runnable cancelCommand,
			Runnable completeCommand) {
		super(activity, cancelCommand, completeCommand);
		context = activity;
		view = activity.getLayoutInflater().inflate(R.layout.layout, null);
	}

	@Override
	public void onDecompressStarted() {
		Toast.makeText(context, "正在初始化，请稍等", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onDecompressCompleted() {
		super.onDecompressCompleted();
	}

}
