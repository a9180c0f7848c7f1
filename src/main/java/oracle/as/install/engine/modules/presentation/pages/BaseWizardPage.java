package oracle.as.install.engine.modules.presentation.pages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.logging.Logger;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.Content;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainer;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.Mode;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ScreenProperties;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.ui.common.containers.DecoratedPanel2;
import oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree.NavigationTree;
import oracle.as.install.engine.modules.presentation.ui.common.util.GenericUtilities;
import oracle.as.install.engine.modules.presentation.ui.common.util.ScreenLoggingUtilities;
import oracle.as.install.engine.modules.presentation.ui.common.wizard.ModifiedDWizard;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleConstants;
import oracle.as.install.engine.modules.presentation.util.sequence.DataUpdateEvent;
import oracle.as.install.engine.modules.presentation.util.sequence.DataUpdateEventListener;
import oracle.as.install.engine.modules.presentation.util.sequence.EventListenerManager;
import oracle.as.install.engine.modules.response.content.ResponseFileModel;
import oracle.bali.ewt.LWComponent;
import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardFrame;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.ewt.wizard.WizardValidateListener;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This is the Base class for all Wizard Pages.
 * This encapsulates all functionality of generating runtime values within themselves.
 * Other pages can also identify the name-space i.e pagename:variablename
 */

public abstract class BaseWizardPage
        extends LWComponent
        implements WizardValidateListener, WizardListener, TextListener, PresentationModuleEventListener, Accessible {
    /**
     * A resource object utilized to access the Response/Silent File.
     */
    protected ResponseFileModel responseFileModel = null;

    /**
     * A resource object utilized to access the Checkpoint file
     */
    protected CheckpointData checkpointData = null;

    /**
     * Checkpoint Module container object.
     */
    protected CheckpointUnitContainer module = null;

    /**
     * A specific checkpoint unit reference belonging to the available checkpoint data.
     */
    protected CheckpointUnit checkpointUnit = null;

    /**
     * Attributes belonging to the specific checkpoint unit.
     */
    private CheckpointAttributes checkpointAttributes = null;

    /**
     * To indicate that Standalone validation is done.
     */
    private boolean isValidationDone = false;

    /**
     * A flag to indicate whether the input handlers were executed.
     */
    private boolean isInputHandlersExecuted = false;
    /**
     * A flag to indicate whether the handlers were executed for the current page.
     */
    private boolean isHandlersExecutedForCurrentPage = false;

    /**
     * Default logger.
     */
    protected static Logger logger =
            Logger.getLogger("oracle.as.install.engine.modules.presentation",
                             "oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle");

    /**
     * Declares a variable corresponding to the object model of a page block.
     */
    protected SinglePageData singlePageData = null;

    /**
     * To store the name of Screen
     */
    protected String pageName = null;

    /**
     * Holds the user inputs to be written to the model.
     */
    private Hashtable userInputs = null;
    /**
     * Shared singleton display configuration; startLayout reads the default and Asian font
     * properties from it when no default font property is set.
     */
    protected DisplayConfigData displayConfigData = DisplayConfigData.getInstance();

    /**
     * Used to access the default font from the config file
     */
    protected static Font defaultFont;
    protected String bannerImage;
    protected String billboardImage;
    protected URL imgURL, billBoardImageURL;

    /**
     * Used to store the current Locale And check for asian language
     */
    protected Locale locale;

    /**
     * Manage the list of data update evet listeners.
     */
    protected static final EventListenerManager listenerManager = new EventListenerManager();

    /**
     * Set by startLayout when response data is enabled, or when checkpoint data is enabled and the
     * interview module holds a unit named after this page.
     */
    protected boolean bCheckpointOrResponseEnabled = false;
    private boolean skipWelcomePage = false;

    /**
     * NavigationTree handle
     */
    private NavigationTree navigationTree = null;

    // Name to be displayed in the Navigation Tree.
    private String navigationTreeDisplayValue = null;

    private boolean isStandaloneValidationsAlreadyInvoked = false;

    private boolean isPageDataValuesModified = false;

    /**
     * the decorated panel
     */
    private DecoratedPanel2 mainPanel;

    /**
     * The decorated panel is built here, before startLayout, so subclasses can replace it with
     * setMainPanel or overrideDefaultContentPanel before their GUI is laid out.
     */
    protected BaseWizardPage() {
        setUpContentPanel();
    }

    /**
     * construct the panel
     */
    public void setUpContentPanel() {
        // A new panel replaces any earlier one; the page keeps a single panel in the center of a
        // border layout.
        mainPanel = new DecoratedPanel2( );
        setBorder( null );
        setLayout(new BorderLayout());
        add( mainPanel , BorderLayout.CENTER );
    }

    public void setMainPanel(DecoratedPanel2 mainPanel) {
        // The old panel is taken out first so that two panels never share the center position.
        remove(this.mainPanel);
        this.mainPanel = mainPanel;
        setLayout(new BorderLayout());
        add(this.mainPanel, BorderLayout.CENTER);
    }

    public void overrideDefaultContentPanel(Component comp) {
        // mainPanel becomes null here, so getContentPanel returns null afterwards and a later
        // setMainPanel call passes null to remove.
        remove(this.mainPanel);
        this.mainPanel = null;
        setLayout(new BorderLayout());
        add(comp, BorderLayout.CENTER);
    }

    /**
     * This is meant to be used by the Pages to perform layout specific activities.
     *
     * In Case of need of display data, one can invoke DataManager.getInstance().getProperty()
     * within this method itself.
     *
     * @param singlePageData the page data block of this page
     */
    public final void startLayout(SinglePageData singlePageData) {
        //Set SinglePageData
        setSinglePageData(singlePageData);
        //Set Background for the wizard pages
        setBackground(Color.white);
        //Get The Name of the Page
        setPageName(singlePageData.getName());
        //Initiate the User inputs Hashtable
        userInputs = new Hashtable(5, 5);

        //if Response data is enabled set the resource object and enable the walkthrough.
        if (PresentationModule.isResponseDataEnabled()) {
            // The cast assumes the "RESPONSE_FILE" data source is a ResponseFileModel; any other
            // type fails here with a ClassCastException.
            responseFileModel =
                    (ResponseFileModel)DataManager.getInstance().getDataSource("RESPONSE_FILE");
            bCheckpointOrResponseEnabled = true;
        }

        //if Checkpoint data is enabled set the resource object and enable the walkthrough.
        if (PresentationModule.isCheckpointDataEnabled()) {
            checkpointData =
                    (CheckpointData)DataManager.getInstance().getDataSource("CHECKPOINT");
            // This runs only in checkpoint mode, where a missing "interview" module or checkpoint
            // source leads to a NullPointerException on the next call.
            module =
                    checkpointData.getModuleByType("interview");
            checkpointUnit =
                    module.getCheckpointUnitIdentifiedByName(getPageName());
            // A page with no checkpoint unit keeps null checkpoint attributes, which
            // getOverriddenValue tolerates by catching the resulting exception.
            if ((checkpointUnit != null)) {
                bCheckpointOrResponseEnabled = true;
                setCheckpointAttributes(checkpointUnit.getProperties());
            }
        }

        //Initialize the locale object
        locale = Locale.getDefault();
        // defaultFont is static, so the first page to load a font fixes it for every later page
        // unless a later lookup returns a new value.
        try {
            defaultFont =
                    (Font)GenericUtilities.getDefaultProperty("defaultFont");
        } catch (Exception e) {
            logger.log(ODLLevel.TRACE, e.getLocalizedMessage());
        }

        // The fallback is used only when no "defaultFont" property exists; the Asian font is
        // chosen by the country code of the default locale, not by its language.
        if (defaultFont == null) {
            String strDefaultFontFamily;
            int nSize;
            boolean isBold;
            //if locale is Asian then the Asian default font from config file is used
            if (GenericUtilities.isPresentInArray(PresentationModuleConstants.ASIANLANGS,
                                                  locale.getCountry())) {
                strDefaultFontFamily =
                        displayConfigData.getGenericProperties().getFontPropery("defaultAsian").getFontFamily();
                nSize =
                        displayConfigData.getGenericProperties().getFontPropery("defaultAsian").getSize();
                isBold =
                        displayConfigData.getGenericProperties().getFontPropery("defaultAsian").isBold();
            } else {
                //defaultFont is loading from config file
                strDefaultFontFamily =
                        displayConfigData.getGenericProperties().getFontPropery("default").getFontFamily();
                nSize =
                        displayConfigData.getGenericProperties().getFontPropery("default").getSize();
                isBold =
                        displayConfigData.getGenericProperties().getFontPropery("default").isBold();
            }

            // The style is either PLAIN (0) or BOLD; italic is never set. For example, bold at
            // size 12 gives new Font(family, Font.BOLD, 12).
            int boldItalicIdentifier = 0;
            if (isBold) {
                boldItalicIdentifier = Font.BOLD;
            }

            defaultFont =
                    new Font(strDefaultFontFamily, boldItalicIdentifier, nSize);
        }
        setScreenImages();
        // initGUI runs last, so subclasses can rely on the page name, the data sources, the locale
        // and defaultFont being set when it runs.
        initGUI();
    }

    /**
     * Finds the banner (imgURL) and billboard (billBoardImageURL) images of this page as the wizard
     * finds its logo: the images the display configuration names for the page, under the engine
     * operation's mode if it has one, else one of the common images. Without a display
     * configuration both stay null.
     */
    private void setScreenImages() {
        try {
            ScreenProperties screenProperties = displayConfigData.getScreenProperties();
            Mode currentMode =
                    screenProperties.getModeGivenName(System.getProperty("oracle.install.engine.operation"));
            String bannerImage;
            String billBoardImage;
            if (currentMode == null) {
                bannerImage = screenProperties.getScreenBannerImage(getPageName());
                billBoardImage = screenProperties.getScreenBillBoardImage(getPageName());
            } else {
                bannerImage = currentMode.getScreenBannerImage(getPageName());
                billBoardImage = currentMode.getScreenBillBoardImage(getPageName());
            }
            if (bannerImage == null) {
                bannerImage = (currentMode == null) ? screenProperties.getRandomBannerImageInfo().getFileName()
                                                    : currentMode.getRandomBannerImageInfo().getFileName();
            }
            if (billBoardImage == null) {
                billBoardImage = (currentMode == null) ? screenProperties.getRandomBillboardImageInfo().getFileName()
                                                       : currentMode.getRandomBillboardImageInfo().getFileName();
            }
            imgURL = ImageResourceUtil.getInstance().getTranslatedImage(bannerImage);
            billBoardImageURL = ImageResourceUtil.getInstance().getTranslatedImage(billBoardImage);
        } catch (Exception e) {
            logger.log(ODLLevel.TRACE, e.getLocalizedMessage());
        }
    }

    /**
     * This is to be used to initiate GUI of the screen
     */
    public abstract void initGUI();

    public abstract void updateDataFromCheckpoint();

    /**
     * No longer performs any validation.
     */
    @Deprecated
    public final void runValidations() {
    }

    /**
     * This method will be used to get the runtime value from within the page.
     *
     * In Case of need of display data, one can invoke DataManager.getInstance().getProperty()
     *
     * @param String: variable name
     * @return Object
     */
    public final Object getValue(String name) {
        // Any failure, including an unknown name or a null page data item, yields null rather than
        // an exception.
        try {
            PageDataItem pageDataItem = singlePageData.getPageDataItemByName(name);
            return pageDataItem.getValue();
        } catch (Exception x) {
            return null;
        }
    }

    /**
     * @param name The key to the value.
     * @return The value for the key.
     */
    public final Object getOverriddenValue(String name) {
        // Shadows the pageName field. A key such as "Page:var" yields page "Page" and variable
        // "var"; a key without ':' uses this page's name.
        String pageName = null;

        // break on any name/value pairing using the ':'
        if (name.indexOf(':') != -1) {
            // extract name of the screen
            pageName =
                    name.substring(0, name.indexOf(':'));
            name =
                    name.substring(name.indexOf(':') +
                                   1);

        } else {
            pageName = getPageName();
        }

        // The item is always looked up in this page's own data even when another page is named,
        // and an unknown name throws a NullPointerException.
        PageDataItem pageDataItem = singlePageData.getPageDataItemByName(name);
        Object value = pageDataItem.getValue();

        // Precedence: the page value is overridden by the checkpoint value, which the
        // response-file value overrides in turn, because each later source is applied on top of
        // the earlier one.
        if (PresentationModule.isCheckpointDataEnabled()) {
            try {
                CheckpointProperty p = getCheckpointAttributes().get(name);
                // A missing checkpoint property makes p null, so the exception is logged at TRACE
                // level and the earlier value is kept.
                value = p.getValue();
            } catch (Exception e) {
                logger.log(ODLLevel.TRACE, e.getLocalizedMessage());
            }
        }

        if (PresentationModule.isResponseDataEnabled()) {
            try {
                // A null result from the response file replaces the earlier value; only an
                // exception leaves it unchanged.
                value = responseFileModel.getValue(pageName, name);
            } catch (Exception e) {
                logger.log(ODLLevel.TRACE, e.getLocalizedMessage());
            }
        }

        return value;
    }

    /**
     * This method is used to get the response dataFile value
     *
     * @param strKey The key to the value.
     * return Object The value for the key.
     */
    public final Object getResponseFileValue(String strKey) {
        // Unlike getOverriddenValue, every failure here, including an unknown page or item, ends
        // in a null return.
        Object value = null;

        try {
            String pageName = null;
            boolean isPageNameSpecified = false;
            // break on any name/value pairing using the ':'
            if (strKey.indexOf(':') !=
                -1) {
                // extract name of the screen
                pageName =
                        strKey.substring(0, strKey.indexOf(':'));
                strKey =
                        strKey.substring(strKey.indexOf(':') +
                                         1);
                isPageNameSpecified = true;
            } else {
                pageName = getPageName();
            }

            PageDataItem pageDataItem = null;
            if (isPageNameSpecified) {
                // With a "Page:var" key the item is looked up in the named page's data rather than
                // in this page's data.
                SinglePageData mySinglePageData =
                    DataManager.getInstance().getPageData().getPageData(pageName);
                pageDataItem =
                        mySinglePageData.getPageDataItemByName(strKey);
            } else {
                pageDataItem =
                        singlePageData.getPageDataItemByName(strKey);
            }
            String externalName = pageDataItem.getExternalName();
            // A command-line value for the item's external name takes precedence; the response
            // file is read only when no such value exists.
            value = DataCenter.getInstance().getValue(Content.ID.COMMAND, externalName);
            if (value == null) {
                if (PresentationModule.isResponseDataEnabled()) {
                    try {
                        value = responseFileModel.getValue(pageName, strKey);
                    } catch (Exception e) {
                        logger.log(ODLLevel.TRACE, e.getLocalizedMessage());
                        value = null;
                    }
                }
            }
        } catch (Exception e) {
            value = null;
        }
        return value;
    }

    /**
     * This method is used to get the Translated Resource (i.e lable value)
     *
     * @param name String: variable name
     * @return Object
     */
    public final Object getTranslatedResourceVal(String name) {
        try {
            PageDataItem pageDataItem = singlePageData.getPageDataItemByName(name);
            return ScreenResourceUtil.getResourceValue(pageDataItem.getExternalName(),
                                                       getPageName());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sets the given user input for a specific key.
     *
     * @param strKey   The key to the value.
     * @param strValue The value corresponding to the key.
     */
    public final void updateUserInput(String strKey, String strValue) {
        // Inputs are only staged here; writeDataToModel copies them into the page data after the
        // page passes validation.
        userInputs.put(strKey, strValue);
    }


    /**
     * Unknown keys are silently ignored; exceptions from the lookup or the setter reach the caller
     * unchanged.
     */
    public final void setValue(String strKey,
                               String strValue) throws Exception {
        try {
            PageDataVariable pageDataVariable =
                singlePageData.getPageDataVariableByName(strKey);
            if (pageDataVariable != null)
                pageDataVariable.setValue(strValue);
        } catch (Exception x) {
            throw x;
        }
    }

    /**
     * Event when the cancel button is pressed.
     */
    public void wizardCanceled(WizardEvent event) {
    }

    /**
     * Event when the Finished button is selected.
     */
    public void wizardFinished(WizardEvent event) {
    }

    /**
     * Event when a new item in the tree is selected.
     */
    public void wizardSelectionChanged(WizardEvent event) {
    }

    public void wizardApplyState(WizardEvent e) {
    }

    /**
     * A page that fails validation cancels the event, so the wizard stays on this page and the
     * staged inputs are not written.
     */
    public void wizardValidatePage(WizardEvent event) {
        if (runInputValidations()) {
            writeDataToModel();
        } else {
            dismissEvent(event);
        }
    }

    public void selectNextPage() {
        // The listener manager is static, so this notifies every listener registered through any
        // page, not just listeners added by this page.
        Enumeration e = listenerManager.getListeners();
        while (e.hasMoreElements())

        {
            DataUpdateEventListener listener =
                (DataUpdateEventListener)e.nextElement();
            // Every listener gets the same event code, 2000, with this page as the source.
            listener.rechooseWizardSequence(new DataUpdateEvent(this,
                                                                2000));
        }
    }

    public void addDataUpdateEventListener(DataUpdateEventListener listener) {
        listenerManager.addListener(listener);
    }


    /**
     * Defaults to accepting; subclasses override it to block navigation.
     */
    protected boolean runInputValidations() {
        return true;
    }


    /**
     * This method will be used to update the modified data to the Model.
     *
     * In Case of need of display data, one can invoke DataManager.getInstance().getProperty()
     */
    public abstract void updateModel();

    /**
     * This method is used to provide a mechanism for logging all variables(displayDataItem/pageDataVariable)
     * associated with the Page.
     */
    public final void logAllVariableDetails() {
        ScreenLoggingUtilities.logScreenVariableDetails(logger, singlePageData);
    }

    /**
     * This method writes the data from user interface to the model.
     */
    private void writeDataToModel() {
        String strKey; //Holds the key value
        // Every staged key must name an existing page data item, otherwise setValue is called on
        // null and a NullPointerException is thrown.
        for (Enumeration e = userInputs.keys(); e.hasMoreElements(); ) {
            strKey = (String)e.nextElement();
            PageDataItem pageDataItem =
                singlePageData.getPageDataItemByName(strKey);
            String newValue = (String)userInputs.get(strKey);
            pageDataItem.setValue(newValue);
        }
    }

    /**
     * Dismiss the current event.
     *
     * @param event The current wizard event.
     */
    protected void dismissEvent(WizardEvent event) {
        ((Cancelable)event).cancel();
    }


    public void textValueChanged(TextEvent evt) {
    }

    /**
     * Returns the Page data Block associated with BaseWizardPage object.
     *
     * @return SinglePageData
     */
    public SinglePageData getSinglePageData() {
        return singlePageData;
    }

    /**
     * Sets the SinglePageData.
     */
    private void setSinglePageData(SinglePageData singlePageData) {
        this.singlePageData = singlePageData;
    }

    /**
     * This method is invoked when user traverses in the forward direction for any screen.
     * Each derived class implementing this has to provide within this the corresponding implementation of all the GUI
     * components of the screen.
     *
     * @param wizardPageObserver
     */
    public abstract void updateData(ModifiedDWizard wizardPageObserver);

    /**
     * This method is for the use of the Derived pages to update their display data
     * back to WizardData structure. it is called when the "<<" button is hit
     */
    public abstract void updateModelOnBackWard();

    /**
     * This method is invoked when user traverses in the backward direction for any screen.
     * Each derived class implementing this has to provide within this the corresponding implementation
     * of all the GUI components of the screen.
     *
     * @param wizardPageObserver
     */
    public abstract void updateDataOnBackward(ModifiedDWizard wizardPageObserver);

    public abstract HandlerDataset validateData();

    /**
     * Returns the Checkpoint Attributes associated with this wizard box
     * @return
     */
    public CheckpointAttributes getCheckpointAttributes() {
        return checkpointAttributes;
    }

    /**
     * To set the checkpoint attributes
     * @param checkpointAttributes
     */
    private void setCheckpointAttributes(CheckpointAttributes checkpointAttributes) {
        this.checkpointAttributes = checkpointAttributes;
    }

    /**
     * gets the flag indicating whether validation has been performed or not.
     * @return isValidationDone
     */
    public boolean isValidationDone() {
        return isValidationDone;
    }

    /**
     *sets the flag indicating whether validation has been performed or not.
     * @param validationDone
     */
    public void setValidationDone(boolean validationDone) {
        isValidationDone = validationDone;
    }

    /**
     * returns the page name.
     * @return pageName
     */
    public String getPageName() {
        return pageName;
    }


    /**
     * sets the page name.
     * @param pageName
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    /**
     * returns the status of isInputHandlersExecuted
     * @return isInputHandlersExecuted
     */
    public boolean isInputHandlersExecuted() {
        return isInputHandlersExecuted;
    }

    /**
     * Sets the status of InputHandlersExecuted.
     * @param inputHandlersExecuted
     */
    public void setInputHandlersExecuted(boolean inputHandlersExecuted) {
        isInputHandlersExecuted = inputHandlersExecuted;
    }

    /**
     * returns whether we should skip the welcome page.
     * @return
     */
    public final boolean isSkipWelcomePage() {
        return skipWelcomePage;
    }

    /**
     * sets whether we should skip the welcome page.
     * @param skipWelcomePage
     */
    public final void setSkipWelcomePage(boolean skipWelcomePage) {
        this.skipWelcomePage = skipWelcomePage;
    }

    /**
     * returns navigationTree handle
     * @return navigationTree
     */
    public final NavigationTree getNavigationTree() {
        return navigationTree;
    }

    /**
     * sets the navigation tree handle
     * @param navigationTree
     */
    public final void setNavigationTree(NavigationTree navigationTree) {
        this.navigationTree = navigationTree;
    }

    /**
     * returns the tree display name
     * @return
     */
    public String getNavigationTreeDisplayValue() {
        return navigationTreeDisplayValue;
    }

    /**
     * sets the tree display name
     * @param navigationTreeDisplayValue
     */
    public void setNavigationTreeDisplayValue(String navigationTreeDisplayValue) {
        this.navigationTreeDisplayValue = navigationTreeDisplayValue;
    }

    /**
     * This does nothing on Windows. Elsewhere it looks for the wizard two, then three, parents up
     * and falls back to the "DYNAMIC_WIZARD" property.
     */
    public final void showRootSHConfirmationDialog() {
        if (isWindowsPlatform()) {
            return;
        }
        ModifiedDWizard tempWizard = null;
        // This needs a parent and a grandparent; calling it before the page is placed in a
        // container throws a NullPointerException.
        Container container = getParent().getParent();
        if (!(container instanceof ModifiedDWizard)) {
            container = getParent().getParent().getParent();
            if (!(container instanceof ModifiedDWizard)) {
                tempWizard =
                        (ModifiedDWizard)DataManager.getInstance().getProperty("DYNAMIC_WIZARD");
            } else {

                tempWizard = (ModifiedDWizard)container;
            }

        } else {

            tempWizard = (ModifiedDWizard)container;
        }

        if (tempWizard != null) {
            // generate event
            tempWizard.freezeAllButtons();
            tempWizard.fireUnixRootSHEvent();

            tempWizard.unfreezeAllButtons();
        }

    }

    private static final String WIN_ID = "Windows";

    /**
     * This method can be used to know if windows platform
     * or not
     * @return
     */
    public static boolean isWindowsPlatform() {
        // This is a prefix match, so any os.name starting with "Windows" counts. A missing os.name
        // property counts as non-Windows.
        String os =
            System.getProperty("os.name");
        // depending on the OS set the declared variable.
        if (os != null && os.startsWith(WIN_ID))
            return true;

        return false;
    }

    protected final void setWizardTitle(String strFrameTitle) {

        WizardFrame frame =
            (WizardFrame)DataManager.getInstance().getProperty("WIZARD_FRAME");
        // Before the frame exists, the title is stored as the "title" property instead of being
        // shown.
        if (frame != null) {
            frame.setWizardTitle(strFrameTitle);
            frame.repaint();
        } else {
            try {
                DataManager.getInstance().setProperty("title",
                                                      strFrameTitle);
            } catch (Exception e) {
                logger.log(ODLLevel.WARNING, e.getMessage(), e);
            }
        }
    }

    /**
     * Runs the validations specified to the corresponding Page and applicable to Standalone mode of execution.
     * @return - boolean - false if there are validation failures
     */
    public boolean invokeStandaloneValidations() {
        //This behavior is provided to let the pages which dont do any standalone validations to not worry about overriding
        return true;
    }

    /**
     * indicates the status of the Standalone validations for the current page.
     * @return boolean
     */
    public boolean isStandaloneValidationsAlreadyInvoked() {
        return isStandaloneValidationsAlreadyInvoked;
    }

    /**
     *  sets the status of the Standalone validations for the current page
     * @param standaloneValidationsAlreadyInvoked
     */
    public void setStandaloneValidationsAlreadyInvoked(boolean standaloneValidationsAlreadyInvoked) {
        isStandaloneValidationsAlreadyInvoked = standaloneValidationsAlreadyInvoked;
    }

    /**
     * sets whether handers are executed for current page
     * @param isHandlersExecutedForCurrentPage
     */
    public void setIsHandlersExecutedForCurrentPage(boolean isHandlersExecutedForCurrentPage) {
        this.isHandlersExecutedForCurrentPage = isHandlersExecutedForCurrentPage;
    }

    /**
     * returns whether handers are executed for current page
     * @return isHandlersExecutedForCurrentPage
     */
    public boolean isHandlersExecutedForCurrentPage() {
        return isHandlersExecutedForCurrentPage;
    }

    /**
     * checks whether page data values are modified
     * @return isPageDataValuesModified
     */
    public boolean isPageDataValuesModified() {
        return isPageDataValuesModified;
    }

    /**
     * sets whether page data values are modified
     * @param isPageDataValuesModified
     */
    public void setPageDataValuesModified(boolean isPageDataValuesModified) {
        this.isPageDataValuesModified = isPageDataValuesModified;
    }

    public DecoratedPanel2 getMainPanel() {
        return mainPanel;
    }

    public javax.swing.JPanel getContentPanel() {
        if(mainPanel != null) {
            return mainPanel.getContentPanel();
        } else {
            return null;
        }
    }

    /**
     * Gives every page an accessible context based on AccessibleJComponent, created lazily by
     * getAccessibleContext.
     */
    protected class AccessibleWizardPage extends AccessibleJComponent {
        protected AccessibleWizardPage() {
            super();
        }
    }

    public AccessibleContext getAccessibleContext() {
        // The context is created once and reused on later calls.
        if (accessibleContext == null) {
            accessibleContext = new AccessibleWizardPage();
        }
        return accessibleContext;
    }
}
