package com.zallavia.themask.pack1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class MaskProviderURIBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Passing true creates the bundle if absent, so entries from earlier receivers are kept.
		// Package-prefixed keys stop packs from overwriting each other.
		Bundle b = getResultExtras(true);
		String pack = context.getPackageName();
		String uri = MaskPackContentProvider.URI;
		String lookingFor = pack + "/name";
		b.putString(lookingFor, context.getString(R.string.app_name));
		
		lookingFor = pack + "/uri";
		b.putString(lookingFor, uri);

		setResultExtras(b);
	}

}
