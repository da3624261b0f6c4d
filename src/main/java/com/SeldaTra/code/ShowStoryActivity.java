/*
 * Lists the stories of the category chosen on the main menu. onCreate reads
 * SeldaTraActivity.classes, fetches the matching rows through SqlHelper, shows the category in the
 * title and turns each story into a map that a SimpleAdapter binds to the list rows; the back key
 * starts a new main menu.
 */
package com.SeldaTra.code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.SeldaTra.dao.SqlHelper;
import com.SeldaTra.model.TbStory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 *    显示界面
 *
 */
@SuppressWarnings("deprecation")
public class ShowStoryActivity extends Activity{
	private ArrayList<TbStory> list = null;
	private ListView listv = null;
	private TextView appTitle1 = null;
	private SqlHelper sqlhelper = null;
	private InputStream is = null;
	private SimpleAdapter simAdapter = null;
	private ArrayList<HashMap<String,Object>> mlist = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main2);
		is=getResources().openRawResource(R.raw.seldatra);
		sqlhelper=new SqlHelper(is);
		String classes = SeldaTraActivity.classes;
		// No matching rows gives an empty list and a list view with no rows; if the database file
		// does not exist yet, it is copied from the stream opened above.
		list = sqlhelper.readStory(classes);
		// 界面顶部标题文本框
		appTitle1 = (TextView)this.findViewById(R.id.appTitle1);
		appTitle1.setText("快乐故事会之"+classes);
		listv = (ListView)this.findViewById(R.id.lvResult);
		mlist = new ArrayList<HashMap<String,Object>>();
		// 将 list 集合中的信息装入到 listview中
		for(int i=0;i<list.size();i++) {
			TbStory tbStory = list.get(i);
			// The keys title and content must match the from array given to the SimpleAdapter
			// below, which binds them to storyTitle and storyContent in layout main3.
			HashMap<String, Object> temp = new HashMap<String, Object>();
			temp.put("title", tbStory.getTitle());
			temp.put("content", tbStory.getContent());
			mlist.add(temp);
		}
		// 将 adapter 设置到 listview 中显示出来
		simAdapter = new SimpleAdapter(this,mlist,R.layout.main3,new String[]{"title","content"},
				new int[]{R.id.storyTitle,R.id.storyContent});
		listv.setAdapter(simAdapter);
	}
	
	// 监听手机的返回键
	@Override
	public boolean onKeyUp(int keycode,KeyEvent event){
		switch(keycode){
	      case KeyEvent.KEYCODE_BACK:
	    	  Intent intent=new Intent();
				intent.setClass(ShowStoryActivity.this, SeldaTraActivity.class);
				startActivity(intent);
				ShowStoryActivity.this.finish();
	    	  break;
		}
		return true;
	}
}
