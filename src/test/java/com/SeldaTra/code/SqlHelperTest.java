/*
 * Checks that the first SqlHelper read creates the database file and returns the five categories
 * in order, and that a story saved through one SqlHelper is read back by a new one under its
 * category.
 */
package com.SeldaTra.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.SeldaTra.model.TbStory;

import java.util.List;

import org.junit.Test;

public class SqlHelperTest extends AppTest {
	@Test
	public void bundledDatabaseIsCopiedOnceAndKeepsPublishedStories() {
		assertFalse(DB.exists());
		assertEquals(CATEGORIES, sqlHelper().readTbProperty());
		assertTrue(DB.exists());
		saveStory("标题", "内容", "经典笑话");
		List<TbStory> stories = sqlHelper().readStory("经典笑话");
		assertEquals(1, stories.size());
		assertEquals("标题", stories.get(0).getTitle());
		assertEquals("内容", stories.get(0).getContent());
	}
}
