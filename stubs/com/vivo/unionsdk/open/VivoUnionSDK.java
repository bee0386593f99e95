package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the vendor SDK, which no registry serves: its exit call asks with a plain dialog
 * whether to leave the game and tells the callback the answer.
 */
public final class VivoUnionSDK {
	private VivoUnionSDK() {
	}

	public static void exit(final Activity activity, final VivoExitCallback callback) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity).setMessage("Exit the game?")
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callback.onExitConfirm();
							}
						}).setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callback.onExitCancel();
							}
						}).setCancelable(false).show();
			}
		});
	}
}
