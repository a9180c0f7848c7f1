/*
 * Shows one shared Swing frame with a read-only text pane and a close button. The pane holds
 * either a fixed string or a file's contents, which a background thread re-reads while the frame
 * is visible. The static show methods keep the window in a static field, creating it on first use
 * and otherwise re-showing it. jbinit builds the UI and sets that field before the polling thread
 * starts, because the thread checks visibility through it. The thread re-renders the whole file
 * only when its length has grown past the stored length, sleeping the refresh interval between
 * checks.
 */
package oracle.as.install.template.screensnextgen.dialogs;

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
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.bali.ewt.olaf2.OracleLookAndFeel;
import oracle.bali.share.nls.StringUtils;

/**
 * This is the UI for the log window that is used to show the text information that user wants to see. It supports two different 
 * modes of usage - One in which a simple text is shown. In such a case the user of this class should make call to the static method showTextWindow(). 
 * And the second in which a file is passed  to the window for rendering.  In this mode this Java class periodically re-reads the file and renders it again 
 * whenever more content has been written to the file.
 */
public class LogWindow extends JFrame implements ActionListener
{
	private JPanel contentpanel = null;
	private JPanel btnpanel = null;
	private JTextPane textarea = null;
	private CustomJButton btnClose = null;
	private TransparentScrollPane scrlPane = null;
	private File logFile = null;
	/**
	 * Default polling period in milliseconds (5000); jbinit may replace it from configuration,
	 * which is given in seconds.
	 */
	private long lnRefreshInterval = 5*1000;
	/**
	 * The one window the static methods hand out; jbinit assigns it, so each newly built window
	 * replaces the previous one here.
	 */
	private static LogWindow instance = null;
	private Thread dialogThread = null;
	/**
	 * Keeps the polling body so showLogFileWindow can wrap it in a fresh Thread after the first
	 * one ends; non-null only for file windows.
	 */
	private Runnable poller = null;
	private String strCloseBtnTxt = null;
	private String strTitleTxt = null;
	/**
	 * File length at the last render; resetting it to 0 forces the next poll to re-read the whole
	 * file.
	 */
	private long length =0;
	
	
	
	public long getRefreshInterval()
	{
		return lnRefreshInterval;
	}

	/**
	 * Takes milliseconds, unlike the configuration property; the running poller picks it up at its
	 * next sleep.
	 */
	public void setRefreshInterval(long lnRefreshInterval)
	{
		this.lnRefreshInterval = lnRefreshInterval;
	}

	public LogWindow()
	{
		try
		{
			jbinit();
		}
		catch (Exception e)
		{
		}
	}
	
	public LogWindow(String strLog)
	{
		try
		{
			jbinit();
			textarea.setText(strLog);
		}
		catch (Exception e)
		{
		}
	}

	public LogWindow(File file)
	{
		try
		{
			jbinit();
			this.logFile = file;
			dialogThread = new Thread()
			{
				public void run()
				{
					// Reads the static field, so the loop follows whichever window is stored there
					// and ends once it is hidden or disposed, at most one interval late.
					while(instance.isVisible())
					{
						// Re-reads only on growth, e.g. stored 0 and file 1200 bytes; a file that
						// stays the same size or shrinks is not re-rendered.
						if(logFile.length() > length)
						{
							String strContent = getFileContent(logFile);
							textarea.setText(strContent);
							// Moving the caret to the end scrolls the pane to the newest lines.
							textarea.setCaretPosition(strContent.length());
							length = logFile.length();
						} // if file is written ..
						try
						{
							sleep(lnRefreshInterval);
						}
						catch (InterruptedException e)
						{
							e.printStackTrace();
						}
					}			
				}
			};
			poller = dialogThread;
			dialogThread.start();
		}
		catch (Exception e)
		{
		}	
	}
	
	private void jbinit()
	{
		try
		{
			
			
			String logWindowRefreshInterval = ConfigurationStore.getInstance().getProperty("oracle.install.engine.logwindow.refreshinterval");
			// The property is in seconds, so "3" becomes 3000 ms; blank, zero or negative values
			// keep the default. A non-numeric value throws here, is caught below and skips the
			// rest of the UI setup.
			if(logWindowRefreshInterval != null && !logWindowRefreshInterval.trim().isEmpty() && !(Long.parseLong(logWindowRefreshInterval)<=0))
			{
				lnRefreshInterval = Long.parseLong(logWindowRefreshInterval)*1000;
			}
			
			System.out.println("Log Window Refresh Interval Set to "+lnRefreshInterval+" miliseconds");
			
			// Button and title labels are looked up from the PrereqScreen page data resources.
			SinglePageData pagedata = DataManager.getInstance().getPageData().getPageData("PrereqScreen") ;
			
			PageDataItem pageDataItem =  pagedata.getPageDataItemByName("m_btnCloseText");
			strCloseBtnTxt = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),"PrereqScreen");
			
			pageDataItem =  pagedata.getPageDataItemByName("m_logWindowTitleText");
			strTitleTxt = ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),"PrereqScreen");
			instance = this;
			
			setTitle(strTitleTxt);
			
			contentpanel = new JPanel();			
			btnpanel = new JPanel();

			contentpanel.setLayout(new GridBagLayout());
						
			textarea = new JTextPane();
			textarea.setEditable(false);
			
			scrlPane = new TransparentScrollPane(textarea, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	
			btnClose = new CustomJButton();
			btnClose.setText(StringUtils.stripMnemonic(strCloseBtnTxt));
			btnClose.setMnemonic(StringUtils.getMnemonicKeyCode(strCloseBtnTxt));
			btnClose.setSize(100, 22);			
			btnClose.addActionListener(this);
			
			btnpanel.setSize(110,30);
			btnpanel.add(btnClose);
			
			// Button panel goes in row 1; the scroll pane takes row 0 with full fill and weight,
			// so it receives all extra space.
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = 0;
			c.gridy = 1;			
			contentpanel.add(btnpanel, c);
			
			// Add the scroll pane
			c.gridwidth = GridBagConstraints.REMAINDER;
			c.gridx = 0;
			c.gridy = 0;
			c.fill  = GridBagConstraints.BOTH;
			c.weightx = 1;
			c.weighty = 1;
			contentpanel.add(scrlPane, c);
									
			add(contentpanel);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = getSize();
	
			if (frameSize.height > screenSize.height)
				frameSize.height = screenSize.height;
	
			if (frameSize.width > screenSize.width)
				frameSize.width = screenSize.width;
	
			setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
			
			setSize(600,400);
			// Disposing makes isVisible false, which ends the polling loop.
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}		
	}
	
	
	
	
	
	/**
	 * Builds the text line by line with "\n" after each line, so "\r\n" endings come out as "\n";
	 * an empty file gives "". On a read error the text read so far is returned.
	 */
	public String getFileContent(File logFile)
	{
		FileReader fr = null;
		String strFileContent = null;
		try
		{
			strFileContent = "";
			fr = new FileReader(logFile);			
			BufferedReader br = new BufferedReader(fr);
			String strLineTxt = null;			
			while( ( strLineTxt = br.readLine() ) != null)
			{
				strFileContent += strLineTxt+"\n";
			}
		}
		catch (IOException e)
		{
			// Nothing can be done here; whatever was read before the failure is returned.
			e.printStackTrace();
		}
		finally
		{
			if(null != fr)
			{
				try
				{
					fr.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		
		return strFileContent;
	} // getFileContent
	
	/**
	 * loads look and feel
	 */
	private static synchronized void loadLookAndFeel()
	{
		try
		{
			OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
			UIManager.setLookAndFeel(oLookAndFeel);
		}
		catch (UnsupportedLookAndFeelException e)
		{
			e.printStackTrace();
		}
	}
	
	
	/**
	 * When a window already exists, it is only re-shown and strLog is not applied to it.
	 */
	public static synchronized LogWindow showTextWindow(String strLog)
	{
		if(null == instance)
		{
			loadLookAndFeel();
			instance = new LogWindow(strLog);
		}
		else
		{
			instance.setVisible(true);
			instance.requestFocus();	
		}
		return instance;
	}
	
	public static synchronized LogWindow showLogFileWindow(File file)
	{
		// Later calls reuse an existing file window, which then polls the file passed in; a text
		// window is replaced.
		if(null == instance || null == instance.poller)
		{
			if(null != instance)
			{
				instance.dispose();
			}
			loadLookAndFeel();
			instance = new LogWindow(file);
		}
		else
		{
			// Switches the existing poller to the new file; the zero length makes the next poll
			// render it from the start.
			instance.logFile = file;
			instance.length = 0;
			instance.setVisible(true);
			instance.requestFocus();
			// The earlier loop exits once the window is hidden, so a new thread running the same
			// body restarts polling.
			if(!instance.dialogThread.isAlive())
			{
				instance.dialogThread = new Thread(instance.poller);
				instance.dialogThread.start();
			}
		}
		return instance;
	}
	
	public static synchronized void showLogFileWindow(String strLogFile)
	{
		try
		{
			File logFile = new File(strLogFile);
			// A missing file only prints the exception; no window is shown or changed.
			if (!logFile.exists())
			{
				throw new FileNotFoundException("File Name : "+strLogFile+"no exists.");
			}
			LogWindow.showLogFileWindow(logFile);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void actionPerformed(ActionEvent event)
	{
		try
		{
			// Only the close button is handled; disposing the window also stops any polling.
			if (event.getSource() == btnClose)
			{
				dispose();
			} // if the event comes from close button..
		}
		catch (Exception e)
		{
			e.printStackTrace();
		} // catch..
	} // actionPerformed ...
}
