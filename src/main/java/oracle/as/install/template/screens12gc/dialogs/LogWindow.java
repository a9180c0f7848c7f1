/*
 * Shows read-only text in a frame, either a fixed string or a log file's contents re-read on a
 * timer. The static show methods share one window through instance: the first call loads the look
 * and feel and constructs it, and later calls re-show it. jbinit builds the layout, records the
 * new window as instance and makes it visible. For a file, a background thread then replaces the
 * text with the whole file every lnRefreshInterval milliseconds until the window is hidden or
 * disposed.
 */
package oracle.as.install.template.screens12gc.dialogs;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.ScrollPaneConstants;

import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.util.LookAndFeelGenerator;

/********************************************************************
 * Description : 自定义查看日志窗口
 * File        : LogWindow.java
 ********************************************************************/
public class LogWindow extends JFrame implements ActionListener {
	private JPanel contentpanel=null;
	private JPanel btnpanel=null;
	private JTextPane textarea=null;
	private CustomJButton btnClose=null;
	private TransparentScrollPane scrlPane=null;
	private File logFile=null;//日志文件
	//日志刷新频率
	private long lnRefreshInterval=10*1000L;
	public long getRefreshInterval(){
		return lnRefreshInterval;
	}
	public void setRefreshInterval(long n){
		lnRefreshInterval=n;
	}
	
	/**
	 * Set by jbinit, so each new window replaces it; it is never cleared, even after dispose.
	 */
	private static LogWindow instance=null;//方便单例操作
	private Thread dialogThread=null;//刷新文件线程
	    
	public LogWindow(){
		try{
			jbinit();
		}catch(Exception e){}
	}
	public LogWindow(String strLog){
		try{
			jbinit();
			textarea.setText(strLog);
		}catch(Exception e){}
	}
	public LogWindow(File file){
		try{
			jbinit();
			logFile=file;
			startRefreshThread();
		}catch(Exception e){}
	}
	
	//创建并启动定时刷新日志内容的线程，窗口可见时循环刷新
	private void startRefreshThread(){
		dialogThread=new Thread(){
			public void run(){
				// Tests the shared instance, not this. jbinit has already made it visible, so the
				// first pass runs. Once it is hidden the thread ends, and showLogFileWindow may
				// then start another.
				while(instance.isVisible()){
					String strContent=getFileContent(logFile);
					textarea.setText(strContent);
					// A caret at the text's length scrolls the pane to the last line.
					textarea.setCaretPosition(strContent.length());
					try{
						sleep(lnRefreshInterval);
					}catch(InterruptedException e){
						e.printStackTrace();
					}
				}
			}
		};
		dialogThread.start();
	}
	
	private void jbinit(){
		try{
			instance=this;
			contentpanel=new JPanel();
			btnpanel=new JPanel();
			contentpanel.setLayout(new GridBagLayout());
			
			//显示日志内容的TextArea
			textarea=new JTextPane();
			textarea.setEditable(false);
			
			//TextArea滚动条
			scrlPane=new TransparentScrollPane(textarea,ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			//关闭按钮
			btnClose=new CustomJButton(PresentationModuleGenericResourceUtil.getMessage("CLOSE_BUTTON_TEXT"));
			btnClose.setSize(100,22);
			btnClose.addActionListener(this);
			
			//关闭按钮Panel
			btnpanel.setSize(110,30);
			btnpanel.add(btnClose);
			
			// GridBagLayout copies constraints on add, so reusing and changing this object
			// afterwards leaves the button panel at row 1 with default settings.
			GridBagConstraints constraints=new GridBagConstraints();
			constraints.gridx=0;
			constraints.gridy=1;
			contentpanel.add(btnpanel,constraints);
			constraints.gridwidth=GridBagConstraints.REMAINDER;
			constraints.gridx=0;
			constraints.gridy=0;
			// Fill BOTH and weights of 1.0 give all extra space to the text in row 0.
			constraints.fill=GridBagConstraints.BOTH;
			constraints.weightx=1.0;
			constraints.weighty=1.0;
			contentpanel.add(scrlPane,constraints);
			//将主Panel添加至Dialog中并设置Dialog
			this.add(contentpanel);
			//获取屏幕分辨率，并显示在分辨率中央
			Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize=this.getSize();
			if(frameSize.height>screenSize.height){
				frameSize.height=screenSize.height;
			}
			if(frameSize.width>screenSize.width){
				frameSize.width=screenSize.width;
			}
			
			this.setLocation((screenSize.width-frameSize.width)/2,(screenSize.height-frameSize.height)/2);
			this.setSize(600,400);
			this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			this.setVisible(true);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取文件内容，前提是文件存在，且读的时候不被其他线程修改
	 * @param logFile 需要读取的文件
	 * @return   文件内容
	 */
	public String getFileContent(File logFile){
		FileReader fileReader=null;
		String strFileContent=null;
		try{
			strFileContent="";
			fileReader=new FileReader(logFile);
			BufferedReader bufferedReader=new BufferedReader(fileReader);
			String strLineTxt=null;
			
			while((strLineTxt=bufferedReader.readLine())!=null){
				strFileContent+=strLineTxt+'\n';
			}
		}catch(IOException e){
			e.printStackTrace();
		}finally{
			if(null!=fileReader){
				try{
					fileReader.close();
				}catch(IOException e){
					e.printStackTrace();
				}
			}
		}
		return strFileContent;
	}
	/*
	 * 加载界面LookAndFeel
	 */
	private static synchronized void loadLookAndFeel(){
		LookAndFeelGenerator.setLookAndFeel();
	}
	/**
	 * 显示文本内容  
	 * @param strLog 需要显示的文本内容
	 * @return 如果已存在窗口则重新显示并返回该窗口，否则创建一个对象
	 */
	public static synchronized LogWindow showTextWindow(String strLog){
		if(null==instance){
			//设置lookAndFeel
			loadLookAndFeel();
			instance=new LogWindow(strLog);
		}else{
			instance.setVisible(true);
			instance.requestFocus();
		}
		return instance;
	}
	/**
	 * 显示日志文本
	 * @param file 日志文件
	 * @return 日志窗口
	 */
	public static synchronized LogWindow showLogFileWindow(File file){
		if(null==instance){
			loadLookAndFeel();
			instance=new LogWindow(file);
			instance.setTitle(file.getAbsolutePath());
		}else{
			// A refresh thread that is still running reads logFile on its next pass, so it
			// switches to the new file without restarting.
			instance.logFile=file;
			instance.setTitle(file.getAbsolutePath());
			instance.setVisible(true);
			instance.requestFocus();
			// Starts the refresh loop if no thread exists yet, or restarts it if the earlier thread
			// stopped because the window had been hidden.
			if(null==instance.dialogThread||!instance.dialogThread.isAlive()){
				instance.startRefreshThread();
			}
		}
		return instance;
	}
	/**
	 * 显示日志文本
	 * @param strLogFile 日志文件全路径文件名
	 */
	public static synchronized void showLogFileWindow(String strLogFile){
		try{
			File logFile=new File(strLogFile);
			// The FileNotFoundException is caught below and printed, so a missing file leaves any
			// window as it was.
			if(!logFile.exists()){
				throw new FileNotFoundException("File Name : "+strLogFile+"no exists.");
			}
			showLogFileWindow(logFile);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/*
	 * 按钮事件
	 */
	public void actionPerformed(ActionEvent event){
		try{
			// Dispose hides the window, which ends the refresh loop at its next check; instance
			// keeps pointing at it for later show calls.
			if(event.getSource()==btnClose){
				this.dispose();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
