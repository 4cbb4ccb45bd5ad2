/*
 * Answers an ordered broadcast by adding this package's app name and content provider URI to the
 * shared result extras, under keys prefixed by the package name so entries from several packages
 * can coexist.
 */
package com.zallavia.themask.pack1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MaskProviderURIBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Passing true creates an empty bundle when no earlier receiver set one.
		Bundle b = getResultExtras(true);
		String pack = context.getPackageName();
		b.putString(pack + "/name", context.getString(R.string.app_name));
		b.putString(pack + "/uri", MaskPackContentProvider.URI);

		setResultExtras(b);
	}

}
