/*
 * Robolectric tests of the pack's screen, broadcast registration and provider. Each test gets a
 * freshly set-up MainActivity and drives it through click, which returns the intent the click
 * started. The tests check the launch intent, the not-installed dialog and its store link, and the
 * name and URI extras the pack adds to an ordered broadcast. The last test reads the mask listing
 * and files back through a ContentResolver.
 */
package com.zallavia.themask.pack1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MaskPackTest {
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
	private final TextView launch = activity.findViewById(R.id.launch);

	/**
	 * Idling the main looper runs any work the click posted before the next started intent is
	 * taken; the result is null when nothing was started.
	 */
	private Intent click(TextView view) {
		view.performClick();
		ShadowLooper.idleMainLooper();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void mainScreen() {
		assertEquals("This is a mask pack for The Mask", activity.<TextView>findViewById(R.id.description).getText());
		assertEquals("Click me to launch The Mask!", launch.getText());
	}

	@Test
	public void launch() {
		assertEquals("com.zallavia.themask.intent.LAUNCH", click(launch).getAction());
	}

	@Test
	public void getTheMask() {
		// With activity checking on, startActivity fails for intents no installed activity
		// resolves, so the launch yields no intent and the dialog appears. Clicking yes also
		// yields nothing until checking is turned off, after which the store intent is recorded.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertNull(click(launch));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("You don't have The Mask installed yet, do you want to get it now?", shadowOf(dialog).getMessage());
		TextView yes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		assertNull(click(yes));
		shadowOf(activity.getApplication()).checkActivities(false);
		Intent market = click(yes);
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.zallavia.themask", market.getDataString());
	}

	@Test
	public void registration() {
		// The one-element array lets the anonymous final receiver replace the bundle with the
		// result extras left by earlier receivers. The test then confirms the pack added its name
		// and uri keys and kept the existing "other" entry.
		Bundle[] extras = {new Bundle()};
		extras[0].putString("other", "kept");
		activity.sendOrderedBroadcast(new Intent("com.zallavia.themask.intent.MASK_PROVIDER_URI"), null, new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				extras[0] = getResultExtras(false);
			}
		}, null, 0, null, extras[0]);
		ShadowLooper.idleMainLooper();
		assertEquals("The Mask Pack 1", extras[0].getString("com.zallavia.themask.pack1/name"));
		assertEquals(MaskPackContentProvider.URI, extras[0].getString("com.zallavia.themask.pack1/uri"));
		assertEquals("kept", extras[0].getString("other"));
	}

	@Test
	public void masks() throws Exception {
		ContentResolver resolver = activity.getContentResolver();
		String uri = MaskPackContentProvider.URI + "/";
		// The expected count of 2 matches the number of files in the test's masks assets.
		assertEquals(2, resolver.query(Uri.parse(uri), null, null, null, null).getCount());
		assertArrayEquals(activity.getAssets().open("masks/mask1.png").readAllBytes(), resolver.openInputStream(Uri.parse(uri + "mask1.png")).readAllBytes());
		// A name with no matching asset reaches the FileNotFoundException branch of openAssetFile.
		assertThrows(FileNotFoundException.class, () -> resolver.openInputStream(Uri.parse(uri + "none")));
	}
}
