/*
 * Shows a modal license agreement dialog whose texts all come from resources of the
 * SpecifyOracleConfigurationManagerDetails page. jbInit looks up each page data item by name and
 * resolves its external name to text. It then places a description header, separators, the four
 * license paragraphs in a scroll pane over a background image, and an Accept and a Decline button,
 * mostly by fixed rectangles. Accept sets the static
 * SpecifyOracleConfigurationManagerDetails.isLicenseAgreementAccepted flag to true before
 * disposing, while Decline only disposes. showDialog installs the Oracle look and feel, builds a
 * fresh dialog and shows it; because the dialog is modal, that call returns only after it closes.
 */
package oracle.as.install.template.screens12gc.dialogs;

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
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.ui.common.button.CustomJButton;
import oracle.as.install.engine.modules.presentation.ui.common.containers.CustomDummyPanel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;
import oracle.as.install.template.screens.SpecifyOracleConfigurationManagerDetails;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.olaf2.OracleLookAndFeel;
import oracle.bali.share.nls.StringUtils;

public class OCMLicenseDialog extends JDialog implements ActionListener {
	private ImageCanvas imageCanvas=null;
	private JPanel centerPanel=null;
	private JPanel headerPanel=null;
	
	private static final int DIALOG_WIDTH=466;
	private static final int DIALOG_HEIGHT=360;

	private JSeparator jSeparator=null;
	private JSeparator jSeparator1=null;
	private URL imageURL=null;

	private CustomJButton btnAccept=null;
	private CustomJButton btnDecline=null;
	private JPanel buttonPanel=null;
	private JPanel northPanel=null;
	private JPanel contentPanel=null;
	private ModifiedTextPane description=null;
	private CustomDummyPanel northDummyPanel=null;
	private CustomDummyPanel southDummyPanel=null;
	private CustomDummyPanel eastDummyPanel=null;
	private CustomDummyPanel westDummyPanel=null;
	private ModifiedTextPane modifiedTextPane=null;
	/*
	 * 界面文本信息
	 */
	private String licenseDialogHeader=null;	
	private String licenseDialogAcceptButtonTxt=null;
	private String licenseDialogDeclineButtonTxt=null;	
	private String licenseDialogDesc=null;	
	private String licenseDialogTxt1=null;	
	private String licenseDialogTxt2=null;	
	private String licenseDialogTxt3=null;	
	private String licenseDialogTxt4=null;	
	private TransparentScrollPane scrlTablePane=null;
	protected DisplayConfigData displayConfigData=DisplayConfigData.getInstance();	

	private OCMLicenseDialog(){
		try{
			jbInit();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	private void jbInit() throws Exception{
		// Each lookup needs the page and the named item to exist. Otherwise the dereference throws
		// and jbInit stops there; the constructor prints the error, and showDialog still shows
		// whatever was built.
		SinglePageData pagedata=DataManager.getInstance()
			.getPageData().getPageData("SpecifyOracleConfigurationManagerDetails");
		PageDataItem pageDataItem=pagedata.getPageDataItemByName("m_licenseDialogHeader");
		licenseDialogHeader=ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
					"SpecifyOracleConfigurationManagerDetails");	
		pageDataItem=pagedata.getPageDataItemByName("m_licenseDialogAcceptBtnTxt");
		licenseDialogAcceptButtonTxt=ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
					"SpecifyOracleConfigurationManagerDetails");	
		
		pageDataItem=pagedata.getPageDataItemByName("m_licenseDialogADeclineBtnTxt");
		licenseDialogDeclineButtonTxt=ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
					"SpecifyOracleConfigurationManagerDetails");		
		pageDataItem=pagedata.getPageDataItemByName("m_licenseDialogDescription");
		licenseDialogDesc=ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
					"SpecifyOracleConfigurationManagerDetails");	
		pageDataItem=pagedata.getPageDataItemByName("m_licenseDialogTxt1");
		licenseDialogTxt1=ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
					"SpecifyOracleConfigurationManagerDetails");	
		
		pageDataItem=pagedata.getPageDataItemByName("m_licenseDialogTxt2");
		licenseDialogTxt2=ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
					"SpecifyOracleConfigurationManagerDetails");	
		pageDataItem=pagedata.getPageDataItemByName("m_licenseDialogTxt3");
		licenseDialogTxt3=ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
					"SpecifyOracleConfigurationManagerDetails");		
		pageDataItem=pagedata.getPageDataItemByName("m_licenseDialogTxt4");
		licenseDialogTxt4=ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
					"SpecifyOracleConfigurationManagerDetails");		
		scrlTablePane=new TransparentScrollPane(20,30);

		// Children are placed by Rectangle constraints on this grid of one column and
		// DIALOG_HEIGHT rows. An x of 0 with width 1 spans the full width, and y and height count
		// rows; for example, the button panel takes rows 315 to 349 of 360.
		this.setLayout(new ModifiedGraphPaperLayout(new Dimension(1,DIALOG_HEIGHT)));
		this.setSize(new Dimension(DIALOG_WIDTH,DIALOG_HEIGHT));
		this.setModal(true);
		this.setTitle(licenseDialogHeader);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setResizable(false);
		
		headerPanel=new JPanel();
		headerPanel.setOpaque(false);
		description=new ModifiedTextPane();
		
		description.setStyledText(licenseDialogDesc,null,null,null,false);
		// The header grid matches DIALOG_WIDTH, so the description spans all but the last 6 of its
		// columns.
		headerPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(DIALOG_WIDTH,75)));
		headerPanel.add(description,new Rectangle(0,1,DIALOG_WIDTH-6,75)); 
		add(headerPanel,new Rectangle(0,5,1,75));
		centerPanel=new JPanel();
		centerPanel.setLayout(new BorderLayout());
		add(centerPanel,new Rectangle(0,62,1,250));
		imageURL=getClass().getResource("/oracle/as/install/soa/image/bg_contentGradient.png");	
		imageCanvas=new ImageCanvas();
		imageCanvas.setLayout(new BorderLayout());
		contentPanel=new JPanel(new ModifiedGraphPaperLayout(new Dimension(100,50)));
		contentPanel.setOpaque(false);
		centerPanel.add(imageCanvas , BorderLayout.CENTER);       
		GenericUtilities.addImageToComponent(imageCanvas,imageURL,centerPanel);
		
		modifiedTextPane=new ModifiedTextPane();
		// The first paragraph is set and the other three appended, in order 1 to 4, into one text
		// pane that the scroll pane below shows.
		modifiedTextPane.setStyledText(licenseDialogTxt1,null,null,null,false);
		modifiedTextPane.appendStyledText(licenseDialogTxt2,null,null,null,false);
		modifiedTextPane.appendStyledText(licenseDialogTxt3,null,null,null,false);
		modifiedTextPane.appendStyledText(licenseDialogTxt4,null,null,null,false);
		imageCanvas.add(contentPanel,BorderLayout.CENTER);
		scrlTablePane.getViewport().add(modifiedTextPane);
		// contentPanel's grid is 100 by 50 and the scroll pane is given all of it. It therefore
		// fills the image canvas centre between the dummy panels added at its west and east edges.
		contentPanel.add(scrlTablePane,new Rectangle(0,0,100,50));
		
		northPanel=new JPanel();
		add(northPanel,new Rectangle(0,0,1,47));
		northPanel.setOpaque(false);
		northPanel.setLayout(new BorderLayout());
		jSeparator1=new JSeparator();
		add(jSeparator1,new Rectangle(0,60,1,2));
		
		northDummyPanel=new CustomDummyPanel(1,5);
		northDummyPanel.setOpaque(false);

		southDummyPanel=new CustomDummyPanel(1,5);
		southDummyPanel.setOpaque(false);

		westDummyPanel=new CustomDummyPanel(5,1); 
		imageCanvas.add(westDummyPanel,BorderLayout.WEST);
		westDummyPanel.setOpaque(false);

		eastDummyPanel=new CustomDummyPanel(5,1); 
		imageCanvas.add(eastDummyPanel,BorderLayout.EAST);
		eastDummyPanel.setOpaque(false);

		buttonPanel=new JPanel();   
		buttonPanel.setOpaque(false);
		buttonPanel.setLayout(new ModifiedGraphPaperLayout(new Dimension(DIALOG_WIDTH,34)));
		add(buttonPanel,new Rectangle(0,315,1,35));        
		btnAccept=new CustomJButton();
		// The one resource string provides both the button label, with its mnemonic marking
		// stripped, and the key code used as the mnemonic.
		btnAccept.setText(StringUtils.stripMnemonic(licenseDialogAcceptButtonTxt));
		btnAccept.setMnemonic(StringUtils.getMnemonicKeyCode(licenseDialogAcceptButtonTxt));
		// Both buttons are 185 wide in the panel's DIALOG_WIDTH-wide grid. Accept spans 30 to 215
		// and Decline 250 to 435, which leaves a gap of 35 between them and 31 at the right edge.
		buttonPanel.add(btnAccept,new Rectangle(30,4,185,30));
		
		btnAccept.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAccept_actionPerformed(e);
				
			}
		});	
		btnDecline=new CustomJButton();
		btnDecline.setText(StringUtils.stripMnemonic(licenseDialogDeclineButtonTxt));
		btnDecline.setMnemonic(StringUtils.getMnemonicKeyCode(licenseDialogDeclineButtonTxt));
		buttonPanel.add(btnDecline,new Rectangle(250,4,185,30));
		
		
		btnDecline.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnDecline_actionPerformed(e);
				
			}
		});		
		
	    jSeparator=new JSeparator();
	    add(jSeparator,new Rectangle(0,196,1,2));		
		addWindowListener(new WindowAdapter(){
			public void windowClosed(WindowEvent e){
			}
			public void windowClosing(WindowEvent e){
			}
		});	
		
		// The size here is already DIALOG_WIDTH by DIALOG_HEIGHT. On a 1920 by 1080 screen the
		// dialog goes to ((1920-466)/2, (1080-360)/2) = (727, 360); the clamp keeps those offsets
		// from going negative on a smaller screen.
		Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize=this.getSize();
		if(frameSize.height>screenSize.height)
			frameSize.height=screenSize.height;
		if(frameSize.width>screenSize.width)
			frameSize.width=screenSize.width;
		this.setLocation((screenSize.width-frameSize.width)/2,(screenSize.height-frameSize.height)/2);
		this.setAlwaysOnTop(true);
		setModal(true);		
	}


	public static void main(String[] args){
		OCMLicenseDialog.showDialog();
	}
	
	private void handleAcceptEvent() {
		// The flag is static and read outside this class. Nothing here sets it back to false, so a
		// Decline after an earlier Accept leaves it true.
		SpecifyOracleConfigurationManagerDetails.isLicenseAgreementAccepted=true;
		this.dispose();
	}	
	private void btnAccept_actionPerformed(ActionEvent e){
		handleAcceptEvent();
	}

	private void btnDecline_actionPerformed(ActionEvent e){
		this.dispose();
	}
	
	/**
	 * Synchronized on the class, and the modal dialog blocks inside it, so a second caller waits
	 * until the first dialog closes. The look and feel is set through UIManager on every call and
	 * also applies to components created later; if it is unsupported, the error is printed and the
	 * dialog opens anyway.
	 */
	public static synchronized void showDialog(){
	     try{
			OracleLookAndFeel oLookAndFeel = new OracleLookAndFeel();
			UIManager.setLookAndFeel(oLookAndFeel);

        }catch(UnsupportedLookAndFeelException e){
        	e.printStackTrace();
        }
        // A new dialog on every call; setVisible returns only after Accept, Decline or the
        // window's close, and the caller can then read the acceptance flag.
        OCMLicenseDialog dialog=new OCMLicenseDialog();
        dialog.setVisible(true);		
	}
	/**
	 * Accept and Decline are wired to their own anonymous listeners, not to this method.
	 */
	public void actionPerformed(ActionEvent e){
	}
	/**
	 * Returns Decline as the component after any other, and Accept for every other query. Forward
	 * traversal therefore lands on Decline, while backward, first, last and default all give
	 * Accept.
	 */
	private class MyFocusTraversalPolicy extends FocusTraversalPolicy{

		@Override
		public Component getComponentAfter(Container aContainer,Component aComponent){
			return btnDecline;
		}

		@Override
		public Component getComponentBefore(Container aContainer,Component aComponent){
			return btnAccept;
		}

		@Override
		public Component getFirstComponent(Container aContainer){
			return btnAccept;
		}

		@Override
		public Component getLastComponent(Container aContainer){
			return btnAccept;
		}

		@Override
		public Component getDefaultComponent(Container aContainer){
			return btnAccept;
		}

	};
}
