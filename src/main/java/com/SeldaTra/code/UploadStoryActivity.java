/*
 * Lets the user publish a story into a chosen category. onCreate fills the spinner with the
 * category names SqlHelper reads from tb_Property. The submit button checks both text fields,
 * builds a TbStory from them and the selected category, and inserts it through saveStory. The back
 * key starts a new main menu instead of returning to the previous screen.
 */
package com.SeldaTra.code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.SeldaTra.dao.SqlHelper;
import com.SeldaTra.model.TbStory;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * 
 *    发布故事界面
 *
 */
@SuppressWarnings("deprecation")
public class UploadStoryActivity extends Activity {
	private Button jbFbgs = null;
	private Spinner spClass = null;
	private ArrayList<String> propertyList = null;
    private ArrayAdapter<String> adapter = null;
    private EditText edTitle = null;
    private EditText edContent = null;
    private String classes = "经典笑话";
    private SqlHelper sqlhelper = null;
    private InputStream is = null;
       
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main1);
		jbFbgs = (Button)this.findViewById(R.id.btSubmit);
		spClass = (Spinner)this.findViewById(R.id.spStoryClass);
		edTitle = (EditText)this.findViewById(R.id.edTitle);
		edContent = (EditText)this.findViewById(R.id.edContent);
		is=getResources().openRawResource(R.raw.seldatra);
		sqlhelper=new SqlHelper(is);
		// Each entry is the second column of a tb_Property row, in query order, and the spinner
		// shows the entries in that order.
		propertyList = sqlhelper.readTbProperty();
		// 建立数组适配器 
        adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,propertyList);  
        // 设置下拉列表的风格 
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);        
        spClass.setAdapter(adapter);  
        jbFbgs.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// TextUtils.isEmpty treats null and zero-length text as empty, so input made only
				// of spaces still passes this check.
				if(!TextUtils.isEmpty(edTitle.getText())&&(!TextUtils.isEmpty(edContent.getText()))){
					TbStory tbStory = new TbStory();
					tbStory.setTitle(edTitle.getText().toString());
					tbStory.setContent(edContent.getText().toString());
					tbStory.setClassname(spClass.getSelectedItem().toString());
					if(sqlhelper.saveStory(tbStory)){
						// Clearing both fields after a successful insert means a second tap fails
						// the check above rather than inserting the same story again; the chosen
						// category stays selected.
						edTitle.setText("");
						edContent.setText("");
						Toast.makeText(UploadStoryActivity.this,"发布故事成功!",Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(UploadStoryActivity.this,"发布故事失败!",Toast.LENGTH_SHORT).show();
					}
				}else{
					Toast.makeText(UploadStoryActivity.this,"发布故事前请将信息填全!",Toast.LENGTH_SHORT).show();
				}
			}			
		});       
	}
       
	// 监听手机的返回键
	@Override
	public boolean onKeyUp(int keycode,KeyEvent event) {		
			switch(keycode){
		      case KeyEvent.KEYCODE_BACK:
		    	  Intent intent=new Intent();
					intent.setClass(UploadStoryActivity.this, SeldaTraActivity.class);
					startActivity(intent);
					UploadStoryActivity.this.finish();
		    	  break;
			}		
		// True is returned for every key code, so no key-up event reaches the default handling.
		return true;
	}
}
