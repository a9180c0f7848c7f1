/*
 * A modal Yes/No confirmation dialog for prerequisite checks. The static showDialog(String) stores
 * the message in a static field, builds a new dialog whose jbInit reads that field, and blocks in
 * setVisible until the dialog is disposed. The Yes button, the No button and the window-closing
 * handler each set the static option to a yes, no or cancel code before disposing, and showDialog
 * then returns that code. Because the message and the result live in static fields, showDialog is
 * synchronized so that only one call at a time uses them.
 */
package oracle.as.install.engine.modules.prereq.util.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JSeparator;

import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.util.LookAndFeelGenerator;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.share.nls.StringUtils;

public class PreReqConfirmationDialog extends JDialog
{

	private ImageCanvas imageCanvas = null;
	private JPanel centerPanel = null;
	
	private static final int DIALOG_WIDTH = 466;
	
	private static final int DIALOG_HEIGHT = 232;
	
	private JSeparator jSeparator = null; 
	private JSeparator jSeparator1 = null;
	
	
	
	private URL imageURL = null;
	
	private PushButton btnYes = null;
	
	private PushButton btnNo = null;
	
	
	private JPanel buttonPanel = null;
	/**
	 * This is static so that showDialog can set it before the constructor runs; jbInit reads it
	 * when it fills the text pane.
	 */
	private static String strDialogMessage = null;
	String strTemp = null;
	
	private JPanel northPanel = null;
	private CustomDummyPanel northDummyPanel = null;
	private CustomDummyPanel southDummyPanel = null;
	private CustomDummyPanel eastDummyPanel = null;
	private CustomDummyPanel westDummyPanel = null;
	private ModifiedTextPane modifiedTextPane = null;
	
	private ImageCanvas headerImageCanvas = null;
	
	/**
	 * Result codes written to option: 1000 for Yes, 1001 for No and 1002 for closing the window.
	 */
	public static final int PREREQ_YES_OPTION=1000;
	public static final int PREREQ_NO_OPTION=1001; 
	/**
	 * Written by whichever handler closes the dialog and read by showDialog after setVisible
	 * returns; it holds 0 until some dialog has closed.
	 */
	public static int option;
	public static final int PREREQ_CANCEL_OPTION=1002;
	/**
	 * Constructor initializes the dialog components.
	 */
	private PreReqConfirmationDialog()
	{
		try
		{
			// A failure in jbInit is printed and not rethrown, so the constructor still returns a
			// dialog that may be only partly built.
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * The method which initializes and creates different components.
	 * @throws Exception Exception
	 */
	private void jbInit() throws Exception
	{
		// The grid is one unit wide and DIALOG_HEIGHT units tall, so each child below spans the
		// full width and places itself vertically: header rows 0–46, separator 48–49, message
		// 50–194, separator 196–197, buttons 198–229.
		setLayout(new ModifiedGraphPaperLayout( new Dimension(1, DIALOG_HEIGHT)));
		setSize( new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
		// Being modal makes setVisible(true) in showDialog block until dispose, which is why
		// showDialog can read option right afterwards.
		setModal(true);
		setTitle(PresentationModuleGenericResourceUtil.getMessage("PREREQ_CONFIRMATION_DIALOG_TITLE"));
		// On the close box, windowClosing runs first and records the cancel code, then the dialog
		// is disposed.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setResizable(false);
		centerPanel = new JPanel();
		centerPanel.setLayout( new BorderLayout());
		add(centerPanel, new Rectangle(0, 50, 1, 145));
		
		// imageURL is reused for the header banner below, so this gradient must be applied before
		// the field is overwritten.
		imageURL = this.getClass().getResource("/oracle/image/bg_contentGradient.png");
		
		imageCanvas = new ImageCanvas();
		imageCanvas.setLayout( new BorderLayout());
		centerPanel.add(imageCanvas,BorderLayout.CENTER);
		GenericUtilities.addImageToComponent(imageCanvas, imageURL, centerPanel);
		
		modifiedTextPane = new ModifiedTextPane();
		// Fills the pane from the static message that showDialog set before construction.
		modifiedTextPane.setStyledText(strDialogMessage,null,null, null,false);
		imageCanvas.add(modifiedTextPane,BorderLayout.CENTER);
		
		// NORTH PANEL
		northPanel = new JPanel();
		add(northPanel, new Rectangle(0, 0, 1, 47));
		northPanel.setOpaque(false);
		northPanel.setLayout( new BorderLayout());
		headerImageCanvas = new ImageCanvas();
		imageURL = this.getClass().getResource("/oracle/image/topbanner2.png");
		GenericUtilities.addImageToComponent(headerImageCanvas,imageURL,northPanel);
		northPanel.add(headerImageCanvas, BorderLayout.CENTER);
		
		jSeparator1 = new JSeparator();
		add(jSeparator1, new Rectangle(0, 48, 1, 2));
		
		// Transparent 25-unit spacers on all four sides inset the message text from the edges of
		// the gradient.
		northDummyPanel = new CustomDummyPanel(1,25);
		imageCanvas.add(northDummyPanel,BorderLayout.NORTH);
		northDummyPanel.setOpaque(false);
		southDummyPanel = new CustomDummyPanel(1,25);
		imageCanvas.add(southDummyPanel,BorderLayout.SOUTH);
		southDummyPanel.setOpaque(false);
		westDummyPanel = new CustomDummyPanel(25,1);
		imageCanvas.add(westDummyPanel,BorderLayout.WEST);
		westDummyPanel.setOpaque(false);
		eastDummyPanel = new CustomDummyPanel(25,1);
		imageCanvas.add(eastDummyPanel,BorderLayout.EAST);
		eastDummyPanel.setOpaque(false);
		
		// Button Panel
		buttonPanel = new JPanel();
		buttonPanel.setOpaque(false);
		// In this 466-wide grid, Yes spans x 320–384 and No spans 390–454, which leaves a small
		// gap before the right edge.
		buttonPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(466, 34)));
		add(buttonPanel, new Rectangle(0, 198, 1, 32));
		
		
		// YES button intialization
		btnYes = new PushButton();
		strTemp = PresentationModuleGenericResourceUtil.getMessage("PREREQ_CONFIRMATION_DIALOG_YES_BUTTON");
		// The mnemonic marker is stripped from the resource text and the key is set directly as Y;
		// No does the same with N.
		btnYes.setText(StringUtils.stripMnemonic(strTemp));
		btnYes.setMnemonic('Y');
		buttonPanel.add(btnYes, new Rectangle(320, 4, 65, 30));
		
		btnYes.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{								
				btnYes_actionPerformed(e);
			}
		});
		// YES button intialization ends
		
		
		
		// NO button intialization
		btnNo = new PushButton();
		strTemp = PresentationModuleGenericResourceUtil.getMessage("PREREQ_CONFIRMATION_DIALOG_NO_BUTTON");
		btnNo.setText(StringUtils.stripMnemonic(strTemp));
		btnNo.setMnemonic('N');
		
		btnNo.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{								
				btnNo_actionPerformed(e);
			}
		});
		
		buttonPanel.add(btnNo, new Rectangle(390, 4, 65, 30));
		// NO button intialization ends		
				
		jSeparator = new JSeparator();
		add(jSeparator, new Rectangle(0, 196, 1, 2));
		
		// Only windowClosing has work to do, because it records the cancel code; windowClosed does
		// nothing.
		this.addWindowListener(new WindowAdapter()
		{			
			public void windowClosing(WindowEvent e)
			{
				this_windowClosing(e);
			}

			public void windowClosed(WindowEvent e)
			{
				this_windowClosed(e);
			}
		});
		// The size is clamped to the screen before centering; for example, on a 1024x768 screen
		// the 466x232 dialog is placed at (279, 268).
		Dimension desktop_size = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension thisDimension = this.getSize();
		if (thisDimension.height > desktop_size.height)
			thisDimension.height = desktop_size.height;
		if (thisDimension.width > desktop_size.width)
			thisDimension.width = desktop_size.width;
		this.setLocation((desktop_size.width - thisDimension.width) / 2, (desktop_size.height - thisDimension.height) / 2);
		
		this.setAlwaysOnTop(true);
		
		// This limits keyboard focus to the two buttons and the message pane.
		this.setFocusTraversalPolicy(new MyFocusTraversalPolicy());
		
	}

	
	private void this_windowClosed(WindowEvent e)
	{

	}		  	
	
	private void this_windowClosing(WindowEvent e)
	{
		handleCancelEvent();		
	}

	
	/**
	 * Exit the dialog by closing.
	 */
	private void handleCancelEvent()
	{
		// Disposing ends the modal setVisible in showDialog, which then returns this code; the No
		// and Yes handlers below follow the same order.
		option = PREREQ_CANCEL_OPTION;
		this.dispose();
	}
	
	
	
	private void handleNoEvent()
	{
		option = PREREQ_NO_OPTION;
		this.dispose();
	}
	
	
	private void handleOkEvent()
	{
		option = PREREQ_YES_OPTION;
		this.dispose();
	}
	
	private void btnYes_actionPerformed(ActionEvent e)
	{
		handleOkEvent();
	}
	
	
	private void btnNo_actionPerformed(ActionEvent e)
	{
		handleNoEvent();
	}
	
		
	
	
	
	/**
	 * Not implemented; no dialog is shown.
	 * @param strMessage The message to be shown
	 * @param strMessageHeader The header message
	 * @param buttonList The list of buttons to be shown
	 * @return Always 0
	 */
	public static int showDialog(String strMessage, String strMessageHeader, String[] buttonList)
	{
		
		return 0;
	}
	
	
	
	public static synchronized int showDialog(String displayMessage)
	{
		// The look and feel is set before construction so that the new components take it up.
		LookAndFeelGenerator.setLookAndFeel();
		// This must come before construction, because jbInit reads strDialogMessage.
		strDialogMessage = displayMessage;
		PreReqConfirmationDialog preReqDialog = new PreReqConfirmationDialog();
		preReqDialog.setVisible(true);
		
		// Reached only after the modal dialog is disposed, so this is the code stored by whichever
		// handler closed it.
		return option;
	}
	
	
	/**
    *
    * Utility class for traversing focus between the buttons only. It prevents focus from traversing between other elements
    * of this dialog class.
    *
    */
   private class MyFocusTraversalPolicy extends FocusTraversalPolicy
   {

       /**
        * The default constructor.
        */
       public MyFocusTraversalPolicy()
       {
           super();
       }


       public Component getComponentAfter(Container aContainer, Component aComponent)
       {
    	   // The forward cycle is No, then Yes, then the text pane, then No again; any other
    	   // component moves to No.
    	   if (aComponent == btnNo)
              	return btnYes;        
              else if (aComponent == btnYes)
              	return modifiedTextPane;
              else if(aComponent == modifiedTextPane) 
            	  return btnNo;
              else return btnNo;
           
       }

       public Component getComponentBefore(Container aContainer, Component aComponent)
       {
           // The reverse of the forward cycle: No goes back to the text pane, the text pane to Yes
           // and Yes to No.
           if (aComponent == btnNo)
              	return modifiedTextPane;        
              else if (aComponent == btnYes)
              	return btnNo;
              else if(aComponent == modifiedTextPane) 
            	  return btnYes;
              else return btnNo;
       }

       public Component getFirstComponent(Container aContainer)
       {
    	   // No is both the first and the default component, so keyboard focus starts on No.
    	   return btnNo;
       }

       public Component getLastComponent(Container aContainer)
       {
    	   return modifiedTextPane;
       }

       public Component getDefaultComponent(Container aContainer)
       {
    	   return btnNo;
       }
   }
}
