/*
 * Shows the main menu and routes to the other screens. On creation it opens the bundled database
 * resource and builds a SqlHelper, then wires six buttons: the publish button opens
 * UploadStoryActivity, and each category button stores its category name in the static classes
 * field before opening ShowStoryActivity, which reads that field in its own onCreate. Every route
 * finishes this activity, and the back key closes the database and ends the process.
 */
package com.SeldaTra.code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.SeldaTra.dao.SqlHelper;

import java.io.InputStream;

/**
 * 
 *    主界面
 *
 */
@SuppressWarnings("deprecation")
public class SeldaTraActivity extends Activity {
	/**
	 * Shared with ShowStoryActivity, which reads it once in its onCreate, so each category button
	 * must set it before starting that screen; the initial value applies when no category has been
	 * chosen yet.
	 */
	public static String classes = "经典笑话";
	private Button jb_uploadStory = null;
	private Button jb_jdxh = null;
	private Button jb_qsdq = null;
	private Button jb_jdyl = null;
	private Button jb_dxdq = null;
	private Button jb_lpgh = null;
	private InputStream is = null;
	private SqlHelper sqlhelper = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		jb_uploadStory = (Button)this.findViewById(R.id.fbgs);
		jb_jdxh = (Button)this.findViewById(R.id.jdxh);
		jb_qsdq = (Button)this.findViewById(R.id.qsdq);
		jb_jdyl = (Button)this.findViewById(R.id.jdyl);
		jb_dxdq = (Button)this.findViewById(R.id.jxdq);
		jb_lpgh = (Button)this.findViewById(R.id.lpgh);
		// 打开原始数据库资源，数据库文件不存在时由 SqlHelper 拷贝（已存在则不拷贝，避免覆盖已改变的数据库）
		is=getResources().openRawResource(R.raw.seldatra);
		// SqlHelper reads this stream only when the database file is missing, so it is opened here
		// even when it is never read. SqlHelper closes it at once when the file already exists.
		sqlhelper=new SqlHelper(is);
		// 单击发布故事事件
		jb_uploadStory.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.setClass(SeldaTraActivity.this, UploadStoryActivity.class);
				startActivity(intent);
				// Finishing here keeps one screen alive at a time; the other screens come back by
				// starting a fresh instance of this activity.
				SeldaTraActivity.this.finish();
			}
		});	
		// 单击经典笑话事件
		jb_jdxh.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				classes = "经典笑话";
				Intent intent=new Intent();
				intent.setClass(SeldaTraActivity.this, ShowStoryActivity.class);
				startActivity(intent);
				SeldaTraActivity.this.finish();			
			}			
		});
		// 单击糗事大全事件
		jb_qsdq.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				classes = "糗事大全";
				Intent intent=new Intent();
				intent.setClass(SeldaTraActivity.this, ShowStoryActivity.class);
				startActivity(intent);
				SeldaTraActivity.this.finish();			
			}			
		});
		// 单击经典语录事件
		jb_jdyl.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				classes = "经典语录";
				Intent intent=new Intent();
				intent.setClass(SeldaTraActivity.this, ShowStoryActivity.class);
				startActivity(intent);
				SeldaTraActivity.this.finish();			
			}			
		});
		// 单击短信大全事件
		jb_dxdq.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				classes = "短信大全";
				Intent intent=new Intent();
				intent.setClass(SeldaTraActivity.this, ShowStoryActivity.class);
				startActivity(intent);
				SeldaTraActivity.this.finish();			
			}			
		});
		// 单击莲蓬鬼话事件
		jb_lpgh.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				classes = "莲蓬鬼话";
				Intent intent=new Intent();
				intent.setClass(SeldaTraActivity.this, ShowStoryActivity.class);
				startActivity(intent);
				SeldaTraActivity.this.finish();			
			}			
		});
	}
	
	// 监听手机的返回键
	@Override
	public boolean onKeyUp(int keycode,KeyEvent event){
		switch(keycode){
	      case KeyEvent.KEYCODE_BACK:				
	    	  // closeDatabase opens the database and then closes it, so if the file is still
	    	  // missing it is first copied from the stream opened in onCreate.
	    	  sqlhelper.closeDatabase();
	    	  System.exit(0);
	    	  break;
		}
		// Returning true for every key code consumes all key-up events, not only the back key.
		return true;
	}

}
