package com.SeldaTra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.SeldaTra.model.TbStory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 
 *     数据访问用的类
 *
 */
@SuppressWarnings("deprecation")
public class SqlHelper {
	/**
	 * Stream of the bundled database. transDatabase closes it after copying, so it can feed at
	 * most one copy; the constructor closes it unread when the database file already exists.
	 */
	private InputStream is = null;
	
	public SqlHelper(InputStream is) {
		this.is = is;
		if(new File("/data/data/com.SeldaTra.code/seldatra.db").exists()){
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
		
	/**
	 *   创建或者打开数据库（seldatra.db）
	 *    返回值：SQLiteDatabase类型的数据库实例
	 *    
	 */
	public SQLiteDatabase createOrOpenDatabase(){		
		// The path is tied to the package directory of com.SeldaTra.code.
		String filePath = "/data/data/com.SeldaTra.code/seldatra.db";
		File file = new File(filePath);
		// 如果数据库文件存在的话，就直接打开；否则执行数据库拷贝
		if(!file.exists()){
			transDatabase();
		}
		return SQLiteDatabase.openOrCreateDatabase(filePath, null);
	}
	
	/**
	 *   将数据库文件拷贝到相应的目录下面
	 *   
	 */
	public void transDatabase(){
		String filePath = "/data/data/com.SeldaTra.code/seldatra.db";
		// 声明输入流对象和输出流对象
		InputStream fis = null;
		OutputStream fos = null;		
		try{
			// 初始化输入流对象和输出流对象
			fis = is;
			fos = new FileOutputStream(filePath);
			// 定义缓存数组，长度为1024字节
			byte[] buffer = new byte[1024];
			int length =0;
			// 读取输入流，放到输出流中
			while((length=fis.read(buffer))>0){
				fos.write(buffer,0,length);
			}
			// 将缓存区中的数据输出到文件
			fos.flush();
		}catch(Exception e){
			// 输出异常信息
			e.printStackTrace();
		}finally{
			// 关闭流资源
			if(fis!=null)
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			if(fos!=null)
				try {
					fos.close();
				} catch (IOException e) {					
					e.printStackTrace();
				}
		}
	}
	
	/**
	 *   创建数据表
	 *   
	 */
	public void createTable(){
		// 创建或者打开数据库
		createOrOpenDatabase();
	}
	
	/**
	 *   查询笑话的种类
	 *    返回值：ArrayList<String>类型的列表
	 *    
	 */
	public ArrayList<String> readTbProperty(){
		ArrayList<String> list = new ArrayList<String>();
		// 创建或者打开数据库
		SQLiteDatabase db = createOrOpenDatabase();			
		// 查询数据表中的字段，查到的数据放到 c、游标 中
		Cursor c = db.query("tb_Property",null,null,null,null,null,null);
		// 如果游标不为空的话，就将游标指向第一个位置
		if(c!=null&&c.moveToFirst()){
			// 循环将游标指向的结果放到集合中
			for(int i=0;i<c.getCount();i++){
				// 如果是第一个纪录就将游标指向0，否则指向下一个
				if(i==0){
					// moveToFirst already placed the cursor on row 0, so move(0) keeps it there
					// and later passes step one row. For example, with 3 rows the loop visits rows
					// 0, 1 and 2.
					c.move(0);
				}else{
					c.move(1);
				}
				// Column 1 is the second column of tb_Property; column 0 is not read.
				list.add(c.getString(1));				
			}
		}
		// 关闭游标
    	c.close();
    	// 关闭数据库
    	db.close();
		return list;
	}
	
	/**
	 *   发布笑话（插入数据表中一条记录）
	 *    返回值：boolean类型的变量
	 *    
	 */
	public boolean saveStory(TbStory tbStory){
		// 创建或者打开数据库
		SQLiteDatabase db = createOrOpenDatabase();
		// 将笑话表中的信息插入到数据表中
		String sql = "insert into tb_Story(title,content,classname) values(?,?,?)";
		// 数据库 执行sql 语句
		db.execSQL(sql, new Object[]{tbStory.getTitle(), tbStory.getContent(), tbStory.getClassname()});
		// 关闭数据库
		db.close();
		return true;
	}
	
	/**
	 *   读取笑话（获得数据表中指定种类的记录）
	 *    返回值：ArrayList<TbStory>类型的集合
	 *    
	 */
	public ArrayList<TbStory> readStory(String classes){
		ArrayList<TbStory> list = new ArrayList<TbStory>();
		// 创建或者打开数据库
		SQLiteDatabase db = createOrOpenDatabase();
		// 查询数据表中的一组数据
		Cursor c = db.query("Tb_Story",null,"classname='"+classes+"'",null,null,null,null);
		// 循环将游标c指向的结果放到集合中
		if(c.moveToFirst()){
			for(int i=0;i<c.getCount();i++){
				// 如果是第一个纪录就将游标指向0，否则指向下一个
				if(i==0){
					c.move(0);
				}else{
					c.move(1);
				}
				// 声明新的笑话表，将信息装进去
				TbStory story = new TbStory();
				// Columns 1 and 2 of Tb_Story are taken as title and content, so the table's
				// column order matters.
				story.setTitle(c.getString(1));
				story.setContent(c.getString(2));
				
				list.add(story);
			}
		}
		// 关闭游标
    	c.close();
    	// 关闭数据库
    	db.close();
		return list;
	}
	
	/**
	 *   关闭数据库
	 *   
	 */
	public void closeDatabase(){
		// This goes through createOrOpenDatabase, so the file is copied first if it is missing
		// before being opened and closed.
		createOrOpenDatabase().close();
	}
}
