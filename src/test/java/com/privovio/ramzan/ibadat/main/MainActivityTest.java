/*
 * Robolectric tests drive the app from its launcher. list() builds whatever activity the package's
 * launch intent names and returns its list. open(page) taps row page-1 and builds MainActivity
 * from the intent that tap started. Checks then read the page counter text, the image resource,
 * toasts and entries under the Ads log tag.
 */
package com.privovio.ramzan.ibadat.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.privovio.ramzan.ibadat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Resolves the launcher class by name from the launch intent, so the test follows whichever
	 * activity the package declares as its entry point.
	 */
	ListView list() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.privovio.ramzan.ibadat");
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		return activity.findViewById(android.R.id.list);
	}

	MainActivity open(int page) throws Exception {
		ListView list = list();
		// Rows are zero-based, so page 3 is position 2; a null view and id 0 are enough to reach
		// onListItemClick.
		list.performItemClick(null, page - 1, 0);
		// The click only records the started intent, so the activity has to be built from it here.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return Robolectric.buildActivity(MainActivity.class, started).setup().get();
	}

	void assertPage(MainActivity main, String counter, int image) {
		assertEquals(counter, ((TextView) main.findViewById(R.id.usethis)).getText().toString());
		assertEquals(image, shadowOf(((ImageView) main.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId());
	}

	int shown(String message) {
		// Counts entries under the Ads tag whose message equals the given text exactly.
		return (int) ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.equals(message)).count();
	}

	@Test
	public void launcherListsNinePages() throws Exception {
		assertEquals(9, list().getAdapter().getCount());
	}

	@Test
	public void pickingPageOpensIt() throws Exception {
		MainActivity main = open(3);
		assertPage(main, "3", R.drawable.up3);
		assertEquals(1, shown("banner requested"));
		// A down press on the image must return false, leaving the touch event unconsumed.
		assertFalse(main.onTouch(main.findViewById(R.id.imageView1), MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
	}

	@Test
	public void nextMovesOnThenEndsWithToastAndBackStillWorks() throws Exception {
		MainActivity main = open(8);
		main.findViewById(R.id.nextmove).performClick();
		assertPage(main, "9", R.drawable.up9);
		// Page 9 is the last of nine, so a further next shows the End of Page toast and stays on
		// page 9.
		main.findViewById(R.id.nextmove).performClick();
		assertEquals("End of Page", ShadowToast.getTextOfLatestToast());
		assertPage(main, "9", R.drawable.up9);
		main.findViewById(R.id.back).performClick();
		assertPage(main, "8", R.drawable.up8);
	}

	@Test
	public void backMovesBackButNotBelowFirstPage() throws Exception {
		MainActivity main = open(5);
		main.findViewById(R.id.back).performClick();
		assertPage(main, "4", R.drawable.up4);
		// Reopening from the list starts a fresh MainActivity, here at page 1.
		main = open(1);
		main.findViewById(R.id.back).performClick();
		assertPage(main, "1", R.drawable.up1);
	}

	@Test
	public void interstitialShownOnAskingPagesOnly() throws Exception {
		open(2);
		// Interstitial loads complete through a post to the main looper, so the looper is idled
		// before counting.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, shown("interstitial shown"));
		open(4);
		shadowOf(Looper.getMainLooper()).idle();
		// Log entries accumulate within a test, so after page 2 gave 0, a total of 1 means page 4
		// showed exactly one.
		assertEquals(1, shown("interstitial shown"));
	}
}
