/*
 * Shows the main screen and, when the launch view is tapped, tries to start another app's activity
 * through a custom launch action. If no installed activity handles that action, onClick calls
 * showDialog with DIALOG_GET_THE_MASK, and the framework routes that id to onCreateDialog.
 * onCreateDialog builds a yes/no dialog whose yes button opens the market details page for that
 * package.
 */
package com.zallavia.themask.pack1;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class MainActivity extends Activity implements View.OnClickListener {
	private View mLaunch;
	/**
	 * Passed to showDialog and matched in onCreateDialog, so both places must use this same value.
	 */
	private static final int DIALOG_GET_THE_MASK = 1326;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		mLaunch = findViewById(R.id.launch);
		mLaunch.setOnClickListener(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Stays null for any id other than DIALOG_GET_THE_MASK, and that null is returned.
		Dialog dialog = null;

		switch(id) {
		case DIALOG_GET_THE_MASK:
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.zallavia.themask"));
					// If nothing on the device handles the market URI, the exception is swallowed
					// and tapping yes does nothing more.
					try {
						startActivity(intent);
					}catch(ActivityNotFoundException e) {
					}
				}
			};
			// The no button has a null listener, so it only dismisses the dialog.
			builder.setMessage(R.string.you_don_t_have_the_mask_installed_yet_do_you_want_to_get_it_now_)
					.setTitle(R.string.information)
					.setPositiveButton(android.R.string.yes, listener)
					.setNegativeButton(android.R.string.no, null);
			dialog = builder.create();
			
			break;
		}
		
		return dialog;
	}
	
	@Override
	public void onClick(View view) {
		if(view == mLaunch) {
			Intent intent = new Intent("com.zallavia.themask.intent.LAUNCH");
			try {
				startActivity(intent);
			}catch(ActivityNotFoundException e) {
				// Then the mask is not installed, we should show a dialog
				// asking if the client want to install the mask in the market
				// place
				showDialog(DIALOG_GET_THE_MASK);
			}
		}
	}
}
