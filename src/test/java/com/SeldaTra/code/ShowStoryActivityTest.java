/*
 * Tests the story list. Stories saved under two categories must appear only under the chosen one,
 * and an empty category must give an empty list. Back must start the main screen and finish the
 * list. Each list screen is built from the intent a main-screen click starts, so it gets whatever
 * that click put into the intent.
 */
package com.SeldaTra.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShowStoryActivityTest extends AppTest {
	@Test
	public void listShowsTheChosenCategoryAndBackOpensMain() {
		saveStory("笑话一", "内容一", "经典笑话");
		saveStory("鬼话一", "内容二", "莲蓬鬼话");
		saveStory("鬼话二", "内容三", "莲蓬鬼话");
		ShowStoryActivity show = open(R.id.lpgh);
		assertEquals("快乐故事会之莲蓬鬼话", ((TextView) show.findViewById(R.id.appTitle1)).getText().toString());
		assertEquals(Arrays.asList("鬼话一/内容二", "鬼话二/内容三"), rows(show));
		// The same saved data is reused here; a category with no saved story must give zero rows.
		assertEquals(new ArrayList<String>(), rows(open(R.id.jdyl)));

		Intent next = pressBack(show);
		assertEquals(SeldaTraActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(show.isFinishing());
	}

	private static ShowStoryActivity open(int buttonId) {
		return Robolectric.buildActivity(ShowStoryActivity.class, clickOnMain(buttonId)).setup().get();
	}

	private static List<String> rows(ShowStoryActivity show) {
		ListView list = show.findViewById(R.id.lvResult);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Rows are built straight from the adapter with no recycled view and joined as
			// "title/content", for example "鬼话一/内容二".
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.storyTitle)).getText() + "/"
					+ ((TextView) row.findViewById(R.id.storyContent)).getText());
		}
		return rows;
	}
}
