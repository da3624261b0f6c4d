/*
 * Plain data holder that carries one story's title, content and category name between the code
 * that reads and writes the story table; every field stays null until it is set.
 */
package com.SeldaTra.model;

/**
 * 
 *     故事表（tb_Story）的一条记录
 *
 */
public class TbStory {
	private String title = null;
	private String content = null;
	// 故事的种类名称，存入 tb_Story 的 classname 字段
	private String classname = null;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}
}
