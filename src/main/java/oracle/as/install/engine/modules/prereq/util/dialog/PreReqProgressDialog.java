package oracle.as.install.engine.modules.prereq.util.dialog;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.IOException;
import java.net.MalformedURLException;

import javax.swing.JWindow;

import oracle.as.install.engine.modules.prereq.util.download.DownloadProgressStatusHolder;
import oracle.as.install.engine.modules.prereq.util.download.DownloadUtils;
import oracle.as.install.engine.modules.prereq.util.download.exception.NullZipFileException;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.progress.ModifiedProgressBar;

/**
 * The Class PreReqProgressDialog represents the dialog that depicts the progress of the download of the
 * definition files.
 */
public class PreReqProgressDialog extends JWindow
{			
    
    /** The download url. */
    private String downloadURL = null;
    
    
    /** The download progress status. */
    private DownloadProgressStatusHolder downloadProgressStatus = new DownloadProgressStatusHolder();
	
	/** The progress bar. */
	private static ModifiedProgressBar modifiedProgressBar = new ModifiedProgressBar();
	
	/** The header label. */
	private ModifiedJLabel headerLabel = new ModifiedJLabel();
	
	/** The footer label. */
	private static ModifiedJLabel footerLabel =  new ModifiedJLabel();
	
	/** The download completed. */
	private volatile boolean downloadCompleted = false;
	
	
	/**
	 * Instantiates a new pre req progress dialog.
	 * 
	 * @param downloadURL the download url
	 */
	public PreReqProgressDialog(String downloadURL)
	{
	    this.downloadURL = downloadURL;
	}
    
	
	/**
	 * Instantiates a new pre req progress dialog.
	 */
	private PreReqProgressDialog()
	{
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * The method which initializes and creates different Components.
	 * 
	 * @throws Exception Exception
	 */
	private void jbInit() throws Exception
	{
		setSize(new Dimension(400, 76));
		this.getContentPane().setLayout(null);
		modifiedProgressBar.setBounds(new Rectangle(5, 30, 385, 20));
		modifiedProgressBar.setFont(new Font("Dialog", 1, 11));
		headerLabel.setText("Downloading the Definition Files ....");
		headerLabel.setFont(new Font("Dialog", 0, 11));
		headerLabel.setBounds(new Rectangle(5, 10, 385, 20));
		footerLabel.setText("0 bytes downloaded");
		footerLabel.setFont(new Font("Dialog", 0, 11));
		footerLabel.setBounds(new Rectangle(5, 50, 385, 20));
		this.getContentPane().add(headerLabel, null);
		this.getContentPane().add(modifiedProgressBar, null);
		this.getContentPane().add(footerLabel, null);
		
		Dimension desktop_size = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension thisDimension = this.getSize();
		if (thisDimension.height > desktop_size.height)
			thisDimension.height = desktop_size.height;
		if (thisDimension.width > desktop_size.width)
			thisDimension.width = desktop_size.width;
		this.setLocation((desktop_size.width - thisDimension.width) / 2, (desktop_size.height - thisDimension.height) / 2);
		
		this.setAlwaysOnTop(true);		
		
	}
   		
	
	
   public synchronized void showDialog()
	{
		// The dialog shown is a new instance built by the private constructor, not this one; this
		// instance only holds the URL, status and completion flag.
		PreReqProgressDialog preReqDialog = new PreReqProgressDialog();
		preReqDialog.setVisible(true);
		
		// The refresh thread reads this instance's status and flag, while the new instance shares
		// the static progress bar and footer label.
		Thread t = new Thread(new RefreshProgressBar());
		t.start();
		
		Exception downloadError = null;
		try
		{
		    // A download failure is recorded; the bar is not driven to 100 and the failure is
		    // reported to the caller once the dialog is closed.
		    DownloadUtils.downloadAndUnzipPrereqFile(downloadURL,downloadProgressStatus);
		}
		catch (MalformedURLException e)
        {
            downloadError = e;
           
        } catch (NullZipFileException e)
        {
            downloadError = e;
           
        } catch (IOException e)
        {
            downloadError = e;
            
        }
		
		//Update progress bar and the footer to reflect a completed download 
		downloadCompleted = true;
		if (downloadError == null)
		{
		modifiedProgressBar.setValue(100);
		modifiedProgressBar.repaint();
        footerLabel.setText(downloadProgressStatus.getBytesDownloaded()+" bytes downloaded");
        footerLabel.repaint();
		}
		else
		{
		    downloadError.printStackTrace();
		    footerLabel.setText("Download of the definition files failed");
		    footerLabel.repaint();
		}
        
        try
        {
            // A short pause so the final state is painted before the window goes away.
            Thread.sleep(50);
        } catch (InterruptedException e)
        {
           
        }
        
		preReqDialog.dispose();
		if (downloadError != null)
		{
		    throw new IllegalStateException("Download of the definition files failed", downloadError);
		}
	}
	
   
   
   public static void main(String[] args)
   {
       PreReqProgressDialog preReqDialog = new PreReqProgressDialog();
       preReqDialog.setVisible(true);
       
       try
       {    
           DownloadUtils.downloadAndUnzipPrereqFile(System.getProperty("user.home"),new DownloadProgressStatusHolder());
       }
   	  catch (MalformedURLException e)
     	  {
   	  } catch (NullZipFileException e)
   	  {
   	  } catch (IOException e)
   	  {
   	 
   	  }  
   	  
   }
   
  
   
	/**
	 * Polls the download status and refreshes the progress bar and footer until the download completes.
	 */
	private class RefreshProgressBar implements Runnable
	{
        
	    
	    /* (non-Javadoc)
         * @see java.lang.Runnable#run()
         */
        public void run()
		{   
            // Busy loop without a sleep; it polls until downloadCompleted is set and updates only
            // while the percentage is below 100.
            while(true)
            {                               
            	if (downloadCompleted == true)
				    break;
            	 
            	try {
                		if(downloadProgressStatus.getPercentComplete() < 100)    
                		{            			
                			modifiedProgressBar.setValue(downloadProgressStatus.getPercentComplete());
                			modifiedProgressBar.repaint();
            				footerLabel.setText(downloadProgressStatus.getBytesDownloaded()+" bytes downloaded");
            				footerLabel.repaint();
                		}          
                }catch (Exception ex){}
            	            	             	
            }           	    
    
		}
	}

}
