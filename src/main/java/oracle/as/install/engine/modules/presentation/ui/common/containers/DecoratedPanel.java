/*
 * Builds a fixed-grid wizard page frame: a header strip with a title label and a banner image, an
 * optional navigation tree pane, an optional billboard area, and a content holder with a content
 * canvas and a message or editor pane. The constructors store the banner URL, header text, style
 * and sub-style, then jbInit creates the shared components in initializeAll and hands them to one
 * layout routine chosen by style. Each layout places components with Rectangle constraints on
 * ModifiedGraphPaperLayout grids. Billboards are either a plain image canvas or a
 * RefreshImagePanel driven by a thread controlled through setBillBoardRefreshStatus. The tree
 * methods fill the tree scroll pane, and the string-based tree moves the wizard stored in
 * DataManager when a node is picked.
 */
package oracle.as.install.engine.modules.presentation.ui.common.containers;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.CommonScreenProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.Mode;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.ScreenProperties;
import oracle.as.install.engine.modules.presentation.ui.common.layout.ModifiedGraphPaperLayout;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.CustomScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedEditorPane;
import oracle.as.install.engine.modules.presentation.ui.common.text.ModifiedTextPane;
import oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree.NavigationTree;
import oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree.NavigationTreeCellRenderer;
import oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree.NavigationTreeNode;
import oracle.as.install.engine.modules.presentation.ui.resources.util.ImageResourceUtil;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.painter.FixedImagePainter;
import oracle.bali.ewt.painter.GradientPainter;
import oracle.bali.ewt.wizard.dWizard.DWizard;

/**
 * Component references live in fields with public getters and setters, so callers reach the inner
 * canvases and panes after construction. Most fields are filled once by initializeAll or by the
 * layout routine that jbInit selects.
 */
public class DecoratedPanel extends JPanel {

    public final static int    DEFAULT_STYLE = 0;      // Same layout as MODIFIED_STYLE_1.
    public final static int    PROGRESSBAR_PAGE_STYLE = 1;
    public final static int    MODIFIED_STYLE_1 = 2;
    public final static int    DEFAULT_STYLE_WITHOUT_MESSAGEPANE = 3;
    public final static int    DEFAULT_STYLE_WITHOUT_BILLBOARD_AND_TREEPANE = 4;
    public final static int    DEFAULT_STYLE_WITHOUT_BILLBOARDPANE = 5;
    public final static int    DEFAULT_STYLE_DYNAMIC_TREE_AND_BILLBOARD = 6;
    public final static int    PROGRESSBAR_PAGE_STYLE_DYNAMIC_TREE_AND_BILLBOARD = 7;
    public final static int    DEFAULT_STYLE_SPLITPANE = 8;
    public final static int    DEFAULT_WEBLOGIC_CONFIG_TOOL_STYLE = 9;
    public final static int    PROGRESSBAR_PAGE_STYLE_WITH_EDITOR_PANE = 10;
    
    // CONSTANTS FOR SCROLLBAR OPTIONS
    public final static int    CONTENTPANEL_DEFAULT = 100;
    /**
     * Sub-style values read by addContentPanel. DEFAULT puts the content canvas inside a bordered
     * scroll pane, WITHOUT_SCROLLBAR places the canvas directly, and SCROLLBAR_ONLY places the
     * scroll pane with nothing put in its viewport. Any other value is handled like
     * WITHOUT_SCROLLBAR.
     */
    public final static int    CONTENTPANEL_WITHOUT_SCROLLBAR = 101;
    public final static int    SCROLLBAR_ONLY = 102;
    
    // CONSTANTS FOR REFRESH STYLE OPTIONS FOR PROGRESSBAR BILLBOARD.
    public final static int    PROGRESSBAR_BILLBOARD_DISPLAY_STYLE_FADED  = 201;      
    /**
     * Display-style values read by addBillboardPanel. FADED, STATIC and BLINDS each create a
     * RefreshImagePanel with the matching effect plus an unstarted thread. Any other value,
     * including the field's initial 200, gives a plain ImageCanvas that addImageToBillBoard
     * paints.
     */
    public final static int    PROGRESSBAR_BILLBOARD_DISPLAY_STYLE_STATIC  = 202;
    public final static int    PROGRESSBAR_BILLBOARD_DISPLAY_STYLE_BLINDS  = 203;
    
    // CONSTANTS FOR REFRESH STYLE FOR BILLBOARD.
    public final static int    PROGESSBAR_BILLBOARD_REFRESH_START  = 300;
    /**
     * Status values for setBillBoardRefreshStatus. START starts the refresh thread, PAUSE and RUN
     * toggle the panel's pause flag, and STOP or any unknown value calls stopRunning. Thread.start
     * may be called only once per thread, so START must be sent at most once for each thread that
     * addBillboardPanel creates.
     */
    public final static int    PROGESSBAR_BILLBOARD_REFRESH_PAUSE  = 301;
    public final static int    PROGESSBAR_BILLBOARD_REFRESH_RUN    = 302;
    public final static int    PROGESSBAR_BILLBOARD_REFRESH_STOP   = 303;
    
    
    /**
     * The header row is split between these two canvases: imageCanvas2 holds the title label on a
     * white fill, and imageCanvas1 to its right is painted with the banner image.
     */
    private ImageCanvas           imageCanvas1;
    private ImageCanvas           imageCanvas2;
    /**
     * Painted with the resolved gradient image and given a BorderLayout; getContentPanel returns
     * this canvas, and addContentPanel places it directly or inside the content scroll pane.
     */
    private ImageCanvas           contentPanelImageCanvas;
    /**
     * Wraps the message or editor scroll pane over the same gradient image;
     * addMessagePaneWithScrollPane and addEditorPaneWithScrollPane put this canvas into the
     * content holder.
     */
    private ImageCanvas           messagePanelImageCanvas;
        
    
    /**
     * Set only when the billboard uses the plain-canvas branch or the split-pane style; it stays
     * null when a RefreshImagePanel is used instead.
     */
    private ImageCanvas           billboardCanvas;
    private JPanel                billboardPanel;
    private JPanel                contentHolderPanel;
    private JPanel                contentPanel;
    private JPanel                treePanel;
    private ModifiedTextPane      messagePane;
    private ModifiedEditorPane    editorPane;
    /**
     * Created only by setDefaultViewsSplitPane; the divider listener reads it, so it must be
     * assigned before that listener can fire.
     */
    private JSplitPane            splitPane = null;
    
    /**
     * Receives the tree through addComponent in both setTreeStructure overloads; the layouts add
     * this scroll pane, not treePanel, to the top-level grid.
     */
    private CustomScrollPane       scrlTreePanel;
    private TransparentScrollPane  scrlContentPanel;
    private TransparentScrollPane  scrlMessagePanel;
    
    private JTree                 jTree;
    private JLabel                lblHeader;
    
    /**
     * Banner image URL from the constructor; when null, imageCanvas1 keeps no image until
     * setBannerImage is called.
     */
    private URL                   _imageLocation;
    /**
     * Gradient image URL resolved in initializeAll from the screen properties, or from a bundled
     * default when there are none.
     */
    private URL                   _panelImageLocation;
    private String                _header;
    /**
     * Must be set before jbInit runs, because initializeAll chooses text pane or editor pane by it
     * and jbInit picks the layout routine by it.
     */
    private int                   _style;
    private JScrollPane           messageScrollPane;
    private int                   _subStyle;
    private JSeparator            verticalSeparator;
    private JSeparator            horizontalSeparator;
    private JSeparator            horizontalSeparator1;
    private JPanel                dummyPanel;
    /**
     * Line colour used by setNavigationTree for the matte borders around the selected navigation
     * row.
     */
    private Color                 borderColor = new Color(157, 171, 194);
    /**
     * Assigned only in addBillboardPanel, always together with refreshImagePanelThread, so a
     * non-null thread means a non-null panel. A later addBillboardPanel call replaces both with
     * new instances.
     */
    private RefreshImagePanel     refreshImagePanel;
    private Thread            refreshImagePanelThread = null;
    /**
     * 200 matches no display-style constant, so a panel built with the four-argument constructor
     * gets the plain canvas billboard.
     */
    private int progressbarBillboardDisplayStyle = 200;
    // Set for the dynamic tree-and-billboard styles; the tree and billboard panels are then
    // rearranged when the tree is taller than its pane.
    private boolean isDynamicBillboardAndTree = false;
    /**
     * Read during field initialisation, before the constructor body runs, so it is ready when
     * initializeAll uses it. A null value makes initializeAll fall back to the bundled default
     * gradient image.
     */
    private ScreenProperties screenProperties = DisplayConfigData.getInstance().getScreenProperties();
    /**
     * Records the component currently in the message slot and its grid rectangle so
     * addCustomComponentInsteadOfMessagePane can swap it in place. Both stay null when the layout
     * places no message pane.
     */
    private JComponent messagePaneComponent = null;
    private Rectangle messagePaneComponentBounds = null;
    
    /**
     * initializeAll must run before the layout switch, because every layout routine works on
     * components it creates. For the dynamic styles the flag is set only after the layout runs, so
     * the first addBillboardPanel call still uses the top-and-right border; only the re-adds made
     * later by setTreeStructure see the flag and draw a full border.
     */
    private void jbInit() throws Exception {

        setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
         
        initializeAll();
        // DEFAULT_STYLE, DEFAULT_STYLE_WITHOUT_BILLBOARDPANE and any unlisted value such as
        // MODIFIED_STYLE_1 all get the layout with a full-height tree and no billboard.
        switch (_style) {
            case DEFAULT_STYLE:
                setDefaultViewsWithoutBillboardPane();
                break;       
            case PROGRESSBAR_PAGE_STYLE:
                setProgressBarViews();
                break;
            case DEFAULT_STYLE_WITHOUT_MESSAGEPANE:
                setDefaultViewsWithoutMessagePane();
                break;
            case DEFAULT_STYLE_WITHOUT_BILLBOARD_AND_TREEPANE:
                setDefaultViewsWithoutTreePaneAndBillBoardPane();
                break;
            case DEFAULT_STYLE_WITHOUT_BILLBOARDPANE:
                setDefaultViewsWithoutBillboardPane();
                break;
            case DEFAULT_STYLE_DYNAMIC_TREE_AND_BILLBOARD:
                setDefaultViews();
                isDynamicBillboardAndTree = true;
                break;
            case PROGRESSBAR_PAGE_STYLE_DYNAMIC_TREE_AND_BILLBOARD:
                setProgressBarViews();
                isDynamicBillboardAndTree = true;
                break;
            case DEFAULT_STYLE_SPLITPANE:
                setDefaultViewsSplitPane();
                break;
            case DEFAULT_WEBLOGIC_CONFIG_TOOL_STYLE:
                setDefaultViewsForWeblogicWithoutBillboardPane();
                break;
            case PROGRESSBAR_PAGE_STYLE_WITH_EDITOR_PANE:
                setProgressBarViewsWithEditorPane();
                break;
            default:
                setDefaultViewsWithoutBillboardPane();
                break;
        }
    }

    /**
     * Requires addMainContentHolderPanel to have run first, since the canvas goes into the content
     * holder. The canvas already wraps the message scroll pane, so only its bounds and border are
     * set here before it is recorded as the swappable message slot.
     */
    public void addMessagePaneWithScrollPane(int _x, int _y, int _width, int _height) {
        getMessagePanelImageCanvas().setBounds(new Rectangle(_x, _y, _width, _height));
        getMessagePanelImageCanvas().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        getContentHolderPanel().add(getMessagePanelImageCanvas(), new Rectangle(_x, _y, _width, _height));
        messagePaneComponent = getMessagePanelImageCanvas();
        messagePaneComponentBounds = new Rectangle(_x, _y, _width, _height);
        getContentHolderPanel().setOpaque(true);
    }
 
    /**
     * Same placement as addMessagePaneWithScrollPane, but it also sets the preferred size from the
     * same width and height numbers; the editor-pane progress layout uses it.
     */
    public void addEditorPaneWithScrollPane(int _x, int _y, int _width, int _height) {
        getMessagePanelImageCanvas().setBounds(new Rectangle(_x, _y, _width, _height));
        getMessagePanelImageCanvas().setPreferredSize(new Dimension(_width, _height));
        getMessagePanelImageCanvas().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        getContentHolderPanel().add(getMessagePanelImageCanvas(), new Rectangle(_x, _y, _width, _height));
        
        messagePaneComponent = getMessagePanelImageCanvas();
        messagePaneComponentBounds = new Rectangle(_x, _y, _width, _height);
        getContentHolderPanel().setOpaque(true);
    }
    
    
    /**
     * Adds the tree scroll pane straight to this panel's 318 by 226 grid. Calling it again with
     * other numbers moves the pane, because Swing's add first removes a component from its current
     * parent, which lets setTreeStructure stretch the tree to full height.
     */
    public void addTreePanel(int _x, int _y, int _width, int _height) {
        getScrlTreePanel().setBorder(null);
        getScrlTreePanel().setOpaque(false);
        add(getScrlTreePanel(), new Rectangle(_x, _y, _width, _height));
    }

    /**
     * Every Rectangle given to add on this panel is in units of the 318 by 226 grid: the header
     * uses rows 0 to 34, the separator row 36 and the body rows 37 to 225. Builds all shared
     * components but places only the two header canvases; the layout routines place the rest.
     */
    private void initializeAll() {
        setLayout(new ModifiedGraphPaperLayout(new Dimension(318, 226)));
        setBackground(Color.WHITE);
            
        
        // Each header canvas uses a grid one row high, so any child rectangle with height 1 fills
        // the whole 35-row header strip vertically.
        setImageCanvas1(new ImageCanvas());
        getImageCanvas1().setLayout(new ModifiedGraphPaperLayout(new Dimension(159, 1)));
          
        setImageCanvas2(new ImageCanvas());
        getImageCanvas2().setLayout(new ModifiedGraphPaperLayout(new Dimension(159, 1)));
                
        
        // gradient image for the content panel comes from the screen properties of the current operation mode
        if(screenProperties != null)
        {            
            String operation = System.getProperty("oracle.install.engine.operation");
            Mode currentMode = null;            
            currentMode = screenProperties.getModeGivenName(operation);
            
            if (currentMode != null) {
                CommonScreenProperties commonScreenProperties = currentMode.getCommonScreenProperties();                
                if (commonScreenProperties != null) {
                    String imageName = commonScreenProperties.getPropertyValue("ContentHolderPanelGradientImage");
                    if(imageName != null)
                    {
                        // The mode-specific image name is resolved through ImageResourceUtil; if
                        // that throws, or the mode, its common properties or the name is missing,
                        // the global common screen property of the same key is looked up in the
                        // bundled image folder instead.
                        try {
                                URL imageUrl = ImageResourceUtil.getImageURL(imageName);                                 
                                setPanelImageLocation(imageUrl);
                        } catch (Exception e) {                              
                                setPanelImageLocation(getClass().getResource("/oracle/image/" + screenProperties.getCommonScreenPropertyValue("ContentHolderPanelGradientImage")));
                        }
                    }
                    else
                        setPanelImageLocation(getClass().getResource("/oracle/image/" + screenProperties.getCommonScreenPropertyValue("ContentHolderPanelGradientImage")));                    
                }else
                    setPanelImageLocation(getClass().getResource("/oracle/image/" + screenProperties.getCommonScreenPropertyValue("ContentHolderPanelGradientImage")));                
            }else                
                setPanelImageLocation(getClass().getResource("/oracle/image/" + screenProperties.getCommonScreenPropertyValue("ContentHolderPanelGradientImage")));
                
        }
        else
            setPanelImageLocation(getClass().getResource("/oracle/image/bg_contentGradient.png"));
        
        
        
        setContentPanelImageCanvas(new ImageCanvas());
        // The content canvas is painted with whichever URL the lookup above stored, then given a
        // BorderLayout so one page component added to it fills the whole canvas.
        addImageToComponent(getContentPanelImageCanvas(), getPanelImageLocation());
        
        getContentPanelImageCanvas().setLayout(new BorderLayout());
        
        setMessagePanelImageCanvas(new ImageCanvas());
        
        // Repeats the same lookup for the message canvas, so both canvases get the image chosen by
        // the same rules. On the mode-specific success path it also stores the URL in
        // _panelImageLocation again, which is the same value set above.
        if(screenProperties != null)
        {            
            String operation = System.getProperty("oracle.install.engine.operation");
            Mode currentMode = null;            
            currentMode = screenProperties.getModeGivenName(operation);
            
            if (currentMode != null) {
                CommonScreenProperties commonScreenProperties = currentMode.getCommonScreenProperties();                
                if (commonScreenProperties != null) {
                    String imageName = commonScreenProperties.getPropertyValue("ContentHolderPanelGradientImage");
                    if(imageName != null)
                    {
                        try {
                                URL imageUrl = ImageResourceUtil.getImageURL(imageName); 
                                addImageToComponent(getMessagePanelImageCanvas(), imageUrl);
                                setPanelImageLocation(imageUrl);
                        } catch (Exception e) {                              
                                addImageToComponent(getMessagePanelImageCanvas(), getClass().getResource("/oracle/image/" + screenProperties.getCommonScreenPropertyValue("ContentHolderPanelGradientImage")));
                        }
                    }
                    else
                        addImageToComponent(getMessagePanelImageCanvas(), getClass().getResource("/oracle/image/" + screenProperties.getCommonScreenPropertyValue("ContentHolderPanelGradientImage")));                    
                }else
                    addImageToComponent(getMessagePanelImageCanvas(), getClass().getResource("/oracle/image/" + screenProperties.getCommonScreenPropertyValue("ContentHolderPanelGradientImage")));                
            }else                
                addImageToComponent(getMessagePanelImageCanvas(), getClass().getResource("/oracle/image/" + screenProperties.getCommonScreenPropertyValue("ContentHolderPanelGradientImage")));                
        }
        else
            addImageToComponent(getMessagePanelImageCanvas(), getClass().getResource("/oracle/image/bg_contentGradient.png"));
        
        getMessagePanelImageCanvas().setLayout(new BorderLayout());

        setVerticalSeparator(new JSeparator());
        getVerticalSeparator().setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

        // Only this horizontal separator is placed by the layout routines, each time at row 36
        // directly under the header strip.
        setHorizontalSeparator(new JSeparator());
        getHorizontalSeparator().setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

        setHorizontalSeparator1(new JSeparator());
        getHorizontalSeparator1().setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));


        // The header text given to the constructor is shown bold at size 18, with the
        // anti-aliasing client property set on the label.
        setLblHeader(new JLabel());
        getLblHeader().setText(getHeader());
        getLblHeader().setFont(new Font("SansSerif", Font.BOLD, 18));
        getLblHeader().setVerticalAlignment(SwingConstants.CENTER);
        getLblHeader().putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));

        // Using white for both gradient ends gives the title canvas a flat white background behind
        // the label.
        GradientPainter painter = new GradientPainter(Color.WHITE, Color.WHITE);
        painter.setVertical(true);
        getImageCanvas2().setFill(painter);
        getImageCanvas2().add(getLblHeader(), new Rectangle(10, 0, 152, 1));
        getImageCanvas2().setBounds(new Rectangle(0, 0, 159, 35));

        // Without a banner URL the right header canvas keeps no image; setBannerImage can paint
        // one later through the same routine.
        if (getImageLocation() != null)
            addImageToComponent(getImageCanvas1(), getImageLocation());

        setBillboardPanel(new JPanel());

        // Built for every style, but only the CONTENTPANEL_DEFAULT and SCROLLBAR_ONLY sub-styles
        // place it in the content holder.
        setScrlContentPanel(new TransparentScrollPane());
        getScrlContentPanel().setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        getScrlContentPanel().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        // Exactly one of messagePane and editorPane is created, so getEditorPane returns null for
        // all but the editor-pane progress style and getMessagePane returns null for that style.
        if (_style == PROGRESSBAR_PAGE_STYLE_WITH_EDITOR_PANE) {
            setEditorPane(new ModifiedEditorPane());
            setMessageScrollPane(new TransparentScrollPane(getEditorPane(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)); 
        } else {
            setMessagePane(new ModifiedTextPane());
            setMessageScrollPane(new TransparentScrollPane(getMessagePane(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER)); 
        }
        
        // The pane, its viewport and the border are cleared so the gradient painted on the message
        // canvas shows through behind the text.
        getMessageScrollPane().setBorder(null);

        getMessageScrollPane().setOpaque(false);
        getMessageScrollPane().getViewport().setOpaque(false);
        
        getMessagePanelImageCanvas().add(getMessageScrollPane(), BorderLayout.CENTER);

        setTreePanel(new JPanel());

        setScrlTreePanel(new CustomScrollPane());

        // The two header canvases cover columns 0 to 158 and 159 to 316 of rows 0 to 34.
        add(getImageCanvas2(), new Rectangle(0, 0, 159, 35));
        add(getImageCanvas1(), new Rectangle(159, 0, 158, 35));
    }

    /**
     * The billboard's own grid has width / 4 columns by 22 rows, and the child fills (1, 1, width
     * / 4 - 2, 20), leaving a one-cell margin. For width 318 that is 79 columns with a 77-column
     * child; for 88 it is 22 and 20; for 226 it is 56 and 54.
     */
    private void addBillboardPanel(int _x, int _y, int _width, int _height) {
        getBillboardPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(_width / 4, 22)));
        getBillboardPanel().setBackground(new Color(207, 220, 235));
        // Dynamic styles get a full border because the billboard may be moved away from the tree;
        // otherwise only the top and right edges are drawn, next to the tree above and the content
        // to the right.
        if (isDynamicBillboardAndTree)
            getBillboardPanel().setBorder(BorderFactory.createMatteBorder(1, 1, 1, 1, new Color(157, 171, 194)));
        else
            getBillboardPanel().setBorder(BorderFactory.createMatteBorder(1, 0, 0, 1, new Color(157, 171, 194)));
        
        add(getBillboardPanel(), new Rectangle(_x, _y, _width, _height));
        
        switch(progressbarBillboardDisplayStyle)
        {
            case PROGRESSBAR_BILLBOARD_DISPLAY_STYLE_FADED:             
                refreshImagePanel = new RefreshImagePanel(RefreshImagePanel.EFFECT_FADING);
                refreshImagePanel.setRefreshInterval(5000);        
                // The thread is created but not started; it runs only after
                // setBillBoardRefreshStatus receives PROGESSBAR_BILLBOARD_REFRESH_START.
                refreshImagePanelThread = new Thread(refreshImagePanel);
                setRefreshImagePanel(refreshImagePanel);
                getBillboardPanel().add(getRefreshImagePanel(), new Rectangle(1, 1, _width / 4 - 2, 20));
                break;
                
            case PROGRESSBAR_BILLBOARD_DISPLAY_STYLE_STATIC:
                refreshImagePanel = new RefreshImagePanel(RefreshImagePanel.EFFECT_NONE);
                refreshImagePanel.setRefreshInterval(5000);
                refreshImagePanelThread = new Thread(refreshImagePanel);
                setRefreshImagePanel(refreshImagePanel);
                getBillboardPanel().add(getRefreshImagePanel(), new Rectangle(1, 1, _width / 4 - 2, 20));
                break;
                
            case PROGRESSBAR_BILLBOARD_DISPLAY_STYLE_BLINDS:
                refreshImagePanel = new RefreshImagePanel(RefreshImagePanel.EFFECT_BLINDS);
                refreshImagePanel.setRefreshInterval(5000);
                refreshImagePanelThread = new Thread(refreshImagePanel);
                setRefreshImagePanel(refreshImagePanel);
                getBillboardPanel().add(getRefreshImagePanel(), new Rectangle(1, 1, _width / 4 - 2, 20));
                break;
                
            default:
               // The plain canvas receives images only through addImageToBillBoard.
               setBillboardCanvas(new ImageCanvas());
               getBillboardPanel().add(getBillboardCanvas(), new Rectangle(1, 1, _width / 4 - 2, 20));
                break;
        }       
    }
    
    /**
     * Used only by the split-pane layout. Sizes the billboard like addBillboardPanel with the
     * top-and-right border but always uses the plain canvas and does not add the panel here, since
     * the split pane already holds it as its bottom component.
     */
    private void setBillBoardpanelForSplitPane(int _width) {
        getBillboardPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(_width / 4, 22)));
        getBillboardPanel().setBackground(new Color(207, 220, 235));
        getBillboardPanel().setBorder(BorderFactory.createMatteBorder(1, 0, 0, 1, new Color(157, 171, 194)));
        
                 
          setBillboardCanvas(new ImageCanvas());
          getBillboardPanel().add(getBillboardCanvas(), new Rectangle(1, 1, _width / 4 - 2, 20));
    }

    /**
     * Has no effect when the billboard is a plain canvas, because refreshImagePanel is then null.
     */
    public void setBillBoardRefreshProperties(URL[] images, int refreshInterval)
    {
        if (refreshImagePanel != null)
        {
            refreshImagePanel.setImages(images);
            refreshImagePanel.setRefreshInterval(refreshInterval);            
        }     
        
    }
    
    /**
     * Like setBillBoardRefreshProperties, but also replaces the effect chosen from the display
     * style at construction.
     */
    public void setBillBoardRefreshPropertiesNew(URL[] images, int refreshInterval, int refreshStyle)
    {
        if (refreshImagePanel != null)
        {
            refreshImagePanel.setImages(images);
            refreshImagePanel.setRefreshInterval(refreshInterval); 
            refreshImagePanel.setEffectStyle(refreshStyle);
        } 
    }
    
    /**
     * Checking the thread alone is enough before using refreshImagePanel, since addBillboardPanel
     * always assigns the two together. With a plain canvas billboard every status is ignored.
     */
    public void setBillBoardRefreshStatus(int status)
    {
        switch(status)
        {
            case PROGESSBAR_BILLBOARD_REFRESH_START:
                if(refreshImagePanelThread != null)
                    refreshImagePanelThread.start();
                break;
                
            case PROGESSBAR_BILLBOARD_REFRESH_PAUSE:
                if(refreshImagePanelThread != null)
                    refreshImagePanel.pause(true);
                break;
                
            case PROGESSBAR_BILLBOARD_REFRESH_RUN:
                if(refreshImagePanelThread != null)
                    refreshImagePanel.pause(false);
                break;
            
            case PROGESSBAR_BILLBOARD_REFRESH_STOP:
                if(refreshImagePanelThread != null)
                    refreshImagePanel.stopRunning();
                break;   
                
            default:
                 if(refreshImagePanelThread != null)
                    refreshImagePanel.stopRunning();
                break;         
        }
        
    }       
    /**
     * Creates a new opaque white holder on each call and adds it to the top-level grid. The caller
     * sets the holder's grid layout right afterwards, and every rectangle later added to it is in
     * that inner grid's units.
     */
    private void addMainContentHolderPanel(int _x, int _y, int _width, int _height) {
        setContentHolderPanel(new JPanel());
        
        getContentHolderPanel().setOpaque(true);
        getContentHolderPanel().setBackground(Color.WHITE);
        
        add(getContentHolderPanel(), new Rectangle(_x, _y, _width, _height));
    }

    /**
     * The rectangle is in the content holder's grid, and the same rectangle is passed to setBounds
     * and used as the layout constraint.
     */
    private void addContentPanel(int _x, int _y, int _width, int _height) {
        switch (getSubStyle()) {
        case CONTENTPANEL_DEFAULT:
            getScrlContentPanel().setBounds(new Rectangle(_x, _y, _width, _height));
            // The content canvas becomes the scroll viewport's view, so content larger than the
            // viewport scrolls instead of being clipped.
            getScrlContentPanel().getViewport().add(getContentPanel());
            getScrlContentPanel().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            getContentHolderPanel().add(getScrlContentPanel(), new Rectangle(_x, _y, _width, _height));
            break;

        case CONTENTPANEL_WITHOUT_SCROLLBAR:
             getContentPanel().setBounds(new Rectangle(_x, _y, _width, _height));
            getContentPanel().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            getContentHolderPanel().add(getContentPanel(), new Rectangle(_x, _y, _width, _height));
            break;

        // Nothing is put into the viewport here and the content canvas is not placed in this case.
        case SCROLLBAR_ONLY:
                getScrlContentPanel().setBounds(new Rectangle(_x, _y, _width, _height));
                getScrlContentPanel().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
                getContentHolderPanel().add(getScrlContentPanel(), new Rectangle(_x, _y, _width, _height));
                break;
                
                
            default:
                getContentPanel().setBounds(new Rectangle(_x, _y, _width, _height));
               getContentPanel().setBorder(BorderFactory.createLineBorder(Color.gray, 1));
               getContentHolderPanel().add(getContentPanel(), new Rectangle(_x, _y, _width, _height));
                break;
        }
    }

   private void addVerticalSeparator(int _x, int _y, int _width, int _height) {
        add(getVerticalSeparator(), new Rectangle(_x, _y, _width, _height));
    }

    private void addHorizontalSeparator(int _x, int _y, int _width, int _height) {
        add(getHorizontalSeparator(), new Rectangle(_x, _y, _width, _height));
    }

    private void addHorizontalSeparator1(int _x, int _y, int _width, int _height) {
        add(getHorizontalSeparator1(), new Rectangle(_x, _y, _width, _height));
    }

    /**
     * Used by DEFAULT_STYLE_DYNAMIC_TREE_AND_BILLBOARD. Tree at rows 37 to 130 and billboard at
     * rows 131 to 225, both in columns 0 to 87; the holder spans columns 88 to 317 and rows 36 to
     * 225. In the holder's 229 by 196 grid the content takes rows 4 to 142 and the message rows
     * 148 to 191.
     */
    private void setDefaultViews() {
        addHorizontalSeparator(0, 36, 318, 1);
        addTreePanel(0, 37, 88, 94);
        addBillboardPanel(0, 131, 88, 95);
        addMainContentHolderPanel(88, 36, 230, 190);
        getContentHolderPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(229, 196)));
        addContentPanel(4, 4, 221, 139);
        addMessagePaneWithScrollPane(4, 148, 221, 44);
    }
  
    /**
     * Style value 9: no tree or billboard, so the content holder covers the full width, columns 0
     * to 317, under the separator; the inner rectangles match the other default layouts.
     */
    private void setDefaultViewsForWeblogicWithoutBillboardPane() {
        addHorizontalSeparator(0, 36, 318, 1);        
        addMainContentHolderPanel(0, 36, 318, 190);
        getContentHolderPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(229, 196)));
        addContentPanel(4, 4, 221, 139);
        addMessagePaneWithScrollPane(4, 148, 221, 44);
    }
    
    /**
     * The tree takes all 189 body rows, 37 to 225, in columns 0 to 87, where setDefaultViews would
     * split that area with a billboard.
     */
    private void setDefaultViewsWithoutBillboardPane() {
        addHorizontalSeparator(0, 36, 318, 1);
        addTreePanel(0, 37, 88, 189);        
        addMainContentHolderPanel(88, 36, 230, 190);
        getContentHolderPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(229, 196)));
        addContentPanel(4, 4, 221, 139);
        addMessagePaneWithScrollPane(4, 148, 221, 44);
    }
    /**
     * The tree scroll pane on top and the billboard panel below share the split pane, which takes
     * the same area a full-height tree would. The divider starts at 175; with minimum sizes of 175
     * for the tree and 170 for the billboard, and 170 as the last location that one-touch
     * expansion restores.
     */
    private void setDefaultViewsSplitPane() {
        addHorizontalSeparator(0, 36, 318, 1);
        splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, getScrlTreePanel(), getBillboardPanel());
        
        splitPane.setOneTouchExpandable(true);
        add(splitPane, new Rectangle(0, 37, 88, 189)); 
        splitPane.setDividerSize(5);
        splitPane.setDividerLocation(175);
        splitPane.getTopComponent().setMinimumSize(new Dimension(88, 175));
        splitPane.setLastDividerLocation(170);
        splitPane.getBottomComponent().setMinimumSize(new Dimension(88, 170));
        splitPane.getBottomComponent().setMaximumSize(new Dimension(88, 170));
        
        BasicSplitPaneDivider divider = ((BasicSplitPaneUI)splitPane.getUI()).getDivider();

        // keep the tree pane from collapsing fully
        divider.addComponentListener( new ComponentAdapter()
          {
          // Runs on each divider move; only location 0, where the tree is fully hidden, is undone
          // by putting the divider back at 175, and any other position stays.
          public void componentMoved( ComponentEvent e )
           {
                if(splitPane.getDividerLocation() == 0){
                    splitPane.setDividerLocation(175);
                }
                
           }
         });
         // The billboard's contents are set after the split pane already holds it; width 88 gives
         // a 22-column grid with a 20-column canvas.
         setBillBoardpanelForSplitPane(88);
        addMainContentHolderPanel(88, 36, 230, 190);
        getContentHolderPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(229, 196)));
        addContentPanel(4, 4, 221, 139);
        addMessagePaneWithScrollPane(4, 148, 221, 44);
    }
    
    /**
     * The holder still starts at column 88 as in the tree layouts, and nothing is placed in
     * columns 0 to 87 below the separator.
     */
    private void setDefaultViewsWithoutTreePaneAndBillBoardPane() {
        addHorizontalSeparator(0, 36, 318, 1); 
        addMainContentHolderPanel(88, 36, 230, 190);
        getContentHolderPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(229, 196)));
        addContentPanel(4, 4, 221, 139);
        addMessagePaneWithScrollPane(4, 148, 221, 44);
    }
    
    /**
     * With no message pane the content takes 188 of the holder's 196 rows. messagePaneComponent
     * stays null, so addCustomComponentInsteadOfMessagePane does nothing for this style.
     */
    private void setDefaultViewsWithoutMessagePane() {
        addHorizontalSeparator(0, 36, 318, 1);
        addTreePanel(0, 37, 88, 189);        
        addMainContentHolderPanel(88, 36, 230, 190);
        getContentHolderPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(229, 196)));
        addContentPanel(4, 4, 221, 188);
    }

    /**
     * The billboard spans the full 318-column width across rows 131 to 225, under both the tree
     * and the holder, which share rows 36 to 130. In the holder's 229 by 98 grid the content takes
     * rows 4 to 46 and the message rows 51 to 93.
     */
    private void setProgressBarViews() {
        addHorizontalSeparator(0, 36, 318, 1);
        addTreePanel(0, 37, 88, 94);
        addBillboardPanel(0, 131, 318, 95);
        addMainContentHolderPanel(88, 36, 230, 94);
        getContentHolderPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(229, 98)));
        addContentPanel(4, 4, 221, 43);
        addMessagePaneWithScrollPane(4, 51, 221, 43);
    }

    /**
     * Same grid as setProgressBarViews; only the bottom slot holds the editor-pane canvas and gets
     * a preferred size.
     */
    private void setProgressBarViewsWithEditorPane() {
        addHorizontalSeparator(0, 36, 318, 1);
        addTreePanel(0, 37, 88, 94);
        addBillboardPanel(0, 131, 318, 95);
        addMainContentHolderPanel(88, 36, 230, 94);
        getContentHolderPanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(229, 98)));
        addContentPanel(4, 4, 221, 43);
        addEditorPaneWithScrollPane(4, 51, 221, 43);
    }


    /**
     * The billboard display style keeps its initial value here, so any billboard this constructor
     * creates is the plain canvas. An exception from jbInit is printed and the panel is left as
     * far as it was built.
     */
    public DecoratedPanel(URL _imageLocation, String _header, int _style, int _subStyle) {
        setImageLocation(_imageLocation);
        setHeader(_header);
        setStyle(_style);
        setSubStyle(_subStyle);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
   /**
    * @param progressBarBillboardDisplayStyle display style of the progress billboard.
    */
    public DecoratedPanel(URL _imageLocation, String _header, int _style, int _subStyle, int progressBarBillboardDisplayStyle) {
        setImageLocation(_imageLocation);
        setHeader(_header);
        setStyle(_style);
        setSubStyle(_subStyle);
        // Has to be stored before jbInit, because addBillboardPanel reads it during layout; only
        // styles 1, 6, 7 and 10 call addBillboardPanel.
        setProgressbarBillboardDisplayStyle(progressBarBillboardDisplayStyle);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the billboard is a RefreshImagePanel, billboardCanvas is null; addImageToComponent then
     * still loads the image but paints nothing.
     */
    public void addImageToBillBoard(URL _billboardImage) {
        addImageToComponent(getBillboardCanvas(), _billboardImage);
    }

    /**
     * Loads the image with the default Toolkit, waits on a MediaTracker, then sets a
     * FixedImagePainter as the canvas fill. Any exception is printed and the canvas keeps its
     * previous fill; a null canvas only costs the load and the wait.
     */
    private void addImageToComponent(ImageCanvas _canvas, URL _imageLocation) {
        try {
            Image _image = Toolkit.getDefaultToolkit().getImage(_imageLocation);

            MediaTracker tracker = new MediaTracker(this);

            tracker.addImage(_image, 0);

            // checkAll(true) starts loading every image registered with the tracker, so the waits
            // below have something to wait on.
            tracker.checkAll(true);

            try {
                // Each wait blocks the calling thread for up to 3500 ms; when it times out the
                // painter is set anyway with the image as loaded so far.
                tracker.waitForID(0, 3500);
                tracker.waitForID(1, 3500);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (_canvas != null)
                _canvas.setFill(new FixedImagePainter(_image, 2));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * This method  sets the new JTree to tree Structure
     * @param tree JTree
     */
    public void setTreeStructure(JTree tree)
    {
        // The tree's preferred pixel height is compared with the scroll pane's current height.
        // Before this panel has been laid out that height is 0, so any tree with a positive
        // preferred height triggers the rearrangement.
        if (isDynamicBillboardAndTree)
        {
            Dimension d = tree.getPreferredSize();
            if (d.getHeight() > getScrlTreePanel().getHeight())
            {
                // The billboard is dropped and the tree stretched to rows 37 to 225.
                if (getStyle() == DEFAULT_STYLE_DYNAMIC_TREE_AND_BILLBOARD)
                {
                    remove(getBillboardPanel());
                    addTreePanel(0, 37, 88, 189);
                    
                    repaint();
                }
                else if (getStyle() == PROGRESSBAR_PAGE_STYLE_DYNAMIC_TREE_AND_BILLBOARD)
                {
                    // The billboard is emptied before addBillboardPanel runs again, so it does not
                    // hold two children. It moves to columns 92 to 317 beside the taller tree;
                    // width 226 gives a 56-column grid, and a new RefreshImagePanel and thread
                    // replace the previous ones.
                    remove(getBillboardPanel());
                    getBillboardPanel().removeAll();
                    addTreePanel(0, 37, 88, 189);
                    addBillboardPanel(92, 131, 226, 95);
                    repaint();
                }
            }
        }
        // The tree is stored before being added, so later getJTree calls return it; for a
        // NavigationTree it is then scrolled vertically to the selected child found by
        // getSelectedPath.
        setJTree(tree);        
        getScrlTreePanel().addComponent(getJTree());
        if (tree instanceof NavigationTree){
          ((NavigationTree)tree).scrollPathToVisibleForYAxisOnly(getSelectedPath((NavigationTree)tree));
        }
    }
    /**
     * Looks only at the root's direct children and returns the path of the first one marked
     * selected, or null when none is.
     */
    private TreePath getSelectedPath(NavigationTree navigationTree){
        NavigationTreeNode root = (NavigationTreeNode)navigationTree.getModel().getRoot();
        for(int i=0;i<root.getChildCount();i++){
            NavigationTreeNode child =(NavigationTreeNode)root.getChildAt(i);
            if(child.isSelected()){
                TreeNode[] treePath =child.getPath();
                return new TreePath(treePath);
            }  
        }
        return null;
    }

    /**
     * This method will create the tree structure. Call this method with necessary parameters and then call setTreeStructure(JTree) to fill in the tree in the JScrollPane.
     * @param _rootHeader
     * @param isRootEnabled
     * @param _subHeader
     * @param isSubHeaderEnabled
     * @param _children
     * @param _enableChildren
     * @param _selectedIndex
     */
    @Deprecated
    public void setTreeStructure(String _rootHeader, 
        boolean isRootEnabled,
        String _subHeader, 
        boolean isSubHeaderEnabled,
        String[] _children,
        boolean[] _enableChildren,
        int _selectedIndex) {
        // Page IDs mirror wizard page indexes for jumptoPage: root 0, sub header 1, and child i
        // gets i + 2, so three children get IDs 2, 3 and 4. Every child hangs under the sub
        // header, not under the root.
        NavigationTreeNode root = new NavigationTreeNode(_rootHeader);  // this is the Root Node
        root.setPageID(0);
        root.setEnabled(isRootEnabled);
        
        NavigationTreeNode subHeader = new NavigationTreeNode(_subHeader);
        subHeader.setEnabled(isSubHeaderEnabled);
        subHeader.setPageID(1);
        root.add(subHeader);
         
        if( _children != null ) {
            for (int i = 0; i < _children.length; i++) {
                NavigationTreeNode child = new NavigationTreeNode(_children[i]);
                child.setPageID(i+2);
                subHeader.add(child);
            }
        }
        // Enable flags are applied to the first min(children, flags) children; extra flags are
        // ignored and extra children keep their default state. _children must be non-null whenever
        // _enableChildren is, since its length is read here.
        if(_enableChildren != null) {
            int iCount = _children.length;
            if( _enableChildren.length < iCount )
                iCount = _enableChildren.length;
            for(int i=0;i<iCount;i++)
                ((NavigationTreeNode)subHeader.getChildAt(i)).setEnabled(_enableChildren[i]);
        }
        // mark the selected node: root, sub header or one of the children
        if( _selectedIndex == 0 ) {
            // Index 0 selects the root, 1 the sub header, and 2 up to children + 1 the child at
            // index - 2, so 3 selects the second child. A larger index selects nothing.
            root.setSelected(true);
        } else if( _selectedIndex == 1){
                subHeader.setSelected(true);
                
        } else if( _selectedIndex <= _children.length + 1){
            ((NavigationTreeNode)subHeader.getChildAt(_selectedIndex-2)).setSelected(true);
        } 
        // A new JTree replaces any earlier one, and the custom renderer draws each node's enabled
        // and selected state.
        setJTree(new JTree(root));
        // Tell JTree to use our renderer
        NavigationTreeCellRenderer renderer = new NavigationTreeCellRenderer();
        getJTree().setCellRenderer(renderer);
        getJTree().putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        // expand the sub header row
        getJTree().expandRow(1);
        // Single selection means getLastSelectedPathComponent in jumptoPage names exactly the node
        // the user picked.
        getJTree().setEditable(false);
        getJTree().getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        // A double click or the space key moves the wizard to the picked node's page.
        getJTree().addMouseListener( new MouseAdapter(){
           public void mouseClicked( MouseEvent e ) {
               tree_mouseClicked(e);
           }
        });
        getJTree().addKeyListener( new KeyAdapter(){
             public void keyPressed( KeyEvent e ) {
                 tree_keyPressed(e);
             }
        });
        
        getJTree().addTreeSelectionListener( new TreeSelectionListener(){
            public void valueChanged( TreeSelectionEvent e) {
               
            }
        } );
        // Every expansion listener currently registered is removed, including any installed by the
        // look and feel, so expansion events reach no listener.
        TreeExpansionListener[] treeExpansionListeners = getJTree().getTreeExpansionListeners();
        for ( int i = 0; i < treeExpansionListeners.length; i++)
            getJTree().removeTreeExpansionListener(treeExpansionListeners[i]);
        
        // Unlike the JTree overload, this path does no dynamic rearranging and no scrolling to the
        // selected node.
        getScrlTreePanel().addComponent(getJTree());
    }

    public ImageCanvas getImageCanvas1() {
        return imageCanvas1;
    }

    public void setImageCanvas1(ImageCanvas imageCanvas1) {
        this.imageCanvas1 = imageCanvas1;
    }

    public ImageCanvas getBillboardCanvas() {
        return billboardCanvas;
    }

    public void setBillboardCanvas(ImageCanvas billboardCanvas) {
        this.billboardCanvas = billboardCanvas;
    }

    public JPanel getBillboardPanel() {
        return billboardPanel;
    }

    public void setBillboardPanel(JPanel billboardPanel) {
        this.billboardPanel = billboardPanel;
    }

    public JPanel getContentHolderPanel() {
        return contentHolderPanel;
    }

    public void setContentHolderPanel(JPanel contentHolderPanel) {
        this.contentHolderPanel = contentHolderPanel;
    }

    /**
     * Returns the content image canvas, the component addContentPanel places in the content
     * holder.
     */
    public ImageCanvas getContentPanel() {
       return getContentPanelImageCanvas();
    }

        public void setContentPanel(JPanel contentPanel) {
        this.contentPanel = contentPanel;
    }

    public ModifiedTextPane getMessagePane() {
        return messagePane;
    }

    public void setMessagePane(ModifiedTextPane messagePane) {
        this.messagePane = messagePane;
    }

    public ModifiedEditorPane getEditorPane() {
        return editorPane;
    }

    public void setEditorPane(ModifiedEditorPane editorPane) {
        this.editorPane = editorPane;
    }

    public CustomScrollPane getScrlTreePanel() {
        return scrlTreePanel;
    }

    public void setScrlTreePanel(CustomScrollPane scrlTreePanel) {
        this.scrlTreePanel = scrlTreePanel;
    }

    public JScrollPane getScrlContentPanel() {
        return scrlContentPanel;
    }

    public void setScrlContentPanel(TransparentScrollPane scrlContentPanel) {
        this.scrlContentPanel = scrlContentPanel;
    }

    public JScrollPane getScrlMessagePanel() {
        return scrlMessagePanel;
    }

    public void setScrlMessagePanel(TransparentScrollPane scrlMessagePanel) {
        this.scrlMessagePanel = scrlMessagePanel;
    }

    public JTree getJTree() {
        return jTree;
    }

    public void setJTree(JTree jTree) {
        this.jTree = jTree;
    }

    public JLabel getLblHeader() {
        return lblHeader;
    }

    public void setLblHeader(JLabel lblHeader) {
        this.lblHeader = lblHeader;
    }

   

    public URL getImageLocation() {
        return _imageLocation;
    }

    public void setImageLocation(URL imageLocation) {
        _imageLocation = imageLocation;
    }

    public String getHeader() {
        return _header;
    }

    public void setHeader(String header) {
        _header = header;
    }

    public int getStyle() {
        return _style;
    }

    public void setStyle(int style) {
        _style = style;
    }

    public int getSubStyle() {
        return _subStyle;
    }

    public void setSubStyle(int subStyle) {
        _subStyle = subStyle;
    }

    private void jTree_keyPressed(KeyEvent e) {
        e.consume();
    }

    private void jTree_keyReleased(KeyEvent e) {
        e.consume();
    }

    public JSeparator getVerticalSeparator() {
        return verticalSeparator;
    }

    public void setVerticalSeparator(JSeparator separator) {
        verticalSeparator = separator;
    }

    public JSeparator getHorizontalSeparator() {
        return horizontalSeparator;
    }

    public void setHorizontalSeparator(JSeparator horizontalSeparator) {
        this.horizontalSeparator = horizontalSeparator;
    }

    public JSeparator getHorizontalSeparator1() {
        return horizontalSeparator1;
    }

    public void setHorizontalSeparator1(JSeparator horizontalSeparator1) {
        this.horizontalSeparator1 = horizontalSeparator1;
    }

    /**
     * Any click count above 1, so double and triple clicks both jump.
     */
    private void tree_mouseClicked( MouseEvent e ) {
        if( e.getClickCount() > 1 )
            jumptoPage();
    }

    private void tree_keyPressed( KeyEvent e ) {
        if( e.getKeyCode() == KeyEvent.VK_SPACE  )
            jumptoPage();
    }
    
    /**
     * Moves the wizard one step at a time toward the node's page ID. With the current page at
     * index 5, a node with ID 2 calls goBackwards three times and a node with ID 7 calls goForward
     * twice; an equal index or a disabled node does nothing. DataManager must hold a DWizard under
     * "WIZARD".
     */
    private void jumptoPage() {
        NavigationTreeNode node = (NavigationTreeNode)getJTree().getLastSelectedPathComponent();
        if( node == null )
            return;
        Object nodeInfo = node.getUserObject();
        System.out.println(nodeInfo.toString());
        if( node.isEnabled() ){
            DWizard wizard = (DWizard)DataManager.getInstance().getProperty("WIZARD");
            int currIndex = wizard.getSelectedPage().getIndex();
            int index = node.getPageID();
            if( index < currIndex ) {
                for( int i = 0; i < (currIndex - index); i++ )
                    wizard.goBackwards();
            } else if( index > currIndex ){
                for( int i = 0; i < (index - currIndex); i++ )
                    wizard.goForward();
            }
        }
    }


    public ImageCanvas getContentPanelImageCanvas() {
        return contentPanelImageCanvas;
    }

    public void setContentPanelImageCanvas(ImageCanvas contentPanelImageCanvas) {
        this.contentPanelImageCanvas = contentPanelImageCanvas;
    }

    public ImageCanvas getMessagePanelImageCanvas() {
        return messagePanelImageCanvas;
    }

    public void setMessagePanelImageCanvas(ImageCanvas messagePanelImageCanvas) {
        this.messagePanelImageCanvas = messagePanelImageCanvas;
    }
    

    public URL getPanelImageLocation() {
        return _panelImageLocation;
    }

    public void setPanelImageLocation(URL panelImageLocation) {
        _panelImageLocation = panelImageLocation;
    }

    public JScrollPane getMessageScrollPane() {
        return messageScrollPane;
    }

    public void setMessageScrollPane(TransparentScrollPane messageScrollPane) {
        this.messageScrollPane = messageScrollPane;
    }

    public JPanel getTreePanel() {
        return treePanel;
    }

    public void setTreePanel(JPanel treePanel) {
        this.treePanel = treePanel;
    }
    
    /**
     * Lays the navigation panels into the tree panel's grid by row; 9999 means no panel is
     * selected, and when several are selected the last one wins. Without children: panels fill
     * rows 0 to n - 1 and a filler takes the rest up to row 9. With 4 panels and index 2 selected,
     * the filler covers rows 4 to 9, panel 1 gets a bottom-right border and panel 3 a top-right
     * border.
     */
    @Deprecated
    public void setNavigationTree(NavigationPanel[] navigationPanels) {
     int maxRowCount = 10;
     getTreePanel().setLayout(new ModifiedGraphPaperLayout(new Dimension(1, 7)));
     
     int SELECTED_NAVIGATION_PAGE_ID = 9999;
     boolean hasChildren = false;
     
     for(int i =0 ; i < navigationPanels.length ; i ++) {
         if (navigationPanels[i].isSelected()) {
             SELECTED_NAVIGATION_PAGE_ID =  i ;
             if (navigationPanels[i].HasChildren()) {
                 hasChildren = true;
             }else {
                 hasChildren = false;
             }
         }
     }
     
     if (SELECTED_NAVIGATION_PAGE_ID != 9999) {
         if (!hasChildren) {
                 for(int i =0 ; i < navigationPanels.length ; i++)
                 getTreePanel().add(navigationPanels[i],new Rectangle(0, i , 1, 1));
                 
                 if(maxRowCount > navigationPanels.length) {
                     dummyPanel  = new JPanel();
                     dummyPanel.setOpaque(false);
                     dummyPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, borderColor)); 
                     getTreePanel().add(dummyPanel,new Rectangle(0, navigationPanels.length , 1, maxRowCount - navigationPanels.length));
                 }
             
             if (SELECTED_NAVIGATION_PAGE_ID > 0)  
                 navigationPanels[SELECTED_NAVIGATION_PAGE_ID - 1].setBorder(BorderFactory.createMatteBorder(0, 0, 1, 1, borderColor));
                 
                 if(SELECTED_NAVIGATION_PAGE_ID < maxRowCount) {
                      // When the selected panel is the last one, the filler below it, which exists
                      // only when fewer than ten panels were given, takes the top border instead.
                      if(SELECTED_NAVIGATION_PAGE_ID == navigationPanels.length - 1) {
                         if(maxRowCount > navigationPanels.length)
                             dummyPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 1, borderColor));     
                     }
                     else
                         navigationPanels[SELECTED_NAVIGATION_PAGE_ID + 1].setBorder(BorderFactory.createMatteBorder(1, 0, 0, 1, borderColor));
                 }  
         } else {
             // If the selected panel reports children but getChildrens returns null, no panel is
             // added at all.
             if (navigationPanels[SELECTED_NAVIGATION_PAGE_ID].getChildrens() != null) {
                 // When children plus panels reach ten, the selected panel spans 10 - n - 1 rows
                 // and later panels shift by 10 - n. With 5 panels and index 1 holding 6 children:
                 // panel 0 at row 0, panel 1 on rows 1 to 4, and panels 2 to 4 at rows 7 to 9.
                 if (navigationPanels[SELECTED_NAVIGATION_PAGE_ID].getChildrens().length + navigationPanels.length >= maxRowCount ) {
                         for (int i =0 ;i < SELECTED_NAVIGATION_PAGE_ID ; i++){
                                 getTreePanel().add(navigationPanels[i], new Rectangle(0, i , 1, 1));
                         } 
                         
                         getTreePanel().add(navigationPanels[SELECTED_NAVIGATION_PAGE_ID],new Rectangle(0, SELECTED_NAVIGATION_PAGE_ID  , 1, maxRowCount - navigationPanels.length - 1));
                         
                         for(int i =SELECTED_NAVIGATION_PAGE_ID + 1;i < navigationPanels.length ; i++){
                              getTreePanel().add(navigationPanels[i], new Rectangle(0, i + maxRowCount - navigationPanels.length  , 1, 1));
                         }
                 } else {
                     // Otherwise the selected panel spans children - 1 rows and later panels shift
                     // by the child count. With 3 panels and index 0 holding 4 children: panel 0
                     // on rows 0 to 2, and panels 1 and 2 at rows 5 and 6.
                     for (int i =0 ;i < SELECTED_NAVIGATION_PAGE_ID ; i++){
                         getTreePanel().add(navigationPanels[i], new Rectangle(0, i , 1, 1));
                     }
                     
                         getTreePanel().add(navigationPanels[SELECTED_NAVIGATION_PAGE_ID],new Rectangle(0, SELECTED_NAVIGATION_PAGE_ID  , 1, navigationPanels[SELECTED_NAVIGATION_PAGE_ID].getChildrens().length -1));
                    
                     for(int i =SELECTED_NAVIGATION_PAGE_ID + 1;i < navigationPanels.length ; i++){
                         getTreePanel().add(navigationPanels[i], new Rectangle(0, i + navigationPanels[SELECTED_NAVIGATION_PAGE_ID].getChildrens().length  , 1, 1));
                     }
                 }
             }
         }
     } else {
          for(int i =0 ; i < navigationPanels.length ; i++)
                 getTreePanel().add(navigationPanels[i],new Rectangle(0, i , 1, 1));   
     }

    }

    public int getProgressbarBillboardDisplayStyle() {
        return progressbarBillboardDisplayStyle;
    }

    public void setProgressbarBillboardDisplayStyle(int progressbarBillboardDisplayStyle) {
        this.progressbarBillboardDisplayStyle = progressbarBillboardDisplayStyle;
    }
    

    public RefreshImagePanel getRefreshImagePanel() {
        return refreshImagePanel;
    }

    private void setRefreshImagePanel(RefreshImagePanel refreshImagePanel) {
        this.refreshImagePanel = refreshImagePanel;
    }
    /**
     * Gives some facility to set the Banner image i.e image on the top line
     * @param _imageURL
     */
    public void setBannerImage(URL _imageURL)
    {
         // A null URL is ignored; otherwise the header banner is repainted with the new image,
         // waiting up to the tracker timeout while it loads.
         if (_imageURL != null) {
            addImageToComponent(getImageCanvas1(), _imageURL);
            repaint();
        }    
    }
    
    public void setGradientImageForContentPanel(URL _imageURL)
    {
         // Paints the content canvas only; _panelImageLocation keeps the URL resolved in
         // initializeAll.
         if (_imageURL != null) {
            addImageToComponent(getContentPanelImageCanvas(), _imageURL);
            repaint();
        }    
    }
    
    public void setGradientImageForMessagePane(URL _imageURL)
    {
         if (_imageURL != null) {
            addImageToComponent(getMessagePanelImageCanvas(), _imageURL);
            repaint();
        }    
    }
    
    /**
     * Puts the new component into the recorded message slot using the same grid rectangle, and
     * records it as the new occupant, so a second call replaces the first custom component.
     * Nothing happens for the style without a message pane or when no slot was recorded.
     */
    public void addCustomComponentInsteadOfMessagePane(JComponent _comp)
    {
        if (_style != DEFAULT_STYLE_WITHOUT_MESSAGEPANE)
        { 
            if (messagePaneComponent != null)
            {
                 getContentHolderPanel().remove(messagePaneComponent);                 
                 getContentHolderPanel().add(_comp, messagePaneComponentBounds);
                 messagePaneComponent = _comp;
                 repaint();
                 
            }   
        }
    }

    public void setImageCanvas2(ImageCanvas imageCanvas2) {
        this.imageCanvas2 = imageCanvas2;
    }

    public ImageCanvas getImageCanvas2() {
        return imageCanvas2;
    }
}
