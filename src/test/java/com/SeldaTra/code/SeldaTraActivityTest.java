/*
 * Tests the main screen. The launcher intent must resolve to SeldaTraActivity. Its six buttons
 * must show the five category names plus the publish label, and each must open its own screen.
 * Pressing back must end the process with status 0 after the database file exists. A temporary
 * security manager catches the exit by turning System.exit into an exception.
 */
package com.SeldaTra.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.Button;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SeldaTraActivityTest extends AppTest {
	@Test
	public void launcherShowsSixButtonsThatOpenTheirScreens() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.SeldaTra.code");
		assertEquals(SeldaTraActivity.class.getName(), launch.getComponent().getClassName());
		SeldaTraActivity main = Robolectric.buildActivity(SeldaTraActivity.class, launch).setup().get();
		int[] ids = {R.id.jdxh, R.id.qsdq, R.id.jdyl, R.id.jxdq, R.id.lpgh, R.id.fbgs};
		for (int i = 0; i < ids.length; i++) {
			// Indices 0 to 4 map onto CATEGORIES; index 5, the publish button, falls past the list
			// size.
			String word = i < CATEGORIES.size() ? CATEGORIES.get(i) : "发布故事";
			assertEquals(word, ((Button) main.findViewById(ids[i])).getText().toString());
			// The static field is cleared before each click, so the later check proves that this
			// click set it rather than an earlier one.
			SeldaTraActivity.classes = null;
			Intent next = clickOnMain(ids[i]);
			if (i < CATEGORIES.size()) {
				assertEquals(word, SeldaTraActivity.classes);
				assertEquals(ShowStoryActivity.class.getName(), next.getComponent().getClassName());
			} else {
				assertEquals(UploadStoryActivity.class.getName(), next.getComponent().getClassName());
			}
		}
	}

	@Test
	public void backKeyClosesDatabaseAndExitsWithZero() {
		SeldaTraActivity main = Robolectric.buildActivity(SeldaTraActivity.class).setup().get();
		assertFalse(DB.exists());
		// checkPermission is left empty so that installing the manager and all other checks pass;
		// only exit is refused, with the status carried in the message.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			pressBack(main);
			fail("the process did not end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Removing the manager in finally keeps it from blocking later exits once this test is
			// done.
			System.setSecurityManager(null);
		}
		// The database was opened and closed before the exit.
		assertTrue(DB.exists());
	}
}
