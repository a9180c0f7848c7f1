/*
 * Runs the installer's graphical wizard on top of the DWizard base class. Before each move forward
 * it checks the page's validations and the next page's input handlers, then turns page types such
 * as summary, progress, prereq, configuration, deinstall and patch into events for the registered
 * ModifiedDWizardEventListener objects. It keeps its own navigation roadmap tree in the auxiliary
 * pane and rebuilds it after every move. Forward travel goes through doNext, which re-enters
 * itself directly or through results that arrive in executeEvent, and ends in
 * handleCheckPointOnForward, which performs the base move and fires checkpoint events; doPrevious
 * handles backward travel. Many boolean fields carry state between these calls, and cancel and
 * finish end the process through the engine's cleanUpAndExit.
 */
package oracle.as.install.engine.modules.presentation.ui.common.wizard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;

import oracle.as.install.engine.InstallEngine;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointData;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProvider;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnit;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainer;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointUnitContainerImpl;
import oracle.as.install.engine.modules.checkpoint.event.CheckpointEvent;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointModuleConstants;
import oracle.as.install.engine.modules.configuration.event.ConfigModuleEvent;
import oracle.as.install.engine.modules.deinstall.event.DeinstallModuleEvent;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.HandlerResultset;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.event.HandlerLaunchEvent;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.navigation.Condition;
import oracle.as.install.engine.modules.input.config.navigation.NextPage;
import oracle.as.install.engine.modules.input.config.navigation.NextPage2;
import oracle.as.install.engine.modules.input.config.navigation.UnaryOperandCondition;
import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.event.InstallDiskChangeEvent;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;
import oracle.as.install.engine.modules.install.util.InventoryGenericUtils;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.patch.event.PatchModuleEvent;
import oracle.as.install.engine.modules.prereq.action.PreReqModuleEvent;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.Mode;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ScreenProperties;
import oracle.as.install.engine.modules.presentation.event.ModifiedDWizardCheckPointEvent;
import oracle.as.install.engine.modules.presentation.event.ModifiedDWizardEvent;
import oracle.as.install.engine.modules.presentation.event.ModifiedDWizardEventListener;
import oracle.as.install.engine.modules.presentation.event.ModifiedDWizardEventListenerManager;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEvent;
import oracle.as.install.engine.modules.presentation.event.PresentationModuleEventListener;
import oracle.as.install.engine.modules.presentation.pages.BaseWizardPage;
import oracle.as.install.engine.modules.presentation.pages.WizardPageObserver;
import oracle.as.install.engine.modules.presentation.ui.common.dialogs.AlertHandlerDialog;
import oracle.as.install.engine.modules.presentation.ui.common.dialogs.DiskChangeConfirmationDialog;
import oracle.as.install.engine.modules.presentation.ui.common.dialogs.HelpOptionCustomDialogInterface;
import oracle.as.install.engine.modules.presentation.ui.common.dialogs.UnixRootSHConfirmationDialog;
import oracle.as.install.engine.util.help.EngineHelpManager;
import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.messagepane.ModifiedValidationMessagePane;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree.NavigationTree;
import oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree.NavigationTreeNode;
import oracle.as.install.engine.modules.presentation.ui.common.util.CheckpointUtilities;
import oracle.as.install.engine.modules.presentation.ui.common.util.UIUtilities;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ScreenResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleGenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleResourceUtil;
import oracle.as.install.engine.modules.presentation.util.PresentationUtils;
import oracle.as.install.engine.modules.presentation.util.QuickStartXMLUtil;
import oracle.as.install.engine.modules.presentation.util.finish.FinishButtonService;
import oracle.as.install.engine.modules.presentation.util.sequence.DynamicSequencer;
import oracle.as.install.engine.modules.presentation.util.validation.ValidationUtils;
import oracle.as.install.engine.modules.root.event.UnixRootActionReportEvent;
import oracle.as.install.engine.modules.root.event.UnixRootFileEvent;
import oracle.as.install.engine.modules.statistics.core.InstallProgress;
import oracle.as.install.engine.modules.statistics.core.TimerDisplay;
import oracle.as.install.engine.modules.statistics.event.StatisticsEvent;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.as.install.engine.modules.util.installaction.InstallActionException;
import oracle.as.install.engine.modules.util.installaction.InstallActionProviderUtility;
import oracle.as.install.engine.modules.util.others.GenericUtils;
import oracle.as.install.engine.resources.EngineResourceBundle;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.wizard.WizardBackgroundHandler;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.ewt.wizard.dWizard.ArraySequence;
import oracle.bali.ewt.wizard.dWizard.DWizard;
import oracle.bali.ewt.wizard.dWizard.NullSequence;
import oracle.bali.ewt.wizard.dWizard.SequenceSeries;
import oracle.bali.ewt.wizard.dWizard.SequenceSeries2;
import oracle.bali.ewt.wizard.dWizard.WizardSequence;
import oracle.bali.ewt.wizard.dWizard.WizardSequence2;
import oracle.bali.share.nls.LocaleUtils;
import oracle.bali.share.nls.StringUtils;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.nextgen.quickstart.QuickStartException;

public class ModifiedDWizard extends DWizard implements ModifiedDWizardEventListenerManager,
		PresentationModuleEventListener, InstallProgress.InstallProgressListener, ComponentListener {
	/**
	 * Page configuration looked up by page label name; almost every navigation decision here reads
	 * a page's type ("summary", "progress", "prereq" and so on) from it.
	 */
	private PageDataDispenser pageDataDispenser;

	/**
	 * Holds the data of the selected page; doFinish and doHelp reload it before each use, so its
	 * value between calls means nothing.
	 */
	private SinglePageData singlePageData = null;

	/**
	 * Roadmap tree in the auxiliary pane. buildNavigationTree replaces it with a new instance
	 * after each page change, so a reference kept from getNavigationTree refers to an older tree
	 * once the page changes.
	 */
	private NavigationTree navigationTree;
	private int pageIndex;
	/**
	 * Set to true by the tree walk when it reaches a page that has no next pages; reset at the
	 * start of each build.
	 */
	private boolean bReturn = false;
	/**
	 * Flag shared by the recursive walks disableNodesOnBack and disbaleNodesOnAdvance to mark that
	 * the selected page's node has been met; callers reset it to false before starting a walk.
	 */
	private boolean isCurrentPage = false;
	private String prevPage = null; // to track the page while you are doing on forward
	/**
	 * Splits a tree build into before and after the selected page: nodes added while it is false
	 * are completed and visited, nodes added after it turns true are pending.
	 */
	private boolean bCurrPageFound = false;
	/**
	 * Cleared by setVisitedForNode before each search of the sequences.
	 */
	private boolean bCurrPageVisited = false;

	/**
	 * Stop flag for the recursive search in determineCurrentState; setVisitedForNode clears it
	 * before each search, and the search sets it when it finds the page.
	 */
	private boolean currentPageFound = false;

	/**
	 * Display labels of the tree nodes in the order the last build added them; replaced with an
	 * empty vector at the start of each build.
	 */
	private Vector<String> currentFlow = new Vector<String>();

	/**
	 * Receivers of every event this wizard fires; each fire method calls them directly, in the
	 * order they were added, on the calling thread.
	 */
	private ArrayList<ModifiedDWizardEventListener> listenerList;

	/**
	 * Exit and inventory-lock dialog texts, loaded in initializeAll. The constructor that takes a
	 * sequence does not call initializeAll, so these stay null until setUp runs.
	 */
	private transient String strExitMessage = null;

	private transient String strExitMessageBoxHeader = null;

	private transient String strInvLockedMessage = null;

	private transient String strInvLockedMessageHeader = null;

	/**
	 * Default Finish label and mnemonic from the wizard resource bundle; they are put back
	 * whenever the wizard is on a page other than the summary page.
	 */
	private String finishButtonDefaultText = null;

	private int finishButtonDefaultMnemonic = 0;

	/**
	 * Finish label shown on the summary page; doNext picks the install, configure or deinstall
	 * text each time the summary page is reached.
	 */
	private String finishButtonTextForSummaryPage = null;

	/**
	 * Turns true once the wizard moves past the summary page and the checkpoint is committed as
	 * "Success". After that, pages left no longer get a "Started" commit, and cancelling no longer
	 * commits "Failed".
	 */
	private boolean isSummaryPageGone = false;

	/**
	 * Set when the checkpoint data shows the install module already succeeded, so passing the
	 * progress or patch page does not start the operation a second time.
	 */
	private boolean bInstallSuccessFul = false;

	/**
	 * Buttons found by getButtonHandles from their component names; any of them can stay null when
	 * no button of that name exists.
	 */
	private JButton helpButton = null;

	private JButton previousButton = null;

	private JButton nextButton = null;

	private JButton finishButton = null;

	private JButton cancelButton = null;

	/**
	 * Status bar panel handed in through setStatusHolderImageCanvas; the elapsed-time label and
	 * statusCenterPanel are added to it.
	 */
	private JPanel statusHolderImageCanvas = null;

	private JPanel statusCenterPanel = null;

	/**
	 * True while a chain of recursive doNext calls is running, so the start time and start page
	 * are taken only on the first call and the time is measured to the page finally reached.
	 */
	private boolean isNextMethodEntry = false;

	/**
	 * Start of the current forward traversal, in milliseconds from System.currentTimeMillis, and
	 * the page (or its description) where it began.
	 */
	private long entryTime = 0;

	private String entryPage = "";

	/**
	 * Collects one timing line for each completed forward traversal; writeTimeDetailsToFile writes
	 * it out on cancel or finish, and initializeAll starts it again empty.
	 */
	private StringBuffer sBuff = new StringBuffer();

	/**
	 * Component names the base class gives its buttons; getButtonHandles matches JButton.getName()
	 * against them exactly.
	 */
	private static final String FINISH_NAME = "Finish";

	private static final String CANCEL_NAME = "Cancel";

	private static final String PREVIOUS_NAME = "Back";

	private static final String NEXT_NAME = "Next";

	private static final String HELP_NAME = "Help";

	/**
	 * Resource bundle and key of the default Finish label. The value holds a mnemonic marker that
	 * StringUtils strips to get the label and decodes to get the key code.
	 */
	private static final String _BUNDLE_NAME = "oracle.bali.ewt.resource.JEWTBundle";

	private static final String _FINISH_KEY = "WIZARD.FINISH";

	/**
	 * Enabled states saved by freezeAllButtons as "true"/"false" strings under the keys Back, Next
	 * and Finish, restored and dropped by unfreezeAllButtons.
	 */
	private HashMap buttonStatusMap = null;

	/**
	 * While true, paint does not re-enable the Finish button on the summary page.
	 */
	private boolean bFreeze = false;

	/**
	 * True once the Finish button shows the summary-page label. It stops doNext from relabelling
	 * it again and tells paint to keep Finish enabled; doPrevious clears it when leaving the
	 * summary page.
	 */
	private boolean bInstallButtonChange = false;

	/**
	 * Set when the configuration start has been fired, so it fires only once; doCancel sends a
	 * configuration abort only when it is set.
	 */
	private boolean isConfigInvoked = false;

	/**
	 * File under checkpointDir, and the key inside it, that keep the welcome page's skip choice
	 * between runs.
	 */
	private static final String WELCOMEPAGE_SKIP_PROPERTIES_FILE = "welcomePage.properties";

	private static final String SKIP_WELCOME_PAGE = "skipWelcompePage";

	/**
	 * True once a progress, patch or deinstall page has been reached. It is also the loop
	 * condition of the checkpoint replay in handleCheckPointOnForward.
	 */
	private boolean bProgressPageGone = false;

	/** The progress page of the sequence, or null when it has none. */
	private ModifiedWizardPage progressWizardPage = null;

	/**
	 * Built in initializeAll as <inventory location>/checkpoint/<release name>/<release version>
	 * from the inventory manager and the configuration store; the welcome-skip file lives here.
	 */
	private String checkpointDir = null;

	/**
	 * Start of the elapsed-time display in milliseconds: taken from the START_TIME system
	 * property, or from the current time when that property is missing or not a number.
	 */
	private long startTime = 0;

	/**
	 * java.util.Timer that runs ElapsedTimeGenerator every five seconds on the timer's own thread;
	 * created by setStatusHolderImageCanvas.
	 */
	private Timer timer = null;

	private ModifiedJLabel elapsedTimeLabel = null;

	// when false, validation handlers are not invoked
	private boolean bValidate = true;

	/**
	 * When false, the input handlers of the next page are skipped and the page counts as handled;
	 * set from the system property oracle.install.engine.inputhandler.
	 */
	private boolean bInputHandlers = true;

	/**
	 * Make the prereq and component prereq checks start only once while the user stays forward of
	 * that page; doPrevious clears the flag when the user leaves the page backwards.
	 */
	private boolean bPrereqDone = false;

	private boolean bCompPrereqDone = false;

	/**
	 * Tree node of the selected page, set during each tree build. Failed validation marks it
	 * invalid, and disableAllNodeAfterCurrentNode looks for it among the root's children by
	 * identity.
	 */
	private NavigationTreeNode currentNode = null;

	/**
	 * Becomes true during a tree build once the walk has passed a summary-type page; every node
	 * added after that is disabled until the summary page has actually been passed.
	 */
	private boolean isCurrentPageSummaryPage = false;

	/**
	 * Set during a tree build once a progress-type page has been walked; reset at the start of
	 * each build.
	 */
	private boolean isProgressPageGone = false;

	/**
	 * Longest node label seen in the last build and its length; the label is handed to the tree
	 * through setLongestNodeVal.
	 */
	private int longestString = 0;

	private String longestNodeVal = "";

	/**
	 * Carries, across the nodes of one build, whether some page after the selected one asked to
	 * disable the pages that follow it. The page that asks stays enabled; every node after it is
	 * disabled. Being static, the value is shared by all instances.
	 */
	private static boolean disableFollowingPages = false;

	/**
	 * Set when validation passed but reported warnings or messages. The user then stays on the
	 * page, and the next press of Next either reruns validation (when page values changed) or
	 * accepts the page.
	 */
	private boolean bWarningScenario = false;

	/**
	 * Engine singleton used for cleanUpAndExit, captured when the wizard is created.
	 */
	private InstallEngine engineInstance = InstallEngine.getInstance();

	/**
	 * Logger with a localised resource bundle; most failures here are logged only at TRACE level.
	 */
	protected static Logger logger = Logger.getLogger(
			"oracle.as.install.engine.modules.presentation",
			"oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle");

	/**
	 * Screen display configuration; setLogo and setLogoNew read banner images from it.
	 */
	protected DisplayConfigData displayConfigData = DisplayConfigData.getInstance();

	/** This holds the filename of the banner image */
	protected String bannerImage;

	/** This is the url that points to the bannerImage file */
	protected java.net.URL imgURL;

	/**
	 * Validation message pane. It is registered in the DataManager under "MESSAGE_PANE" while
	 * shown and removed while hidden.
	 */
	final ModifiedValidationMessagePane msgPane = new ModifiedValidationMessagePane();

	/**
	 * RGB fills used by setDefaultBackGroundColorForWizard; every pane except content and message
	 * shares the same value.
	 */
	private final Color ROADMAP_BACKGROUND_COLOR	= new Color( 235, 239, 245 );
	private final Color TOP_PANE_COLOR				= new Color( 235, 239, 245 );
	private final Color LOGO_PANE_COLOR				= new Color( 235, 239, 245 );
	private final Color BOTTOM_PANE_COLOR			= new Color( 235, 239, 245 ); 
	private final Color CONTENT_PANE_COLOR			= new Color( 245, 249, 250 );
	private final Color MESSAGE_PANE_COLOR			= new Color( 245, 249, 250 );

	/**
	 * Image names passed to ImageResourceUtil to get the translated image URL for the edges of the
	 * default background.
	 */
	private final String CONTENT_PANE_IMAGE_GRADIENT_NAME = "7pixelContentPaneTopEdge.png";
	private final String BUTTON_PANE_IMAGE_GRADIENT_NAME = "FinalButtonPaneBottomEdge.png";
	private final String TITLE_AND_LOGO_PANE_IMAGE_GRADIENT_NAME = "FinalTitleAndLogoPanesTopEdge.png";
	private final String ROADMAP_PANE_IMAGE_GRADIENT_NAME = "roadmap_pane_196x520.png";
	private final String TITLE_PANE_IMAGE_GRADIENT_NAME = "title_pane_400x50.png";
	/**
	 * @Overview :Dialog Wizard handle the forward and backward navigations ,u can set the pages into one default
	 *           sequence
	 * @Layer : presentation
	 * @Purpose: Constructor to construct the Modified dWizard
	 **/

	public ModifiedDWizard() {
		// Unlike the sequence constructor, this one runs initializeAll at once, so the buttons,
		// messages and roadmap pane are ready on return.
		this.pageDataDispenser = DataManager.getInstance().getPageData();
		this.listenerList = new ArrayList<ModifiedDWizardEventListener>();
		initializeAll();
	}

	/**
	 * @Overview :Dialog Wizard handle the forwards and backward navigations ,u can set the sequence of pages
	 * @Layer : presentation
	 * @Purpose: Constructor to construct the Modified dWizard with sequence
	 **/

	public ModifiedDWizard( WizardSequence sequence ) {
		// initializeAll is not called here; setUp must run once the sequence is in place, or the
		// buttons, messages and roadmap pane stay unset.
		super( sequence );
		this.pageDataDispenser = DataManager.getInstance().getPageData();
		this.listenerList = new ArrayList<ModifiedDWizardEventListener>();
	}

	/**
	 * Order matters: notifyPages lets the first page load its data, initializeAll builds the look,
	 * roadmap pane and button references, and the message pane is then set for the selected page.
	 */
	public void setUp() {
		notifyPages();
		initializeAll();
		setMessagePaneForTheCurrentScreen();
	}

	/*
	 * 
	 * This method will initialize all the required data.
	 */
	private void initializeAll() {
		// Each initialization starts a new, empty timing record.
		sBuff = new StringBuffer();
		strExitMessage = PresentationModuleGenericResourceUtil.getMessage( "WIZARD_EXIT_MESSAGE" );
		strExitMessageBoxHeader = PresentationModuleGenericResourceUtil.getMessage( "WIZARD_EXIT_MESSAGE_BOX_HEADER" );
		strInvLockedMessage = PresentationModuleGenericResourceUtil.getMessage( "INVENTORY_LOCKED_MESSAGE" );
		strInvLockedMessageHeader = PresentationModuleGenericResourceUtil
				.getMessage( "INVENTORY_LOCKED_MESSAGE_HEADER" );
		// The locale comes from LocaleUtils for this component, so the default Finish label
		// matches the base class's own bundle lookup.
		ResourceBundle wizardBundle = ResourceBundle.getBundle( _BUNDLE_NAME, LocaleUtils.getDefaultableLocale( this ) );

		// Both values come from the same bundle string: the visible label without its mnemonic
		// marker, and the key code of that mnemonic.
		finishButtonDefaultText = StringUtils.stripMnemonic( wizardBundle.getString( _FINISH_KEY ) );
		finishButtonDefaultMnemonic = StringUtils.getMnemonicKeyCode( wizardBundle.getString( _FINISH_KEY ) );
		finishButtonTextForSummaryPage = PresentationModuleGenericResourceUtil.getMessage( "DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL");

		ConfigurationStore configStore = ConfigurationStore.getInstance();
		String RELEASE_NAME = configStore.getProperty( "oracle.install.engine.release.name" );
		String RELEASE_VERSION = configStore.getProperty( "oracle.install.engine.release.version" );
		// For example, inventory location I, release name N and version V give I/checkpoint/N/V. A
		// null name or version becomes the text "null" in the path.
		checkpointDir = InventoryManager.getInstance().getInventoryLocation() + CheckpointModuleConstants.FILE_SEPARATOR
				+ "checkpoint" + CheckpointModuleConstants.FILE_SEPARATOR + RELEASE_NAME
				+ CheckpointModuleConstants.FILE_SEPARATOR + RELEASE_VERSION;

		//a vm property decides whether validation is done.
		String tempValidation = System.getProperty( "oracle.install.engine.validation" );
		// A missing property enables validation. "true" and "false" are matched ignoring case; any
		// other value leaves the flag as it was, which on first use is the field default of true.
		if ( tempValidation == null ) {
			bValidate = true;
		} else if ( tempValidation.equalsIgnoreCase( "true" ) ) {
			bValidate = true;
		} else if ( tempValidation.equalsIgnoreCase( "false" ) ) {
			bValidate = false;
		}
		// Same rule for input handlers: a missing property or "true" enables them, "false"
		// disables them, anything else leaves the flag unchanged.
		tempValidation = System.getProperty( "oracle.install.engine.inputhandler" );
		if ( tempValidation == null ) {
			bInputHandlers = true;
		} else if ( tempValidation.equalsIgnoreCase( "true" ) ) {
			bInputHandlers = true;
		} else if ( tempValidation.equalsIgnoreCase( "false" ) ) {
			bInputHandlers = false;
		}

		// The old look uses the splitter layout, gradients from the wizard properties and the
		// banner as a logo image. The new look loads a shared property file and paints the banner
		// into the logo pane's background.
		if( !isNewModel() ){//using old look and feel
		   setSplitterMode(true);
		   setDefaultWizardSize( 1 );
		   setRoadmapVisible(false);
		   setMessagePaneForTheCurrentScreen();
		   prepareEngineRoadmapTreePane();
		   setWizardBackGround();
		   setFlatLook( false );
		   setLogo("WelcomePage");

		}//using new look and feel
		else{
	        // Both resources are looked up on the classpath; the second URL is the base folder the
	        // property file's image names are resolved against.
	        loadWizardProperties(
	                getClass().getResource("/oracle/fmw/common/wizard/resources/properties/CommonWizardProperties.properties"),
	            		                     getClass().getResource( "/oracle/fmw/common/wizard/resources/images/"));
	        
	        setLogoNew("WelcomePage");
	        setRoadmapVisible(false);
	        
	        // The auxiliary pane is given the roadmap pane's top-left background image, stretched
	        // both ways, so the tree pane matches the roadmap area.
	        WizardBackgroundHandler handler = getBackgroundHandler();
	       
	        // make the auxiliary image the same as the Roadmap image
            handler.setBackgroundImage( WizardBackgroundHandler.Panel.AUXILIARY,
                                            WizardBackgroundHandler.Position.TOP_LEFT_CORNER,
                                            handler.getBackgroundImage( WizardBackgroundHandler.Panel.ROADMAP,
                                            WizardBackgroundHandler.Position.TOP_LEFT_CORNER ),
                                            WizardBackgroundHandler.Stretch.BOTH,
                                            WizardBackgroundHandler.ImageBoundary.PANE ); 
	                  
	        setMessagePaneForTheCurrentScreen();
		    prepareEngineRoadmapTreePane();
         }

		// The button fields stay null until this lookup walks the component tree.
		getButtonHandles();
		showWizardMessagePane();
		// The pane's own label stays hidden in both looks.
		msgPane.setMessageLabelVisible( false );
	}

	/**
	 * Picks the look. A missing install properties file means the old look; an existing file whose
	 * absolute path contains "ext" anywhere also means the old look, since the test is a plain
	 * substring match; any other existing file means the new look.
	 */
	private boolean isNewModel(){

		File installPropertiesFile = GenericUtils.getInstallPropertiesFile(); 
		if(installPropertiesFile!=null ){//properties file exists
			//a path containing "ext" means the old model is used
			if(installPropertiesFile.getAbsolutePath().contains("ext") ){
				return false;
			}
			
			else{
				return true;
			}
			
		}
		else{
			return false;
		}
	}
	
	/**
	 * Gradient type and colours come from the wizard properties. With no first colour the fixed
	 * default look is used instead.
	 */
	public void setWizardBackGround() {
		String gradientType = PresentationUtils.getWizardPropertyValue("GradientType");
		String gradientColor1 = PresentationUtils.getWizardPropertyValue("GradientColor1");
		String gradientColor2 = PresentationUtils.getWizardPropertyValue("GradientColor2");
		if ( gradientColor1 == null ) {
			setDefaultBackGroundColorForWizard();
		} else {
			// The type name is mapped by the background handler; colours are read as hexadecimal
			// RGB, so "EBEFF5" gives Color(235, 239, 245).
			WizardBackgroundHandler.GradientType type = WizardBackgroundHandler.findGradientType(gradientType);
			Color first = null;
			Color second = null;
			try {
				// A value that is not valid hexadecimal leaves that colour null, and the null goes
				// on into the gradient arrays.
				first = new Color(Integer.parseInt(gradientColor1, 16));
			} catch (NumberFormatException nfe) {
				//ignore
			}
			try {
				second = (gradientColor2 == null) ? null :
					new Color(Integer.parseInt(gradientColor2, 16));
			} catch (NumberFormatException nfe) {
				//ignore
			}
			setBackGroundColorForWizard(type, first, second);
		}
	}

	/**
	 * Message, button, roadmap, content and auxiliary panes get a two-stop gradient from the first
	 * to the second colour; header and logo get the first colour at both stops, which makes them
	 * solid.
	 */
	public void setBackGroundColorForWizard(WizardBackgroundHandler.GradientType type, Color backgroundColor1, Color backgroundColor2) {
		WizardBackgroundHandler handler = new WizardBackgroundHandler();

		handler.setBackgroundGradient(WizardBackgroundHandler.Panel.MESSAGE, type, new Color[]{backgroundColor1, backgroundColor2});
		// Same colour at both stops gives a solid header and logo whatever the gradient type.
		handler.setBackgroundGradient(WizardBackgroundHandler.Panel.HEADER, type, new Color[]{backgroundColor1, backgroundColor1});
		handler.setBackgroundGradient(WizardBackgroundHandler.Panel.LOGO, type, new Color[]{backgroundColor1, backgroundColor1});
		handler.setBackgroundGradient(WizardBackgroundHandler.Panel.BUTTON, type, new Color[]{backgroundColor1, backgroundColor2});
		handler.setBackgroundGradient(WizardBackgroundHandler.Panel.ROADMAP, type, new Color[]{backgroundColor1, backgroundColor2});
		handler.setBackgroundGradient(WizardBackgroundHandler.Panel.CONTENT, type, new Color[]{backgroundColor1, backgroundColor2});
		handler.setBackgroundGradient(WizardBackgroundHandler.Panel.AUXILIARY, type, new Color[]{backgroundColor1, backgroundColor2});
		setBackgroundHandler(handler);
		msgPane.setMessageLabelVisible( false );
		UIManager.put( "ValidationMessagePane.background", backgroundColor1 );
		// Reaches into the message pane's structure: its first child must be a JScrollPane whose
		// view is a JComponent, or a ClassCastException ends the method after the handler has
		// already been set.
		JScrollPane scroll = ( JScrollPane ) ( msgPane.getComponent( 0 ) );
		JComponent panel = ( JComponent ) ( ( scroll.getViewport() ).getComponent( 0 ) );
		panel.setBackground( backgroundColor1 );
	}

	// api for setting up default image
	//we will set the color of the wizard points.
	public void setDefaultBackGroundColorForWizard() {
		// This local hides the field of the same name, so these lookups do not change the banner
		// URL used by setLogo.
		URL imgURL = null;

		WizardBackgroundHandler handler = new WizardBackgroundHandler();
			handler.setBackgroundGradient( WizardBackgroundHandler.Panel.MESSAGE, new Color[] { MESSAGE_PANE_COLOR } );
			handler.setBackgroundGradient( WizardBackgroundHandler.Panel.HEADER, new Color[] { TOP_PANE_COLOR } );
			handler.setBackgroundGradient( WizardBackgroundHandler.Panel.LOGO, new Color[] { LOGO_PANE_COLOR } );
			handler.setBackgroundGradient( WizardBackgroundHandler.Panel.BUTTON, new Color[] { BOTTOM_PANE_COLOR } );
			handler.setBackgroundGradient( WizardBackgroundHandler.Panel.ROADMAP, new Color[] { ROADMAP_BACKGROUND_COLOR } );
			handler.setBackgroundGradient( WizardBackgroundHandler.Panel.CONTENT, new Color[] { CONTENT_PANE_COLOR } );

			//gradient image that is used as a bottom edge for the Header. 
			imgURL = ImageResourceUtil.getInstance().getTranslatedImage( TITLE_PANE_IMAGE_GRADIENT_NAME );
			// Each edge image is stretched only horizontally and pinned to one edge of its pane;
			// only the auxiliary image is stretched both ways.
			handler.setBackgroundImage(
					WizardBackgroundHandler.Panel.HEADER,
					WizardBackgroundHandler.Position.BOTTOM_LEFT_CORNER,
					imgURL.toExternalForm(),
					WizardBackgroundHandler.Stretch.HORIZONTAL,
					WizardBackgroundHandler.ImageBoundary.PANE );


			//gradient image that is used as a top edge for the ContentPane. 
			imgURL = ImageResourceUtil.getInstance().getTranslatedImage( CONTENT_PANE_IMAGE_GRADIENT_NAME );
			handler.setBackgroundImage(
					WizardBackgroundHandler.Panel.CONTENT,
					WizardBackgroundHandler.Position.TOP_CENTER_EDGE,
					imgURL.toExternalForm(),
					WizardBackgroundHandler.Stretch.HORIZONTAL,
					WizardBackgroundHandler.ImageBoundary.PANE );

		
			//gradient image that is used as a bottom edge for the BUTTON. 
			imgURL = ImageResourceUtil.getInstance().getTranslatedImage( BUTTON_PANE_IMAGE_GRADIENT_NAME );
			handler.setBackgroundImage( 
					WizardBackgroundHandler.Panel.BUTTON,
					WizardBackgroundHandler.Position.BOTTOM_CENTER_EDGE,
					imgURL.toExternalForm(),
					WizardBackgroundHandler.Stretch.HORIZONTAL,
					WizardBackgroundHandler.ImageBoundary.PANE );

		
			//gradient image that is used for the Roadmap. 
			
			imgURL = ImageResourceUtil.getInstance().getTranslatedImage( ROADMAP_PANE_IMAGE_GRADIENT_NAME );

			System.out.println("imgURL : " + imgURL);
			handler.setBackgroundImage( WizardBackgroundHandler.Panel.AUXILIARY,
										WizardBackgroundHandler.Position.TOP_LEFT_CORNER,
										imgURL.toExternalForm(),
										WizardBackgroundHandler.Stretch.BOTH,
										WizardBackgroundHandler.ImageBoundary.PANE );
		

		setBackgroundHandler( handler );
		msgPane.setMessageLabelVisible( false );
		UIManager.put( "ValidationMessagePane.background", MESSAGE_PANE_COLOR );
		JScrollPane scroll = ( JScrollPane ) ( msgPane.getComponent( 0 ) );
		JComponent panel = ( JComponent ) ( ( scroll.getViewport() ).getComponent( 0 ) );
		panel.setBackground( MESSAGE_PANE_COLOR );

	}

	/**
	 * Builds a whole new tree and swaps it into the viewport. If the build throws, the viewport
	 * keeps the earlier tree, because it is cleared only after the build succeeds.
	 */
	private void setEngineRoadmapTree() {
		try {
			buildNavigationTree();
			// The viewport is emptied first so the new tree is its only child.
			roadmapPane.getViewport().removeAll();
			roadmapPane.getViewport().add( ( navigationTree ) );
			navigationTree.setOpaque( false );
			navigationTree.requestFocus();
			navigationTree.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );

		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	private TransparentScrollPane roadmapPane = null;

	//setting the scroll pane with roadmap
	private void prepareEngineRoadmapTreePane() {
		// A new pane is made on each initialization; setAuxiliaryPane installs it in the base
		// wizard.
		roadmapPane = new TransparentScrollPane();
		// The wizard listens to the pane's resize events; componentResized refreshes the tree's UI
		// each time.
		roadmapPane.addComponentListener( this );
		
		roadmapPane.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );
		
		// removeAuxillaryBorder must run after the pane is installed, because it looks for the
		// split pane that now holds it.
		setAuxiliaryPane( roadmapPane );
		removeAuxillaryBorder();

		//refresh the navigation tree when the pane becomes visible
		roadmapPane.addHierarchyListener( new HierarchyListener() {
			public void hierarchyChanged( HierarchyEvent e ) {
				if ( ( e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED ) != 0 ) {
					if ( roadmapPane.isShowing() && navigationTree != null ) {
						navigationTree.updateUI();
					}
				}
			}
		} );
	}

	/**
	 * Registering the pane in the DataManager lets code elsewhere write messages into it; a
	 * failure to register is ignored, and the pane is shown anyway.
	 */
	public void showWizardMessagePane() {
		try {
			DataManager.getInstance().setProperty( "MESSAGE_PANE", msgPane );
		} catch ( Exception ex ) {
			//do nothing
		}
		setValidationMessagePane( msgPane );
	}

	public void hideWizardMessagePane() {
		try {
			DataManager.getInstance().removeProperty( "MESSAGE_PANE" );
		} catch ( Exception ex ) {
			//do Nothing;
		}
		setValidationMessagePane( null );
	}

	/**
	 * A page whose data sets the show flag gets message mode and the pane; a page whose data
	 * clears it hides the pane. Missing page data, or any exception such as no selected page yet,
	 * shows the pane.
	 */
	public void setMessagePaneForTheCurrentScreen() {
		try {
			String currentPage = ( ( BaseWizardPage ) ( getSelectedPage().getContent() ) ).getPageName();
			SinglePageData pageData = DataManager.getInstance().getPageData().getPageData( currentPage );
			if ( pageData != null ) {
				if ( pageData.isShowMessagePane() ) {
					setMessageModeInValidationPane();
					showWizardMessagePane();
				} else {
					hideWizardMessagePane();
				}
			} else {
				// No page data for this page: the pane is shown, without switching to message
				// mode.
				showWizardMessagePane();
			}
		} catch ( Exception ex ) {
			showWizardMessagePane();
		}
	}

	/**
	 * Message mode and billboard mode share the bottom area; the billboard setters below switch to
	 * billboard mode before placing their component.
	 */
	public void setMessageModeInValidationPane() {
		setBottomContentMode( 0 );
	}

	public void setBillboardModeInValidationPane() {
		setBottomContentMode( 1 );
	}

	public void setBillboardImageInValidationPane() {
		setBillboardModeInValidationPane();
		Component billboard = getBillBoardImage();
		setBillboard( billboard );
	}

	/**
	 * Uses the first URL of the "softwareOnly" image set on a white panel, aligned to the left; an
	 * empty URL array throws an ArrayIndexOutOfBoundsException.
	 */
	public Component getBillBoardImage() {
		java.net.URL[] billBoardImageURL = UIUtilities.getImageURLs( "softwareOnly" );
		ImageIcon image = new ImageIcon( billBoardImageURL[0] );
		ImageCanvas canvas = new ImageCanvas( image.getImage() );
		JPanel p = new JPanel( new BorderLayout() );
		p.setBackground( Color.white );
		p.add( canvas, BorderLayout.WEST );
		return p;
	}

	public void setBillboardImageInValidationPane( Component billboard ) {
		setBillboardModeInValidationPane();
		setBillboard( billboard );
	}

	public void setCustomObjectInValidationPane( Component object ) {
		setBillboardModeInValidationPane();
		setBillboard( object );
	}

	
	/**
	 * The banner comes from the mode named by oracle.install.engine.operation when that mode
	 * exists, else from the screen properties. A page-specific image wins; otherwise a random
	 * banner from the same source is used.
	 */
	public void setLogo( String pageName ) {
		try {
			ScreenProperties screenProperties = displayConfigData.getScreenProperties();
	
			String engineOperation = System.getProperty( "oracle.install.engine.operation" );
			
			Mode currentMode = null;
			// A missing or unknown operation leaves currentMode null, which selects the
			// screen-wide settings.
			currentMode = screenProperties.getModeGivenName( engineOperation );
			
			if( currentMode == null ){
				bannerImage = screenProperties.getScreenBannerImage( pageName );
			} else {
				bannerImage = currentMode.getScreenBannerImage( pageName );
			}
			
			// No image configured for this page: a random banner is chosen instead.
			if( bannerImage == null ) {
				if( currentMode == null ) {
				   bannerImage = screenProperties.getRandomBannerImageInfo().getFileName();
				} else {
				   bannerImage = currentMode.getRandomBannerImageInfo().getFileName();
				}
			}
	
			if( bannerImage != null ) {
				// *** Translate the image for localization ***
				imgURL = ImageResourceUtil.getInstance().getTranslatedImage( bannerImage );
			}
        
			// When no banner name was found, imgURL keeps the value left by an earlier call. Any
			// exception is printed and the logo stays as it was.
			ImageIcon image = new ImageIcon( imgURL );
			setLogoImage( image.getImage() );
	
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Same banner lookup as setLogo, but the image is drawn into the logo pane's background at its
	 * right edge, not stretched.
	 */
	public void setLogoNew( String pageName ){
		try {
			
			ScreenProperties screenProperties = displayConfigData.getScreenProperties();
	
			String engineOperation = System.getProperty( "oracle.install.engine.operation" );
			
			Mode currentMode = null;
			currentMode = screenProperties.getModeGivenName( engineOperation );
			
			if( currentMode == null ){
		
				bannerImage = screenProperties.getScreenBannerImage( pageName );
			}
			else{
				bannerImage = currentMode.getScreenBannerImage( pageName );
		
			}
			
			if(bannerImage ==null){
				if(currentMode ==null){
				   bannerImage = screenProperties.getRandomBannerImageInfo().getFileName();
				}
				else{
				   bannerImage = currentMode.getRandomBannerImageInfo().getFileName();	
				}
			}
			if ( bannerImage != null ) {
				// *** Translate the image for localization ***
				imgURL = ImageResourceUtil.getInstance().getTranslatedImage( bannerImage );
			}
        
			//set the image at the right edge of the logo pane.
			WizardBackgroundHandler handler = getBackgroundHandler();
			// This changes the wizard's existing background handler; no new handler is installed.
			handler.setBackgroundImage(
									WizardBackgroundHandler.Panel.LOGO,
									WizardBackgroundHandler.Position.CENTER_RIGHT_EDGE,
									imgURL.toExternalForm(),
									WizardBackgroundHandler.Stretch.NONE,
									WizardBackgroundHandler.ImageBoundary.PANE );

		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	/**
	 * Prints the component and its direct children to standard output.
	 */
	public void printComponents( JComponent comp ) {
		Component[] cmpList = comp.getComponents();
		System.out.println("comp:"+comp);
		for ( int i = 0; i < cmpList.length; i++ ) {
			System.out.println( "cmpList[i]: " + cmpList[i] );
		}
	}
	
	/**
	 * Expects the wizard's third child to hold the split pane whose right side is the auxiliary
	 * pane, and clears that side's border. Any other layout is ignored without notice.
	 */
	public void removeAuxillaryBorder(){
		try{
			Component[] wizardCmpList =  getComponents();
			// A wizard with fewer than three children throws an ArrayIndexOutOfBoundsException
			// here, which the outer catch swallows.
			Component[]  splitterPaneCompList = ((JComponent)wizardCmpList[2]).getComponents();
			for(int i = 0; i<splitterPaneCompList.length; i++){
				if(splitterPaneCompList[i] instanceof JSplitPane){
					JSplitPane test =(JSplitPane)splitterPaneCompList[i];
					try{
					((JComponent)test.getRightComponent()).setBorder(null);
					}
					catch(Exception e1){
						//no action
					}
				}
			}
		}
		catch(Exception e){
			//do nothing..
		}
	}
	
	/**
	 * The last JPanel child of the wizard is taken as the button holder, because the loop does not
	 * stop at the first match. In it, the first DialogButtonBar is searched for buttons matched by
	 * exact component name.
	 */
	private void getButtonHandles() {
		Component[] wizardCmpList = getComponents();
		JPanel buttonBarPanel = null;
		DialogButtonBar buttonBar = null;
		Component[] buttonBarPanelCmpList = null;

		// Keeps overwriting, so the last JPanel among the children wins.
		for ( int i = 0; i < wizardCmpList.length; i++ ) {
			if ( wizardCmpList[i] instanceof JPanel ) {
				buttonBarPanel = ( JPanel ) wizardCmpList[i];
			}
		}

		// Without a panel or button bar, every button field stays null.
		if ( buttonBarPanel != null ) {
			buttonBarPanelCmpList = buttonBarPanel.getComponents();
			for ( int i = 0; i < buttonBarPanelCmpList.length; i++ ) {
				if ( buttonBarPanelCmpList[i] instanceof DialogButtonBar ) {
					buttonBar = ( DialogButtonBar ) buttonBarPanelCmpList[i];
					break;
				}
			}
		}

		if ( buttonBar != null ) {
			Component[] buttonBarCmpList = buttonBar.getComponents();

			for ( int i = 0; i < buttonBarCmpList.length; i++ ) {
				if ( buttonBarCmpList[i] instanceof JButton ) {
					JButton temp = ( JButton ) buttonBarCmpList[i];
					// Buttons whose name matches none of the five constants are ignored.
					if ( temp.getName().equals( FINISH_NAME ) ) {
						finishButton = temp;
					} else if ( temp.getName().equals( PREVIOUS_NAME ) ) {
						previousButton = temp;
					} else if ( temp.getName().equals( HELP_NAME ) ) {
						helpButton = temp;
					} else if ( temp.getName().equals( NEXT_NAME ) ) {
						nextButton = temp;
					} else if ( temp.getName().equals( CANCEL_NAME ) ) {
						cancelButton = temp;
					}
				}
			}
		}
		if( finishButton != null ){
			// Sets the client property named by JDK15Constants on each button found, asking for
			// anti-aliased text.
			finishButton.putClientProperty( JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean( "true" ) );
		}
		if ( previousButton != null ) {
			previousButton.putClientProperty( JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean( "true" ) );
		}
		if ( helpButton != null ) {
			helpButton.putClientProperty( JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean( "true" ) );
		}
		if( nextButton != null ){
			nextButton.putClientProperty( JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean( "true" ) );
		}
		if ( cancelButton != null ) {
			cancelButton.putClientProperty( JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean( "true" ) );
		}
	}

	/**
	 * Cancel fires checkpoint events, pauses a running install while the user decides, asks for
	 * confirmation, and on yes ends the process with status 1.
	 */
	protected void doCancel() {
		// When Finish would be enabled the work counts as done, so a "Success" event is fired,
		// which asks for the checkpoint file to be deleted.
		if ( isFinishEnabled() ) {
			logger.log( ODLLevel.TRACE, "Firing event to delete checkpoint file" );
			fireCheckpointEvent( null, "Success", CheckpointEvent.INSTALL_SUCCESS );
		}

		// Before the summary page has been passed, the interview checkpoint is committed with
		// status "Failed".
		if ( !isSummaryPageGone ) {
			fireCheckpointEvent( null, "Failed", CheckpointEvent.CHECKPOINT_COMMIT );
		}
		boolean bPause = false;

		// On a progress page the install is paused while the dialog is open, and resumed only if
		// the user answers no.
		if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
				.getPageType().equalsIgnoreCase( "progress" ) ) {
			bPause = true;
			pauseInstallOperation();
		}

		// ON_USER_EXIT goes out before the dialog; ON_EXIT_OK or ON_EXIT_CANCEL follows once the
		// user has answered.
		firePresentationModuleExitEvent( PresentationModuleEvent.PRESENTATION_MODULE_ON_USER_EXIT );
		int retVal = JOptionPane.showConfirmDialog( this, strExitMessage, strExitMessageBoxHeader,
				JOptionPane.YES_NO_OPTION );
		if ( retVal == JOptionPane.YES_OPTION ) {

			System.out.println( "Yes option...." );

			firePresentationModuleExitEvent( PresentationModuleEvent.PRESENTATION_MODULE_ON_EXIT_OK );
			if ( isConfigInvoked ) {
				stopConfigOperation();
			}

			writeTimeDetailsToFile();
			InventoryManager.changeLogFilePermissions();
			// Status 1 is used for a confirmed cancel even though nothing failed; the timing file
			// and log permissions are handled first.
			engineInstance.cleanUpAndExit( 1 );

		} else {
			if ( bPause ) {
				resumeInstallOperation();
			}
			firePresentationModuleExitEvent( PresentationModuleEvent.PRESENTATION_MODULE_ON_EXIT_CANCEL );
		}
	}

	/**
	 * Writes the collected timing lines only when oracle.installer.printtime parses as true.
	 */
	private void writeTimeDetailsToFile() {
		String printTime = System.getProperty( "oracle.installer.printtime" );
		if ( Boolean.parseBoolean( printTime ) ) {
			//GET THE ENGINE LAUNCH TIME STAMP
			String timeStamp = System.getProperty( "oracle.install.engine.launch.time" );
			// Without a launch-time property the stamp is built as
			// year-month-day_hour-minute-second from the current time, with no zero padding, so a
			// one-digit month or minute gives one digit.
			if ( timeStamp == null || timeStamp.equals( "" ) ) {
				Calendar c = Calendar.getInstance();
				int year = c.get( Calendar.YEAR );
				int month = c.get( Calendar.MONTH ) + 1; //month is represented as 0 to 11
				int day = c.get( Calendar.DATE );
				//all date time components are in 24 hours format
				int hour = c.get( Calendar.HOUR_OF_DAY );
				int min = c.get( Calendar.MINUTE );
				int sec = c.get( Calendar.SECOND );

				timeStamp = "" + year + "-" + month + "-" + day + "_" + hour + "-" + min + "-" + sec;
			}

			String baseDir = InventoryManager.getInstance().getInventoryLocation();
			// Goes to <inventory>/logs when an inventory location exists, else to the user's home
			// directory, as timeTaken<stamp>.log.
			if ( baseDir == null || "".equals( baseDir ) ) {
				baseDir = System.getProperty( "user.home" );
			} else {
				baseDir = baseDir + File.separator + "logs";
			}
			String outputFile = baseDir + File.separator + "timeTaken" + timeStamp + ".log";
			System.out.println( "outputFile : " + outputFile );

			File f = new File( outputFile );
			// A write failure is ignored; whatever file exists afterwards still gets its
			// permissions changed.
			try {
				PrintWriter out = new PrintWriter( new FileWriter( f ) );
				out.print( sBuff.toString() );
				out.flush();
				out.close();
				out = null;
			} catch ( IOException e ) {
			}
			// Mode 640 gives the owner read and write and the group read only.
			if ( f.exists() ) {
				InventoryManager.changePermission( "640", f );
			}
		}
	}

	/**
	 * On the summary page, with a page after it, Finish acts as Next. On any other page it commits
	 * "Success", runs the finish service, writes timing, runs the quick-start commands and exits
	 * with status 0.
	 */
	protected void doFinish() {
		singlePageData = pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() );
		ModifiedWizardPage tempPage = ( ModifiedWizardPage ) getNextPage( getSelectedPage() );
		// The summary-page Finish carries the install, configure or deinstall label set in doNext;
		// pressing it moves to the next page.
		if ( singlePageData.getPageType().equals( "summary" ) && tempPage != null ) {
			if ( pageDataDispenser.getPageData( tempPage.getLabelName() ).getPageType()
					.equalsIgnoreCase( "progress" ) ) {
				// When the next page is the progress page, a locked inventory blocks the move with
				// an error dialog and leaves the wizard where it is.
				boolean isInventoryLocked = InventoryGenericUtils.isInventoryLocked();
				if ( isInventoryLocked ) {
					JOptionPane.showMessageDialog( this, strInvLockedMessage, strInvLockedMessageHeader,
							JOptionPane.ERROR_MESSAGE );
				} else {
					doNext();
				}
			} else {
				doNext();
			}

		} else {
			// Fired before anything else so the checkpoint file is marked for deletion even if a
			// later step fails.
			logger.log( ODLLevel.TRACE, "Firing event to delete checkpoint file" );
			fireCheckpointEvent( null, "Success", CheckpointEvent.INSTALL_SUCCESS );
			String operation = System.getProperty( "oracle.install.engine.operation" );
			// The finish service runs unless the operation is deinstall or StandAlonePrereq (both
			// ignoring case) or exactly StandAlonePrereqValidation. A missing operation property
			// runs it.
			if ( operation == null
					|| ( !operation.equalsIgnoreCase( "deinstall" )
							&& !operation.equalsIgnoreCase( "StandAlonePrereq" ) && !operation
							.equals( "StandAlonePrereqValidation" ) ) ) {
				logger.log( ODLLevel.TRACE, "Firing event to invoke finish button service" );
				invokeFinishButtonService();
			}

			writeTimeDetailsToFile();
			try {
				QuickStartXMLUtil.getInstance().invokeQuickStartCommands();
			} catch ( IOException e ) {
				logger.log( ODLLevel.ERROR, e.getMessage(), e );	
			} catch ( QuickStartException e ) {
				logger.log( ODLLevel.ERROR, e.getMessage(), e );
			}
			InventoryManager.changeLogFilePermissions();
			engineInstance.cleanUpAndExit( 0 );
		}
	}

	/**
	 * Records the page being left in prevPage, pushes the page's values into the model, logs them,
	 * and lets the page choose its next page, all before the base class moves forward.
	 */
	private void doNextHelper() {
		prevPage = ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName();
		( ( BaseWizardPage ) getSelectedPage().getContent() ).updateModel();
		( ( BaseWizardPage ) getSelectedPage().getContent() ).logAllVariableDetails();
		( ( BaseWizardPage ) getSelectedPage().getContent() ).selectNextPage();
	}

	/**
	 * Moves forward in stages; each stage can stop this call and resume it later, either by
	 * calling doNext again or through a result that arrives in executeEvent. The stages are:
	 * standalone validation, then handler validation of this page, then the input handlers of the
	 * next page, then the move and whatever the reached page's type starts.
	 */
	protected void doNext() {
		//remember where the traversal started for the time statistics
		if ( !isNextMethodEntry ) {
			entryTime = System.currentTimeMillis();
			entryPage = ( ( BaseWizardPage ) getSelectedPage().getContent() ).getPageName();

			try {
				// A page's non-blank description replaces its name in the timing text; a lookup
				// failure keeps the name.
				SinglePageData pageData = DataManager.getInstance().getPageData().getPageData( entryPage );
				if ( pageData != null ) {
					String description = pageData.getDescription();
					if ( description != null && description.trim().length() > 0 ) {
						entryPage = description;
					}
				}
			} catch ( Exception ex ) {
			}
			isNextMethodEntry = true;
		}

		// Standalone validations run once per visit; their flag is cleared on back moves and on
		// failed results. In the warning case they are skipped so the user's second press is not
		// stopped again.
		if ( !bWarningScenario
				&& !( ( BaseWizardPage ) getSelectedPage().getContent() ).isStandaloneValidationsAlreadyInvoked() ) {
			// On failure the page's node is marked invalid, later nodes are disabled and the press
			// ends here.
			if ( !( ( BaseWizardPage ) getSelectedPage().getContent() ).invokeStandaloneValidations() ) {
				currentNode.setIsValid( false );
				disableAllNodeAfterCurrentNode();
				navigationTree.repaint();
				return;
			} else {
				( ( BaseWizardPage ) getSelectedPage().getContent() ).setStandaloneValidationsAlreadyInvoked( true );
			}
		}
		// Validation of this page is done; next, the input handlers of the page about to be shown
		// must have run.
		if ( ( ( BaseWizardPage ) getSelectedPage().getContent() ).isValidationDone() ) {
			// Reads the flag on the next page's content; that page's handlers are launched in the
			// else branch below when needed.
			if ( ( ( BaseWizardPage ) ( ( BaseWizardPage ) getNextPage( getSelectedPage() ).getContent() ) )
					.isInputHandlersExecuted() ) {
				if ( bWarningScenario ) {
					bWarningScenario = false;
				}
				// The welcome page's skip choice is saved before the wizard leaves it.
				if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
						.getPageType().equalsIgnoreCase( "welcome" ) ) {
					setCheckForWelcomePageSkip();
				}
				// This performs the actual move, so from here on getSelectedPage() is the page
				// just reached, and every page-type check below looks at that page.
				handleCheckPointOnForward( prevPage ); //For Checkpoint Mechanism
				String engineOperation = System.getProperty( "oracle.install.engine.operation" );
				// On reaching the summary page (except in the StandAlonePrereq and
				// StandAlonePrereqValidation operations), the Finish button is relabelled once,
				// Next is disabled and setMustFinish is set, so Finish is the way forward.
				if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
						.getPageType().equalsIgnoreCase( "summary" )
						&& ( engineOperation == null || !engineOperation
								.equals( "StandAlonePrereq" ) )
						&& ( engineOperation == null || !engineOperation
								.equals( "StandAlonePrereqValidation" ) ) ) {
					finishButtonDefaultMnemonic = getFinishMnemonic();
					if ( ( finishButton != null ) && ( bInstallButtonChange == false ) ) {
						setCanAdvance( false );
						String configureOnly = GetScreenVariableValue
								.getGlobalVariableValue( "CONFIGURE ONLY TYPE" );
						// The configure label is used when the global variable CONFIGURE ONLY TYPE
						// is true or the operation is the configure-only one; otherwise the
						// install label. A deinstall operation then overrides both.
						if ( Boolean.parseBoolean( configureOnly )
								|| ( engineOperation != null && engineOperation.equalsIgnoreCase( "WeblogicConfigOnly" ) ) ) {
							finishButtonTextForSummaryPage = PresentationModuleGenericResourceUtil
									.getMessage( "DEFAULT_FINISH_BUTTON_TEXT_FOR_CONFIGURE" );
						} else {
							finishButtonTextForSummaryPage = PresentationModuleGenericResourceUtil
									.getMessage( "DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL" );
						}

						String operation = System.getProperty( "oracle.install.engine.operation" );

						// Deinstall is checked last, so its label wins over the install and
						// configure labels.
						if ( ( operation != null ) && ( operation.equalsIgnoreCase( "deinstall" ) ) ) {
							finishButtonTextForSummaryPage = PresentationModuleGenericResourceUtil
									.getMessage( "DEFAULT_FINISH_BUTTON_TEXT_FOR_DEINSTALL" );
						}

						// The label and its mnemonic both come from the one message string, as in
						// initializeAll.
						setFinishText( StringUtils.stripMnemonic( finishButtonTextForSummaryPage ) );
						setFinishMnemonic( StringUtils.getMnemonicKeyCode( finishButtonTextForSummaryPage ) );
						finishButton.setEnabled( true );
						setMustFinish( true );
						bInstallButtonChange = true;
						repaint();
					}
				} else {
					// Any page other than the summary page gets the default Finish label and
					// mnemonic back.
					if ( finishButton != null ) {
						setMustFinish( true );
						setFinishText( finishButtonDefaultText );
						setFinishMnemonic( finishButtonDefaultMnemonic );
						repaint();
					}
				}
				// Reaching the progress page starts the install, unless the checkpoint data showed
				// an earlier run already succeeded.
				if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
						.getPageType().equalsIgnoreCase( "progress" ) ) {
					bProgressPageGone = true;
					// bInstallSuccessFul is set by the checkpoint replay in
					// handleCheckPointOnForward; when it is set, the progress page is only shown.
					if ( !bInstallSuccessFul ) {
						startInstallOperation();
					}
				}

				if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
						.getPageType().equalsIgnoreCase( "patch" ) ) {
					System.out.println( "starting the patch operation" );
					bProgressPageGone = true;
					if ( !bInstallSuccessFul ) {
						startPatchOperation();
					}
				}

				// A deinstall page starts work only when oracle.installer.startup_location is set.
				// A failure of the before-deinstall actions shows an error dialog and exits with
				// status 1 before the deinstall event is fired.
				if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
						.getPageType().equalsIgnoreCase( "deinstall" ) ) {
					bProgressPageGone = true;
					// Without that property, the deinstall page is shown but no operation starts.
					if ( System.getProperty( "oracle.installer.startup_location" ) != null ) {
						System.out.println( "STARTING DEINSTALL OPERATION ..." );
						try{
						    InstallActionProviderUtility.getInstance().invokeExecuteBeforeDeinstall();
						} catch ( InstallActionException e ) {
					        logger.log(ODLLevel.SEVERE, "Error during DEINSTALL OPERATION - "+ (e.getMessage() != null ? e.getMessage() : GenericUtils.getStackTrace(e)));
					        AlertHandlerDialog.showDialog( GenericResourceUtil.getMessage(
					        										EngineResourceBundle.class.getName(), "ERROR"),
					        							   GenericResourceUtil.getMessage(EngineResourceBundle.class.getName(),
					        																"ERROR")+ " : "+ (e.getMessage() != null ? e.getMessage() : GenericUtils.getStackTrace(e)),
					        							   1, 0, 0, 0, true);
					        InstallEngine.getInstance().cleanUpAndExit( 1 );
					
					    }
						startDeInstallOperation();
					}
				}

				// The configuration operation starts on the first arrival at a configuration page
				// only; isConfigInvoked is never cleared here.
				if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
						.getPageType().equalsIgnoreCase( "configuration" ) && !isConfigInvoked ) {
					logger.log( ODLLevel.INFO, "STARTING CONFIG OPERATION ..." );
					startConfigOperation();
					isConfigInvoked = true;
				}

				// The prereq flags stop a check from starting again on a repeated forward pass
				// until doPrevious clears them.
				if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
						.getPageType().equalsIgnoreCase( "prereq" ) && !bPrereqDone ) {
					bPrereqDone = true;
					startPreReqOperation( "prereq" );
				}

				if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
						.getPageType().equalsIgnoreCase( "compPrereq" ) && !bCompPrereqDone ) {
					bCompPrereqDone = true;
					startPreReqOperation( "compPrereq" );
				}

				// Statistics listeners hear about the move only after any operation for the new
				// page has been started.
				fireStatisticsDoNext();

				//do the timestamp calculation
				long currentTime = System.currentTimeMillis();
				// Time since the first doNext of this traversal. For example, arriving 4500 ms
				// after entry records "4 seconds ( 4500 milliseconds )", because the seconds come
				// from integer division.
				long timeTaken = currentTime - entryTime;
				String currentPage = ( ( BaseWizardPage ) getSelectedPage().getContent() ).getPageName();
				try {
					SinglePageData pageData = DataManager.getInstance().getPageData().getPageData( currentPage );
					if ( pageData != null ) {
						String description = pageData.getDescription();
						if ( description != null && description.trim().length() > 0 ) {
							currentPage = description;
						}
					}
				} catch ( Exception ex ) {
				}
				String printTime = System.getProperty( "oracle.installer.printtime" );
				if ( Boolean.parseBoolean( printTime ) ) {
					System.out.println( "Time Taken to traverse from " + entryPage + " to " + currentPage + " is "
							+ timeTaken + " microseconds. " );
					System.out.println( "Time Taken to traverse from " + entryPage + " to " + currentPage + " is "
							+ ( timeTaken / 1000 ) + " seconds. " );
				}
				// Recorded whether or not printing is on, so the file written on exit has every
				// traversal.
				sBuff.append( "Time Taken to traverse from " + entryPage + " to " + currentPage + " is "
						+ ( timeTaken / 1000 ) + " seconds " + "( " + timeTaken + " milliseconds ).");
				sBuff.append("\n");
				// Clearing the flag makes the next press begin a new measurement.
				isNextMethodEntry = false;
			} else {
				// Input handlers of the next page have not run yet. With none configured, or
				// handlers switched off, the page is marked handled and doNext runs again;
				// otherwise they are launched and the result comes back as FINISHED_INPUT_HANDLERS
				// in executeEvent.
				ArrayList inputHandlers = DataManager.getInstance().getPageData()
						.getPageData( ( ( ModifiedWizardPage ) getNextPage( getSelectedPage() ) ).getLabelName() )
						.getHandlersByType( "input" );
				// An empty or missing list is treated the same as handlers switched off.
				if ( ( inputHandlers == null ) || ( inputHandlers.size() == 0 ) || !bInputHandlers ) {
					( ( BaseWizardPage ) ( BaseWizardPage ) getNextPage( getSelectedPage() ).getContent() )
							.setInputHandlersExecuted( true );
					doNext();
				} else {
					fireLaunchInputHandlerEvent( ( ( ModifiedWizardPage ) getNextPage( getSelectedPage() ) )
							.getLabelName() );
				}
			}
		} else {
			// Second press after a warning. If the user changed values, the flags are cleared and
			// doNext runs again so validation starts over; otherwise the warned page is accepted
			// as valid.
			if ( bWarningScenario ) {
				// isPageDataValuesModified reports whether values changed since the warning was
				// shown; it is reset here so a later warning is judged afresh.
				if ( ( ( BaseWizardPage ) getSelectedPage().getContent() ).isPageDataValuesModified() ) {
					bWarningScenario = false;
					( ( BaseWizardPage ) getSelectedPage().getContent() ).setPageDataValuesModified( false );
					( ( BaseWizardPage ) getSelectedPage().getContent() ).setStandaloneValidationsAlreadyInvoked( false );
					doNext();
				} else {
					( ( BaseWizardPage ) getSelectedPage().getContent() ).setValidationDone( true );
					// Accepting the warned page follows the same steps as a clean pass: helper,
					// node marked valid, then doNext again.
					doNextHelper();
					currentNode.setIsValid( true );
					doNext();
				}
			} else {
				// A null dataset means the page has nothing to validate and is accepted at once.
				HandlerDataset dataset = ( ( BaseWizardPage ) getSelectedPage().getContent() ).validateData();
				// With a dataset, validation runs through listeners when enabled, and the result
				// comes back as END_INPUT_VALIDATION in executeEvent.
				if ( dataset != null ) {
					// With validation switched off by the system property, the dataset is ignored
					// and the page is accepted.
					if ( bValidate ) {
						fireValidationEvent( dataset );
					} else {
						( ( BaseWizardPage ) getSelectedPage().getContent() ).setValidationDone( true );
						doNextHelper();
						doNext();
					}
				} else {
					( ( BaseWizardPage ) getSelectedPage().getContent() ).setValidationDone( true );
					doNextHelper();
					doNext();
				}
			}
		}
	}

	/**
	 * Runs on every repaint, so the button states below are put back each time the wizard is
	 * drawn.
	 */
	public void paint( Graphics g ) {
		try {
			// Exceptions thrown by the base painting are swallowed so the button states below are
			// still applied.
			super.paint( g );
		} catch ( Exception e ) {
		}
		// Keeps Finish enabled on the summary page after it has been relabelled, unless
		// freezeAllButtons is in effect.
		if ( bInstallButtonChange ) {
			if ( !bFreeze ) {
				if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
						.getPageType().equalsIgnoreCase( "summary" ) ) {
					if ( finishButton != null ) {
						finishButton.setEnabled( true );
					}
				}
			}
		}
		// On the last page this enables Finish and disables Cancel on every paint.
		setCancelButtonState();
	}

	/**
	 * Work done before super.doPrevious applies to the page being left; everything after it
	 * applies to the page now shown.
	 */
	protected void doPrevious() {
		//restore the default finish button when leaving the summary page
		if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
				.getPageType().equalsIgnoreCase( "summary" ) ) {
			// Leaving the summary page backwards puts back the default Finish label and allows
			// relabelling on the next arrival.
			if ( finishButton != null ) {
				setMustFinish( true );
				setFinishText( finishButtonDefaultText );
				setFinishMnemonic( finishButtonDefaultMnemonic );
				repaint();
				bInstallButtonChange = false;
			}
		}

		// The page being left loses its variables and undoes its effect on the model, so its
		// values do not survive going back.
		pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ).clearVariables();
		( ( BaseWizardPage ) getSelectedPage().getContent() ).updateModelOnBackWard();
		//Enable the flags for PrePrequisite and Dependency Check Pages
		if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
				.getPageType().equalsIgnoreCase( "prereq" ) ) {
			// Leaving a prereq page backwards allows the check to start again on the next forward
			// arrival.
			bPrereqDone = false;
		}
		if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
				.getPageType().equalsIgnoreCase( "compPrereq" ) ) {
			bCompPrereqDone = false;
		}
		// After this call getSelectedPage() is the page moved back to.
		super.doPrevious();
		// Deletes the checkpoint data of the page now shown, since it will be filled in again.
		handleCheckpointOnBackward();
		( ( BaseWizardPage ) getSelectedPage().getContent() ).setValidationDone( false );
		( ( BaseWizardPage ) getSelectedPage().getContent() ).setStandaloneValidationsAlreadyInvoked( false );
		// The page moved back to must be validated again, and its standalone validations run
		// again, before the next forward move.
		setMessagePaneForTheCurrentScreen();

		// The tree is rebuilt so the page now shown becomes the selected node.
		setEngineRoadmapTree();
		ValidationUtils.clearMessagePane();
		( ( BaseWizardPage ) getSelectedPage().getContent() ).updateDataOnBackward( this );
		// Statistics listeners are told last, after the page has updated its data.
		fireStatisticsDoBack();
	}

	/**
	 * Assumes a tree has been built; currentNode is null until then.
	 */
	public void setInvalidStateForTheCurrentPage() {
		currentNode.setIsValid( false );
		navigationTree.repaint();
	}

	/**
	 * Without a custom dialog class configured, the help topic id comes from the page constant
	 * HELP_TOPIC_ID. A missing constant throws before the help provider is reached.
	 */
	protected void doHelp() {
		ConfigurationStore configurationStore = ConfigurationStore.getInstance();
		String helpCustomDialogClassName = configurationStore
				.getProperty( "oracle.as.install.engine.help.custom.dialog" );

		// A blank class name counts as not configured.
		if ( ( helpCustomDialogClassName == null ) || ( helpCustomDialogClassName.trim().equals( "" ) ) ) {
			String HELP_TOPIC_ID = "";
			singlePageData = pageDataDispenser
					.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() );
			HELP_TOPIC_ID = singlePageData.getPageDataConstantByName( "HELP_TOPIC_ID" ).getValue();
			try {
				EngineHelpManager.getHelpProvider().showTopic( EngineHelpManager.getHelpSet(), HELP_TOPIC_ID );
			} catch ( Exception e ) {
				logger.log( ODLLevel.TRACE, e.getMessage(), e );
			}
		} else {

			// The custom class is loaded from the shiphome jar loader first, then from this
			// class's loader; each failure is printed and logged.
			Class helpCustomDialogClass = null;
			try {
				helpCustomDialogClass = ShiphomeJarLoader.getInstance().loadClass( helpCustomDialogClassName.trim() );
			} catch ( Exception x ) {
				x.printStackTrace();
				logger.log( ODLLevel.TRACE, x.getMessage(), x );
				helpCustomDialogClass = null;
			}

			// Only reached when the shiphome loader failed.
			if ( helpCustomDialogClass == null ) {
				try {
					helpCustomDialogClass = this.getClass().getClassLoader().loadClass( helpCustomDialogClassName.trim() );
				} catch ( Exception x ) {
					x.printStackTrace();
					logger.log( ODLLevel.TRACE, x.getMessage(), x );
					helpCustomDialogClass = null;
				}
			}

			if ( helpCustomDialogClass != null ) {
				Object obj = null;
				try {
					obj = helpCustomDialogClass.newInstance();
					// The class must have a public no-argument constructor; an object that does
					// not implement HelpOptionCustomDialogInterface is created and dropped without
					// showing anything.
					if ( obj instanceof HelpOptionCustomDialogInterface ) {
						HelpOptionCustomDialogInterface helpOptionCustomDialogObj = ( ( HelpOptionCustomDialogInterface ) obj );
						helpOptionCustomDialogObj.showDialog();
					}
				} catch ( Exception e ) {
					logger.log( ODLLevel.TRACE, e.getMessage(), e );
				}
			}
		}
	}

	public void selectPage( WizardPage page ) {
		super.selectPage( page );
	}

	// for selecting pages with sequence
	protected void selectPage( WizardPage page, boolean doValidate ) {
		super.selectPage( page, doValidate );
	}

	/**
	 * Clears old messages and lets the selected page refresh itself from the wizard; the page must
	 * implement WizardPageObserver, or the failure is only printed.
	 */
	private void notifyPages() {
		try {
			ValidationUtils.clearMessagePane();
			// Casts the wizard page itself, not its content.
			WizardPageObserver wizardPageObserver = ( WizardPageObserver ) getSelectedPage();
			wizardPageObserver.updateData( this );
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	public void buildAndSetNavigationTreeOnDemand() {
		setEngineRoadmapTree();
	}

	/**
	 * Sets a node's visited flag from the pages behind it. One page gives its own flag; several
	 * pages all visited give true; otherwise the sequences are searched for the first page to take
	 * its flag.
	 */
	public void setVisitedForNode( NavigationTreeNode node, Vector<ModifiedWizardPage> wizardPages ) {
		try {
			ModifiedWizardPage wizardPage = ( ModifiedWizardPage ) getNextPage( getSelectedPage() );
			// Nothing is set when the selected page is the last one (getNextPage returns null) or
			// the page list is empty.
			if ( ( wizardPage == null ) || ( wizardPages == null ) || ( wizardPages.size() == 0 ) ) {
				return;
			}

			// A single page decides directly, with no search.
			if ( wizardPages.size() == 1 ) {
				node.setIsVisited( wizardPages.get( 0 ).isVisited() );
				return;
			} else {
				// All pages visited marks the node visited; one unvisited page starts the search
				// below.
				boolean isAllPagesVisited = true;
				for ( int i = 0; i < wizardPages.size(); i++ ) {
					isAllPagesVisited = isAllPagesVisited && wizardPages.get( i ).isVisited();

				}
				if ( isAllPagesVisited ) {
					node.setIsVisited( true );
					return;
				} else {
					// Both search flags are reset so determineCurrentState starts fresh.
					bCurrPageVisited = false;
					setCurrentPageFound( false );
					WizardSequence sequence = getSequence();
					if ( sequence instanceof SequenceSeries2 ) {
						SequenceSeries2 completeSequence = ( SequenceSeries2 ) sequence;
						WizardSequence2[] sequenceSeries = completeSequence.getSeries();
						determineCurrentState( node, sequenceSeries,
								 wizardPages.get( 0 ) .getLabelName(), wizardPages );
					} else if ( sequence instanceof SequenceSeries ) {
						SequenceSeries completeSequence = ( SequenceSeries ) sequence;
						WizardSequence[] sequenceSeries = completeSequence.getSeries();
						determineCurrentState( node, sequenceSeries,
								 wizardPages.get( 0 ) .getLabelName(), wizardPages );
					}
				}
			}
		} catch ( Exception e ) {
			System.out.println( "Exception while setting isVisited : " + e.getMessage() );
		}
	}

	/**
	 * Searches nested sequences for the page named currentPageName and, when the page found is in
	 * wizardPages, copies its visited flag onto the node. ArraySequence entries match on their
	 * current page's label, DynamicSequencer entries on their default page name.
	 */
	private void determineCurrentState( NavigationTreeNode node, WizardSequence[] sequenceSeries,
			String currentPageName, Vector<ModifiedWizardPage> wizardPages ) {
		// The found flag is checked only on entry, so once it is set deeper calls return at once,
		// while a loop already running still checks its remaining entries.
		if ( sequenceSeries == null || sequenceSeries.length == 0 || isCurrentPageFound() || wizardPages == null
				|| currentPageName == null ) {
			return;
		}
		WizardSequence sequence = null;
		int size = sequenceSeries.length;
		// Entries are searched in order; nested series and the calculated sequence of a dynamic
		// sequencer are searched by recursion.
		for ( int i = 0; i < size; i++ ) {
			sequence = sequenceSeries[i];
			// Matches only when the page an ArraySequence reports as current has that label; other
			// pages in the array are not checked.
			if ( sequence instanceof ArraySequence ) {
				ArraySequence arraySequence = ( ArraySequence ) sequence;
				WizardPage wizardPageFromSequence = arraySequence.getCurrentPage();
				if ( ( ( ModifiedWizardPage ) arraySequence.getCurrentPage() ).getLabelName().equals( currentPageName ) ) {
					if ( wizardPages.contains( wizardPageFromSequence ) ) {
						int index = wizardPages.indexOf( wizardPageFromSequence );
						if ( index != -1 ) {
							node.setIsVisited( ( ( WizardPage ) wizardPages.get( index ) ).isVisited() );
						}
						setCurrentPageFound( true );

					}
				}
			} else if ( sequence instanceof SequenceSeries ) {
				SequenceSeries seqSeries = ( SequenceSeries ) sequence;
				determineCurrentState( node, seqSeries.getSeries(), currentPageName, wizardPages );
			} else if ( sequence instanceof DynamicSequencer ) {
				DynamicSequencer dynaSeq = ( DynamicSequencer ) sequence;
				ArrayList sequence1 = dynaSeq.getSequence();
				int sequenceSize = 0;
				if ( sequence1 != null ) {
					sequenceSize = sequence1.size();
				}

				WizardPage wizardPageFromSequence = dynaSeq.getWizardPage();
				// A null default page name never matches.
				if ( dynaSeq.getDefaultPageName() != null && dynaSeq.getDefaultPageName().equals( currentPageName ) ) {

					if ( wizardPages.contains( wizardPageFromSequence ) ) {
						int index = wizardPages.indexOf( wizardPageFromSequence );
						if ( index != -1 ) {
							node.setIsVisited( ( ( WizardPage ) wizardPages.get( index ) ).isVisited() );
						}
						setCurrentPageFound( true );
					}
				}
				// A NullSequence means no branch is active, so nothing below it is searched.
				WizardSequence tempSeq = dynaSeq.calculateValidSequence();
				if ( !( tempSeq instanceof NullSequence ) ) {
					if ( tempSeq instanceof SequenceSeries ) {
						SequenceSeries seqSeries = ( SequenceSeries ) tempSeq;
						determineCurrentState( node, seqSeries.getSeries(), currentPageName, wizardPages );
					} else if ( tempSeq instanceof SequenceSeries2 ) {
						SequenceSeries2 seqSeries = ( SequenceSeries2 ) tempSeq;
						determineCurrentState( node, seqSeries.getSeries(), currentPageName, wizardPages );
					}
				}
			}
		}
	}

	/**
	 * Keeps the page of the sequence whose type is "progress", as the page sequence is built.
	 */
	public void setProgressWizardPage( ModifiedWizardPage progressWizardPage ) {
		this.progressWizardPage = progressWizardPage;
	}

	public void setCurrentPageFound( boolean currentPageFound ) {
		this.currentPageFound = currentPageFound;
	}

	public boolean isCurrentPageFound() {
		return currentPageFound;
	}

	/**
	 * Flattens a tree into text in pre-order, each user object followed by two spaces; a root "A"
	 * with children "B" and "C" gives "A  B  C  ". A non-String user object throws a
	 * ClassCastException.
	 */
	public String convertTreeToString( DefaultMutableTreeNode node ) {
		if ( node == null ) {
			return "";
		}
		String text = "";
		// Concatenating a null user object adds the text "null".
		text += ( String ) node.getUserObject();
		text += "  ";
		if ( node.isLeaf() ) {
			return text;
		} else {
			for ( int i = 0; i < node.getChildCount(); i++ ) {
				DefaultMutableTreeNode child = ( DefaultMutableTreeNode ) node.getChildAt( i );
				text += convertTreeToString( child );
			}
		}
		return text;
	}

	/**
	 * Resets all per-build state, walks the page graph from the start page, and wraps the result
	 * in a new tree with click and key listeners. Every page node is a direct child of the root,
	 * in flow order, which jumpToPage2 and disableAllNodeAfterCurrentNode rely on.
	 */
	private NavigationTree buildNavigationTree() {
		NavigationTreeNode navigationRoot = new NavigationTreeNode( "Root" );
		navigationRoot.setPageName( "" );
		NavigationTreeNode prevParent = navigationRoot;
		// These fields are read and written across the recursive calls of the walk, so they must
		// be reset before each build.
		pageIndex = 0;
		bReturn = false;
		bCurrPageFound = false;
		isCurrentPageSummaryPage = false;
		isProgressPageGone = false;
		longestString = 0;
		longestNodeVal = "";
		currentFlow = new Vector<String>();
		disableFollowingPages = false;

		// The walk compares page names against the selected page's label to find where the user
		// is.
		buildTreeFromSequences2( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName(),
				pageDataDispenser.getStartPage(), prevParent );
		// The old tree and its listeners are dropped; setEngineRoadmapTree puts the new one into
		// the viewport.
		navigationTree = new NavigationTree( navigationRoot );
		navigationTree.setLongestNodeVal(longestNodeVal);
		navigationTree.customize();
		// A click or space on a node moves the wizard step by step to that node's page.
		navigationTree.addMouseListener( new MouseAdapter() {
			public void mouseClicked( MouseEvent e ) {
				tree_mouseClicked( e );
			}
		} );

		navigationTree.addKeyListener( new KeyAdapter() {
			public void keyPressed( KeyEvent e ) {
				tree_keyPressed( e );
			}
		} );
		return ( navigationTree );
	}

	/**
	 * Appends one node per page to prevParent while walking next pages recursively. bCurrPageFound
	 * marks three phases: before the selected page (nodes completed, visited, enabled if going
	 * back is allowed), the selected page itself (the selected node), and after it (pending nodes,
	 * enabled only if advancing is allowed and no earlier page asked to disable what follows).
	 */
	private void buildTreeFromSequences2( String currPageName, SinglePageData singlePageData,
			NavigationTreeNode prevParent ) {
		// Before-phase: the walk has not reached the selected page yet.
		if ( bCurrPageFound == false ) {
			// A page other than the selected one gets a completed node for itself, then the walk
			// continues from its next pages.
			if ( !singlePageData.getName().equals( currPageName ) ) {
				NextPage[] nextPages = singlePageData.getNextPages();

				String treeNodeVal = null;
				// Labels come from the live page's navigation tree display value when the page is
				// in the current sequence, else from its TREE_DATA resource.
				treeNodeVal = getTreeDisplayValueForPageFromCurrentSeq( singlePageData.getName() );
				if ( treeNodeVal == null ) {
					treeNodeVal = ScreenResourceUtil.getResourceValue( singlePageData.getPageDataConstantByName(
							"TREE_DATA" ).getExternalName(), singlePageData.getName() );
				}
				NavigationTreeNode temp = null;
				temp = new NavigationTreeNode( treeNodeVal );

				// Only a strictly longer label replaces the stored one, so the first of
				// equal-length labels is kept.
				if ( treeNodeVal.length() > longestString ) {
					longestString = treeNodeVal.length();
					longestNodeVal = treeNodeVal;
				}
				currentFlow.add( treeNodeVal );

				// Pages passed before the selected one count as visited.
				temp.setIsVisited( true );
				temp.setPageName( singlePageData.getName() );
				temp.setCompleted( true );
				temp.setEnabled( getCanGoBack() );
				temp.setSelected( false );
				temp.setHasFocus( false );
				temp.setIsBranching( singlePageData.isBranching() );
				prevParent.add( temp );
				// Disabled when an earlier summary page has not been passed, or when the wizard is
				// on its last page and cannot go back.
				if ( ( isCurrentPageSummaryPage && !isSummaryPageGone ) || ( isLastPageInSequence() && !getCanGoBack() ) ) {
					temp.setEnabled( false );
				}

				// The summary check comes after this node's enable test, so the summary page's own
				// node is left as it is and only the nodes after it are disabled.
				if ( !isCurrentPageSummaryPage ) {
					isCurrentPageSummaryPage = singlePageData.getPageType().equalsIgnoreCase(
							"summary" );
				}

				if ( !isProgressPageGone ) {
					isProgressPageGone = singlePageData.getPageType().equalsIgnoreCase(
							"progress" );
				}

				// A branching page lists NextPage2 entries. Each entry whose condition holds, or
				// that has no condition, is considered; a condition that throws counts as
				// unsatisfied. Followable entries are walked further, others only get a node.
				if ( singlePageData.hasMultipleNextPages() ) {

					for ( int i = 0; i < nextPages.length; i++ ) {
						NextPage2 nextpage2 = ( NextPage2 ) nextPages[i];
						// A followable entry continues the walk through that page.
						if ( nextpage2.canFollowNextPage() ) {
							Condition condition = nextpage2.getCondition();
							boolean bAddNode = true;

							// No condition means the entry always counts.
							if ( condition != null ) {
								try {
									if ( condition.isSatisfied() ) {
										bAddNode = true;
									} else {
										bAddNode = false;
									}
								} catch ( Exception e ) {
									bAddNode = false;
									logger.log( ODLLevel.TRACE, "", e );

								}
							}

							if ( bAddNode ) {
								// Once the selected page is found, the recursive calls add nodes
								// only for a page's next pages, so this page's node must be added
								// here; before that, the recursive call adds the node itself.
								if ( bCurrPageFound ) {

									SinglePageData tempPageData = pageDataDispenser.getPageData( nextpage2.getName() );

									treeNodeVal = getTreeDisplayValueForPageFromCurrentSeq( tempPageData.getName() );
									if ( treeNodeVal == null ) {
										treeNodeVal = ScreenResourceUtil.getResourceValue( tempPageData
												.getPageDataConstantByName( "TREE_DATA" ).getExternalName(),
												tempPageData.getName() );
									}
									temp = new NavigationTreeNode( treeNodeVal );

									if ( treeNodeVal.length() > longestString ) {
										longestString = treeNodeVal.length();
										longestNodeVal = treeNodeVal;
									}
									currentFlow.add( treeNodeVal );

									temp.setIsBranching( tempPageData.isBranching() );
									boolean isCurrentPageFound = false;
									// The entry is the selected page: its node becomes currentNode
									// and the walk switches to the after-phase.
									if ( tempPageData.getName().equals( currPageName ) ) {
										bCurrPageFound = true;
										temp.setPageName( tempPageData.getName() );
										temp.setCompleted( true );
										temp.setEnabled( true );
										temp.setSelected( true );
										temp.setHasFocus( true );
										isCurrentPageFound = true;
										currentNode = temp;

									} else if ( bCurrPageFound ) {
										temp.setPageName( tempPageData.getName() );
										temp.setCompleted( false );
										temp.setEnabled( false );
										temp.setSelected( false );
										temp.setHasFocus( false );
									} else {
										temp.setPageName( tempPageData.getName() );
										temp.setCompleted( true );
										// Before the selected page, a node is disabled only when
										// the wizard is on its last page and cannot go back.
										if ( isLastPageInSequence() && !getCanGoBack() ) {
											temp.setEnabled( false );
										} else {
											temp.setEnabled( true );
										}
										temp.setSelected( false );
										temp.setHasFocus( false );
									}
									// Before the selected page, the node's enabled state is reset
									// to whether going back is allowed, which overrides the choice
									// just made.
									if ( !bCurrPageFound ) {
										temp.setEnabled( getCanGoBack() );
										temp.setIsVisited( true );
									} else {
										if ( isCurrentPageFound ) {
											temp.setEnabled( true );
										} else {
											// A later node is enabled only if advancing is allowed
											// and no earlier later page asked to disable what
											// follows; this page's own request affects only the
											// nodes after it.
											boolean canAdvance = getCanAdvance();
											temp.setEnabled( canAdvance );
											if ( canAdvance ) {
												// For example, if pages P2 and P3 follow the
												// selected page and P2 asks to disable following
												// pages, P2 stays enabled and P3 is disabled.
												temp.setEnabled( !disableFollowingPages );
												if ( disableFollowingPages ) {
													disableFollowingPages = disableFollowingPages
															|| tempPageData.getDisableFollowingPages();
												} else {
													disableFollowingPages = tempPageData.getDisableFollowingPages();
												}
											}
										}

										// Later nodes take their visited flag from the wizard
										// pages behind them.
										setVisitedForNode( temp, tempPageData.getWizardPages() );
									}
									// An earlier summary page that has not been passed overrides
									// every choice above.
									if ( isCurrentPageSummaryPage && !isSummaryPageGone ) {
										temp.setEnabled( false );
									}

									if ( !isCurrentPageSummaryPage ) {
										isCurrentPageSummaryPage = tempPageData.getPageType().equalsIgnoreCase(
												"summary" );
									}

									if ( !isProgressPageGone ) {
										isProgressPageGone = tempPageData.getPageType().equalsIgnoreCase(
												"progress" );
									}

									// The node is added after all flags are set.
									prevParent.add( temp );
								}
								// Only a followable entry continues the walk past itself.
								buildTreeFromSequences2( currPageName,
										pageDataDispenser.getPageData( nextpage2.getName() ), prevParent );
							}
						}
						else {
							// A non-followable entry gets the same node and flag handling but no
							// recursion, so the walk does not go on past it.
							Condition condition = nextpage2.getCondition();
							boolean bAddNode = true;

							if ( condition != null ) {
								try {
									if ( condition.isSatisfied() ) {
										bAddNode = true;
									} else {
										bAddNode = false;
									}
								} catch ( Exception e ) {
									bAddNode = false;
									logger.log( ODLLevel.TRACE, "", e );

								}
							}

							// The condition test is the same as for followable entries.
							if ( bAddNode ) {

								SinglePageData tempPageData = pageDataDispenser.getPageData( nextpage2.getName() );
								treeNodeVal = null;
								treeNodeVal = getTreeDisplayValueForPageFromCurrentSeq( tempPageData.getName() );
								if ( treeNodeVal == null ) {
									treeNodeVal = ScreenResourceUtil.getResourceValue( tempPageData
											.getPageDataConstantByName( "TREE_DATA" ).getExternalName(),
											tempPageData.getName() );
								}

								temp = new NavigationTreeNode( treeNodeVal );

								if ( treeNodeVal.length() > longestString ) {
									longestString = treeNodeVal.length();
									longestNodeVal = treeNodeVal;
								}
								currentFlow.add( treeNodeVal );

								temp.setIsBranching( tempPageData.isBranching() );
								boolean isCurrentPageFound = false;
								if ( tempPageData.getName().equals( currPageName ) ) {
									bCurrPageFound = true;
									temp.setPageName( tempPageData.getName() );
									temp.setCompleted( true );
									temp.setEnabled( true );
									temp.setSelected( true );
									temp.setHasFocus( true );
									isCurrentPageFound = true;
									currentNode = temp;

								} else if ( bCurrPageFound ) {
									temp.setPageName( tempPageData.getName() );
									temp.setCompleted( false );
									temp.setEnabled( false );
									temp.setSelected( false );
									temp.setHasFocus( false );
								} else {
									temp.setPageName( tempPageData.getName() );
									temp.setCompleted( true );
									if ( isLastPageInSequence() && !getCanGoBack() ) {
										temp.setEnabled( false );
									} else {
										temp.setEnabled( true );
									}

									temp.setSelected( false );
									temp.setHasFocus( false );
								}
								if ( !bCurrPageFound ) {
									temp.setEnabled( getCanGoBack() );
									temp.setIsVisited( true );
								} else {

									if ( isCurrentPageFound ) {
										temp.setEnabled( true );
									} else {
										boolean canAdvance = getCanAdvance();
										temp.setEnabled( canAdvance );

										if ( canAdvance ) {
											temp.setEnabled( !disableFollowingPages );
											if ( disableFollowingPages ) {
												disableFollowingPages = disableFollowingPages
														|| tempPageData.getDisableFollowingPages();
											} else {
												disableFollowingPages = tempPageData.getDisableFollowingPages();
											}
										}
									}

									setVisitedForNode( temp, tempPageData.getWizardPages() );
								}
								if ( isCurrentPageSummaryPage && !isSummaryPageGone ) {
									temp.setEnabled( false );
								}

								if ( !isCurrentPageSummaryPage ) {
									isCurrentPageSummaryPage = tempPageData.getPageType().equalsIgnoreCase(
											"summary" );
								}

								if ( !isProgressPageGone ) {
									isProgressPageGone = tempPageData.getPageType().equalsIgnoreCase(
											"progress" );
								}

								// This node ends its branch of the walk.
								prevParent.add( temp );

							}
						}
					}//end of for loop

				}//nextpages2
				else if ( ( nextPages == null ) || ( nextPages.length == 0 ) || ( nextPages.length == 1 ) ) {
					// One next page: the walk goes on without a node here, since the next call
					// adds that page's own node. No next pages: the walk stops.
					if ( ( nextPages == null ) || ( nextPages.length == 0 ) ) {
						return;
					}
					buildTreeFromSequences2( currPageName, pageDataDispenser.getPageData( nextPages[0].getName() ),
							prevParent );
				} else {//dynamic sequence
					// Several plain next pages: the first satisfied condition wins, else the first
					// page marked default. The node just added for this page is relabelled from
					// the chosen branch's display value.
					String selectedPageName = null;
					for ( int i = 0; i < nextPages.length; i++ ) {
						if ( isSatisfied( nextPages[i] ) ) {
							selectedPageName = nextPages[i].getName();
							String nodeValue = null;
							nodeValue = getTreeDisplayValueForPageFromCurrentSeq( singlePageData.getName() );
							if ( nodeValue == null ) {
								nodeValue = getTreeNodeValueForDynamicSequence2( nextPages[i], singlePageData );
							}
							if ( nodeValue != null ) {
								// temp is the node added above for the current page, so it is
								// relabelled, not a new node.
								temp.setUserObject( nodeValue );
							}

							break;
						}
					}
					// With no satisfied condition and no default, selectedPageName stays null and
					// is passed on to getPageData.
					if ( selectedPageName == null ) {
						for ( int i = 0; i < nextPages.length; i++ ) {
							if ( nextPages[i].isDefault() ) {
								selectedPageName = nextPages[i].getName();
								String nodeValue = null;
								nodeValue = getTreeDisplayValueForPageFromCurrentSeq( singlePageData.getName() );
								if ( nodeValue == null ) {
									nodeValue = getTreeNodeValueForDynamicSequence2( nextPages[i], singlePageData );
								}
								
								if ( nodeValue != null ) {
									temp.setUserObject( nodeValue );
								}
								break;
							}
						}
					}
					// The walk continues through the chosen branch only; other branches get no
					// nodes.
					buildTreeFromSequences2( currPageName,
							pageDataDispenser.getPageData( selectedPageName ), prevParent );
				}// end of else

			} else {

				// The selected page itself: its node is selected and focused, and its visited flag
				// comes from the live wizard page.
				String treeNodeVal = null;
				treeNodeVal = getTreeDisplayValueForPageFromCurrentSeq( singlePageData.getName() );
				if ( treeNodeVal == null ) {
					treeNodeVal = ScreenResourceUtil.getResourceValue( singlePageData.getPageDataConstantByName(
							"TREE_DATA" ).getExternalName(), singlePageData.getName() );
				}
				NavigationTreeNode temp = null;
				temp = new NavigationTreeNode( treeNodeVal );

				if ( treeNodeVal.length() > longestString ) {
					longestString = treeNodeVal.length();
					longestNodeVal = treeNodeVal;
				}
				currentFlow.add( treeNodeVal );

				// currentNode always points at the node made in the latest build.
				currentNode = temp;
				temp.setPageName( singlePageData.getName() );
				temp.setCompleted( true );
				temp.setEnabled( true );
				temp.setSelected( true );
				temp.setHasFocus( true );
				temp.setIsBranching( singlePageData.isBranching() );
				temp.setIsVisited( ( ( ModifiedWizardPage ) getSelectedPage() ).isVisited() );
				if ( isCurrentPageSummaryPage && !isSummaryPageGone ) {
					temp.setEnabled( false );
				}
				if ( !isCurrentPageSummaryPage ) {
					isCurrentPageSummaryPage = singlePageData.getPageType().equalsIgnoreCase(
							"summary" );
				}

				if ( !isProgressPageGone ) {
					isProgressPageGone = singlePageData.getPageType().equalsIgnoreCase(
							"progress" );
				}

				prevParent.add( temp );
				// Setting the flag before recursing on the same page makes the next call run the
				// after-phase and add nodes for this page's successors.
				bCurrPageFound = true;
				// Recursing on the same page, not its next page, so the after-phase starts from
				// here.
				buildTreeFromSequences2( currPageName, singlePageData, prevParent );

			}
		} else if ( singlePageData.hasMultipleNextPages() ) {

			// After-phase branching page: its own page type still updates the summary and progress
			// flags before its entries are added.
			if ( !isCurrentPageSummaryPage ) {
				isCurrentPageSummaryPage = singlePageData.getPageType().equalsIgnoreCase(
						"summary" );
			}

			if ( !isProgressPageGone ) {
				isProgressPageGone = singlePageData.getPageType().equalsIgnoreCase( "progress" );
			}

			// Same handling as in the before-phase, except that a node is always added here before
			// recursing.
			NextPage[] nextPages = singlePageData.getNextPages();
			for ( int i = 0; i < nextPages.length; i++ ) {
				NextPage2 nextpage2 = ( NextPage2 ) nextPages[i];
				// A followable entry adds its node and continues the walk through it.
				if ( nextpage2.canFollowNextPage() ) {
					Condition condition = nextpage2.getCondition();
					boolean bAddNode = true;

					if ( condition != null ) {
						try {
							if ( condition.isSatisfied() ) {
								bAddNode = true;
							} else {
								bAddNode = false;
							}
						} catch ( Exception e ) {
							bAddNode = false;
							logger.log( ODLLevel.TRACE, "", e );

						}
					}

					if ( bAddNode ) {
						SinglePageData tempPageData = pageDataDispenser.getPageData( nextpage2.getName() );
						String treeNodeVal = getTreeDisplayValueForPageFromCurrentSeq( tempPageData.getName() );
						if ( treeNodeVal == null ) {
							treeNodeVal = ScreenResourceUtil.getResourceValue(
									tempPageData.getPageDataConstantByName( "TREE_DATA" ).getExternalName(),
									tempPageData.getName() );
						}

						NavigationTreeNode temp = new NavigationTreeNode( treeNodeVal );

						if ( treeNodeVal.length() > longestString ) {
							longestString = treeNodeVal.length();
							longestNodeVal = treeNodeVal;
						}
						currentFlow.add( treeNodeVal );
						temp.setIsBranching( tempPageData.isBranching() );
						boolean isCurrentPageFound = false;
						if ( tempPageData.getName().equals( currPageName ) ) {
							bCurrPageFound = true;
							temp.setPageName( tempPageData.getName() );
							temp.setCompleted( true );
							temp.setEnabled( true );
							temp.setSelected( true );
							temp.setHasFocus( true );
							currentNode = temp;
							isCurrentPageFound = true;
						} else if ( bCurrPageFound ) {
							temp.setPageName( tempPageData.getName() );
							temp.setCompleted( false );
							temp.setEnabled( false );
							temp.setSelected( false );
							temp.setHasFocus( false );
						} else {
							temp.setPageName( tempPageData.getName() );
							temp.setCompleted( true );
							if ( isLastPageInSequence() && !getCanGoBack() ) {
								temp.setEnabled( false );
							} else {
								temp.setEnabled( true );
							}
							temp.setSelected( false );
							temp.setHasFocus( false );
						}
						if ( !bCurrPageFound ) {
							temp.setEnabled( getCanGoBack() );
							temp.setIsVisited( true );
						} else {

							if ( isCurrentPageFound ) {
								temp.setEnabled( true );
							} else {
								boolean canAdvance = getCanAdvance();
								temp.setEnabled( canAdvance );

								if ( canAdvance ) {
									temp.setEnabled( !disableFollowingPages );
									if ( disableFollowingPages ) {
										disableFollowingPages = disableFollowingPages
												|| tempPageData.getDisableFollowingPages();
									} else {
										disableFollowingPages = tempPageData.getDisableFollowingPages();
									}
								}
							}

							setVisitedForNode( temp, tempPageData.getWizardPages() );
						}
						if ( isCurrentPageSummaryPage && !isSummaryPageGone ) {
							temp.setEnabled( false );
						}

						if ( !isCurrentPageSummaryPage ) {
							isCurrentPageSummaryPage = tempPageData.getPageType().equalsIgnoreCase(
									"summary" );
						}

						if ( !isProgressPageGone ) {
							isProgressPageGone = tempPageData.getPageType().equalsIgnoreCase(
									"progress" );
						}
						prevParent.add( temp );

						// Every followable, satisfied entry is walked in turn, so several branches
						// can add nodes one after another.
						buildTreeFromSequences2( currPageName, pageDataDispenser.getPageData( nextpage2.getName() ),
								prevParent );

					}
				}//NextPages2
				else {

					// A non-followable entry adds its node but does not continue the walk.
					Condition condition = nextpage2.getCondition();
					boolean bAddNode = true;

					if ( condition != null ) {
						try {
							if ( condition.isSatisfied() ) {
								bAddNode = true;
							} else {
								bAddNode = false;
							}
						} catch ( Exception e ) {
							bAddNode = false;
							logger.log( ODLLevel.TRACE, "", e );

						}
					}

					if ( bAddNode ) {
						SinglePageData tempPageData = pageDataDispenser.getPageData( nextpage2.getName() );
						String treeNodeVal = getTreeDisplayValueForPageFromCurrentSeq( tempPageData.getName() );
						if ( treeNodeVal == null ) {
							treeNodeVal = ScreenResourceUtil.getResourceValue(
									tempPageData.getPageDataConstantByName( "TREE_DATA" ).getExternalName(),
									tempPageData.getName() );
						}
						NavigationTreeNode temp = new NavigationTreeNode( treeNodeVal );

						if ( treeNodeVal.length() > longestString ) {
							longestString = treeNodeVal.length();
							longestNodeVal = treeNodeVal;
						}
						currentFlow.add( treeNodeVal );

						temp.setIsBranching( tempPageData.isBranching() );
						boolean isCurrentPageFound = false;
						if ( tempPageData.getName().equals( currPageName ) ) {
							bCurrPageFound = true;
							temp.setPageName( tempPageData.getName() );
							temp.setCompleted( true );
							temp.setEnabled( true );
							temp.setSelected( true );
							temp.setHasFocus( true );
							currentNode = temp;
							isCurrentPageFound = true;
						} else if ( bCurrPageFound ) {
							temp.setPageName( tempPageData.getName() );
							temp.setCompleted( false );
							temp.setEnabled( false );
							temp.setSelected( false );
							temp.setHasFocus( false );
						} else {
							temp.setPageName( tempPageData.getName() );
							temp.setCompleted( true );
							if ( isLastPageInSequence() && !getCanGoBack() ) {
								temp.setEnabled( false );
							} else {
								temp.setEnabled( true );
							}
							temp.setSelected( false );
							temp.setHasFocus( false );
						}
						if ( !bCurrPageFound ) {
							temp.setEnabled( getCanGoBack() );
							temp.setIsVisited( true );
						} else {

							if ( isCurrentPageFound ) {
								temp.setEnabled( true );
							} else {
								boolean canAdvance = getCanAdvance();
								temp.setEnabled( canAdvance );

								if ( canAdvance ) {
									temp.setEnabled( !disableFollowingPages );
									if ( disableFollowingPages ) {
										disableFollowingPages = disableFollowingPages
												|| tempPageData.getDisableFollowingPages();
									} else {
										disableFollowingPages = tempPageData.getDisableFollowingPages();
									}
								}
							}

							setVisitedForNode( temp, tempPageData.getWizardPages() );
						}
						if ( isCurrentPageSummaryPage && !isSummaryPageGone ) {
							temp.setEnabled( false );
						}

						if ( !isCurrentPageSummaryPage ) {
							isCurrentPageSummaryPage = tempPageData.getPageType().equalsIgnoreCase(
									"summary" );
						}

						if ( !isProgressPageGone ) {
							isProgressPageGone = tempPageData.getPageType().equalsIgnoreCase(
									"progress" );
						}
						prevParent.add( temp );

					}

				}//end of else
			}//end of for loop

		} else {
			// After-phase plain page: several next pages pick one branch and add a pending node
			// for it, one next page adds a pending node for it, and none stops the walk.
			NextPage[] nextPages = singlePageData.getNextPages();
			// Several next pages: the first satisfied condition, else the first default, chooses
			// the branch.
			if ( ( nextPages != null ) && ( nextPages.length != 0 ) && ( nextPages.length != 1 ) ) {
				NavigationTreeNode temp = null;
				temp = new NavigationTreeNode( "" );
				NextPage selectedNextPage = null;
				String selectedPageName = null;
				for ( int i = 0; i < nextPages.length; i++ ) {
					if ( isSatisfied( nextPages[i] ) ) {
						selectedPageName = nextPages[i].getName();
						selectedNextPage = nextPages[i];
						break;
					}
				}
				// The default is used only when no condition is satisfied.
				if ( selectedPageName == null ) {
					for ( int i = 0; i < nextPages.length; i++ ) {
						if ( nextPages[i].isDefault() ) {
							selectedPageName = nextPages[i].getName();
							selectedNextPage = nextPages[i];
							break;
						}
					}
				}
				// A page with no satisfied and no default branch leaves selectedPageName null for
				// this lookup.
				SinglePageData tempPageData = DataManager.getInstance().getPageData().getPageData( selectedPageName );

				String treeNodeVal = "TREE_DATA";
				treeNodeVal = getTreeDisplayValueForPageFromCurrentSeq( tempPageData.getName() );
				if ( tempPageData != null ) {
					if ( treeNodeVal == null ) {
						treeNodeVal = ScreenResourceUtil.getResourceValue(
								tempPageData.getPageDataConstantByName( "TREE_DATA" ).getExternalName(),
								selectedPageName );
					}
				}
				currentFlow.add( treeNodeVal );

				if ( treeNodeVal.length() > longestString ) {
					longestString = treeNodeVal.length();
					longestNodeVal = treeNodeVal;
				}
				temp.setUserObject( treeNodeVal );

				temp.setPageName( selectedPageName );
				temp.setCompleted( false );
				temp.setEnabled( false );
				temp.setSelected( false );
				temp.setHasFocus( false );
				temp.setIsBranching( tempPageData.isBranching() );
				prevParent.add( temp );
				// Node enabling follows the same before and after rules as the other branches.
				if ( !bCurrPageFound ) {
					temp.setEnabled( getCanGoBack() );
					temp.setIsVisited( true );
				} else {

					boolean canAdvance = getCanAdvance();
					temp.setEnabled( canAdvance );

					if ( canAdvance ) {
						temp.setEnabled( !disableFollowingPages );
						if ( disableFollowingPages ) {
							disableFollowingPages = disableFollowingPages
									|| tempPageData.getDisableFollowingPages();
						} else {
							disableFollowingPages = tempPageData.getDisableFollowingPages();
						}
					}

					setVisitedForNode( temp, tempPageData.getWizardPages() );
				}
				// An earlier summary page that has not been passed, or being on the last page
				// without going back, disables the node.
				if ( ( isCurrentPageSummaryPage && !isSummaryPageGone ) || ( isLastPageInSequence() && !getCanGoBack() ) ) {
					temp.setEnabled( false );
				}
				if ( !isCurrentPageSummaryPage ) {
					isCurrentPageSummaryPage = tempPageData.getPageType().equalsIgnoreCase(
							"summary" );
				}

				if ( !isProgressPageGone ) {
					isProgressPageGone = tempPageData.getPageType().equalsIgnoreCase( "progress" );
				}
				buildTreeFromSequences2( currPageName,
						pageDataDispenser.getPageData( selectedPageName ), prevParent );

			} else if ( ( nextPages == null ) || ( nextPages.length == 0 ) ) {
				// No next pages: the end of the flow.
				bReturn = true;
				return;
			} else {
				// One next page: a pending node for it, then the walk continues from it.
				SinglePageData nextPageData = pageDataDispenser.getPageData( nextPages[0].getName() );
				String treeNodeVal = null;
				treeNodeVal = getTreeDisplayValueForPageFromCurrentSeq( nextPageData.getName() );
				if ( treeNodeVal == null ) {
					treeNodeVal = ScreenResourceUtil.getResourceValue( nextPageData.getPageDataConstantByName(
							"TREE_DATA" ).getExternalName(), nextPageData.getName() );
				}
				NavigationTreeNode temp = new NavigationTreeNode( treeNodeVal );

				if ( treeNodeVal.length() > longestString ) {
					longestString = treeNodeVal.length();
					longestNodeVal = treeNodeVal;
				}
				currentFlow.add( treeNodeVal );

				temp.setIsBranching( nextPageData.isBranching() );
				temp.setPageName( nextPageData.getName() );
				temp.setCompleted( false );
				temp.setEnabled( true );
				temp.setSelected( false );
				temp.setHasFocus( false );
				// The enabled state set above is replaced here by the before or after rule.
				if ( !bCurrPageFound ) {
					temp.setEnabled( getCanGoBack() );
					temp.setIsVisited( true );
				} else {

					boolean canAdvance = getCanAdvance();
					temp.setEnabled( canAdvance );

					if ( canAdvance ) {
						temp.setEnabled( !disableFollowingPages );
						if ( disableFollowingPages ) {
							disableFollowingPages = disableFollowingPages
									|| nextPageData.getDisableFollowingPages();
						} else {
							disableFollowingPages = nextPageData.getDisableFollowingPages();
						}
					}

					setVisitedForNode( temp, nextPageData.getWizardPages() );
				}
				if ( ( isCurrentPageSummaryPage && !isSummaryPageGone ) || ( isLastPageInSequence() && !getCanGoBack() ) ) {
					temp.setEnabled( false );
				}
				if ( !isCurrentPageSummaryPage ) {
					isCurrentPageSummaryPage = nextPageData.getPageType()
							.equalsIgnoreCase( "summary" );
				}

				if ( !isProgressPageGone ) {
					isProgressPageGone = nextPageData.getPageType().equalsIgnoreCase( "progress" );
				}
				prevParent.add( temp );
				buildTreeFromSequences2( currPageName, nextPageData, prevParent );
			}
		}
		// On the last page, reached straight from a configuration page, all nodes except the last
		// two are disabled; with eight children, nodes at positions 0 to 5 are disabled. This runs
		// at the end of every recursive call.
		if ( isLastPageInSequence() ) {
			Boolean isPreviousPageConfigurationPage = DataManager.getInstance()
					.getPageData()
					.getPageData( ( ( ModifiedWizardPage ) getPreviousPage( getSelectedPage() ) ).getLabelName() )
					.getPageType()
					.equalsIgnoreCase( "configuration" );
			if ( isPreviousPageConfigurationPage ) {
				// The last two nodes keep whatever state the walk gave them.
				for ( int i = 0; i < prevParent.getChildCount() - 2; i++ ) {
					( ( NavigationTreeNode ) prevParent.getChildAt( i ) ).setEnabled( false );
				}
			}
		}
	} // end of method
	
	
	@Deprecated
	private void buildTreeFromSequences( String currPageName, SinglePageData singlePageData,
			NavigationTreeNode prevParent ) {

		// Same three phases as buildTreeFromSequences2, keyed on bCurrPageFound.
		if ( bCurrPageFound == false ) {
			if ( !singlePageData.getName().equals( currPageName ) ) {
				NextPage[] nextPages = singlePageData.getNextPages();

				String treeNodeVal = ScreenResourceUtil.getResourceValue( singlePageData
						.getPageDataConstantByName( "TREE_DATA" ).getExternalName(), singlePageData
						.getName() );
				NavigationTreeNode temp = null;
				temp = new NavigationTreeNode( treeNodeVal );

				temp.setPageName( singlePageData.getName() );
				temp.setCompleted( true );
				temp.setEnabled( true );
				temp.setSelected( false );
				temp.setHasFocus( false );
				prevParent.add( temp );

				if ( singlePageData.hasMultipleNextPages() ) {

					for ( int i = 0; i < nextPages.length; i++ ) {
						NextPage2 nextpage2 = ( NextPage2 ) nextPages[i];
						// Every entry gets a node whether or not its condition holds; only
						// followable entries are walked further.
						if ( nextpage2.canFollowNextPage() ) {
							SinglePageData tempPageData = pageDataDispenser.getPageData( nextpage2.getName() );

							treeNodeVal = ScreenResourceUtil.getResourceValue( tempPageData
									.getPageDataConstantByName( "TREE_DATA" ).getExternalName(),
									tempPageData.getName() );
							temp = new NavigationTreeNode( treeNodeVal );

							if ( tempPageData.getName().equals( currPageName ) ) {
								bCurrPageFound = true;
								temp.setPageName( tempPageData.getName() );
								temp.setCompleted( true );
								temp.setEnabled( true );
								temp.setSelected( true );
								temp.setHasFocus( true );
							} else if ( bCurrPageFound ) {
								temp.setPageName( tempPageData.getName() );
								temp.setCompleted( false );
								temp.setEnabled( false );
								temp.setSelected( false );
								temp.setHasFocus( false );
							} else {
								temp.setPageName( tempPageData.getName() );
								temp.setCompleted( true );
								temp.setEnabled( true );
								temp.setSelected( false );
								temp.setHasFocus( false );
							}
							prevParent.add( temp );

							buildTreeFromSequences( currPageName,
									pageDataDispenser.getPageData( nextpage2.getName() ), prevParent );
						} else {
							SinglePageData tempPageData = pageDataDispenser.getPageData( nextpage2.getName() );
							treeNodeVal = ScreenResourceUtil.getResourceValue( tempPageData
									.getPageDataConstantByName( "TREE_DATA" ).getExternalName(),
									tempPageData.getName() );
							temp = new NavigationTreeNode( treeNodeVal );

							if ( tempPageData.getName().equals( currPageName ) ) {
								bCurrPageFound = true;
								temp.setPageName( tempPageData.getName() );
								temp.setCompleted( true );
								temp.setEnabled( true );
								temp.setSelected( true );
								temp.setHasFocus( true );
							} else if ( bCurrPageFound ) {
								temp.setPageName( tempPageData.getName() );
								temp.setCompleted( false );
								temp.setEnabled( false );
								temp.setSelected( false );
								temp.setHasFocus( false );
							} else {
								temp.setPageName( tempPageData.getName() );
								temp.setCompleted( true );
								temp.setEnabled( true );
								temp.setSelected( false );
								temp.setHasFocus( false );
							}
							prevParent.add( temp );

						}
					}

				} else {
					// One next page continues the walk without a node; none stops it.
					if ( ( nextPages == null ) || ( nextPages.length == 0 ) || ( nextPages.length == 1 ) ) {

						if ( ( nextPages == null ) || ( nextPages.length == 0 ) ) {
							return;
						}
						buildTreeFromSequences( currPageName, pageDataDispenser.getPageData( nextPages[0].getName() ),
								prevParent );
					} else { //dynamic sequence
						// From here nodes are added under this page's node, so the tree gets
						// nested below dynamic branches.
						prevParent = temp;
						String selectedPageName = null;
						for ( int i = 0; i < nextPages.length; i++ ) {
							if ( isSatisfied( nextPages[i] ) ) {
								selectedPageName = nextPages[i].getName();
								String nodeValue = getTreeNodeValueForDynamicSequence2( nextPages[i], singlePageData );
								if ( nodeValue != null ) {
									temp.setUserObject( nodeValue );
								}

								break;
							}
						}
						// Falls back to the first default entry when no condition is satisfied.
						if ( selectedPageName == null ) {
							for ( int i = 0; i < nextPages.length; i++ ) {
								if ( nextPages[i].isDefault() ) {
									selectedPageName = nextPages[i].getName();
									String nodeValue = getTreeNodeValueForDynamicSequence2( nextPages[i], singlePageData );
									if ( nodeValue != null ) {
										temp.setUserObject( nodeValue );
									}
									break;
								}
							}
						}
						buildTreeFromSequences( currPageName, pageDataDispenser.getPageData( selectedPageName ),
								prevParent );

					}// end of else
				}

			} else if ( singlePageData.getName().equals( currPageName ) ) {
				String treeNodeVal = ScreenResourceUtil.getResourceValue( singlePageData
						.getPageDataConstantByName( "TREE_DATA" ).getExternalName(), singlePageData
						.getName() );

				NavigationTreeNode temp = new NavigationTreeNode( treeNodeVal );

				temp.setPageName( singlePageData.getName() );
				temp.setCompleted( true );
				temp.setEnabled( true );
				temp.setSelected( true );
				temp.setHasFocus( true );
				prevParent.add( temp );
				bCurrPageFound = true;
				buildTreeFromSequences( currPageName, singlePageData, prevParent );

			}
		} else if ( singlePageData.hasMultipleNextPages() ) {
			// After-phase branching page: one node per entry, with conditions ignored.
			NextPage[] nextPages = singlePageData.getNextPages();
			for ( int i = 0; i < nextPages.length; i++ ) {
				NextPage2 nextpage2 = ( NextPage2 ) nextPages[i];
				if ( nextpage2.canFollowNextPage() ) {
					SinglePageData tempPageData = pageDataDispenser.getPageData( nextpage2.getName() );
					String treeNodeVal = ScreenResourceUtil.getResourceValue( tempPageData
							.getPageDataConstantByName( "TREE_DATA" ).getExternalName(), tempPageData
							.getName() );
					NavigationTreeNode temp = new NavigationTreeNode( treeNodeVal );

					if ( tempPageData.getName().equals( currPageName ) ) {
						bCurrPageFound = true;
						temp.setPageName( tempPageData.getName() );
						temp.setCompleted( true );
						temp.setEnabled( true );
						temp.setSelected( true );
						temp.setHasFocus( true );
					} else if ( bCurrPageFound ) {
						temp.setPageName( tempPageData.getName() );
						temp.setCompleted( false );
						temp.setEnabled( false );
						temp.setSelected( false );
						temp.setHasFocus( false );
					} else {
						temp.setPageName( tempPageData.getName() );
						temp.setCompleted( true );
						temp.setEnabled( true );
						temp.setSelected( false );
						temp.setHasFocus( false );
					}
					prevParent.add( temp );
					buildTreeFromSequences( currPageName, pageDataDispenser.getPageData( nextpage2.getName() ),
							prevParent );
				}//NextPages2
				else {
					SinglePageData tempPageData = pageDataDispenser.getPageData( nextpage2.getName() );
					String treeNodeVal = ScreenResourceUtil.getResourceValue( tempPageData
							.getPageDataConstantByName( "TREE_DATA" ).getExternalName(), tempPageData
							.getName() );
					NavigationTreeNode temp = new NavigationTreeNode( treeNodeVal );

					if ( tempPageData.getName().equals( currPageName ) ) {
						bCurrPageFound = true;
						temp.setPageName( tempPageData.getName() );
						temp.setCompleted( true );
						temp.setEnabled( true );
						temp.setSelected( true );
						temp.setHasFocus( true );
					} else if ( bCurrPageFound ) {
						temp.setPageName( tempPageData.getName() );
						temp.setCompleted( false );
						temp.setEnabled( false );
						temp.setSelected( false );
						temp.setHasFocus( false );
					} else {
						temp.setPageName( tempPageData.getName() );
						temp.setCompleted( true );
						temp.setEnabled( true );
						temp.setSelected( false );
						temp.setHasFocus( false );
					}
					prevParent.add( temp );

				}//end of else
			}//end of for loop

		} else {
			NextPage[] nextPages = singlePageData.getNextPages();
			// Several plain next pages after the selected page end the walk at once.
			if ( ( nextPages != null ) && ( nextPages.length != 0 ) && ( nextPages.length != 1 ) ) {
				// Later pages are left out of the tree at a dynamic branch.
				return; // to maintain normal sequence return here
			} else if ( ( nextPages == null ) || ( nextPages.length == 0 ) ) {
				bReturn = true;
				return;
			} else {
				// One next page after the selected page gets a disabled pending node.
				SinglePageData nextPageData = pageDataDispenser.getPageData( nextPages[0].getName() );
				String treeNodeVal = ScreenResourceUtil.getResourceValue( nextPageData.getPageDataConstantByName(
						"TREE_DATA" ).getExternalName(), nextPageData.getName() );
				NavigationTreeNode temp = new NavigationTreeNode( treeNodeVal );

				temp.setPageName( nextPageData.getName() );
				temp.setCompleted( false );
				temp.setEnabled( false );
				temp.setSelected( false );
				temp.setHasFocus( false );
				prevParent.add( temp );
				buildTreeFromSequences( currPageName, nextPageData, prevParent );
			}
		}
	} // end of method

	/**
	 * True when pageName is the label of any page at positions 0 through currPageIndex inclusive.
	 */
	private boolean isAlreadySelected( int currPageIndex, String pageName ) {
		// Includes currPageIndex itself; an index beyond the sequence length makes getPageAt
		// throw.
		for ( int i = 0; i <= currPageIndex; i++ ) {
			if ( ( ( ModifiedWizardPage ) getPageAt( i ) ).getLabelName().equals( pageName ) ) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A next page counts only when it has a condition and the condition holds. No condition, or an
	 * exception while checking, gives false, which differs from the branch entries in the tree
	 * walk, where no condition means the entry counts.
	 */
	private boolean isSatisfied( NextPage nextPage ) {
		try {
			Condition condition = nextPage.getCondition();
			// The check for null comes first, so isSatisfied is never called on a missing
			// condition.
			if ( ( condition == null ) || ( condition.isSatisfied() == false ) ) {
				return false;
			} else {
				return true;
			}
		} catch ( Exception e ) {
			logger.log( ODLLevel.TRACE, "", e );
		}

		return false;
	}
	
	/**
	 * Labels a dynamic branch from the variable of a UnaryOperandCondition; any other condition
	 * type gives null.
	 */
	@Deprecated
	private String getTreeNodeValueForDynamicSequence( NextPage nextPage, SinglePageData singlePageData ) {
		if ( nextPage.getCondition() instanceof UnaryOperandCondition ) {
			UnaryOperandCondition condition = ( ( UnaryOperandCondition ) nextPage.getCondition() );
			String variable = condition.getVariable();
			// A plain name is a variable of this page; "page.variable" names a variable of another
			// page, for example "P.V" looks up V on page P.
			if ( variable.indexOf( "." ) == -1 ) {
				return ScreenResourceUtil.getResourceValue( singlePageData.getPageDataVariableByName(
						( ( UnaryOperandCondition ) nextPage.getCondition() ).getVariable() ).getExternalName(),
						singlePageData.getName() );

			} else {
				// Only the first two dot-separated parts are used.
				String[] arr = variable.split( "\\." );
				SinglePageData pageData = pageDataDispenser.getPageData( arr[0] );
				return ScreenResourceUtil.getResourceValue( pageData.getPageDataVariableByName( arr[1] )
						.getExternalName(), pageData.getName() );
			}
		} else {
			return null;
		}
	}

	/**
	 * Labels the chosen branch of a dynamic page. The condition's display variable detail names a
	 * page constant or variable whose external name is the label; without a usable detail, the
	 * page's TREE_DATA label is returned.
	 */
	private String getTreeNodeValueForDynamicSequence2( NextPage nextPage, SinglePageData singlePageData ) {
		String retVal = null;
		Condition condition = nextPage.getCondition();
		// No condition means the page's own TREE_DATA label.
		if ( condition == null ){
			retVal = ScreenResourceUtil.getResourceValue( singlePageData.getPageDataConstantByName(
					"TREE_DATA" ).getExternalName(), singlePageData.getName() );
			return retVal;
		}
		// A null detail falls straight through to the TREE_DATA label.
		String displayVariableDetail = condition.getDisplayVariableDetail();
		if(displayVariableDetail !=null ){
			// No dot: the detail names a constant of this page; a variable of the same name is
			// tried when the constant gives no label.
			if(displayVariableDetail.indexOf( "." ) == -1){ //Same Page
				retVal = ScreenResourceUtil.getResourceValue( singlePageData.getPageDataConstantByName(displayVariableDetail).getExternalName(), singlePageData.getName()); 
				if(retVal==null)
					retVal = ScreenResourceUtil.getResourceValue( singlePageData.getPageDataVariableByName(displayVariableDetail).getExternalName(), singlePageData.getName()); 
			}else{
				// With a dot, the text before it names the page and the text after it names the
				// constant or variable.
				String[] arr = displayVariableDetail.split("\\.");
				// The first character of the page part is dropped, so a detail written as one
				// leading character, then page P, a dot and V looks up V on page P.
				SinglePageData pageData = pageDataDispenser.getPageData(arr[0].substring(1) ) ;
				retVal = ScreenResourceUtil.getResourceValue( pageData.getPageDataConstantByName(arr[1]).getExternalName(),pageData.getName()); 
				if(retVal==null)
					retVal = ScreenResourceUtil.getResourceValue( pageData.getPageDataVariableByName(arr[1]).getExternalName(),pageData.getName()); 
			}
		}
		// Last fallback, used when the detail names nothing that gives a label.
		if(retVal==null)
			retVal = ScreenResourceUtil.getResourceValue( singlePageData.getPageDataConstantByName("TREE_DATA").getExternalName(), singlePageData.getName());
		return retVal;
	}
	
	/**
	 * Only the space key acts; it jumps to the node last selected in the tree.
	 */
	private void tree_keyPressed( KeyEvent e ) {
		if ( e.getKeyCode() == KeyEvent.VK_SPACE ) {
			NavigationTreeNode node = ( NavigationTreeNode ) navigationTree.getLastSelectedPathComponent();
			if ( node != null ) {
				jumpToPage2( node, navigationTree );
			} else {
				e.consume();
			}
		}
	}
	
	/**
	 * Any click, single or double, jumps to the node last selected; with no selection the event is
	 * consumed.
	 */
	private void tree_mouseClicked( MouseEvent e ) {
		System.out.println("In tree mouse clicked...");
		NavigationTreeNode node = ( NavigationTreeNode ) navigationTree.getLastSelectedPathComponent();
		if ( node != null ) {
			jumpToPage2( node, navigationTree );
		} else {
			e.consume();
		}

	}
	
	/**
	 * Finds the selected node and the clicked node among the root's direct children, then steps
	 * the wizard one page at a time toward the clicked one, stopping as soon as the current page
	 * forbids moving that way.
	 */
	private void jumpToPage2( NavigationTreeNode clickedNode, NavigationTree navigationTree ) {
		int selectedindex = Integer.MAX_VALUE;
		int currIndex = Integer.MAX_VALUE;
		NavigationTreeNode root = ( NavigationTreeNode ) ( navigationTree.getModel().getRoot() );
		// The selected node is the one the last build marked selected, that is, the current page.
		for ( int i = 0; i < root.getChildCount(); i++ ) {
			NavigationTreeNode child = ( NavigationTreeNode ) root.getChildAt( i );
			if ( child.isSelected() ) {
				selectedindex = i;
				break;
			}
		}
		// The first child with the same page name is taken as the target.
		for ( int i = 0; i < root.getChildCount(); i++ ) {
			NavigationTreeNode child = ( NavigationTreeNode ) root.getChildAt( i );
			if ( child.getPageName().equals( clickedNode.getPageName() ) ) {
				currIndex = i;
				break;
			}
		}
		
		// Integer.MAX_VALUE marks "not found"; if either node is missing nothing happens.
		if ( ( selectedindex == Integer.MAX_VALUE ) || ( currIndex == Integer.MAX_VALUE ) ) {
			return;
		} else if ( ( selectedindex - currIndex ) > 0 ) {
			// For example, current node at position 5 and clicked node at 2 gives up to three
			// steps back, checked before each step.
			for ( int i = 0; ( i < ( selectedindex - currIndex ) ) && getSelectedPage().getCanGoBack(); i++ ) {
				super.goBackwards();
			}
		} else if ( ( selectedindex - currIndex ) < 0 ) {
			// Forward steps go through the base class's goForward, one per node between the two
			// positions, while the page still allows advancing.
			for ( int i = 0; ( i < ( currIndex - selectedindex) ) && getSelectedPage().getCanAdvance(); i++ ) {
				super.goForward();
			}
		}

	}

	/**
	 * Position of the page with the given label in the sequence, or 9999 when no page matches or
	 * the lookup throws.
	 */
	private int getPageIndex( String pageName ) {
		int totalNoOfPages = getSequence().getPageCount();
		// 9999 is the "not found" value that jumpToPage checks for.
		int pageIndex = 9999;

		try {
			for ( int i = 0; i < totalNoOfPages; i++ ) {
				ModifiedWizardPage wizardPage = ( ModifiedWizardPage ) getPageAt( i );

				if ( wizardPage.getLabelName().equals( pageName ) ) {
					pageIndex = i;
					break;
				}
			}
		} catch ( Exception ex ) {
			ex.printStackTrace();
		}
		return pageIndex;
	}

	/**
	 * Performs the actual forward move for doNext, with three paths: checkpoints off; checkpoints
	 * on after an install that already succeeded; and checkpoints on otherwise. prevPage is the
	 * label doNextHelper recorded for the page being left.
	 */
	private void handleCheckPointOnForward( String prevPage ) {
		try {
			// Checkpoints off: move, refresh the pane and tree, commit "Started" for the page
			// left, and reset validation on the new page.
			if ( PresentationModule.isCheckpointDataEnabled() == false ) {
				if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
						.getPageType().equals( "summary" ) ) {
					// Leaving the summary page commits the interview as "Success" and ends the
					// per-page commits.
					fireCheckpointEvent( null, "Success", CheckpointEvent.CHECKPOINT_COMMIT );
					isSummaryPageGone = true;
				}

				String pageName = ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName();
				// The base class moves to the next page here; after this call getSelectedPage() is
				// the new page.
				super.doNext();
				setMessagePaneForTheCurrentScreen();
				setEngineRoadmapTree();
				// A "Started" commit is fired only when the move really changed the page.
				if ( !isSummaryPageGone ) {
					if ( !pageName.equals( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ) ) {
						fireCheckpointEvent( pageDataDispenser.getPageData( pageName ), "Started",
								CheckpointEvent.CHECKPOINT_COMMIT );
					}
				}
				// Validation is reset and the page notified only when the page differs from the
				// one doNextHelper recorded.
				if ( !prevPage.equals( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ) ) {
					( ( BaseWizardPage ) getSelectedPage().getContent() ).setValidationDone( false );
					notifyPages();
				}
			} else {
				// A resumed session whose install already succeeded replays the interview: each
				// page up to the progress page is updated, moved past, restored from checkpoint
				// data and committed, then doNext continues from the progress page.
				if ( isInstallSuccessful() && !bProgressPageGone ) {
					// The pane goes to message mode before the replay.
					setMessageModeInValidationPane();
					bInstallSuccessFul = true;
					String pageName = ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName();
					if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
							.getPageType().equals( "progress" ) ) {
						bProgressPageGone = true;
					}

					//skip forward through the pages until the progress page is reached
					while ( bProgressPageGone == false ) {
						// Each pass repeats doNextHelper's steps on the current page, then moves
						// one page forward.
						pageName = ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName();
						( ( BaseWizardPage ) getSelectedPage().getContent() ).updateModel();
						( ( BaseWizardPage ) getSelectedPage().getContent() ).logAllVariableDetails();
						( ( BaseWizardPage ) getSelectedPage().getContent() ).selectNextPage();
						// The welcome page's skip choice is saved as on a normal move.
						if ( pageDataDispenser.getPageData(
								( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ).getPageType()
								.equalsIgnoreCase( "welcome" ) ) {
							setCheckForWelcomePageSkip();
						}
						// The base move runs without the validation or handler stages.
						super.doNext();
						setMessagePaneForTheCurrentScreen();

						setEngineRoadmapTree();
						// Pages reached by replay are marked validated and handled so doNext does
						// not stop on them.
						if ( !pageName.equals( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ) ) {
							( ( BaseWizardPage ) getSelectedPage().getContent() ).setValidationDone( true );
							( ( BaseWizardPage ) getSelectedPage().getContent() ).setInputHandlersExecuted( true );
							notifyPages();
						}
						// Pages with checkpoint attributes take their values from the checkpoint;
						// a restore failure is logged and the replay goes on.
						if ( ( ( BaseWizardPage ) getSelectedPage().getContent() ).getCheckpointAttributes() != null ) {
							try {
								( ( BaseWizardPage ) getSelectedPage().getContent() ).updateDataFromCheckpoint();
							} catch ( Exception e ) {
								logger.log( ODLLevel.TRACE, e.getLocalizedMessage() );
							}
						}
						if ( !pageName.equals( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ) ) {
							fireCheckpointEvent( pageDataDispenser.getPageData( pageName ), "Started",
									CheckpointEvent.CHECKPOINT_COMMIT );
						}

						if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
								.getPageType().equals( "progress" ) ) {
							bProgressPageGone = true;
						}
					}
					// The final doNext runs the normal stages from the progress page;
					// bInstallSuccessFul keeps the install from starting again.
					doNext();
				} else {
					// Normal checkpoint path: move, restore the new page from the checkpoint, and
					// then either start a check, auto-advance, or stop for the user.
					String pageName = ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName();

					// As in the other paths, after this call getSelectedPage() is the page just
					// reached.
					super.doNext();
					setMessagePaneForTheCurrentScreen();

					setEngineRoadmapTree();
					if ( !prevPage.equals( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ) ) {
						( ( BaseWizardPage ) getSelectedPage().getContent() ).setValidationDone( false );
						notifyPages();
					}
					//update the page data from the checkpoint
					if ( ( ( BaseWizardPage ) getSelectedPage().getContent() ).getCheckpointAttributes() != null ) {
						try {
							( ( BaseWizardPage ) getSelectedPage().getContent() ).updateDataFromCheckpoint();
						} catch ( Exception e ) {
							logger.log( ODLLevel.TRACE, e.getLocalizedMessage() );
						}
					}

					// The move did not change the page, for example at the end of the sequence, so
					// nothing more happens.
					if ( pageName.equals( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ) ) {
						return;
					}
					// Pages left before the summary page get a "Started" commit.
					if ( !isSummaryPageGone ) {
						fireCheckpointEvent( pageDataDispenser.getPageData( pageName ), "Started",
								CheckpointEvent.CHECKPOINT_COMMIT );
					}
					// A prereq page starts its check at once; the user continues after it.
					if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
							.getPageType().equals( "prereq" ) ) {
						bPrereqDone = true;
						startPreReqOperation( "prereq" );
					} else if ( !pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
							.getPageType().equals( "compPrereq" ) ) {
						// Any page other than prereq and component prereq auto-advances when the
						// checkpoint holds all of its data; this recursion is how a resumed
						// session skips already-answered pages.
						BaseWizardPage page = ( BaseWizardPage ) getSelectedPage().getContent();
						if ( CheckpointUtilities.isAllDataPresent2(
								page.getCheckpointAttributes(),
								pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ),
								logger ) ) {
							// Auto-advance goes through doNext, so every stage of the normal
							// forward path runs again on this page.
							doNext();
						} else {
							// A summary page without full data commits "Success" and, if the
							// install already succeeded, moves on past it.
							if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() )
									.getPageType().equals( "summary" ) ) {
								fireCheckpointEvent( null, "Success", CheckpointEvent.CHECKPOINT_COMMIT );
								isSummaryPageGone = true;
								if ( isInstallSuccessful() ) {
									bInstallSuccessFul = true;
									doNext();
								}
							}
						}
					} else {
						// A component prereq page starts its own check.
						bCompPrereqDone = true;
						startPreReqOperation( "compPrereq" );
					}
				}
			}
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	/**
	 * Asks the checkpoint listeners to delete the stored data of the page now shown; doPrevious
	 * calls this after the base move back.
	 */
	private void handleCheckpointOnBackward() {
		try {
			fireCheckpointEvent(
					pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ),
					"Started", CheckpointEvent.CHECKPOINT_DELETE_DATA );
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	/**
	 * Moves to a page by its position in the sequence, calling the base class's goBackwards or
	 * goForward once per page between the two positions. Unlike jumpToPage2, it does not check
	 * whether the page allows the move.
	 */
	public void jumpToPage( String pageName ) {
		int currentPageIndex = 9999;
		int targetPageIndex = 9999;
		targetPageIndex = getPageIndex( pageName );
		currentPageIndex = getCurrentPageIndex();

		// 9999 from either lookup means "not found", and nothing happens.
		if ( ( currentPageIndex == 9999 ) || ( targetPageIndex == 9999 ) ) {
			return;
		} else if ( targetPageIndex < currentPageIndex ) {
			for ( int i = 0; i < ( currentPageIndex - targetPageIndex ); i++ ) {
				super.goBackwards();
			}
		} else if ( targetPageIndex > currentPageIndex ) {
			for ( int i = 0; i < ( targetPageIndex - currentPageIndex ); i++ ) {
				super.goForward();
			}
		}
	}

	public NavigationTree getNavigationTree() {
		return navigationTree;
	}

	/**
	 * Also sets the enabled state of every tree node before the current page; a tree must already
	 * be built, or navigationTree is null and this throws.
	 */
	public void setCanGoBack( boolean canGoBack ) {
		getSelectedPage().setCanGoBack( canGoBack );
		NavigationTreeNode root = ( NavigationTreeNode ) ( navigationTree.getModel().getRoot() );
		isCurrentPage = false;
		// isCurrentPage is reset so the walk starts before the current node.
		disableNodesOnBack( root, ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName(), canGoBack );
	}

	/**
	 * Sets the page's flag first, then sets every tree node after the current page; a failure in
	 * the tree update is printed and leaves the page flag set.
	 */
	public void setCanAdvance( boolean canAdvance ) {
		getSelectedPage().setCanAdvance( canAdvance );
		try {
			if ( ( ModifiedWizardPage ) getSelectedPage() != null ) {
				logger.log( ODLLevel.TRACE, "getting the page value in setCanAdvance" );
			}
			// The shared walk flag is reset before each walk, as in setCanGoBack.
			NavigationTreeNode root = ( NavigationTreeNode ) ( navigationTree.getModel().getRoot() );
			isCurrentPage = false;
			disbaleNodesOnAdvance( root, ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName(), canAdvance );
		} catch ( Exception e ) {
			e.printStackTrace();
		}
	}

	public void disableAllBackNodes( String pageName ) {
		NavigationTreeNode root = ( NavigationTreeNode ) ( navigationTree.getModel().getRoot() );
		disableNodesOnBack( root, pageName, false );
	}

	/**
	 * Pre-order walk that sets every node met before the node of pageName, the root included, and
	 * stops at that node; since the tree is flat, this covers all earlier pages.
	 */
	public void disableNodesOnBack( NavigationTreeNode node, String pageName, boolean canGoBack ) {
		if ( node.getPageName().equals( pageName ) ) {
			isCurrentPage = true;
			return;
		}
		if ( isCurrentPage ) {
			return;
		}
		// The enabled state is set before the children are visited, so a parent is set even when
		// the current page is among its children.
		node.setEnabled( canGoBack );
		for ( int i = 0; i < node.getChildCount(); i++ ) {
			if ( isCurrentPage ) {
				return;
			}
			disableNodesOnBack( ( NavigationTreeNode ) node.getChildAt( i ), pageName, canGoBack );
		}

	}

	/**
	 * Pre-order walk that sets every node met after the node of pageName; that node itself is left
	 * unchanged. The misspelt name is the public one callers use.
	 */
	public void disbaleNodesOnAdvance( NavigationTreeNode node, String pageName, boolean canAdvance ) {
		if ( !isCurrentPage ) {
			if ( node.getPageName().equals( pageName ) ) {
				isCurrentPage = true;
			}
			for ( int i = 0; i < node.getChildCount(); i++ ) {
				disbaleNodesOnAdvance( ( NavigationTreeNode ) node.getChildAt( i ), pageName, canAdvance );
			}
		} else {
			// The walk is past the current page, so this node and all its children take the flag.
			node.setEnabled( canAdvance );
			for ( int i = 0; i < node.getChildCount(); i++ ) {
				disbaleNodesOnAdvance( ( NavigationTreeNode ) node.getChildAt( i ), pageName, canAdvance );
			}

		}
	}

	/**
	 * Listeners are kept in an ArrayList, so adding the same listener twice makes it receive every
	 * event twice.
	 */
	public void addModifiedDWizardEventListener( ModifiedDWizardEventListener o ) {
		listenerList.add( o );
	}

	public void removeModifiedDWizardEventListener( ModifiedDWizardEventListener o ) {
		listenerList.remove( o );
	}

	/**
	 * Receives results from the other engine modules and continues the wizard's flow: handler
	 * results resume doNext, install progress results change buttons and tree state, and
	 * configuration finish runs its after-actions. Other event ids are ignored.
	 */
	public void executeEvent( PresentationModuleEvent event ) {
		switch ( event.getID() ) {

		// result of the input handlers of the next page
		case HandlerLaunchEvent.FINISHED_INPUT_HANDLERS:
			// Result of launching the next page's input handlers, started from doNext.
			HandlerResultset resultset = ( HandlerResultset ) event.getData();
			BaseWizardPage currentPage = ( BaseWizardPage ) ( ( BaseWizardPage ) getSelectedPage().getContent() );
			// Ignored when the selected page reports its own handlers already done for this page.
			if ( currentPage.isHandlersExecutedForCurrentPage() ) {
				return;
			}
			// Success marks the next page handled and resumes doNext, which now reaches the move
			// stage.
			if ( resultset.getStatus() ) {
				( ( BaseWizardPage ) ( BaseWizardPage ) getNextPage( getSelectedPage() ).getContent() )
						.setInputHandlersExecuted( true );
				doNext();
			} else {
				( ( BaseWizardPage ) getSelectedPage().getContent() ).setStandaloneValidationsAlreadyInvoked( false );
				//set validation done to false, or else the next validation call won't work
				( ( BaseWizardPage ) getSelectedPage().getContent() ).setValidationDone( false );
				// Failure resets the validation flags so the next press starts over, marks the
				// node invalid and disables later nodes.
				currentNode.setIsValid( false );
				disableAllNodeAfterCurrentNode();
				navigationTree.repaint();
			}
			break;

		// Asks the user for the next disk when the install module reports a disk change.
		case InstallModuleEvent.DISK_CHANGE_SIGNAL:
			if ( event.getData() instanceof InstallDiskChangeEvent ) {
				DiskChangeConfirmationDialog.showDialog( ( InstallDiskChangeEvent ) event.getData() );
			}
			break;

		// A failed install marks the current node invalid and disables every node after it.
		case InstallModuleEvent.PROGRESS_UPDATE_FAILED:
			currentNode.setIsValid( false );
			disableAllNodeAfterCurrentNode();
			navigationTree.repaint();
			break;

		// Shows the root-script dialog when the report needs root actions, unless
		// oracle.install.engine.show.rootsh.dialog is "false" (ignoring case).
		case UnixRootFileEvent.UNIX_ROOT_EVENT_ACTION_REPORT:
			if ( event.getData() instanceof UnixRootActionReportEvent ) {
				UnixRootActionReportEvent unixRootActionReportEvent = ( UnixRootActionReportEvent ) event.getData();
				if ( unixRootActionReportEvent.getReport() != null
						&& unixRootActionReportEvent.getReport().isRootActionRequired() ) {
					// A missing property shows the dialog.
					String showRootDialog = System.getProperty( "oracle.install.engine.show.rootsh.dialog" );
					boolean bShow = true;
					if ( showRootDialog != null ) {
						if ( showRootDialog.equalsIgnoreCase( "false" ) ) {
							bShow = false;
						}
					}
					if ( bShow ) {
						UnixRootSHConfirmationDialog.showDialog( unixRootActionReportEvent );
					}
				}
			}
			break;

		// A successful install or deinstall runs the after-actions. A failure of those actions
		// shows an error dialog and exits with status 1.
		case InstallModuleEvent.PROGRESS_UPDATE_SUCCESS:
		case DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_SUCCESS: {
			boolean bAdvance = false;
			try {
				// A deinstall session always advances; an install first runs the post-copy actions
				// between start and end script events.
				if ( InstallManager.isDeinstallSession() ) {
					InstallActionProviderUtility.getInstance().invokeExecuteAfterDeinstall();
					bAdvance = true;
				} else {
					// The start and end events bracket the post-copy actions, so listeners see
					// when the scripts begin and finish.
					fireStartPostInstallScriptExecutionEvent();
					InstallActionProviderUtility.getInstance().invokeExecuteAfterCopy();
					fireEndPostInstallScriptExecutionEvent();
				}
			} catch ( InstallActionException e ) {
				logger.log( ODLLevel.SEVERE, "Error during PROGRESS UPDATE SUCCESS - "
						+ ( e.getMessage() != null ? e.getMessage() : GenericUtils.getStackTrace( e ) ) );
				AlertHandlerDialog.showDialog( GenericResourceUtil.getMessage(
						EngineResourceBundle.class.getName(), "ERROR" ), GenericResourceUtil.getMessage(
						EngineResourceBundle.class.getName(), "ERROR" )
						+ " : " + ( e.getMessage() != null ? e.getMessage() : GenericUtils.getStackTrace( e ) ),
						1, 0, 0, 0, true );
				InstallEngine.getInstance().cleanUpAndExit( 1 );
			}
			// An install advances only in "init" engine mode or the GUIInstall operation, both
			// matched ignoring case.
			String engineMode = System.getProperty( "oracle.install.engine.mode" );
			String engineOperation = System.getProperty( "oracle.install.engine.operation" );
			// Either setting allows advancing.
			if ( engineMode != null && engineMode.equalsIgnoreCase( "init" ) ) {
				bAdvance = true;
			}
			if ( engineOperation != null && engineOperation.equalsIgnoreCase( "GUIInstall" ) ) {
				bAdvance = true;
			}
			// Advancing enables Next, moves straight on when the next page is a configuration
			// page, and disables Cancel, which assumes Cancel was found.
			if ( bAdvance ) {
				setCanAdvance( true );
				String pageName = ( ( BaseWizardPage ) ( BaseWizardPage ) getNextPage( getSelectedPage() )
						.getContent() ).getPageName();
				SinglePageData pageData = DataManager.getInstance().getPageData().getPageData( pageName );
				// Only a configuration page is moved to automatically; other next pages wait for
				// the user.
				if ( pageData.getPageType().equalsIgnoreCase( "configuration" ) ) {
					goForward();
				}
				// Cancel stays disabled once the install succeeds.
				getCancelButton().setEnabled( false );
				repaint();
			}
		}
			break;

		// result of the validation handlers of the current page
		case HandlerLaunchEvent.END_INPUT_VALIDATION:
			HandlerResultset resultSet = ( HandlerResultset ) event.getData();
			// Results that name a page other than the selected one are ignored.
			if ( resultSet.getPage().equalsIgnoreCase(
					( ( BaseWizardPage ) getSelectedPage().getContent() ).getPageName() ) ) {
				// Failure clears the standalone flag so the next press reruns those validations,
				// and marks the tree.
				if ( !resultSet.getStatus() ) {
					( ( BaseWizardPage ) getSelectedPage().getContent() )
							.setStandaloneValidationsAlreadyInvoked( false );
					currentNode.setIsValid( false );
					disableAllNodeAfterCurrentNode();
					navigationTree.repaint();
				}
				// A clean success accepts the page and resumes doNext; success with warnings or
				// messages keeps the user on the page in the warning case.
				if ( resultSet.getStatus() ) {
					if ( !ifWarningIsPresent( resultSet ) ) {
						( ( BaseWizardPage ) getSelectedPage().getContent() ).setValidationDone( true );
						doNextHelper();
						currentNode.setIsValid( true );
						doNext();
					} else {
						// The next press is then handled by the warning branch of doNext.
						bWarningScenario = true;
					}
				}
			}
			break;

		// Runs the after-config actions when configuration finishes; a failure shows an error
		// dialog and exits with status 1.
		case ConfigModuleEvent.CONFIG_MODULE_FINISH:
			try {
				InstallActionProviderUtility.getInstance().invokeExecuteAfterConfig();
			} catch ( InstallActionException e ) {
				logger.log( ODLLevel.SEVERE, "Error during CONFIG MODULE FINISH - "
						+ ( e.getMessage() != null ? e.getMessage() : GenericUtils.getStackTrace( e ) ) );
				AlertHandlerDialog.showDialog( GenericResourceUtil.getMessage(
						EngineResourceBundle.class.getName(), "ERROR" ), GenericResourceUtil.getMessage(
						EngineResourceBundle.class.getName(), "ERROR" )
						+ " : " + ( e.getMessage() != null ? e.getMessage() : GenericUtils.getStackTrace( e ) ),
						1, 0, 0, 0, true );
				InstallEngine.getInstance().cleanUpAndExit( 1 );
			}
			break;

		default:
			break;
		}

	}

	/**
	 * True when any handler output has warning status or success-with-message status; the first
	 * such output ends the search.
	 */
	private boolean ifWarningIsPresent( HandlerResultset resultSet ) {
		List<HandlerOutput> handlerOutputList = resultSet.getOutput();
		Iterator<HandlerOutput> handlerOutputListIterator = handlerOutputList.iterator();
		while ( handlerOutputListIterator.hasNext() ) {
			HandlerOutput handlerOutput = handlerOutputListIterator.next();
			// Any other status, including failure, does not count as a warning.
			if ( handlerOutput.getStatus() == BaseHandler.STATUS_WARNING
					|| handlerOutput.getStatus() == BaseHandler.STATUS_SUCCESS_WITH_MESSAGE ) {
				return true;//So that even if one warning comes, we will break-out
			}
		}
		return false;
	}

	/**
	 * Locks navigation both ways, runs the before-copy actions, then tells the listeners to start
	 * the install.
	 */
	public void startInstallOperation() {

		// Both changes also update the tree nodes on either side of the current page.
		setCanAdvance( false );
		setCanGoBack( false );
		logger.log( ODLLevel.INFO, "Invoking invokeExecuteBeforeCopy()" );
		// A failure shows an error dialog and exits with status 1, so the start event is never
		// fired.
		try {
			InstallActionProviderUtility.getInstance().invokeExecuteBeforeCopy();
		} catch ( InstallActionException e ) {
			logger.log( ODLLevel.SEVERE, "Error during START INSTALL OPERATION - "
					+ ( e.getMessage() != null ? e.getMessage() : GenericUtils.getStackTrace( e ) ) );
			AlertHandlerDialog.showDialog( GenericResourceUtil.getMessage(
					EngineResourceBundle.class.getName(), "ERROR" ), GenericResourceUtil.getMessage(
					EngineResourceBundle.class.getName(), "ERROR" )
					+ " : " + ( e.getMessage() != null ? e.getMessage() : GenericUtils.getStackTrace( e ) ),
					1, 0, 0, 0, true );
			InstallEngine.getInstance().cleanUpAndExit( 1 );
		}

		// A new event object is made for each listener.
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator
					.next()
					.executeModifiedDWizardEvent(
							new ModifiedDWizardEvent( this, InstallModuleEvent.START_INSTALL_OPERATION ) );
		}
	}

	/**
	 * Used by doCancel around the exit confirmation on the progress page.
	 */
	private void pauseInstallOperation() {
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent(
					new ModifiedDWizardEvent( this, InstallModuleEvent.PAUSE_OPERATION ) );
		}
	}

	/**
	 * Sent only when the user declines to exit.
	 */
	private void resumeInstallOperation() {
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent(
					new ModifiedDWizardEvent( this, InstallModuleEvent.RESUME_OPERATION ) );
		}
	}

	/**
	 * Runs the before-config actions, then tells listeners to start configuration; a failure exits
	 * with status 1 before any event.
	 */
	public void startConfigOperation() {
		try {
			InstallActionProviderUtility.getInstance().invokeExecuteBeforeConfig();
		} catch ( InstallActionException e ) {
			logger.log( ODLLevel.SEVERE, "Error during START CONFIG OPERATION - "
					+ ( e.getMessage() != null ? e.getMessage() : GenericUtils.getStackTrace( e ) ) );
			AlertHandlerDialog.showDialog( GenericResourceUtil.getMessage(
					EngineResourceBundle.class.getName(), "ERROR" ), GenericResourceUtil.getMessage(
					EngineResourceBundle.class.getName(), "ERROR" )
					+ " : " + ( e.getMessage() != null ? e.getMessage() : GenericUtils.getStackTrace( e ) ),
					1, 0, 0, 0, true );
			InstallEngine.getInstance().cleanUpAndExit( 1 );
		}
		// isConfigInvoked is set by the caller in doNext, not here.
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent(
					new ModifiedDWizardEvent( this, ConfigModuleEvent.CONFIG_MODULE_START ) );
		}
	}

	/**
	 * Sent by doCancel when configuration has been started.
	 */
	public void stopConfigOperation() {
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent(
					new ModifiedDWizardEvent( this, ConfigModuleEvent.CONFIG_MODULE_ABORT ) );
		}
	}

	/**
	 * Blocks Next and allows Back while the check runs; the page flags are set directly, so the
	 * tree nodes are not updated.
	 */
	public void startPreReqOperation( String type ) {
		// Goes straight to the page, not through this class's setCanAdvance.
		getSelectedPage().setCanAdvance( false );
		getSelectedPage().setCanGoBack( true );
		// Each listener gets its own event carrying the check type, "prereq" or "compPrereq".
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			ModifiedDWizardEvent event = new ModifiedDWizardEvent( this, PreReqModuleEvent.PREREQ_SESSION_DO_START );
			event.setData( type );
			iterator.next().executeModifiedDWizardEvent( event );
		}
	}

	/**
	 * One event object, carrying the dataset, is shared by all listeners; the result comes back as
	 * END_INPUT_VALIDATION.
	 */
	public void fireValidationEvent( HandlerDataset handlerDataset ) {
		ModifiedDWizardEvent event = new ModifiedDWizardEvent( this, HandlerLaunchEvent.BEGIN_INPUT_VALIDATION );
		event.setData( handlerDataset );
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent( event );
		}
	}

	/**
	 * Launches the input handlers of the named page; the result comes back as
	 * FINISHED_INPUT_HANDLERS.
	 */
	public void fireLaunchInputHandlerEvent( String pageName ) {
		HandlerDataset handlerDataset = new HandlerDataset( pageName );
		ModifiedDWizardEvent event = new ModifiedDWizardEvent( this, HandlerLaunchEvent.LAUNCH_INPUT_HANDLERS );
		event.setData( handlerDataset );
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent( event );
		}
	}

	/**
	 * Wraps the status in a container for the "Presentation Layer" module and "interview" phase.
	 * The page's data travels with the event when given. Statuses used here are "Success",
	 * "Failed" and "Started".
	 */
	private void fireCheckpointEvent( CheckpointUnit checkpointUnit, String checkpointStatus, int checkpointEventID ) {
		// A new provider is made for each event, carrying only the status text.
		CheckpointProvider checkpointProvider = new CheckpointUnitContainerImpl( "Presentation Layer", "interview",
				checkpointStatus );
		ModifiedDWizardCheckPointEvent checkpointEvent = new ModifiedDWizardCheckPointEvent( checkpointProvider,
				checkpointEventID );
		// A null unit, as used for the commits on leaving the summary page and on cancel, sends
		// the event without data.
		if ( checkpointUnit != null ) {
			checkpointEvent.setData( checkpointUnit );
		}
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent( checkpointEvent );
		}
	}

	/**
	 * With checkpoints on, restores the selected page from checkpoint data and moves on when the
	 * checkpoint holds all of its data.
	 */
	public void checkForCheckPoint() {
		if ( PresentationModule.isCheckpointDataEnabled() ) {
			BaseWizardPage page = ( BaseWizardPage ) getSelectedPage().getContent();
			if ( page.getCheckpointAttributes() != null ) {
				try {
					page.updateDataFromCheckpoint();
				} catch ( Exception e ) {
					logger.log( ODLLevel.TRACE, e.getLocalizedMessage() );
				}
			}
			// Auto-advance runs the full doNext, so validation and handlers still run on the
			// restored values.
			if ( CheckpointUtilities.isAllDataPresent2(
					page.getCheckpointAttributes(),
					pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ),
					logger ) ) {
				doNext();
			}
		}
	}

	/**
	 * On the welcome page, reads the saved skip choice and skips the page when it is exactly
	 * "true".
	 */
	public void checkForWelcomePageSkip() {
		if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ).getPageType()
				.equalsIgnoreCase( "welcome" ) ) {
			BaseWizardPage page = ( BaseWizardPage ) getSelectedPage().getContent();
			Properties properties = new Properties();
			try {
				// A missing file ends the check, and the welcome page is shown.
				properties.load( new FileInputStream( checkpointDir + File.separatorChar
						+ WELCOMEPAGE_SKIP_PROPERTIES_FILE ) );
			} catch ( IOException e ) {
				return;
			}
			try {
				// A missing key gives null, and the call below then throws; that exception is
				// caught and the page shown.
				String skipWelcomePage = properties.getProperty( SKIP_WELCOME_PAGE );
				if ( skipWelcomePage.equals( "true" ) ) {
					page.setSkipWelcomePage( true );
					doNext();
				} else {
					page.setSkipWelcomePage( false );
				}
			} catch ( Exception e ) {
				return;
			}
		}
	}

	/**
	 * Saves the welcome page's current skip choice into the properties file under checkpointDir,
	 * replacing the file.
	 */
	private void setCheckForWelcomePageSkip() {
		if ( pageDataDispenser.getPageData( ( ( ModifiedWizardPage ) getSelectedPage() ).getLabelName() ).getPageType()
				.equalsIgnoreCase( "welcome" ) ) {
			BaseWizardPage page = ( BaseWizardPage ) getSelectedPage().getContent();
			Properties properties = new Properties();
			try {
				// Stored as the text form of the boolean, "true" or "false".
				properties.setProperty( SKIP_WELCOME_PAGE, "" + page.isSkipWelcomePage() );
			} catch ( Exception e ) {
				logger.log( ODLLevel.TRACE, e.getLocalizedMessage() );
			}
			try {
				// A write failure, such as a missing checkpoint directory, is ignored without
				// logging.
				properties.store( new FileOutputStream( checkpointDir + File.separatorChar
						+ WELCOMEPAGE_SKIP_PROPERTIES_FILE ), null );
			} catch ( IOException e ) {
				return;
			}
		}
	}

	/**
	 * Locks navigation both ways, runs the before-deinstall actions, then tells listeners to start
	 * the deinstall; a failure exits with status 1.
	 */
	private void startDeInstallOperation() {
		setCanAdvance( false );
		setCanGoBack( false );
		try {
			InstallActionProviderUtility.getInstance().invokeExecuteBeforeDeinstall();
		} catch ( InstallActionException e ) {
			logger.log( ODLLevel.SEVERE, "Error during START INSTALL OPERATION - "
					+ ( e.getMessage() != null ? e.getMessage() : GenericUtils.getStackTrace( e ) ) );
			AlertHandlerDialog.showDialog( GenericResourceUtil.getMessage(
					EngineResourceBundle.class.getName(), "ERROR" ), GenericResourceUtil.getMessage(
					EngineResourceBundle.class.getName(), "ERROR" )
					+ " : " + ( e.getMessage() != null ? e.getMessage() : GenericUtils.getStackTrace( e ) ),
					1, 0, 0, 0, true );
			InstallEngine.getInstance().cleanUpAndExit( 1 );
		}
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent(
					new ModifiedDWizardEvent( this, DeinstallModuleEvent.START_DEINSTALL_OPERATION ) );
		}
	}

	/**
	 * Only going back is disabled; no before-actions run for a patch.
	 */
	public void startPatchOperation() {
		setCanGoBack( false );
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator
					.next()
					.executeModifiedDWizardEvent(
							new ModifiedDWizardEvent( this, PatchModuleEvent.START_PATCH_OPERATION ) );
		}
	}

	/**
	 * True only when the CHECKPOINT data source has an install module with status exactly
	 * "Success"; any missing piece throws and gives false.
	 */
	private boolean isInstallSuccessful() {
		try {
			CheckpointData checkpointData = ( CheckpointData ) DataManager.getInstance().getDataSource(
					"CHECKPOINT" );
			CheckpointUnitContainer module = checkpointData.getModuleByType( "install" );

			// The comparison is case-sensitive.
			if ( module.getStatus().equals( "Success" ) ) {
				return true;
			}
		} catch ( Exception e ) {}
		return false;
	}

	/**
	 * Same test as for the base class Finish button: the wizard is enabled, the page allows
	 * advancing, and either it is the last page or must-finish is off.
	 */
	private boolean isFinishEnabled() {
		boolean isEnabled = super.isEnabled();
		boolean canAdvance = getCanAdvance();
		boolean mustFinish = getMustFinish();
		WizardPage next = getNextPage( getSelectedPage() );
		// For example, a page in the middle with must-finish on gives false; the last page with
		// advancing allowed gives true.
		return isEnabled && canAdvance && ( ( next == null ) || !mustFinish );
	}

	/**
	 * True when the wizard is enabled and the selected page has no next page.
	 */
	public boolean isLastPageInSequence() {
		boolean isEnabled = super.isEnabled();

		WizardPage next = getNextPage( getSelectedPage() );
		return isEnabled && ( next == null );
	}

	/**
	 * Records and disables Back, Next and Finish; Cancel and Help are not touched. Calling it
	 * twice records the already disabled states, so unfreeze then leaves all three disabled.
	 */
	public void freezeAllButtons() {
		bFreeze = true;
		// A new map on each call replaces any earlier record.
		buttonStatusMap = new HashMap();
		if ( previousButton != null ) {
			if ( previousButton.isEnabled() ) {
				buttonStatusMap.put( "Back", "true" );
			} else {
				buttonStatusMap.put( "Back", "false" );
			}
			previousButton.setEnabled( false );
		}
		if ( nextButton != null ) {
			if ( nextButton.isEnabled() ) {
				buttonStatusMap.put( "Next", "true" );
			} else {
				buttonStatusMap.put( "Next", "false" );
			}
			nextButton.setEnabled( false );
		}
		if ( finishButton != null ) {
			if ( finishButton.isEnabled() ) {
				buttonStatusMap.put( "Finish", "true" );
			} else {
				buttonStatusMap.put( "Finish", "false" );
			}
			finishButton.setEnabled( false );
		}

	}

	/**
	 * Puts back the recorded states; a button with no recorded state is left as it is, and without
	 * a record nothing changes. The record is dropped either way.
	 */
	public void unfreezeAllButtons() {
		if ( buttonStatusMap != null ) {
			String val = null;
			// Keys match those written by freezeAllButtons.
			val = ( String ) buttonStatusMap.get( "Back" );
			if ( val != null ) {
				if ( previousButton != null ) {
					if ( val.equalsIgnoreCase( "true" ) ) {
						previousButton.setEnabled( true );
					} else {
						previousButton.setEnabled( false );
					}
				}
			}
			val = ( String ) buttonStatusMap.get( "Next" );
			if ( val != null ) {
				if ( nextButton != null ) {
					if ( val.equalsIgnoreCase( "true" ) ) {
						nextButton.setEnabled( true );
					} else {
						nextButton.setEnabled( false );
					}
				}
			}
			val = ( String ) buttonStatusMap.get( "Finish" );
			if ( val != null ) {
				if ( finishButton != null ) {
					if ( val.equalsIgnoreCase( "true" ) ) {
						finishButton.setEnabled( true );
					} else {
						finishButton.setEnabled( false );
					}
				}
			}
		}
		// Clearing the freeze lets paint re-enable Finish on the summary page again.
		buttonStatusMap = null;
		bFreeze = false;
	}

	/**
	 * On the last page Finish is enabled and Cancel disabled; called from paint on every repaint.
	 */
	private void setCancelButtonState() {
		if ( isLastPageInSequence() ) {
			if ( finishButton != null ) {
				finishButton.setEnabled( true );
			}
			if ( cancelButton != null ) {
				cancelButton.setEnabled( false );
			}

		}
	}

	private JPanel getStatusHolderImageCanvas() {
		return statusHolderImageCanvas;
	}

	/**
	 * Adds the elapsed-time label at the right of the status panel and starts a timer that updates
	 * it every five seconds. Calling it again starts another timer.
	 */
	public void setStatusHolderImageCanvas( JPanel statusHolderImageCanvas ) {
		this.statusHolderImageCanvas = statusHolderImageCanvas;

		//create a label and put at the extreme right edge
		statusCenterPanel = new JPanel();
		statusCenterPanel.setOpaque( false );

		// The empty braces make an anonymous subclass of ModifiedJLabel.
		elapsedTimeLabel = new ModifiedJLabel() {};
		elapsedTimeLabel.setOpaque( false );
		elapsedTimeLabel.setBorder( BorderFactory.createBevelBorder( BevelBorder.LOWERED ) );
		String elapsedTimeText = PresentationModuleResourceUtil.getMessage( "ELAPSED_TIME_TEXT" );
		elapsedTimeLabel.setText( StringUtilities.msgFormat( elapsedTimeText, new Object[] { "0", "0" } ) );
		elapsedTimeLabel.setForeground( Color.BLUE );

		JPanel dummyPanel = new JPanel();
		dummyPanel.setOpaque( false );
		dummyPanel.setLayout( new BorderLayout() );
		dummyPanel.add( elapsedTimeLabel, BorderLayout.EAST );
		dummyPanel.add( statusCenterPanel, BorderLayout.CENTER );
		statusHolderImageCanvas.add( dummyPanel, BorderLayout.CENTER );
		// START_TIME must hold milliseconds from System.currentTimeMillis; a missing or
		// non-numeric value starts the count now.
		String strTime = System.getProperty( "START_TIME" );
		try {
			startTime = Long.parseLong( strTime );
		} catch ( Exception ex ) {
			startTime = System.currentTimeMillis();
		}
		// The first update runs at once, then every 5000 ms.
		timer = new Timer();
		timer.scheduleAtFixedRate( new ElapsedTimeGenerator(), 0, 5000 );
	}

	/**
	 * Placeholder panel in the centre of the status bar; it exists only after
	 * setStatusHolderImageCanvas.
	 */
	public JPanel getStatusCenterPanel() {
		return statusCenterPanel;
	}

	private void setStatusCenterPanel( JPanel statusCenterPanel ) {
		this.statusCenterPanel = statusCenterPanel;
	}

	//For statistics
	public void onInstallProgressUpdate( TimerDisplay timerDisp ) {

	}

	/**
	 * Sent after a completed forward move; doPrevious sends the back event.
	 */
	private void fireStatisticsDoNext() {
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent(
					new ModifiedDWizardEvent( this, StatisticsEvent.STATISTICS_DONEXT ) );
		}
	}

	private void fireStatisticsDoBack() {
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent(
					new ModifiedDWizardEvent( this, StatisticsEvent.STATISTICS_DOBACK ) );
		}
	}

	/**
	 * To get Tree Display node for the pages which are present in the Currrent Flow i.e., mainline Flow. It can be done
	 * only when SubFlow are not present or we are sitting on the Page which is present in Mainline flow.
	 * 
	 * @param pageName
	 * @return
	 */
	private String getTreeDisplayValueForPageFromCurrentSeq( String pageName ) {
		try {
			// Looks through the pages of the current sequence; null when the page is not in it or
			// when any page's content is not a BaseWizardPage.
			for ( int i = 0; i < getPageCount(); i++ ) {
				WizardPage tempPage = getPageAt( i );
				if ( tempPage != null ) {
					BaseWizardPage tempbaseWizardPage = ( BaseWizardPage ) tempPage.getContent();
					if ( tempbaseWizardPage.getPageName().equals( pageName ) ) {
						return tempbaseWizardPage.getNavigationTreeDisplayValue();
					}
				}
			}
			// null sends the caller to the TREE_DATA resource label.
			return null;
		} catch ( Exception e ) {
			return null;
		}
	}

	/**
	 * Asks the listeners to process the pending root actions.
	 */
	public void fireUnixRootSHEvent() {
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent(
					new ModifiedDWizardEvent( this, UnixRootFileEvent.UNIX_ROOT_EVENT_PROCESS_ACTIONS ) );
		}
	}

	public void fireStartPostInstallScriptExecutionEvent() {
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent(
					new ModifiedDWizardEvent( this, PresentationModuleEvent.PRESENTATION_MODULE_ON_START_EXECUTION_POST_INSTALL_SCRIPT ) );
		}
	}

	public void fireEndPostInstallScriptExecutionEvent() {
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent(
					new ModifiedDWizardEvent( this, PresentationModuleEvent.PRESENTATION_MODULE_ON_END_EXECUTION_POST_INSTALL_SCRIPT ) );
		}
	}

	/**
	 * Sends the given exit stage id to every listener; doCancel uses it for the user-exit, confirm
	 * and decline stages.
	 */
	public void firePresentationModuleExitEvent( int eventID ) {
		for ( Iterator<ModifiedDWizardEventListener> iterator = listenerList.iterator(); iterator.hasNext(); ) {
			iterator.next().executeModifiedDWizardEvent( new ModifiedDWizardEvent( this, eventID ) );
		}
	}
	
	/**
	 * Called when the roadmap pane is resized; a resize before any tree is built would find
	 * navigationTree null.
	 */
	public void componentResized( ComponentEvent e ) {
		navigationTree.updateUI();
	}

	public void componentMoved( ComponentEvent e ) {
	}

	public void componentShown( ComponentEvent e ) {
	}

	public void componentHidden( ComponentEvent e ) {
	}

	/**
	 * Updates the elapsed-time label on the timer's thread, with whole minutes and remaining
	 * seconds.
	 */
	private class ElapsedTimeGenerator extends TimerTask {
		public void run() {
			long currTime = System.currentTimeMillis();
			// Milliseconds since startTime.
			long interval = currTime - startTime;

			String elapsedTimeText = PresentationModuleResourceUtil.getMessage( "ELAPSED_TIME_TEXT" );
			// For example, 125000 ms gives minutes 2 and seconds 5.
			elapsedTimeLabel.setText( StringUtilities.msgFormat( elapsedTimeText, new Object[] {
					( interval / 1000 ) / 60 + "", ( interval / 1000 ) % 60 + "" } ) );
			elapsedTimeLabel.repaint();
		}
	}

	/**
	 * Loads the class named by the configured finish-button-service property, first from the
	 * shiphome jar loader, then from this class's loader, creates it and calls onFinish. A missing
	 * property does nothing; every failure is printed and logged at TRACE.
	 */
	private void invokeFinishButtonService() {
		Class finishButtonServiceClass = null;

		try {
			ConfigurationStore configStore = ConfigurationStore.getInstance();

			String finishButtonServiceClassName = configStore.getProperty( "oracle.install.engine.modules.presentation.finish.button.service" );

			// No class configured means no service.
			if ( finishButtonServiceClassName != null ) {
				try {
					finishButtonServiceClass = ShiphomeJarLoader.getInstance().loadClass(
							finishButtonServiceClassName );
				} catch ( Exception x ) {
					x.printStackTrace();
					logger.log( ODLLevel.TRACE, x.getMessage(), x );
					finishButtonServiceClass = null;
				}

				// Used only when the shiphome loader failed.
				if ( finishButtonServiceClass == null ) {
					try {
						finishButtonServiceClass = this.getClass().getClassLoader()
								.loadClass( finishButtonServiceClassName );
					} catch ( Exception x ) {
						x.printStackTrace();
						logger.log( ODLLevel.TRACE, x.getMessage(), x );
						finishButtonServiceClass = null;
					}
				}

				if ( finishButtonServiceClass != null ) {
					// A class that does not implement FinishButtonService throws a
					// ClassCastException here, which the outer catch logs.
					FinishButtonService finishButtonService = ( FinishButtonService ) finishButtonServiceClass
							.newInstance();
					finishButtonService.onFinish();
				}
			}
		} catch ( Exception e ) {
			e.printStackTrace();
			logger.log( ODLLevel.TRACE, e.getMessage(), e );
		}
	}

	/**
	 * Disables every direct child of the root after currentNode; if currentNode is not among them,
	 * nothing is disabled.
	 */
	private void disableAllNodeAfterCurrentNode() {
		NavigationTreeNode rootNode = ( NavigationTreeNode ) navigationTree.getModel().getRoot();
		boolean bFound = false;
		for ( int i = 0; i < rootNode.getChildCount(); i++ ) {
			// Compared by identity, so only the node from the latest build matches.
			if ( currentNode == ( NavigationTreeNode ) rootNode.getChildAt( i ) ) {
				bFound = true;
				continue;
			} else if ( bFound ) {
				( ( NavigationTreeNode ) rootNode.getChildAt( i ) ).setEnabled( false );
			}

		}
	}

	/**
	 * Same as the invalid-state handling for failed validation, but tolerant of a null
	 * currentNode; the tree itself must exist.
	 */
	public void setErrorForCurrentNode() {
		if ( currentNode != null ) {
			currentNode.setIsValid( false );
		}
		disableAllNodeAfterCurrentNode();
		navigationTree.repaint();
	}

	/**
	 * Buttons found by getButtonHandles; each may be null when the base layout has no button of
	 * that name.
	 */
	public JButton getHelpButton() {
		return helpButton;
	}

	public JButton getNextButton() {
		return nextButton;
	}

	public JButton getFinishButton() {
		return finishButton;
	}

	public JButton getPreviousButton() {
		return previousButton;
	}

	public JButton getCancelButton() {
		return cancelButton;
	}
}
