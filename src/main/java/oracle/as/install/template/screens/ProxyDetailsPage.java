/*
 * Wizard page where the user picks either no proxy or a proxy with host, port and bypass list.
 * initGUI builds the controls and registers the page as focus and item listener. Focus events swap
 * the help text in the message pane, and radio selection enables or disables the three fields and
 * fills in defaults. Forward visits apply response-file values once. updateModel and validateData
 * copy the field and radio states out under fixed keys, executeEvent shows validation results or
 * fills host and port from a computed value, and updateDataFromCheckpoint restores everything from
 * overridden values.
 */
package oracle.as.install.template.screens;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.ButtonGroup;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.radiobutton.ModifiedRadioButton;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextField;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.validation.ValidatableImpl;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.bali.share.nls.StringUtils;

public class ProxyDetailsPage extends BaseWizardPage implements FocusListener, ItemListener,
        PresentationModuleEventListener
{
    //---------------declarations---------------------------------
    private DecoratedPanel mainPanel;
    private ModifiedJLabel  proxyHostLabel;
    private ModifiedTextField proxyHost;
    private ModifiedJLabel  proxyPortLabel;
    private ModifiedTextField proxyPort;
    
    private ModifiedJLabel  byPassProxyLabel;
    private ModifiedTextField byPassProxy;
    
    private String mainHeaderText;
    private String proxyHostLabelText;
    private String proxyPortLabelText;
    private String byPassProxyLabelText;
   
    private String messagePaneProxyHostInfocusText;
    private String messagePaneProxyPortInfocusText;
    private String messagePaneByPassProxyInfocusText;
   
    /**
     * Default help text, shown after initGUI and again on every forward visit through updateData,
     * replacing any earlier error text.
     */
    private String strMessage=null;
    private String strRadioDoNotConfigureText=null;
    private String strRadioEnableProxyText=null;
    private String strRadioDoNotConfigureInFoucsText=null;
    private String strRadioEnableProxyInFocusText=null;
   
    /**
     * Both radios are built at field initialisation, before initGUI sets their text, mnemonics and
     * listeners.
     */
    private ModifiedRadioButton  radioDoNotUseProxy=new ModifiedRadioButton();
    private ModifiedRadioButton radioEnableProxy =new ModifiedRadioButton();
   
    /**
     * Puts the two radios in one group so that selecting one deselects the other; itemStateChanged
     * relies on this to switch the fields.
     */
    private ButtonGroup group=new ButtonGroup();
   
    private Font boldFont = null;
    private boolean bFocus=false;
    /**
     * Scratch holder reused by updateModel for each page-data variable in turn; it carries no
     * state between calls.
     */
    private PageDataVariable tempVar=null;
    /**
     * Static, so the flag is shared by every instance of this page: once any instance has applied
     * the response file, later visits and instances skip it and keep the user's edits.
     */
    private static boolean isFromResponseFile=false;
   
    public void initGUI()
    {
        // Every visible string is looked up from translated resources by key and cast to String;
        // the labels and radios below are built from these values.
        this.mainHeaderText = (String) getTranslatedResourceVal("m_lblMainHeader");
        this.proxyHostLabelText = (String) getTranslatedResourceVal("m_hostnameLabel");
        this.proxyPortLabelText = (String) getTranslatedResourceVal("m_portLabel");
        this.byPassProxyLabelText=(String)getTranslatedResourceVal("m_byPassAddressLabel");
       
        this.messagePaneProxyHostInfocusText = (String) getTranslatedResourceVal("m_hostnameInFocusText");
        this.messagePaneProxyPortInfocusText = (String) getTranslatedResourceVal("m_portInFocusText");
        this.messagePaneByPassProxyInfocusText=(String)getTranslatedResourceVal("m_byPassAddressInFocusText");
       
        this.strMessage=(String) getTranslatedResourceVal("m_message");
        this.strRadioDoNotConfigureText=(String) getTranslatedResourceVal("m_radioDoNotUseProxySettingsLabel");
        this.strRadioEnableProxyText=(String) getTranslatedResourceVal("m_radioEnableProxyLabel");
        this.strRadioDoNotConfigureInFoucsText=(String) getTranslatedResourceVal("m_radioDoNotUseProxySettingsInFocusText");
        this.strRadioEnableProxyInFocusText=(String) getTranslatedResourceVal("m_radioEnableProxyInFocusText"); 
       
       
        // stripMnemonic removes the mnemonic marker from the translated text. The label mnemonics
        // are set by fixed letters further down, while the radios take theirs from the marker
        // through getMnemonicKeyCode.
        proxyHostLabel = new ModifiedJLabel(StringUtils.stripMnemonic(proxyHostLabelText));
        proxyPortLabel = new ModifiedJLabel(StringUtils.stripMnemonic(proxyPortLabelText));
       
        //Write lable for by pass proxy here
        byPassProxyLabel=new ModifiedJLabel(StringUtils.stripMnemonic(byPassProxyLabelText));
        proxyHost=new ModifiedTextField();
        proxyPort=new ModifiedTextField();
        byPassProxy=new ModifiedTextField();
       
        proxyHost.setText("");
        proxyPort.setText("");
        byPassProxy.setText("");
       
        // Linking each label to its field makes the label's mnemonic move focus into that field.
        this.proxyHostLabel.setLabelFor(this.proxyHost);
        this.proxyPortLabel.setLabelFor(this.proxyPort);
        this.byPassProxyLabel.setLabelFor(this.byPassProxy);
       
        boldFont = new Font(defaultFont.getFamily(), Font.BOLD, defaultFont.getSize());

        mainPanel = new DecoratedPanel(imgURL, this.mainHeaderText, DecoratedPanel.DEFAULT_STYLE, DecoratedPanel.CONTENTPANEL_DEFAULT);

        this.proxyHostLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.proxyPortLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.byPassProxyLabel.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));


        this.proxyHost.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true"));
        this.proxyPort.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true"));
        this.byPassProxy.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,new Boolean("true"));

        this.proxyHostLabel.setDisplayedMnemonic('S');
        this.proxyPortLabel.setDisplayedMnemonic('R');
        this.byPassProxyLabel.setDisplayedMnemonic('A');
       
        this.radioDoNotUseProxy.setText(StringUtils.stripMnemonic(strRadioDoNotConfigureText));
        this.radioDoNotUseProxy.setMnemonic(StringUtils.getMnemonicKeyCode(strRadioDoNotConfigureText));
        this.radioDoNotUseProxy.setOpaque(false);
       
        this.radioEnableProxy.setText(StringUtils.stripMnemonic(strRadioEnableProxyText));
        this.radioEnableProxy.setMnemonic(StringUtils.getMnemonicKeyCode(strRadioEnableProxyText));
        this.radioEnableProxy.setOpaque(false);
       
        this.group.add(radioDoNotUseProxy);
        this.group.add(radioEnableProxy);
       
        // Every component is placed at a fixed rectangle on this layout; rows step down by 35 or
        // 40 units, and each label sits left of its field on the same row.
        this.mainPanel.getContentPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(221 , 278)));
        //1. radioDoNotUseProxy
        this.mainPanel.getContentPanel().add(this.radioDoNotUseProxy,new Rectangle(11,30, 399, 25));
        //2. radioEnableProxy
        this.mainPanel.getContentPanel().add(this.radioEnableProxy,new Rectangle(11,70, 399, 25));
        //3. Proxy Host.
        this.mainPanel.getContentPanel().add(this.proxyHostLabel,new Rectangle(21,105,95,25));
        this.mainPanel.getContentPanel().add(this.proxyHost,new Rectangle(115,105, 90, 25));
        //4. Proxy Port   
        this.mainPanel.getContentPanel().add(this.proxyPortLabel,new Rectangle(21, 140,95,25));
        this.mainPanel.getContentPanel().add(this.proxyPort,new Rectangle(115, 140, 90, 25));
        //5 byPassProxy
        this.mainPanel.getContentPanel().add(this.byPassProxyLabel,new Rectangle(21, 175, 95, 25));
        this.mainPanel.getContentPanel().add(this.byPassProxy,new Rectangle(116, 175, 90, 25));

       

        this.mainPanel.addImageToBillBoard(this.billBoardImageURL);

        // Focus on any of these five components routes to focusGained, which picks the matching
        // help text.
        this.proxyHost.addFocusListener(this);
        this.proxyPort.addFocusListener(this);
        this.byPassProxy.addFocusListener(this);
        this.radioDoNotUseProxy.addFocusListener(this);
        this.radioEnableProxy.addFocusListener(this);
       
        // Item events from either radio go to itemStateChanged, which enables or disables the
        // proxy fields.
        this.radioDoNotUseProxy.addItemListener(this);
        this.radioEnableProxy.addItemListener(this);
       
        this.radioDoNotUseProxy.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        this.radioEnableProxy.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));

        this.mainPanel.getMessagePane().setStyledText(strMessage, new Font("Dialog",Font.PLAIN, 11), Color.BLACK, null,false);
       
        // The item listeners are already attached, so this selection also runs itemStateChanged;
        // the explicit disabling below sets the same starting state, with all proxy inputs greyed
        // out.
        radioDoNotUseProxy.setSelected(true);
        radioEnableProxy.setSelected(false);
        
        this.proxyHost.setEnabled(false);
        this.proxyPort.setEnabled(false);
        this.byPassProxy.setEnabled(false);
       
        this.proxyHostLabel.setEnabled(false);
        this.proxyPortLabel.setEnabled(false);
        this.byPassProxyLabel.setEnabled(false);

        this.setLayout(new BorderLayout());
        this.add(mainPanel, BorderLayout.CENTER);
    }


    public void updateData(ModifiedDWizard wizard)
    {
        // Refreshes the navigation tree and resets the message pane to the default text, so an
        // error shown on an earlier visit does not persist.
        mainPanel.setTreeStructure(getNavigationTree());
        mainPanel.getMessagePane().setStyledText(strMessage, new Font("Dialog",Font.PLAIN, 11), Color.BLACK, null,false);
       
        // response file values are applied only on the first visit
        if(!isFromResponseFile ){
            this.populateResponseFileValues();          
            isFromResponseFile=true;
        }
    }

    public void setErrMessage(String errMessage)
    {
        // Errors use the same font as the help texts but in red; the text stays until a focus
        // change or updateData replaces it.
        mainPanel.getMessagePane().setStyledText(errMessage, new Font("Dialog",Font.PLAIN, 11), Color.RED, null,false);
    }


    public void focusGained(FocusEvent e)
    {
        // The host branch compares getComponent and the others compare getSource; for these
        // component listeners both give the same object. Focus on any other component leaves the
        // message pane unchanged.
        if (e.getComponent() == proxyHost)
        {
            mainPanel.getMessagePane().setStyledText(this.messagePaneProxyHostInfocusText , new Font("Dialog",Font.PLAIN, 11), Color.BLACK, null,false);
        }
        else if (e.getSource() == proxyPort)
        {
            mainPanel.getMessagePane().setStyledText(this.messagePaneProxyPortInfocusText, new Font("Dialog",Font.PLAIN, 11), Color.BLACK, null,false);
        }
        else if(e.getSource()==byPassProxy)
        {
            mainPanel.getMessagePane().setStyledText(this.messagePaneByPassProxyInfocusText, new Font("Dialog",Font.PLAIN, 11), Color.BLACK, null,false);
        }
        else if(e.getSource()==radioDoNotUseProxy)
        {
            mainPanel.getMessagePane().setStyledText(this.strRadioDoNotConfigureInFoucsText, new Font("Dialog",Font.PLAIN, 11), Color.BLACK, null,false);
        }
        else if(e.getSource()==radioEnableProxy)
        {
            mainPanel.getMessagePane().setStyledText(this.strRadioEnableProxyInFocusText, new Font("Dialog",Font.PLAIN, 11), Color.BLACK, null,false);
        }
       
        bFocus=true;
    }

    public void focusLost(FocusEvent e)
    {
    }


    public void updateModel()
    {
        String t_host=null;
        String t_port=null;
        String t_proxy=null;

        // Each value is written under a fixed page-data key. The text fields are stored even when
        // the no-proxy radio is selected, so disabled fields still keep their text in the model.
        tempVar=this.singlePageData.getPageDataVariableByName("m_proxyHost_txtField");
        t_host=this.proxyHost.getText().trim();
        tempVar.setValue(t_host);

        tempVar=this.singlePageData.getPageDataVariableByName("m_proxyPort_txtField");
        t_port=this.proxyPort.getText().trim();
        tempVar.setValue(t_port);
       
        tempVar=this.singlePageData.getPageDataVariableByName("m_proxyByPassAddress_txtField");
        t_proxy=this.byPassProxy.getText().replaceAll(" ","");
        tempVar.setValue(t_proxy);
       
        // Both radio states are stored as the strings "true" and "false", which
        // updateDataFromCheckpoint and populateResponseFileValues read back.
        tempVar=this.singlePageData.getPageDataVariableByName("m_radioDoNotUseProxy");
        if(radioDoNotUseProxy.isSelected())
            tempVar.setValue("true");
        else
            tempVar.setValue("false");
       
        tempVar=this.singlePageData.getPageDataVariableByName("m_radioEnableProxy");
        if(radioEnableProxy.isSelected())
            tempVar.setValue("true");
        else
            tempVar.setValue("false");
       
    }

    public HandlerDataset validateData()
    {
        // Builds a dataset named after this page and holding the current inputs for the validation
        // handlers; the model is not touched here.
        HandlerDataset dataset = new HandlerDataset(getPageName());
        Validatable v1 = new ValidatableImpl("m_proxyPort_txtField", this.proxyPort.getText().trim());
        // The bypass list is only trimmed here, so inner spaces reach validation although
        // updateModel stores the value without them.
        Validatable v2 = new ValidatableImpl("m_proxyByPassAddress_txtField", this.byPassProxy.getText().trim());
       
        dataset.addValidatableItem(v1);
        dataset.addValidatableItem(v2);
       
        Validatable v3 = null;
        String invalidCharMgs = (String) getTranslatedResourceVal("m_invalidCharMsgString");
        // The invalid-character message goes into the dataset as an item under its own key, and
        // only when that resource is found.
        if(invalidCharMgs!=null){
            v3 = new ValidatableImpl("m_invalidCharMsgString", invalidCharMgs);
            dataset.addValidatableItem(v3);
        }             
       
        Validatable v4 = new ValidatableImpl("m_proxyHost_txtField", this.proxyHost.getText().trim());
        dataset.addValidatableItem(v4);
       
        Validatable v5=null;
        // Radio states are passed as "true" or "false" strings under the same keys that
        // updateModel uses.
        if(radioDoNotUseProxy.isSelected()){
            v5 = new ValidatableImpl("m_radioDoNotUseProxy", "true");
        }else{
            v5 = new ValidatableImpl("m_radioDoNotUseProxy", "false");
        }
        dataset.addValidatableItem(v5);
       
        Validatable v6=null;
        if(radioEnableProxy.isSelected()){
            v6 = new ValidatableImpl("m_radioEnableProxy", "true");
        }else{
            v6 = new ValidatableImpl("m_radioEnableProxy", "false");
        }
        dataset.addValidatableItem(v6);
       
        return dataset;
    }//validateData()


    public void executeEvent(PresentationModuleEvent event)
    {
        // When validation ends, the returned result set is shown in the message pane through
        // ValidationUtils.
        if (event.getID() == HandlerLaunchEvent.END_INPUT_VALIDATION)
        {
            ValidationUtils.setMessageInMessagePane(mainPanel.getMessagePane(), (HandlerResultset) event.getData());
        }
        else if (event.getID() == HandlerLaunchEvent.FINISHED_INPUT_HANDLERS)
        {
            String outputStr = null;
            HandlerResultset resultset = (HandlerResultset) event.getData();
            ArrayList<HandlerOutput> handlerOutputs = resultset.getOutput();
            Iterator<HandlerOutput> iterator = handlerOutputs.iterator();
            HandlerOutput output = null;
            try
            {
                while(iterator.hasNext())
                {
                    output = iterator.next();
                    if(output instanceof ComputationHandlerOutput)
                    {
                        ComputationHandlerOutput c = (ComputationHandlerOutput)output;
                        HashMap myValues = c.getAllComputedValues();
                        outputStr = (String) myValues.get("m_ProxyString");
                        if(outputStr != null)
                        {
                            // computed value has the form host:port
                            String[]out = outputStr.split(":");
                            this.proxyHost.setText(out[0]);
                            this.proxyPort.setText(out[1]);
                        }
                    }
                }
            }
            catch(Exception e)
            {
            }
        }
    }


    public void updateDataFromCheckpoint()
    {
        // equals is called on the returned object, so both radio keys must have non-null
        // overridden values here. Calling setSelected(false) on the selected member of a
        // ButtonGroup does not clear it; the selection actually moves when the other radio gets
        // true, and that also runs itemStateChanged.
        if(getOverriddenValue("m_radioDoNotUseProxy").equals("true"))
        {
            radioDoNotUseProxy.setSelected(true);           
        }
        else
        {
            radioDoNotUseProxy.setSelected(false);   
        }
       
        if(getOverriddenValue("m_radioEnableProxy").equals("true"))
        {
            radioEnableProxy.setSelected(true);
        }
        else
        {
            radioEnableProxy.setSelected(false);   
        }

        // The text is restored after the radios, so the placeholder defaults that itemStateChanged
        // may have filled in are replaced by the checkpoint values.
        this.proxyHost.setText((String)this.getOverriddenValue("m_proxyHost_txtField"));
        this.proxyPort.setText((String)this.getOverriddenValue("m_proxyPort_txtField"));
        this.byPassProxy.setText((String)this.getOverriddenValue("m_proxyByPassAddress_txtField"));
       
    }

    public void updateModelOnBackWard()
    {
    }    


    public void updateDataOnBackward(ModifiedDWizard wizard)
    {
        // Going backward only refreshes the navigation tree; the message pane and field values
        // stay as they were.
        mainPanel.setTreeStructure(getNavigationTree());
    }


    public void itemStateChanged(ItemEvent e)
    {
        // The state change is not checked, so deselection events run these branches too. The group
        // sends the deselection of the old radio before the selection of the new one, so the newly
        // selected radio's branch decides the final enabled state. When switching to no proxy, the
        // deselection of radioEnableProxy still fills the defaults into empty fields before they
        // are disabled.
        if(e.getSource()==radioDoNotUseProxy)
        {            
            proxyHost.setEnabled(false);
            proxyPort.setEnabled(false);
            byPassProxy.setEnabled(false);
           
            proxyHostLabel.setEnabled(false);
            proxyPortLabel.setEnabled(false);
            byPassProxyLabel.setEnabled(false);
        }
        else if(e.getSource()==radioEnableProxy)
        {
            proxyHost.setEnabled(true);
            proxyPort.setEnabled(true);
            byPassProxy.setEnabled(true);
 
            proxyHostLabel.setEnabled(true);
            proxyPortLabel.setEnabled(true);
            byPassProxyLabel.setEnabled(true);
           
            if ((proxyHost.getText() !=null ) && proxyHost.getText().trim().equals(""))
            {
                proxyHost.setText("myproxy.mydomainname");
               
            }
            if((proxyPort.getText()!=null) && proxyPort.getText().trim().equals(""))
            {
                proxyPort.setText("80");
            }
            if((byPassProxy.getText()!=null) && byPassProxy.getText().trim().equals(""))
            {
                byPassProxy.setText("localhost|127.0.0.1");
            }
        }
    }
   
    //1.If any data is not available in the response file , the default value should be there.
    //2.In case of error the control should be there ...use try
    private void populateResponseFileValues() {
        try {
            // Only the no-proxy key decides the mode. A missing or empty value keeps the no-proxy
            // state from initGUI; "true" in any letter case selects no proxy; any other non-empty
            // value, such as "false", enables the proxy and loads the three fields.
            String temp = (String)
            this.getResponseFileValue("m_radioDoNotUseProxy");
            if (temp != null && temp.length() > 0) 
            {
                if (temp.equalsIgnoreCase("true"))
                {
                    // Clearing the radio that is already selected is ignored by the group, so the
                    // setSelected(true) call on the other radio below is what actually switches
                    // the mode and fires itemStateChanged.
                    radioEnableProxy.setSelected(false);
                    proxyHost.setEnabled(false);
                    proxyPort.setEnabled(false);
                    byPassProxy.setEnabled(false);
                    
                    proxyHostLabel.setEnabled(false);
                    proxyPortLabel.setEnabled(false);
                    byPassProxyLabel.setEnabled(false);
                    
                    radioDoNotUseProxy.setSelected(true);
                    // requestFocus also leads to focusGained, which shows the help text for the
                    // focused radio.
                    radioDoNotUseProxy.requestFocus();
                }
                else
                {
                    radioDoNotUseProxy.setSelected(false);
                    proxyHost.setEnabled(true);
                    proxyPort.setEnabled(true);
                    byPassProxy.setEnabled(true);
                    
                    proxyHostLabel.setEnabled(true);
                    proxyPortLabel.setEnabled(true);
                    byPassProxyLabel.setEnabled(true);
                    
                    // Selecting the radio here fills empty fields with the placeholders from
                    // itemStateChanged. The response values below replace them only when they are
                    // non-empty: with only a port of "3128" given, the host stays
                    // "myproxy.mydomainname" and the port becomes "3128".
                    radioEnableProxy.setSelected(true);
                    radioEnableProxy.requestFocus();
                    
                    temp = (String)this.getResponseFileValue("m_proxyPort_txtField");
                    if (temp != null && temp.length() > 0)
                      proxyPort.setText(temp);
                    
                    temp = (String)this.getResponseFileValue("m_proxyHost_txtField");
                    if (temp != null && temp.length() > 0)
                      proxyHost.setText(temp);
                    
                    temp = (String)this.getResponseFileValue("m_proxyByPassAddress_txtField");
                    if (temp != null && temp.length() > 0) 
                      byPassProxy.setText(temp);
                    
                }
            }

        }//try
        catch (Exception e) {
        }

    }
}//class
