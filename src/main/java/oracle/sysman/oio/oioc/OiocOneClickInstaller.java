/*
 * Shows a fixed-size frame in which the user picks a basic or an advanced install, fills in a home
 * location, an install type and optional starter database details, then hides the frame and
 * records a status. The `main` thread polls that status and passes an argument array built from
 * the fields and from oneclick.properties to `OiicInstaller`. The properties are loaded once from
 * the startup location during `init` and drive the labels, the lists and most argument names.
 * `main` must set the static start location, the shiphome location and `_args`, and
 * `setUnixGroups` must run, before `createFrameElements` builds the components. The status field
 * is static and is shared between the event thread, which writes it, and the `main` thread, which
 * reads it.
 */
package oracle.sysman.oio.oioc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;

import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicExitOps;
import oracle.sysman.oii.oiic.OiicInstaller;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiif.oiifm.OiifmImage;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixEnvironmentOps;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixHelpDetails;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Frame of the one click installer, offering a basic and an advanced
 * installation mode.
 */
public class OiocOneClickInstaller
        extends BufferedFrame
        implements ActionListener, ItemListener {

    /**
     * Margins for the `FixedBorderPainter` on the main panel, passed at construction in the order
     * upper, left, lower, right.
     */
    private static final int LEFT_MARGIN = 15;
    private static final int RIGHT_MARGIN = 15;
    private static final int UPPER_MARGIN = 40;
    private static final int LOWER_MARGIN = 20;
    /**
     * Gaps used by the `BorderLayout`s and `GridLayout`s; `HGAP` also serves as the right and
     * bottom inset of most grid cells.
     */
    private static final int HGAP = 5;
    private static final int VGAP = 5;
    /**
     * Point sizes for the title, subtitle, radio buttons, small notes and everything else.
     */
    private static final int TITLE_SIZE = 20;
    private static final int SUBTITLE_SIZE = 16;
    private static final int RADIO_SIZE = 14;
    private static final int NOTE_SIZE = 11;
    private static final int DEFAULT_SIZE = 12;
    /**
     * Resolved once, when the class loads, from the resource bundle, so every font built here
     * shares this face.
     */
    private static final String DEFAULT_FONT_NAME = OiixResourceBundle.getFont();


    /**
     * Basic-mode inputs; `validateFields` and `getCommandArray` read their current text and state.
     */
    private LWCheckbox m_cbStarterDB = null;
    private LWTextField m_tfLocation = null;
    private LWTextField m_tfDBName = null;
    private LWPasswordField m_pfSysPasswd = null;
    private LWPasswordField m_pfConfSysPasswd = null;

    private PushButton m_nextButton = null;
    private PushButton m_cancelButton = null;
    private PushButton m_helpButton = null;
    private PushButton m_browseButton = null;
    /**
     * Created only when `m_bSetUnixGroup` is true and stays null otherwise, which is why
     * `enableBasicInstall` and `getCommandArray` test it for null.
     */
    private ComboBox m_cbUnixGroups = null;

    /**
     * Its selected index also picks the response file at the same position in `m_oRespFiles`.
     */
    private ComboBox m_cbInstallTypes = null;

    /**
     * `m_northPanel` and `m_centerPanel` are replaced by newly built containers in `init` and
     * `createCenterPanel`, so these initial instances are never shown.
     */
    private LWContainer m_mainPanel = new LWContainer();
    private LWContainer m_centerPanel = new LWContainer();
    private LWContainer m_northPanel = new LWContainer();
    private LWContainer m_southPanel = new LWContainer();

    /**
     * Both radio buttons share `m_cbgModes`, so selecting one deselects the other; `m_cbBasic`
     * starts selected.
     */
    private LWCheckbox m_cbBasic = null;
    private LWCheckbox m_cbAdvanced = null;
    private LWCheckboxGroup m_cbgModes = null;


    /**
     * Filled by `loadProperties` from oneclick.properties; almost every later step reads labels,
     * defaults or argument names from it.
     */
    private static Properties m_props = null;

    /**
     * The full command line given to `main`; `getCommandArray` forwards the part that follows the
     * installer class name.
     */
    private static String[] _args;

    /**
     * `s_shiphomeLocation` comes from `-sourceLoc` and becomes `FROM_LOCATION`; `s_startLocation`
     * is the directory that holds oneclick.properties and the response folder.
     */
    private static String s_shiphomeLocation = "";
    private static String s_startLocation = "";
    private boolean m_bSetUnixGroup = false;
    /**
     * `m_oInstallTypes` holds the display strings shown in the combo box; `m_oRespFiles` lines up
     * with it by index; `m_oVarsList` names properties that are forwarded as NAME=value arguments.
     */
    private List m_oUnixGroups = null;
    private List m_oInstallTypes = null;
    private List m_oRespFiles = null;
    private List m_oVarsList = null;
    /**
     * Either "10G" or "9i" once `loadProperties` has run; it picks the frame size and the
     * background image.
     */
    private String m_sInstall = null;

    private String m_sCmdLineOH = null;

    private boolean m_bAlterUI;
    /**
     * Set through `setNoBackGround` before `createFrameElements`; when true the image is still
     * loaded but is not installed as the frame fill.
     */
    private boolean m_bNoBackGround;
    /**
     * Switched on by the `-debug` argument; controls whether `debug` prints anything.
     */
    private static boolean s_debug = false;
    private static Image _image = null;
    private BGImagePainter _bgPainter;

    private static String BACKGROUND_IMAGE = "oneclickbg.gif";
    private static String BACKGROUND_IMAGE10G = "bg.jpg";

    /**
     * Status values; the `main` loop treats any status of `DONE_CLICKED` or higher as a request to
     * run the installer.
     */
    public static int DONE_CLICKED = 1;
    public static int ADVANCE_CLICKED = 2;
    public static int NOT_DONE = 0;
    /**
     * Static, so all instances share one status; the event thread writes it and the `main` thread
     * polls it.
     */
    private static int m_nStatus = 0;

    /**
     * Non-null only while a browse dialog is open; `onBrowse` resets it to null once `runDialog`
     * returns.
     */
    private OiifmDirectoryDlg m_oDirDlg = null;
    /**
     * Used to query the directory drives and the default home location
     */
    private OiipgFileSystem m_oFS = new OiipgFileSystem();
    /**
     * Whether the installer help has been added since the last disposal.
     */
    private boolean m_bHelpAdded = false;

    /**
     * Constructs a main frame with no associations
     */
    public OiocOneClickInstaller() {
        // Starts with an empty title; `init` sets the localized one.
        super("");
    }

    /**
     * The requirement is that this should be called AFTER the constructor, but
     * before it is shown. Could be improved.
     */
    public void createFrameElements() {
        // `init` builds and sizes every component; the properties and Unix group settings must
        // already be in place, because `init` reads them right away.
        init();
        setupListeners();
    }

    /**
     * Initializes the main frame data and instantiates  anything required by
     * this class.
     */
    private void init() {
        // Size for the 9i layout; the 10G layout below is wider and taller.
        int iWidth = 560;
        int iHeight = 490;
        // Must come first, because it sets `m_sInstall`, which is read on the next lines and by
        // `setBackgroundImage`.
        loadProperties();
        setResizable(false); // they can't resize it.
        if (m_sInstall.equalsIgnoreCase("10G")) {
            iWidth = 647;
            iHeight = 505;
        }
        // The frame is centred on the screen; for example, a 1280x1024 screen with a 560x490 frame
        // gives x = 640 - 280 = 360 and y = 512 - 245 = 267.
        int maxWidth = (Toolkit.getDefaultToolkit()).getScreenSize().
                       width;
        int maxHeight = (Toolkit.getDefaultToolkit()).getScreenSize().
                        height;
        int x = (maxWidth / 2 - (iWidth / 2));
        int y = (maxHeight / 2 - (iHeight / 2));
        setBounds(x, y, iWidth, iHeight);
        setLayout(new BorderLayout(HGAP, VGAP));
        // Loads the image and builds `_bgPainter`, which is used just below unless the background
        // is turned off.
        setBackgroundImage(m_sInstall);
        setFont(new Font(DEFAULT_FONT_NAME,
                         OiixLanguage.getFontStyle(Font.PLAIN),
                         DEFAULT_SIZE));
        setForeground(Color.black);
        m_mainPanel.setLayout(new BorderLayout(HGAP, VGAP));
        m_mainPanel.setBorderPainter(new FixedBorderPainter(UPPER_MARGIN, LEFT_MARGIN,
                LOWER_MARGIN, RIGHT_MARGIN));
        // The title, center and south panels are built before being added; `createSouthPanel`
        // creates `m_nextButton`, which receives focus further down.
        m_northPanel = getTitlePanel();
        createCenterPanel();
        createSouthPanel();
        m_mainPanel.add(m_northPanel, BorderLayout.NORTH);
        m_mainPanel.add(m_centerPanel, BorderLayout.CENTER);
        m_mainPanel.add(m_southPanel, BorderLayout.SOUTH);
        add(m_mainPanel, BorderLayout.CENTER);
        if (!m_bNoBackGround) {
            setFill(_bgPainter);
        }

        //Setting the title depending on the version Oracle
        String sTitle = "UI_TITLE_9I";
        // Repeats the test from `loadProperties`: only a trimmed, case-insensitive "10G" gives the
        // 10G title, and a missing property gives the 9i title.
        String sInstall = m_props.getProperty("install");
        if (sInstall != null && sInstall.trim().equalsIgnoreCase("10G")) {
            sTitle = "UI_TITLE_10G";
        } else {
            sTitle = "UI_TITLE_9I";
        }

        setTitle(OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                sTitle));
        validate();
        // Mnemonics are processed only after every component exists, so that all labels and
        // buttons in the main panel are covered.
        OiifmMnemonicOps.processMnemonic(m_mainPanel); // must be processed at end
        // `pack` shrinks the frame to its children's preferred size, so `setSize` afterwards
        // restores the fixed dimensions chosen above.
        pack(); // sets size to the smallest possible size for its children
        m_nextButton.requestFocus();  // set the focus to nextButton
        setSize(iWidth, iHeight);

    }

    /**
     *
     * Gets the title panel for the window.
     * @return LWContainer
     */
    private LWContainer getTitlePanel() {

        // The main label sits north; `tmpPanel` holds the subtitle in its south slot and an empty
        // container in its centre.
        LWContainer titlePanel = new LWContainer();
        titlePanel.setLayout(new BorderLayout(HGAP, VGAP));
        String sMainLabel = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_MAIN_LABEL");
        String sSubLabel = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_SUB_LABEL");
        LWLabel l;
        l = new LWLabel(sMainLabel);
        l.setForeground(Color.black);
        l.setFont(new Font(DEFAULT_FONT_NAME,
                           OiixLanguage.getFontStyle(Font.BOLD),
                           TITLE_SIZE));
        titlePanel.add(l, BorderLayout.NORTH);
        LWContainer tmpPanel = new LWContainer();
        tmpPanel.setLayout(new BorderLayout(HGAP, 0));
        titlePanel.add(tmpPanel, BorderLayout.CENTER);
        LWContainer subtitlePanel = new LWContainer();
        subtitlePanel.setLayout(new BorderLayout(HGAP, VGAP));
        tmpPanel.add(subtitlePanel, BorderLayout.SOUTH);
        l = new LWLabel(sSubLabel);
        l.setForeground(Color.black);
        l.setFont(new Font(DEFAULT_FONT_NAME,
                           OiixLanguage.getFontStyle(Font.PLAIN),
                           SUBTITLE_SIZE));
        subtitlePanel.add(l, BorderLayout.CENTER);
        LWContainer mainPanel = new LWContainer();
        // This container is added empty, with large gaps, into the centre of `tmpPanel` under the
        // main label.
        mainPanel.setLayout(new BorderLayout(10, 25));
        tmpPanel.add(mainPanel, BorderLayout.CENTER);
        return titlePanel;

    }

    /**
     * loads the properties given in the oneclick.properties file
     */
    private void loadProperties() {

        FileInputStream iStream = null;
        try {
            // Reads oneclick.properties from the start location taken from a system property in
            // `main`.
            iStream = new FileInputStream(s_startLocation + "/" + "oneclick.properties");
            m_props = new Properties();
            m_props.load(iStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A failure while closing is ignored, since the properties are already loaded at this
            // point.
            try {
                if (iStream != null) {
                    iStream.close();
                }
            } catch (Exception e) {

            }
        }
        // Runs after loading, because it derives the install type, response file and variable
        // lists from the properties.
        setListProps();
        // Any value other than "10G" (case-insensitive, spaces trimmed) gives the 9i variant;
        // `m_bAlterUI` is set only for 10G.
        String sInstall = m_props.getProperty("install");
        if (sInstall != null && sInstall.trim().equalsIgnoreCase("10G")) {
            m_sInstall = "10G";
            m_bAlterUI = true;
        } else {
            m_sInstall = "9i";
        }
    }

    /**
     * Set it true if Unix gruops are required
     * @param bRequired boolean
     * @param oUnixGroups List
     */
    public void setUnixGroups(boolean bRequired, List oUnixGroups) {
        // Must be called before `createFrameElements`, because `createCenterPanel` decides whether
        // to build the group row from `m_bSetUnixGroup`.
        m_bSetUnixGroup = bRequired;
        m_oUnixGroups = oUnixGroups;
    }

    /**
     * sets list properties like install types, responsefiles and variables put
     * it in the list
     */
    private void setListProps() {

        // `StringTokenizer` treats each of these four characters as a separator, so {"a","b"}
        // yields the tokens a and b.
        String sDelim = "{\"},";
        List oInstallTypes = getListFromString(m_props.getProperty("installtypes"),
                                               sDelim);
        List oInstallTypesSize = getListFromString(m_props.getProperty(
                "installtypesize"), sDelim);

        // Sizes are used only when both lists have the same count; for example, three types with
        // two sizes are all looked up without a size argument.
        int nSize = oInstallTypes.size();

        m_oInstallTypes = new ArrayList(nSize);

        for (int i = 0; i < nSize; i++) {
            String sRes = (String) oInstallTypes.get(i);
            String sSize = null;
            if (oInstallTypesSize.size() == nSize) {
                sSize = (String) oInstallTypesSize.get(i);
            }
            String sInstallType = null;

            // With a size, the resource text is formatted with it as its single argument;
            // otherwise the plain resource text is used.
            if (sSize != null) {
                String[] args = {sSize};
                sInstallType = OiixResourceBundle.getString(
                        "oracle.sysman.oio.oior.OiorOneClickRes",
                        sRes, args);
            } else {
                sInstallType = OiixResourceBundle.getString(
                        "oracle.sysman.oio.oior.OiorOneClickRes",
                        sRes);
            }

            m_oInstallTypes.add(sInstallType);
        }

        // Response files are matched to install types by position only; no count check is made
        // here.
        m_oRespFiles = getListFromString(m_props.getProperty("respfiles"), sDelim);
        m_oVarsList = getListFromString(m_props.getProperty("varslist"), sDelim);

    }

    /**
     * Gets a list from the given String and delimiter.
     * @param sStr String
     * @param sDelim String
     * @return List
     */
    private List getListFromString(String sStr, String sDelim) {

        // A null property yields an empty list; consecutive separators produce no empty tokens,
        // because `StringTokenizer` skips them.
        List oRet = new ArrayList();
        if (sStr == null) {
            return oRet;
        }

        StringTokenizer st = new StringTokenizer(sStr, sDelim);

        while (st.hasMoreTokens()) {
            oRet.add(st.nextToken());
        }

        return oRet;

    }

    /**
     * Sets up the components and associates listeners, etc
     */
    private void setupListeners() {

        // Closing the window goes through `closeDialog`, which exits; `main` registers a second
        // closing listener that also exits.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                closeDialog();
            }
        });

    }

    /**
     * Adds a component to a container
     * @param src
     * @param dest
     * @param gbl
     * @param gbc
     * @param fill
     * @param anchor
     * @param x
     * @param y
     * @param w
     * @param h
     * @param weightx
     * @param weighty
     * @param insets
     */
    private void addComponent(LWComponent src, Container dest,
                              GridBagLayout gbl,
                              GridBagConstraints gbc, int fill, int anchor,
                              int x, int y, int w, int h,
                              double weightx, double weighty, Insets insets) {

        // Every constraint field is overwritten before registration, so values left on the shared
        // `gbc` by earlier calls do not leak into this component.
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.insets = insets;
        // `GridBagLayout.setConstraints` stores a copy, which lets callers keep changing the same
        // constraints object for later components.
        gbl.setConstraints(src, gbc);
        dest.add(src);

    }

    /**
     * Creates the center panel which is the middle window in the frame.
     */
    private void createCenterPanel() {

        // Field insets: none on the top or left, `HGAP` on the bottom and right; labels use
        // `oDefaultc2Insets`, which adds a 25-pixel left indent.
        Insets oDefaultInsets = new Insets(0, 0, HGAP, HGAP);
        String sHomeBase = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_HOMEBASE");
        String sInstallType = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_INSTYPE");
        String sDBName = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_DBNAME");
        //Gets the starter DB size from the oneclick.properties file.
        String sStartDBSize = m_props.getProperty("STARTERDB_SIZE");
        // The STARTERDB_SIZE property is inserted as the only argument into the starter database
        // checkbox text.
        String[] args = {sStartDBSize};

        String sStartDB = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_SDB", args);
        String sPasswd = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_PASSWORD");
        String sConfPasswd = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_CONF_PASSWORD");
        String sUnixGroup = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_UNIX_GROUP");
        String sBasicInstall = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_BASIC");
        String sAdvanceInstall = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_ADVANCE");
        String sBrowse = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_BROWSE");
        String sPasswdDesc = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_LBL_PSWD_TEXT");
        String sAdvanceDesc = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_LBL_ADV_TEXT");


        Font font_radio = new Font(DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(
                                   Font.PLAIN), RADIO_SIZE);

        GridBagLayout gridbag0 = new GridBagLayout();
        GridBagConstraints c0 = new GridBagConstraints();

        // `panel1` will hold the basic-mode group box in a single grid cell.
        LWContainer panel1 = new LWContainer();
        panel1.setLayout(gridbag0);

        GridBagLayout gridbag1 = new GridBagLayout();
        GridBagConstraints c1 = new GridBagConstraints();

        LWComponent subpanel0 = new LWComponent();
        subpanel0.setLayout(gridbag1);


        //Group the checkboxes together.
        m_cbgModes = new LWCheckboxGroup();

        // The basic radio starts selected, which is why the basic fields start enabled.
        m_cbBasic = new LWCheckbox(sBasicInstall, true, m_cbgModes);
        m_cbBasic.setFont(font_radio);
        m_cbBasic.setForeground(Color.black);

        LWContainer centerPanel = new LWContainer();

        GridBagLayout gridbag2 = new GridBagLayout();
        GridBagConstraints c2 = new GridBagConstraints();

        Insets oDefaultc2Insets = new Insets(HGAP, 25,
                                             HGAP,
                                             HGAP);
        // `c2` is shared by every row: a label takes width 1, a field takes `RELATIVE` (all but
        // the last cell) and the last item takes `REMAINDER`, which ends the row.
        c2.insets = oDefaultc2Insets;
        c2.anchor = GridBagConstraints.NORTHWEST;
        c2.fill = GridBagConstraints.HORIZONTAL;
        // Labels and buttons get weight 0.01 and fields get 0.98, so nearly all extra width goes
        // to the fields.
        c2.weightx = 0.01;
        c2.weighty = 0.01;
        c2.gridwidth = 1;

        centerPanel.setLayout(gridbag2);

        LWLabel lblLocation = new LWLabel(sHomeBase);
        lblLocation.setForeground(Color.black);
        gridbag2.setConstraints(lblLocation, c2);
        centerPanel.add(lblLocation);

        String sOHLoc = getHomeLoc();
        // The initial text is either the ORACLE_HOME environment value or a new numbered default
        // location from `getHomeLoc`.
        m_tfLocation = new LWTextField(sOHLoc);
        //Give the location field the initial focus
        pack();
        // This focus request is overridden later, because `init` gives focus to `m_nextButton`
        // after packing.
        m_tfLocation.requestFocus();

        lblLocation.setLabelFor(m_tfLocation);
        c2.insets = oDefaultInsets;
        c2.weightx = 0.98;
        // `RELATIVE` leaves the last column free for the Browse button, which closes the row with
        // `REMAINDER`.
        c2.gridwidth = GridBagConstraints.RELATIVE;
        gridbag2.setConstraints(m_tfLocation, c2);
        centerPanel.add(m_tfLocation);

        m_browseButton = new PushButton(sBrowse);
        m_browseButton.addActionListener(this);
        m_browseButton.setRightmost(true);
        c2.insets = oDefaultInsets;
        c2.weightx = 0.01;
        c2.gridwidth = GridBagConstraints.REMAINDER;
        gridbag2.setConstraints(m_browseButton, c2);
        centerPanel.add(m_browseButton);

        c2.weightx = 0.01;
        c2.weighty = 0.01;
        c2.gridwidth = 1;
        LWLabel lblInstallTypes = new LWLabel(sInstallType);
        lblInstallTypes.setForeground(Color.black);
        c2.insets = oDefaultc2Insets;
        c2.weightx = 0.01;
        c2.weighty = 0.01;
        c2.gridwidth = 1;
        gridbag2.setConstraints(lblInstallTypes, c2);
        centerPanel.add(lblInstallTypes);
        m_cbInstallTypes = new ComboBox(false);
        lblInstallTypes.setLabelFor(m_cbInstallTypes);
        m_cbInstallTypes.setItems(getStringArray(m_oInstallTypes));
        c2.insets = oDefaultInsets;
        c2.weightx = 0.98;
        c2.gridwidth = GridBagConstraints.RELATIVE;
        gridbag2.setConstraints(m_cbInstallTypes, c2);
        centerPanel.add(m_cbInstallTypes);
        c2.weightx = 0.01;
        c2.gridwidth = GridBagConstraints.REMAINDER;
        // An empty filler takes the third column, so the install type combo lines up with the
        // location field above it.
        LWContainer spacer = new LWContainer(new BorderLayout());
        gridbag2.setConstraints(spacer, c2);
        centerPanel.add(spacer);

        //Adds the unix group field to the center panel
        if (m_bSetUnixGroup == true) {
            // The group row is built only when `setUnixGroups` passed a non-empty list; it has the
            // same three-column shape as the rows above.
            LWLabel lblUnixGroup = new LWLabel(sUnixGroup);
            lblUnixGroup.setForeground(Color.black);
            c2.insets = oDefaultc2Insets;
            c2.weightx = 0.01;
            c2.weighty = 0.01;
            c2.gridwidth = 1;
            gridbag2.setConstraints(lblUnixGroup, c2);
            centerPanel.add(lblUnixGroup);
            m_cbUnixGroups = new ComboBox(true);
            m_cbUnixGroups.setItems(getStringArray(m_oUnixGroups));
            lblUnixGroup.setLabelFor(m_cbUnixGroups);
            c2.insets = oDefaultInsets;
            c2.weightx = 0.98;
            c2.gridwidth = GridBagConstraints.RELATIVE;
            gridbag2.setConstraints(m_cbUnixGroups, c2);
            centerPanel.add(m_cbUnixGroups);
            c2.weightx = 0.01;
            c2.gridwidth = GridBagConstraints.REMAINDER;
            LWContainer spacer2 = new LWContainer(new BorderLayout());
            gridbag2.setConstraints(spacer2, c2);
            centerPanel.add(spacer2);
        }


        // Starts checked, and the database fields are enabled to match further down; it spans the
        // whole row.
        m_cbStarterDB = new LWCheckbox(sStartDB, true);
        Font font_plain = new Font(DEFAULT_FONT_NAME,
                                   OiixLanguage.getFontStyle(Font.PLAIN),
                                   DEFAULT_SIZE);
        m_cbStarterDB.setFont(font_plain);
        m_cbStarterDB.setForeground(Color.black);
        c2.insets = oDefaultc2Insets;
        c2.weightx = 0.01;
        c2.weighty = 0.01;
        c2.gridwidth = GridBagConstraints.REMAINDER;
        gridbag2.setConstraints(m_cbStarterDB, c2);
        centerPanel.add(m_cbStarterDB);

        LWContainer panel3 = new LWContainer();

        GridBagLayout gridbag4 = new GridBagLayout();
        GridBagConstraints c4 = new GridBagConstraints();

        // The database grid uses no top inset but the same 25-pixel left indent as the labels.
        Insets oDefaultc4Insets = new Insets(0, 25,
                                             HGAP,
                                             HGAP);
        panel3.setLayout(gridbag4);

        c4.insets = oDefaultc4Insets;
        c4.anchor = GridBagConstraints.EAST;
        c4.fill = GridBagConstraints.HORIZONTAL;
        c4.weightx = 0.02;
        c4.weighty = 0.02;
        c4.gridwidth = 1;
        LWLabel lblDBName = new LWLabel(sDBName);
        lblDBName.setForeground(Color.black);
        gridbag4.setConstraints(lblDBName, c4);
        panel3.add(lblDBName);

        // Prefilled with the dbname property, which `getCommandArray` also falls back to when the
        // field is blank.
        m_tfDBName = new LWTextField(m_props.getProperty("dbname"));

        lblDBName.setLabelFor(m_tfDBName);

        c4.insets = oDefaultInsets;
        c4.weightx = 0.98;
        c4.weighty = 0.98;
        c4.gridwidth = GridBagConstraints.REMAINDER;
        gridbag4.setConstraints(m_tfDBName, c4);
        panel3.add(m_tfDBName);


        //Adding the password fields
        c4.insets = oDefaultc4Insets;
        c4.anchor = GridBagConstraints.EAST;
        c4.fill = GridBagConstraints.HORIZONTAL;
        c4.weightx = 0.02;
        c4.weighty = 0.02;
        c4.gridwidth = 1;
        LWLabel lblSysPasswd = new LWLabel(sPasswd);
        lblSysPasswd.setForeground(Color.black);
        gridbag4.setConstraints(lblSysPasswd, c4);
        panel3.add(lblSysPasswd);

        LWContainer panel4 = new LWContainer();
        // A 1x3 grid gives the password field, the confirmation label (right-aligned by
        // `BorderLayout.EAST`) and the confirmation field equal widths.
        panel4.setLayout(new GridLayout(1, 3, HGAP, VGAP));
        m_pfSysPasswd = new LWPasswordField("");
        lblSysPasswd.setLabelFor(m_pfSysPasswd);
        panel4.add(m_pfSysPasswd);
        LWLabel lblConfSysPasswd = new LWLabel(sConfPasswd);
        lblConfSysPasswd.setForeground(Color.black);
        LWContainer pnlConSysPasswd = new LWContainer();
        pnlConSysPasswd.setLayout(new BorderLayout());
        pnlConSysPasswd.add(lblConfSysPasswd, BorderLayout.EAST);
        panel4.add(pnlConSysPasswd);

        m_pfConfSysPasswd = new LWPasswordField("");
        lblConfSysPasswd.setLabelFor(m_pfConfSysPasswd);
        panel4.add(m_pfConfSysPasswd);

        c4.insets = oDefaultInsets;
        c4.weightx = 0.98;
        c4.weighty = 0.98;
        c4.gridwidth = GridBagConstraints.REMAINDER;
        gridbag4.setConstraints(panel4, c4);
        panel3.add(panel4);
        c4.insets = oDefaultc4Insets;
        c4.anchor = GridBagConstraints.EAST;
        c4.fill = GridBagConstraints.HORIZONTAL;
        c4.weightx = 0.02;
        c4.weighty = 0.02;
        c4.gridwidth = 1;
        // An empty filler takes the label column, so the password note lines up under the fields.
        LWContainer spacer3 = new LWContainer(new BorderLayout());
        gridbag4.setConstraints(spacer3, c4);
        panel3.add(spacer3);

        // The password note uses the smaller `NOTE_SIZE` font and wraps at word boundaries.
        MultiLineLabel mllPasswd = new MultiLineLabel(WordWrapper.
                getTextWrapper(),
                sPasswdDesc);
        font_plain = new Font(DEFAULT_FONT_NAME,
                              OiixLanguage.getFontStyle(Font.PLAIN),
                              NOTE_SIZE);
        mllPasswd.setFont(font_plain);
        mllPasswd.setForeground(Color.black);
        c4.insets = oDefaultInsets;
        c4.weightx = 0.98;
        c4.weighty = 0.98;
        c4.gridwidth = GridBagConstraints.REMAINDER;
        gridbag4.setConstraints(mllPasswd, c4);
        panel3.add(mllPasswd);


        //Done with panel3 now adding the GroupBox container to the
        //center panel

        addComponent(panel3, centerPanel, gridbag2, c2,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 4, 0, 1, 1.0, 1.0,
                     new Insets(0, LEFT_MARGIN, HGAP,
                                HGAP));

        // `panel3` was added to row 4 with gridwidth 0, which equals
        // `GridBagConstraints.REMAINDER`. The group box uses the basic radio button as its header
        // component, and its border painter is labelled with that button's text.
        GroupBoxContainer gbPanel = new GroupBoxContainer(m_cbBasic, centerPanel);
        gbPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_cbBasic.
                getLabel()));
        // Weight y is 0, so the group box keeps its preferred height and does not stretch
        // vertically.
        addComponent(gbPanel, panel1, gridbag0, c0,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 0, 0, 1, 1, 1.0, 0.0,
                     new Insets(0, 0, 0, 0));


        LWContainer panel2 = new LWContainer();
        GridBagLayout gridbag3 = new GridBagLayout();
        GridBagConstraints c3 = new GridBagConstraints();
        panel2.setLayout(new BorderLayout(0, 0));

        LWContainer advMainPanel = new LWContainer();
        // The empty containers in the west slots, with horizontal gaps of 4 and 20, indent the
        // advanced radio and, further, its description.
        advMainPanel.setLayout(new BorderLayout(4, 0));
        //Group the checkboxes together.
        m_cbAdvanced = new LWCheckbox(sAdvanceInstall, false, m_cbgModes);
        m_cbAdvanced.setFont(font_radio);
        m_cbAdvanced.setForeground(Color.black);
        advMainPanel.add(m_cbAdvanced, BorderLayout.CENTER);
        advMainPanel.add(new LWContainer(), BorderLayout.WEST);

        //Advance installation description label
        MultiLineLabel mllAdv = new MultiLineLabel(WordWrapper.getTextWrapper(),
                sAdvanceDesc);
        mllAdv.setPreferredAspectRatio(0.0f);
        mllAdv.setForeground(Color.black);
        LWContainer mllAdvMainPanel = new LWContainer();
        mllAdvMainPanel.setLayout(new BorderLayout(20, 0));
        mllAdvMainPanel.add(mllAdv, BorderLayout.CENTER);
        mllAdvMainPanel.add(new LWContainer(), BorderLayout.WEST);

        panel2.add(advMainPanel, BorderLayout.NORTH);
        panel2.add(mllAdvMainPanel, BorderLayout.CENTER);

        // The basic group box sits north and the advanced section fills the centre of the panel
        // that becomes `m_centerPanel`.
        LWContainer tmpCenterPanel = new LWContainer();
        tmpCenterPanel.setLayout(new BorderLayout(0, 0));
        tmpCenterPanel.add(panel1, BorderLayout.NORTH);
        LWContainer tmpCenterPanel2 = new LWContainer();
        tmpCenterPanel2.setLayout(new BorderLayout(0, 0));
        tmpCenterPanel2.add(panel2, BorderLayout.CENTER);
        tmpCenterPanel.add(tmpCenterPanel2, BorderLayout.CENTER);

        // Replaces the placeholder panel; `init` adds `m_centerPanel` to the frame only after this
        // method returns, so the new panel is the one shown.
        m_centerPanel = tmpCenterPanel;

        // The initial enabled state is applied before any item listener is attached, so only later
        // user changes reach `itemStateChanged`.
        m_cbStarterDB.setState(true);
        starterDBChecked(true);
        m_cbStarterDB.addItemListener(this);
        m_cbBasic.addItemListener(this);
        m_cbAdvanced.addItemListener(this);
        validate();


    }

    /**
     * Converts a list into a string array
     * @param oList List
     * @return String[]
     */
    private String[] getStringArray(List oList) {

        // Copies by position and casts each element to `String`; an empty list gives an empty
        // array.
        int nSize = oList.size();
        String[] sArray = new String[nSize];

        for (int i = 0; i < nSize; i++) {
            sArray[i] = (String) oList.get(i);
        }

        return sArray;

    }

    /**
     * Creates the SouthPanel which is the bottom window of the frame.
     */
    private void createSouthPanel() {

        String sHelp = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_BTN_HELP");
        String sNext = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_BTN_NEXT");
        String sCancel = OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_BTN_CANCEL");
        // The padding spaces widen all three buttons; each is marked both leftmost and rightmost,
        // so it is drawn as a standalone button.
        m_helpButton = new PushButton("    " + sHelp + "    ");
        m_helpButton.setRightmost(true);
        m_helpButton.setLeftmost(true);
        m_nextButton = new PushButton("    " + sNext + "    ");
        m_nextButton.setLeftmost(true);
        m_nextButton.setRightmost(true);
        m_cancelButton = new PushButton("    " + sCancel + "    ");
        m_cancelButton.setRightmost(true); // make it a single button
        m_cancelButton.setLeftmost(true);

        // `createPanelElements` runs before the panel is added to the south panel, and listeners
        // are attached afterwards.
        ButtonPanel bPanel = new ButtonPanel(m_helpButton, m_nextButton,
                                             m_cancelButton);
        bPanel.createPanelElements();
        m_southPanel.setLayout(new GridLayout(1, 1, HGAP, VGAP));
        m_southPanel.add(bPanel);
        m_helpButton.addActionListener(this);
        m_nextButton.addActionListener(this);
        m_cancelButton.addActionListener(this);

    }

    /**
     * This function is called when itemStateChanged fires
     */
    public void itemStateChanged(ItemEvent evt) {
        // Both radio buttons pass the state of `m_cbBasic`, so whichever one fires, the basic
        // fields follow the current selection.
        if (evt.getSource() == m_cbStarterDB) {
            starterDBChecked(m_cbStarterDB.getState());
        } else if (evt.getSource() == m_cbBasic) {
            enableBasicInstall(m_cbBasic.getState());
        } else if (evt.getSource() == m_cbAdvanced) {
            enableBasicInstall(m_cbBasic.getState());
        }
    }

    /**
     * Enables or disables the components of the basic installation.
     */
    void enableBasicInstall(boolean bEnable) {
        // Disabling also passes false to `starterDBChecked`; enabling re-enables the database
        // fields only if the starter database checkbox is still checked.
        m_tfLocation.setEnabled(bEnable);
        if (m_cbUnixGroups != null) {
            m_cbUnixGroups.setEnabled(bEnable); //enable the unix groups
        }
        m_cbInstallTypes.setEnabled(bEnable);
        m_browseButton.setEnabled(bEnable);
        m_cbStarterDB.setEnabled(bEnable);
        starterDBChecked(bEnable && m_cbStarterDB.getState());
    }

    /**
     * This function is called when an action performed.
     */
    public void actionPerformed(ActionEvent evt) {

        // Closes any help and clears the flag, so a later Help click registers the installer help
        // again.
        if (evt.getSource() == m_nextButton) {
            OiixHelp.dispose();
            m_bHelpAdded = false;
            // The selected radio decides between the two paths: basic runs full validation, and
            // advanced skips the password check.
            if (m_cbBasic.getState()) {
                doneClicked();
            } else {
                advancedClicked();
            }
        } else if (evt.getSource() == m_cancelButton) {
            closeDialog();
        } else if (evt.getSource() == m_browseButton) {
            onBrowse();
        } else if (evt.getSource() == m_helpButton) {
            onHelp();
        }

    }

    /**
     * Handle Help button.
     */
    private void onHelp() {

        // Installer help is registered once until Next disposes it; the help ID falls back to
        // "OiocOneClick" when the helpid property is missing.
        if (!m_bHelpAdded) {
            OiixHelp.addInstHelp();
            m_bHelpAdded = true;
        }
        String sHelpID = m_props.getProperty("helpid", "OiocOneClick");
        OiixHelpDetails helpDetails = new OiixHelpDetails(sHelpID);
        OiixHelp.displayHelp(helpDetails);
    }

    /**
     * Handles the browse button
     */
    private void onBrowse() {
        // A second Browse click while the dialog is open only brings that dialog to the front.
        if (null != m_oDirDlg &&
            m_oDirDlg.isVisible()) {
            m_oDirDlg.toFront();
            return;
        }
        m_oDirDlg = new OiifmDirectoryDlg(WindowUtils.
                                          parentFrame(this),
                                          OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_BROWSE_CHOOSE"));
        m_oDirDlg.setCreateAllowed(true);
        m_oDirDlg.setCenterOver(OiocOneClickInstaller.this);
        // Drives are passed to the dialog only when the file system reports any.
        DirectoryDrive[] volumes = m_oFS.getDirectoryDrives();
        if (null != volumes) {
            m_oDirDlg.setDrives(volumes);
        }
        // The starting directory is the trimmed field text in canonical form if that path exists;
        // otherwise, or if canonicalization throws, it is the user's home directory.
        String selItem = m_tfLocation.getText();
        selItem = (null != selItem ? selItem.trim() : "");
        File curDir = null;
        if (0 < selItem.length()) {
            curDir = new File(selItem);
            if (curDir.exists()) {
                try {

                    String sFileName = OiixPathOps.getFileCanonicalPath(
                            selItem);
                    curDir = new File(sFileName);
                } catch (IOException ie) {
                    curDir = null;
                    ie.printStackTrace();
                }
            } else {
                curDir = null;
            }
        }
        if (null == curDir) {
            curDir = new File(System.getProperty("user.home"));
        }
        // A null result leaves the location field unchanged; otherwise the field receives the
        // absolute path of the chosen directory.
        File chosenDir = m_oDirDlg.runDialog(curDir);
        if (null != chosenDir) {
            String dirStr = chosenDir.getAbsolutePath();
            m_tfLocation.setText(dirStr);
        }
        // Clearing the reference lets the next Browse click build a new dialog instead of reusing
        // the closed one.
        m_oDirDlg = null;
    }

    /**
     * This function enables/disables the starter DB Components.
     *
     * @param isSelected the condition indicaing whether the starter db is selected
     */
    private void starterDBChecked(boolean isSelected) {
        // The name and both password fields always share one enabled state.
        m_tfDBName.setEnabled(isSelected);
        // disable passwords too
        m_pfSysPasswd.setEnabled(isSelected);
        m_pfConfSysPasswd.setEnabled(isSelected);
    }

    /**
     * Gets the default homepath
     * @return String
     */
    private String getDefaultHomeLoc() {

        // A missing homepath property falls back to "OraHome"; `getHomeLoc` then turns this into a
        // full numbered location.
        String sHomePath = m_props.getProperty("homepath");

        if (sHomePath == null) {
            return "OraHome";
        }

        return sHomePath;

    }

    /**
     * Gets the home location from ORACLE_HOME, or a new numbered default
     * location if it is not set.
     * @return String
     */
    private String getHomeLoc() {
        // A non-empty environment value is used unchanged. Otherwise, for example, if the default
        // location is X and X_1 and X_2 exist, the result is X_3.
        String sOHLoc = OiixEnvironmentOps.getEnv("ORACLE_HOME");
        if (sOHLoc == null || sOHLoc.length() == 0) {
            String sDefOHLoc = getDefaultHomeLoc();
            sOHLoc = m_oFS.getDefHomeLocation(sDefOHLoc);
            int idx = getRunningCount(sOHLoc);
            sOHLoc = sOHLoc + "_" + idx;
        }
        return sOHLoc;
    }

    /**
     * Concatinates two paths
     * @param s1
     * @param s2
     * @return
     */
    private String concatPath(String s1, String s2) {

        // A null `s1` returns `s2` as given. Otherwise both slash kinds are turned into the
        // platform separator and one is added between the parts, so "a\b" and "c" give "a/b/c" on
        // Unix.
        if (s1 == null) {
            return s2;
        }
        s1 = s1.replace('\\', File.separatorChar);
        s1 = s1.replace('/', File.separatorChar);

        if (!s1.endsWith(File.separator)) {
            s1 = s1 + File.separator;
        }

        String sPath = s1 + s2;
        sPath = sPath.replace('\\', File.separatorChar);
        sPath = sPath.replace('/', File.separatorChar);

        return sPath;

    }

    /**
     * Closes the dialog box
     */
    private void closeDialog() {
        // After hiding and disposing the frame, the whole process ends through `OiicExitOps`.
        setVisible(false);
        dispose();
        OiicExitOps.getExitOps().exit();
    }

    /**
     * called when the user clicks Next with the basic installation selected
     */
    private void doneClicked() {

        // On a failed check the frame stays open, with an alert already shown; on success the
        // frame hides, and the status lets the `main` loop start a basic install.
        if (!validateFields(true)) {
            return;
        }
        try {
            setVisible(false);
            setStatus(DONE_CLICKED);
        } catch (Exception ex) {
        }
    }

    /**
     * called when the user clicks Next with the advanced installation selected
     */
    private void advancedClicked() {

        // Skips the password checks, but the starter database name check still applies when its
        // checkbox is checked.
        if (!validateFields(false)) {
            return;
        }
        // Prints a localized status message to standard output before the frame hides.
        System.out.println(OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "STATUS_ADV_MESG"));
        try {
            setVisible(false);
            setStatus(ADVANCE_CLICKED);
        } catch (Exception ex) {
        }

    }

    /**
     * Validates the fields and shows the error message if the fields are invalid.
     * @param bDone boolean
     * @return boolean
     */
    private boolean validateFields(boolean bDone) {

        // Checks run in order and stop at the first failure, each one showing its own alert.
        boolean bRet = true;
        bRet = validateOracleBase();
        if (!bRet) {
            return false;
        }
        bRet = validateStarterDB(bDone);
        if (bDone && bRet) { // not in advanced install
            bRet = validatePassword(bDone);
        }
        return bRet;

    }

    /**
     * Validates if the OracleBase is valid or not.
     * @return boolean
     */
    private boolean validateOracleBase() {
        // A location that is empty or only whitespace is rejected.
        String sBase = m_tfLocation.getText();
        if (sBase == null || sBase.trim().length() == 0) {
            showErrorMessage("VAL_ORACLEBASE_EMPTY");
            return false;
        }
        return true;
    }

    /**
     * Validates the Starter DB fields.
     * @param bDone boolean
     * @return boolean
     */
    private boolean validateStarterDB(boolean bDone) {
        String sDB = m_tfDBName.getText();

        // A blank name fails only while the starter database checkbox is checked.
        if ((sDB == null || sDB.trim().length() == 0) &&
            m_cbStarterDB.getState()) {
            showErrorMessage("VAL_SDB_EMPTY");
            return false;
        }
        return true;
    }

    /**
     * Validates if the passwords are set correctly
     * @param bDisplayError boolean
     * @return boolean
     */
    private boolean validatePassword(boolean bDisplayError) {
        boolean bRet = true;
        // Passwords are checked only when a starter database is requested, and both are compared
        // after trimming, so "abc " matches "abc".
        if (m_cbStarterDB.getState()) {
            String pwd = m_pfSysPasswd.getText();
            String confPwd = m_pfConfSysPasswd.getText();
            if (pwd == null || confPwd == null ||
                pwd.trim().length() == 0 ||
                confPwd.trim().length() == 0) {
                if (bDisplayError) {
                    showErrorMessage("VAL_PSWDS_EMPTY");
                }
                return false;
            }
            if (!pwd.trim().equals(confPwd.trim())) {
                if (bDisplayError) {
                    showErrorMessage("VAL_PSWDS_MISMATCH");
                }
                return false;
            }
        }
        return bRet;
    }

    /**
     * Shows the error message with the message key
     * @param msgID String
     */
    private void showErrorMessage(String msgID) {
        // The message key is resolved in the same resource bundle as the error title, and
        // `runAlert` displays the alert.
        Alert alert = new Alert(this,
                                OiixResourceBundle.getString(
                                        "oracle.sysman.oio.oior.OiorOneClickRes",
                                        msgID),
                                1,
                                1);
        alert.setTitle(OiixResourceBundle.getString(
                "oracle.sysman.oio.oior.OiorOneClickRes",
                "UI_ERROR_TITLE"));
        alert.runAlert();
    }

    /**
     * Gets the arguments which are required by OUI to run the installer.
     */
    private String[] getCommandArray(boolean bAdvanced) {
        // Builds the argument array for `OiicInstaller`: the arguments from `_args` that follow
        // the installer class name come first, then the NAME=value entries and options collected
        // in `v`.
        String sSID = null;
        m_cbStarterDB.getState();
        List v = new ArrayList();
        String sVar = null;
        debug("Starter DB state :" + m_cbStarterDB.getState());
        String sAddnCmdLine = null;
        if (!bAdvanced) {
            String loc = m_tfLocation.getText();
            if (loc == null || loc.trim().length() == 0) {
                loc = m_props.getProperty("homebase");
            }
            // In basic mode, splash system properties are set before the installer runs; the
            // splash image is set only when the property is non-empty.
            System.setProperty("oracle.installer.splash", "true");

            String sSplashImage = m_props.getProperty("splashimage");
            if (sSplashImage != null && sSplashImage.length() > 0) {
                System.setProperty("oracle.installer.splashimage", sSplashImage);
            }
            // The home is taken from the field text as typed, without trimming.
            v.add("ORACLE_HOME=" + m_tfLocation.getText());
            v.add("FROM_LOCATION=" + s_shiphomeLocation);

            sAddnCmdLine = m_props.getProperty("OUI_CMD_LIST_BASIC");
            if (m_cbStarterDB.getState()) {

                String db = m_tfDBName.getText();
                if (db == null || db.trim().length() == 0) {
                    db = m_props.getProperty("dbname");
                }
                sVar = m_props.getProperty("VAR_DBSID");
                // The SID is derived from the database name by `getSid`; the SID, global name and
                // passwords are wrapped in double quotes.
                v.add(sVar + "=" + "\"" + getSid(db) + "\"");
                sVar = m_props.getProperty("VAR_STARTDB");
                String sVarValue = m_props.getProperty("VAR_STARTDB_TRUE");
                v.add(sVar + "=" + sVarValue);
                sVar = m_props.getProperty("VAR_GLOBALDB");
                v.add(sVar + "=" + "\"" + db + "\"");

                sVar = m_props.getProperty("VAR_PASSWD");
                v.add(sVar + "=" + "\"" + m_pfSysPasswd.getText() + "\"");

                sVar = m_props.getProperty("VAR_CONF_PASSWD");
                v.add(sVar + "=" + "\"" + m_pfConfSysPasswd.getText() + "\"");

                // When a Unix group row exists, its selected group is passed for both the DBA and
                // operator variables.
                if (m_cbUnixGroups != null) {
                    String sGroup = m_cbUnixGroups.getSelectedItem();
                    sVar = m_props.getProperty("VAR_DBAGROUP");
                    v.add(sVar + "=" + sGroup);
                    sVar = m_props.getProperty("VAR_OPERGROUP");
                    v.add(sVar + "=" + sGroup);
                }

            } else {
                // Without a starter database, only the start flag is sent, with its false value.
                sVar = m_props.getProperty("VAR_STARTDB");
                String sVarValue = m_props.getProperty("VAR_STARTDB_FALSE");
                v.add(sVar + "=" + sVarValue);
            }

            String sResp = (String) m_oRespFiles.get(m_cbInstallTypes.
                    getSelectedIndex());
            v.add("-responseFile");
            v.add(s_startLocation + "/" + "response" + "/" + sResp);

            // Each name in varslist is forwarded with its property value; a name without a
            // property becomes NAME=null through string concatenation.
            int nSize = m_oVarsList.size();
            for (int n = 0; n < nSize; n++) {
                sVar = (String) m_oVarsList.get(n);
                String sVal = m_props.getProperty(sVar);
                v.add(sVar + "=" + sVal);
            }
        } else {
            // Advanced mode sends only the extra argument list from the properties, plus the
            // forwarded command-line arguments.
            sAddnCmdLine = m_props.getProperty("OUI_CMD_LIST_ADVANCED");
        }

        if (sAddnCmdLine != null) {
            String sDelim = "{\"},";
            // The extra arguments are split with the same separator set as the other list
            // properties and appended after the entries built above.
            List oCmdLineArgs = getListFromString(sAddnCmdLine, sDelim);
            if (oCmdLineArgs != null) {
                Iterator iter = oCmdLineArgs.iterator();
                while (iter.hasNext()) {
                    v.add(iter.next());
                }
            }
        }

        int n = 0;
        List vOUIArgs = new ArrayList(5);
        boolean bOUIClassFound = false;
        // Copies every argument after the first occurrence of the installer class name, skipping
        // any further copies of that name. For example, [-sourceLoc, /s, <class>, -silent] yields
        // [-silent]; if the name never appears, nothing is copied.
        for (n = 0; n < _args.length; n++) {
            boolean bArgOUIClass;
            if (_args[n].equalsIgnoreCase(
                    "oracle.sysman.oii.oiic.OiicInstaller") == true) {
                bOUIClassFound = true;
                bArgOUIClass = true;
            } else {
                bArgOUIClass = false;
            }
            if (bOUIClassFound == true && bArgOUIClass == false) {
                vOUIArgs.add(_args[n]);
            }
        }
        // The array is sized exactly: the forwarded arguments first, then the collected entries.
        int argsLen = vOUIArgs.size() + v.size();
        String[] sArgs = new String[argsLen];

        n = 0;
        debug("Adding args :" + argsLen);
        for (int i = 0; i < vOUIArgs.size(); i++) {
            sArgs[n++] = (String) vOUIArgs.get(i);
            debug((String) vOUIArgs.get(i));
        }
        for (int i = 0; i < v.size(); i++) {
            sArgs[n++] = (String) v.get(i);
            // Password entries are masked before being printed as debug output.
            debug(maskPassword((String) v.get(i)));
        }
        return sArgs;
    }

    /**
     * Hides the value of a password argument for debug output.
     * @param sArg String
     * @return String
     */
    private String maskPassword(String sArg) {
        // An argument is masked when it starts with either password variable name followed by "=";
        // all other arguments are returned unchanged.
        String[] pwdVars = {m_props.getProperty("VAR_PASSWD"),
                            m_props.getProperty("VAR_CONF_PASSWD")};
        for (int i = 0; i < pwdVars.length; i++) {
            if (pwdVars[i] != null && sArg != null &&
                sArg.startsWith(pwdVars[i] + "=")) {
                return pwdVars[i] + "=********";
            }
        }
        return sArg;
    }


    /**
     * Prints debug messages.
     * @param sMsg String
     */
    private static void debug(String sMsg) {
        // Output appears only after `-debug` has set `s_debug`.
        if (s_debug) {
            System.out.println(sMsg);
        }
    }

    /**
     * Sets the oracle home location if given on the command line
     * @param sCmdLineOH String
     */
    void setCmdLineOH(String sCmdLineOH) {
        m_sCmdLineOH = sCmdLineOH;
    }

    /**
     * Sets the background image based on the installation type
     * @param sInstall String
     */
    private void setBackgroundImage(String sInstall) {
        // Only "9i" (case-insensitive) selects the first image; any other value selects the 10G
        // image.
        String imageLoc = BACKGROUND_IMAGE;
        if (sInstall.equalsIgnoreCase("9i")) {
            imageLoc = BACKGROUND_IMAGE;
        } else {
            imageLoc = BACKGROUND_IMAGE10G;
        }

        _image = OiifmImage.getImageFromAbsolutePath(imageLoc, false);

        // `checkAll(true)` starts loading, and the frame then waits up to 3500 ms for the image; a
        // timeout still leaves the painter built with the same image object.
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(_image, 0);
        tracker.checkAll(true);
        try {
            tracker.waitForID(0, 3500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        _bgPainter = new BGImagePainter(_image, this);
    }

    /**
     * runs the installer and returns the status.
     * @return int
     */
    public int runInstaller() {
        // Only `DONE_CLICKED` selects basic arguments; any other status, including
        // `ADVANCE_CLICKED`, builds the advanced arguments.
        int retCode = 0;
        if (getStatus() == OiocOneClickInstaller.DONE_CLICKED) {
            retCode =
                    OiicInstaller.getOiicInstallerInstance().runInstaller(
                            this.
                            getCommandArray(false));
        } else {
            retCode =
                    OiicInstaller.getOiicInstallerInstance().runInstaller(
                            this.
                            getCommandArray(true));
        }
        return retCode;
    }

    /**
     * sets the status for the current window.
     * @param nStatus Status of the window
     */
    public void setStatus(int nStatus) {
        // Writes the static status that the `main` thread polls.
        m_nStatus = nStatus;
    }

    /**
     * Returns the status of the window
     * @return int
     */
    public int getStatus() {
        return m_nStatus;
    }

    /**
     * Set the frame visible
     */
    public void setFrameVisible() {
        // The status is reset before showing the frame again, so the polling loop waits for a new
        // click instead of rerunning the installer.
        setStatus(NOT_DONE);
        setVisible(true);
    }

    /**
     * Sets whether the background image is left out
     * @param NoBackGround boolean
     */
    public void setNoBackGround(boolean NoBackGround) {
        m_bNoBackGround = NoBackGround;
    }

    /**
     * Returns the first index for which no numbered home exists yet.
     * @param sNewHome String
     * @return int
     */
    private int getRunningCount(String sNewHome) {

        // Counts up from 1 until no file exists, so for base H, if H_1 exists but H_2 does not,
        // the result is 2.
        int idx = 1;
        boolean bPathExists = true;
        while (bPathExists) {
            String sPath = sNewHome + "_" + idx;
            bPathExists = (new File(sPath)).exists();
            if (bPathExists) {
                idx++;
            }
        }
        return idx;

    }

    /**
     * Returns the Sid if the DBName is given
     * @param sDBName String
     * @return String
     */
    private String getSid(String sDBName) {

        // Takes the text before the first dot, capped at 8 characters: "sales.world" gives "sales"
        // and "production" gives "producti".
        int idx = sDBName.indexOf('.');
        int len;
        if (idx != -1) {
            len = idx;
        } else {
            len = sDBName.length();
        }

        return sDBName.substring(0, Math.min(8, len));

    }


    /**
     * Main driver method
     */
    public static void main(String[] args) {
        // Scans the arguments for the options it knows; all other arguments are left for
        // `getCommandArray` to forward.
        int length = args.length;
        boolean bUnixGroups = false;
        boolean bNoBackGround = false;
        String sOH = null;
        String sUnixGroups = "";
        List oUnixGroups = new ArrayList();
        debug("-----------------------------------------------------");
        debug("Args Length :" + length);
        for (int i = 0; i < length; i++) {
            debug(args[i]);
            if (args[i].equalsIgnoreCase("-sourceLoc")) {
                // The value of `-sourceLoc` is the argument that follows it.
                s_shiphomeLocation = args[i + 1];
            } else if (args[i].startsWith("UnixGroups")) {
                bUnixGroups = true;
                sUnixGroups = args[i];
            } else if (args[i].startsWith("ORACLE_HOME_NAME=")) {
                sOH = args[i];
            } else if (args[i].equalsIgnoreCase("-debug")) {
                s_debug = true;
            } else if (args[i].equalsIgnoreCase("-nobackground")) {
                bNoBackGround = true;
            }
        }
        debug("-----------------------------------------------------");
        Properties javaprops = System.getProperties();
        // The start location, where oneclick.properties and the response folder live, comes from
        // this system property.
        s_startLocation = javaprops.getProperty(
                "oracle.installer.startup_location");
        // Stored before the frame is built, because `getCommandArray` reads it later.
        _args = args;
        OiocOneClickInstaller d = new OiocOneClickInstaller();
        d.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                OiicExitOps.getExitOps().exit();
            }
        });
        d.setNoBackGround(bNoBackGround);
        if (bUnixGroups) {
            // The text after the first '=' is split on quotes, commas and braces, so
            // UnixGroups={"dba","oper"} yields dba and oper; an empty result leaves the group row
            // out.
            StringTokenizer st = new
                                 StringTokenizer(sUnixGroups.substring(sUnixGroups.
                    indexOf(
                            '=') + 1), "\",{}");
            while (st.hasMoreTokens()) {
                oUnixGroups.add(st.nextToken());
            }
            if (oUnixGroups.size() > 0) {
                d.setUnixGroups(true, oUnixGroups);
            }
        }

        if (sOH != null) {
            String sCmdLineOH = null;
            // Keeps only the value after the first '=' of ORACLE_HOME_NAME=value.
            int nEq = sOH.indexOf("=");
            sCmdLineOH = sOH.substring(nEq + 1);
            debug("ORACLE_HOME = " + sCmdLineOH);
            d.setCmdLineOH(sCmdLineOH);
        }

        // Builds the components after every setter above has run, then shows the frame.
        d.createFrameElements();
        d.show();

        // Polls the shared status every 3 seconds. Return codes -2 to -5 show the frame again for
        // another attempt; any other code hides the frame, disposes it and exits.
        while (true) {
            if (d.getStatus() >= OiocOneClickInstaller.DONE_CLICKED) {
                int retCode = d.runInstaller();
                if (retCode == -2 || retCode == -3 ||
                    retCode == -4 || retCode == -5) {
                    d.setFrameVisible();
                } else {
                    debug("Exit from oneclick");
                    d.setVisible(false);
                    d.dispose();
                    OiicExitOps.getExitOps().exit();
                }
            } else {
                try {
                    Thread.sleep(3000);
                } catch (Exception ex) {
                }
            }
        }
    }

}
