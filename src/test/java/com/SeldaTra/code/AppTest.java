/*
 * Shared base for the Robolectric tests. Before each test it deletes the app's database file, so
 * the first SqlHelper call always finds no file. It also gives helpers that build a SqlHelper from
 * the raw resource, save a story and assert that the save succeeded, click a button on a fresh
 * main screen to get the intent it starts, and send a back key.
 */
package com.SeldaTra.code;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.SeldaTra.dao.SqlHelper;
import com.SeldaTra.model.TbStory;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each test starts as a new install: the app's data directory without seldatra.db. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static final File DB = new File("/data/data/com.SeldaTra.code/seldatra.db");
	/**
	 * Expected category names in display order; the main buttons, the spinner entries and the
	 * readTbProperty result are all compared to this list, so the order matters.
	 */
	static final List<String> CATEGORIES = Arrays.asList("经典笑话", "糗事大全", "经典语录", "短信大全", "莲蓬鬼话");

	@Before
	public void newInstall() {
		// The directory Android makes when it installs the app.
		DB.getParentFile().mkdirs();
		// Deleting a file that does not exist just returns false, so the first run needs no
		// special case.
		DB.delete();
	}

	static SqlHelper sqlHelper() {
		return new SqlHelper(RuntimeEnvironment.getApplication().getResources().openRawResource(R.raw.seldatra));
	}

	static void saveStory(String title, String content, String category) {
		TbStory story = new TbStory();
		story.setTitle(title);
		story.setContent(content);
		story.setClassname(category);
		assertTrue(sqlHelper().saveStory(story));
	}

	/** Clicks a button of a new main screen and returns the intent it started. */
	static Intent clickOnMain(int buttonId) {
		SeldaTraActivity main = Robolectric.buildActivity(SeldaTraActivity.class).setup().get();
		main.findViewById(buttonId).performClick();
		assertTrue(main.isFinishing());
		return shadowOf(main).getNextStartedActivity();
	}

	static Intent pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return shadowOf(activity).getNextStartedActivity();
	}
}
