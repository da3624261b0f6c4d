/*
 * Tests the publish screen reached from the main screen. The spinner must list the categories in
 * order. A click with the title or the content empty must warn and keep the input. A full form
 * must save one story under the selected category, clear both fields and toast success. Back then
 * starts the main screen.
 */
package com.SeldaTra.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.SeldaTra.model.TbStory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UploadStoryActivityTest extends AppTest {
	@Test
	public void publishSavesOnlyFilledStoriesUnderTheChosenCategory() {
		UploadStoryActivity upload = Robolectric.buildActivity(UploadStoryActivity.class, clickOnMain(R.id.fbgs))
				.setup().get();
		Spinner spinner = upload.findViewById(R.id.spStoryClass);
		List<String> choices = new ArrayList<String>();
		for (int i = 0; i < spinner.getCount(); i++) {
			choices.add((String) spinner.getItemAtPosition(i));
		}
		assertEquals(CATEGORIES, choices);
		EditText title = upload.findViewById(R.id.edTitle);
		EditText content = upload.findViewById(R.id.edContent);
		Button submit = upload.findViewById(R.id.btSubmit);

		title.setText("标题");
		submit.performClick();
		assertEquals("发布故事前请将信息填全!", ShadowToast.getTextOfLatestToast());
		title.setText("");
		content.setText("内容");
		submit.performClick();
		assertEquals("发布故事前请将信息填全!", ShadowToast.getTextOfLatestToast());
		// The refused click must leave the typed content in place.
		assertEquals("内容", content.getText().toString());

		// Position 3 in CATEGORIES is 短信大全, so the story must land there and in no other category.
		spinner.setSelection(3);
		title.setText("短信一");
		submit.performClick();
		assertEquals("发布故事成功!", ShadowToast.getTextOfLatestToast());
		assertEquals("", title.getText().toString());
		assertEquals("", content.getText().toString());
		for (String category : CATEGORIES) {
			List<TbStory> stories = sqlHelper().readStory(category);
			// The category is passed as the assertion message, so a failure names the category
			// whose count was wrong.
			assertEquals(category, category.equals("短信大全") ? 1 : 0, stories.size());
		}
		assertEquals("短信一", sqlHelper().readStory("短信大全").get(0).getTitle());

		Intent next = pressBack(upload);
		assertEquals(SeldaTraActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(upload.isFinishing());
	}
}
