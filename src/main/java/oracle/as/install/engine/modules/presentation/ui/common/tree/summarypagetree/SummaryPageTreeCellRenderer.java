package oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.plaf.ColorUIResource;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.GenericProperties;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.Icons;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * Class SummaryPageTreeCellRenderer used to Render the Tree
 */
public class SummaryPageTreeCellRenderer extends JPanel
  implements TreeCellRenderer
{

  protected SummaryPageTreeLabel label;
  protected Color                foreGroundColor;
  protected Color                foreGroundColorSave;
  /**
   * The icons are static, so every new renderer replaces the icons of all existing ones.
   */
  protected static ImageIcon     rootIcon;
  protected static ImageIcon     nodeIcon;
  protected static ImageIcon     leafIcon;
  protected static ImageIcon     disabledIcon;  //Not used, but needed for constructor
  protected static ImageIcon     closedIcon;    //Not used, but needed for constructor
  private GenericProperties      genericProperties;
  
  
  /**
   * Default Contructor for SummaryPageTreeCellRenderer.
   */
  public SummaryPageTreeCellRenderer()
  {
    
    this.genericProperties = DisplayConfigData.getInstance().getGenericProperties();


    this.setLayout(null);

    foreGroundColor     = Color.BLACK;
    foreGroundColorSave = foreGroundColor;

    add(label = new SummaryPageTreeLabel());

    label.setOpaque(false);
    label.setBackground(new Color(0.0f, 0.0f, 0.0f, 0.0f));

    label.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                            new Boolean("true"));
    // To get rootIcon, check if the file is set in the display configuration, if not load it from default location.
    Icons summaryIcons = genericProperties.getIconList("SummaryPageTree");
    String rootIconName = summaryIcons == null ? null : summaryIcons.getImage("rootIcon");
     
    // Configured names are looked up under the /oracle/image/ resource folder; with no name, the
    // default image is used instead.
    if (rootIconName != null) 
    { 
      rootIcon = new ImageIcon(getClass().getResource("/oracle/image/"+rootIconName));
    }
    else 
    {
      System.out.println("Loading rootIcon from DefaultLocation");
      rootIcon = new ImageIcon(getClass().getResource("/oracle/image/12gc_okind_status.png"));
    } 
    
    // To get NodeIcon, check if the file is set in the display configuration, if not load it from default location.
    String nodeIconName = summaryIcons == null ? null : summaryIcons.getImage("nodeIcon");
    if (nodeIconName != null) 
    { 
      nodeIcon = new ImageIcon(getClass().getResource("/oracle/image/"+nodeIconName)); 
    } 
    else 
    {
      System.out.println("Loading node icon from Default location");
      nodeIcon = new ImageIcon(getClass().getResource("/oracle/image/12gc_okind_status.png"));
    }
    
    // To get leafIcon, check if the file is set in the display configuration, if not load it from default location.
    String leafIconName = summaryIcons == null ? null : summaryIcons.getImage("leafIcon");
    if (leafIconName != null) 
    { 
      leafIcon = new ImageIcon(getClass().getResource("/oracle/image/"+leafIconName)); 
    } 
    else 
    {
      System.out.println("Loading leaf icon from default location");      
      leafIcon = new ImageIcon(getClass().getResource("/oracle/image/12gc_okind_status.png"));
    }

    putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY , new Boolean("true"));
  }

  /**
   * Constructor for the SummaryPageTreeCellRenderer.
   * @param rootIcon
   * @param nodeIcon   - Icon for an interior node
   * @param leafIcon   - Icon for a leaf node
   * @param disabledIcon
   * @param closedIcon - Icon for a node, when its closed
   * @param foreGrndColor
   */  
  public SummaryPageTreeCellRenderer( ImageIcon rootIcon, ImageIcon nodeIcon, ImageIcon leafIcon, ImageIcon disabledIcon,
    ImageIcon closedIcon, Color foreGrndColor)
  {
    // This constructor does not read the display configuration, and null icons just leave the rows
    // without an icon.
    this.setLayout(null);

    foreGroundColor = Color.BLACK;

    if (foreGrndColor != null)
    {
      foreGroundColor = foreGrndColor;
    }

    foreGroundColorSave = foreGroundColor;

    add(label = new SummaryPageTreeLabel());

    label.setOpaque(false);
    label.setBackground(new Color(0.0f, 0.0f, 0.0f, 0.0f));

    label.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                            new Boolean("true"));

    putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                      new Boolean("true"));

    this.rootIcon     = rootIcon;
    this.nodeIcon     = nodeIcon;
    this.leafIcon     = leafIcon;
    this.disabledIcon = disabledIcon;
    this.closedIcon   = closedIcon;
  }

  /**
   * Get the Renderer Component for the SummaryPageTree.
   * @param tree
   * @param value
   * @param selected
   * @param expanded
   * @param leaf
   * @param row
   * @param hasFocus
   * @return Returns the SummaryPageTreeCellRenderer
   */
  public Component getTreeCellRendererComponent(JTree   tree, Object value,
    boolean selected, boolean expanded, boolean leaf, int row,
    boolean hasFocus)
  {
    // Text comes from the tree, which by default is the user object's toString.
    String Str = tree.convertValueToText(value, selected, expanded, leaf, row,
                                         hasFocus);
    boolean isIconNeeded = true;
    boolean showRootIcon = false;
    boolean showNodeIcon = false;
    boolean showLeafIcon = false;

    try 
    {
      // If the tree is not a SummaryPageTree the cast fails and the icon flags stay at their
      // defaults, so no icon is shown.
      SummaryPageTree summaryTree = (SummaryPageTree)tree;
      isIconNeeded = summaryTree.isIconNeeded();
      showRootIcon = summaryTree.isShowRootIcon();
      showNodeIcon = summaryTree.isShowNodeIcon();
      showLeafIcon = summaryTree.isShowLeafIcon();
    }
    catch (Exception e) 
    {
      e.printStackTrace();
      isIconNeeded = true;
    }

     // The root test is checked before the leaf test, so a root with no children gets the root
     // icon only when showRootIcon is set.
     if( ((DefaultMutableTreeNode)value).isRoot() && showRootIcon )
     {
        label.setIcon(rootIcon);
     }
     else if( leaf  && showLeafIcon )
     {
       label.setIcon(leafIcon);
     }
     else if( !((DefaultMutableTreeNode)value).isRoot() && !leaf && showNodeIcon )
     {
       label.setIcon(nodeIcon);
     }
     else
     {
        label.setIcon(null);
     }
      
    // Both branches set the same color; selection only changes the font, and that font is replaced
    // below.
    if (selected)
    {
      label.setForeground(foreGroundColor);
      label.setFont(new Font(label.getFont().getFamily(), Font.BOLD,
                             label.getFont().getSize()));
    }
    else
    {
      label.setForeground(foreGroundColor);
    }

    // The root and its direct non-leaf children are drawn bold; leaves and deeper nodes use the
    // tree font.
    if( leaf )
    {
      label.setFont(tree.getFont());
    }
    else if( !((DefaultMutableTreeNode)value).isRoot() &&
             !((DefaultMutableTreeNode)((DefaultMutableTreeNode)value).getParent()).isRoot() )
    {
      label.setFont(tree.getFont());
    }
    else
    {
      label.setFont(new Font(tree.getFont().getFamily(), Font.BOLD, tree.getFont().getSize()));
    }

    label.setText(Str);
    label.setSelected(selected);
    label.setFocus(hasFocus);

    // The same panel is returned for every row, so all state must be set again on each call.
    setOpaque(false);

    return this;
  }

  /**
   * Find the Preferred size of the label according to the Tree rendered.
   * @return the Preferred size of the SummaryPageTreeLabel.
   */
  public Dimension getPreferredSize()
  {
    Dimension d_label = label.getPreferredSize();

    // This adds 4 pixels to the label size: 2 above the label from doLayout and 2 more below; for
    // example, a 100x16 label gives 104x20.
    return new Dimension(4 + d_label.width, d_label.height + 4);
  }

  /**
   * Places the label inside this panel at its preferred size.
   */
  public void doLayout()
  {
    Dimension d_label = label.getPreferredSize();

    int       y_label = 2;

    label.setLocation(0, y_label);
    label.setBounds(0, y_label, d_label.width, d_label.height);
  }

  /**
   * Set the 'Background' Color, ignoring colors supplied by the
   * look and feel (ColorUIResource).
   * @param color
   */
  public void setBackground(Color color)
  {
    // Look-and-feel colors become null, so the tree cannot force a background and the panel takes
    // its parent's background.
    if (color instanceof ColorUIResource)
    {
      color = null;
    }

    super.setBackground(color);
  }
}
