package oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import oracle.as.install.engine.modules.presentation.ui.common.resources.CommonResourceUtil;
import oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree.CustomCheckBoxNode;
import oracle.as.install.engine.modules.presentation.ui.common.util.SpawnCommand;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.finish.GenericFinishUtilities;
import oracle.bali.share.nls.StringUtils;

/**
 * Tree that shows summary text with a copy popup menu and opens the last URL found in a clicked
 * node's path in a browser; it listens to its own popup menu items for actions and hover styling.
 */
public class SummaryPageTree extends JTree 
  implements ActionListener, MouseListener
{

  /* popupMenu is used to display options like Cut,Copy,Paste ,SelectAll*/
  private final JPopupMenu popupMenu = new JPopupMenu();
  /* itemSelectAll is used to display "Select All" in JMenuItem */
  private JMenuItem itemSelectAll = null;
  /* itemCopy is used to display "Copy" in JMenuItem */
  private JMenuItem itemCopy = null;
  /* itemCut is used to display "Cut" in JMenuItem */
  private JMenuItem itemCut = null;
  /* itemPaste is used to display "Paste" in JMenuItem */
  private JMenuItem itemPaste = null;
  /* copyText is used to get Message from Resource File */
  private String copyText = null;
  /* cutText is used to get Message from Resource File */
  private String cutText = null;
  /* pasteText is used to get Message from Resource File */
  private String pasteText = null;
  /* selectAllText is used to get Message from Resource File */
  private String selectAllText = null;
  /* Gets the system clipboard */
  private Clipboard system;
  /* menuItemSelectionFont is used to Set Font for Menu Item */
  private Font menuItemSelectionFont;
  /* menuItemDefaultFont is used to Set Font for Menu Item */
  private Font menuItemDefaultFont;
  /* onFocusGainLineBorder is used to Set to MenuItems on Focus Gain */
  private Border onFocusGainLineBorder =
    BorderFactory.createLineBorder(new Color(0, 42, 144));
  /* onFocusLostLineBorder is used to Set to MenuItems on Focus Lost */
  private Border onFocusLostLineBorder =
    BorderFactory.createLineBorder(new Color(0.0f, 0.0f, 0.0f, 0.0f));
  /* regEx is Used to get URL pattern*/
  private String regEx =
    "((((ht|f)tp(s?))\\://){1}[\\d\\w-+_~.:/]+)";
  /* pattern matches the java.util.regex.Pattern pattern*/
  private Pattern pattern;
  /* matcher is used to match the Pattern pattern*/
  private Matcher matcher;
  /* Flag used to show icons */
  private boolean isIconNeeded = true;
  /* URLs opened by clicking on tree nodes */
  private Stack urlStack = new Stack();
  /* System independent method(ie. getBrowserPath()) is called and 
   * getBrowser Path of current system is assigned to strBrowserLocation
   */
  private String strBrowserLocation = null;

  private boolean showRootIcon = false;
  private boolean showNodeIcon = false;
  private boolean showLeafIcon = false;

  /**
   * Default constructor for SummaryPageTree
   */
  public SummaryPageTree()
  {
    super();
    this.setOpaque(false);
    // A row height of zero lets each row take its height from the renderer's preferred size, which
    // adds 4 pixels to the label.
    this.setRowHeight(0);
    // Setting the UI for the SummaryPageTree.
    initializeAll();
  }

  /**
   * Summary Page Tree is Constructed with DefaultMutableTreeNode
   * @param root
   */
  public SummaryPageTree(DefaultMutableTreeNode root)
  {
    this();
    DefaultTreeModel model = new DefaultTreeModel(root);
    this.setModel(model);
  }
  
  /**
   * Tree is constructed with DefaultMutableTreeNode for Root and Object[]
   * for child
   * @param currentRoot
   * @param nodes
   */
  public void buildTree(DefaultMutableTreeNode currentRoot, Object[] nodes)
  {
    int i;
    // Entries that are neither String nor Object[] are skipped and leave a null slot.
    DefaultMutableTreeNode[] nodeList = new DefaultMutableTreeNode[nodes.length];
    for(i=0;i<nodes.length;i++)
    {
      if(nodes[i] instanceof String)
      {
        nodeList[i] = new DefaultMutableTreeNode(nodes[i].toString());
        currentRoot.add(nodeList[i]);
      }
      else if(nodes[i] instanceof Object[])
      {
        // A nested array attaches its children to the node built just before it, so an array must
        // follow a String; an array at index 0 or after another array reaches a missing node.
        buildTree(nodeList[i-1], (Object[])nodes[i]);
      }
    }
  }

  /**
   * expand Tree 
   */
  public void expandTree()
  {
    // Depth-first order visits children before parents, so expanding each path still opens every
    // branch.
    Enumeration enm =
      ((DefaultMutableTreeNode)getModel().getRoot()).depthFirstEnumeration();
    while (enm.hasMoreElements())
    {
      TreePath treePath =
        new TreePath(((DefaultMutableTreeNode)enm.nextElement()).getPath());
      expandPath(treePath);
    }
  }

  /**
   * Builds the popup menu, its listeners and the tree settings.
   */
  private void initializeAll()
  {
    pattern = Pattern.compile(regEx);

    copyText = CommonResourceUtil.getMessage("STR_COPY");
    cutText = CommonResourceUtil.getMessage("STR_CUT");
    pasteText = CommonResourceUtil.getMessage("STR_PASTE");
    selectAllText = CommonResourceUtil.getMessage("STR_SELECT_ALL");

    itemSelectAll = new JMenuItem(StringUtils.stripMnemonic(selectAllText));
    itemCopy = new JMenuItem(StringUtils.stripMnemonic(copyText));
    itemCut = new JMenuItem(StringUtils.stripMnemonic(cutText));
    itemPaste = new JMenuItem(StringUtils.stripMnemonic(pasteText));

    itemSelectAll.setMnemonic(StringUtils.getMnemonicKeyCode(selectAllText));
    itemCopy.setMnemonic(StringUtils.getMnemonicKeyCode(copyText));
    itemCut.setMnemonic(StringUtils.getMnemonicKeyCode(cutText));
    itemPaste.setMnemonic(StringUtils.getMnemonicKeyCode(pasteText));

    menuItemDefaultFont = itemSelectAll.getFont();
    menuItemSelectionFont =
      new Font(menuItemDefaultFont.getName(), Font.BOLD,
               menuItemDefaultFont.getSize());

    itemCopy.setIcon(new ImageIcon(getClass().getResource("/oracle/image/copy.gif")));
    itemCut.setIcon(new ImageIcon(getClass().getResource("/oracle/image/cut.gif")));
    itemPaste.setIcon(new ImageIcon(getClass().getResource("/oracle/image/paste.gif")));

    // This client property is set on every menu item so their text is drawn antialiased.
    itemSelectAll.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                    new Boolean("true"));
    itemCopy.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                               new Boolean("true"));
    itemCut.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                              new Boolean("true"));
    itemPaste.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY,
                                new Boolean("true"));

    // These defaults are written to the global UIManager table, so every menu item created later
    // in the application gets these colors, not only this popup.
    UIDefaults defaults = UIManager.getDefaults();
    defaults.put("MenuItem.selectionBackground", new Color(207, 220, 235));
    defaults.put("MenuItem.selectionForeground", new Color(0, 42, 144));
    defaults.put("Menu.selectionBackground", new Color(207, 220, 235));

    this.popupMenu.add(itemSelectAll);
    this.popupMenu.add(itemCopy);
    this.popupMenu.add(itemCut);
    this.popupMenu.add(itemPaste);
    
    // Copy is the only item that actionPerformed handles; the other listeners do nothing.
    itemSelectAll.addActionListener(this);
    itemCopy.addActionListener(this);
    itemPaste.addActionListener(this);
    itemCut.addActionListener(this);
    // The tree itself listens to each item's mouse events to bold and outline the item under the
    // pointer.
    itemSelectAll.addMouseListener(this);
    itemCopy.addMouseListener(this);
    itemPaste.addMouseListener(this);
    itemCut.addMouseListener(this);

    // Only Copy starts enabled, and nothing in this class enables the other items.
    itemSelectAll.setEnabled(false);
    itemPaste.setEnabled(false);
    itemCut.setEnabled(false);
    //Add a Mouse Listener to this tree for showing PopUp Menu
    //by right mouse click and opening URLs found in clicked nodes.
    this.addMouseListener(new MouseAdapter()
      {
        public void mousePressed(MouseEvent evt)
        {
          // The popup trigger fires on press on some platforms and on release on others, so both
          // handlers check it.
          if (evt.isPopupTrigger())
          {
            evt.getComponent().requestFocus();
            popupMenu.show(evt.getComponent(), evt.getX(), evt.getY());
          }
        }

        public void mouseReleased(MouseEvent evt)
        {
          if (evt.isPopupTrigger())
          {
            evt.getComponent().requestFocus();
            popupMenu.show(evt.getComponent(), evt.getX(), evt.getY());
          }
        }
        
        public void mouseClicked(MouseEvent e)
        {  
          // This cast holds because the adapter is only added to this tree.
          SummaryPageTree tree = (SummaryPageTree) e.getSource();
          
          TreePath path = tree.getPathForLocation(
                                (int)e.getPoint().getX(),
                                (int)e.getPoint().getY());

          if (path != null)
          {
            // Returns the string value of path
            String pathString = path.toString();
            if( pathString != null )
            {
              matcher = pattern.matcher(pathString);
              String appURL = null;
              // Only the last match is kept, so with several URLs on the path the deepest one is
              // opened.
              while(matcher.find()) 
              {
                appURL = matcher.group(); 
              }
              // pushes appURL onto the top of the stack.
              if( appURL != null )
              {
                urlStack.push(appURL);
                // getBrowserPath Method will return browser location.
                strBrowserLocation = GenericFinishUtilities.getBrowserPath(); 
                // The browser path and URL are passed as separate words, so a path containing
                // spaces still names the browser.
                new SpawnCommand(new String[] {strBrowserLocation, appURL});
              }
            }
          }
        }
      }
      );
    this.setEditable(false);
    this.setRowHeight(0);
    this.setRootVisible(true);
    this.setShowsRootHandles(true);

    //Setting the Opaque to "false" to disable the default background
    this.setOpaque(false);
    //Set the cellRenderer to our SummaryPageTree.
    this.setCellRenderer(new SummaryPageTreeCellRenderer());

    // This client property turns off the connecting lines between nodes.
    this.putClientProperty("JTree.lineStyle", "None");
  }

  /**
   * ActionListener
   * @param e
   */
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == itemCopy)
    {
      getTreeData();
    } 
  }
  
  /**
   * getTreeData Method copies the whole tree as text
   * to the system clipboard
   */
  public void getTreeData()
  {
    // This cast requires the model to be a DefaultTreeModel whose root is a
    // DefaultMutableTreeNode.
    DefaultMutableTreeNode root =
      (DefaultMutableTreeNode)((DefaultTreeModel)this.getModel()).getRoot();
    String value = convertTreeToString(root);
    StringSelection stsel = new StringSelection(value);
    system = Toolkit.getDefaultToolkit().getSystemClipboard();
    // The selection is passed as its own clipboard owner.
    system.setContents(stsel, stsel);
  }

  /**
   * Convert Tree to String  
   * @param node
   * @return text
   */
  public String convertTreeToString(DefaultMutableTreeNode node)
  {
    // A null node gives an empty string, so an empty model copies nothing.
    if (node == null)
    {
      return "";
    }
    String text = "";
    Object objNode = node.getUserObject();
    if (objNode instanceof String)
    {
      text = text + (String)objNode;
    }
    else if (objNode instanceof CustomCheckBoxNode)
    {
      CustomCheckBoxNode tempNode =
        (CustomCheckBoxNode)node.getUserObject();
      text = text + tempNode.toString();
    }
    // Each node's own text is trimmed and ends with one newline; user objects of other types give
    // a blank line.
    text = text.trim();
    text = text + '\n';
    // Leaves return before the tag stripping, so the replacements below only run for parent nodes;
    // the root pass still covers every descendant line.
    if (node.isLeaf())
    {
      return text;
    }
    for (int i = 0; i < node.getChildCount(); i++)
    {
      DefaultMutableTreeNode child =
        (DefaultMutableTreeNode)node.getChildAt(i);
      text = text + convertTreeToString(child);
    }
    // Opening html and bold tags become a space so adjacent words stay apart; closing tags are
    // removed.
    text = text.replaceAll("<html>", " ");
    text = text.replaceAll("</html>", "");
    text = text.replaceAll("<b>", " ");
    text = text.replaceAll("</b>", "");
    return text;
  }

  /**
   * Mouse listeners for PopUp Menu
   * @param e
   */
  public void mouseClicked(MouseEvent e)
  {
    if (e.getSource() instanceof JMenuItem)
    {
      JMenuItem item = (JMenuItem)e.getSource();
      item.setFont(menuItemDefaultFont);
      item.setBorder(onFocusLostLineBorder);
    }
  }

  /** 
   * Mouse listeners for PopUp Menu 
   * @param e
   */ 
  public void mousePressed(MouseEvent e)
  {
    if (e.getSource() instanceof JMenuItem)
    {
      JMenuItem item = (JMenuItem)e.getSource();
      // Disabled items keep the default font and border when pressed or hovered.
      if (item.isEnabled())
      {
        item.setFont(menuItemSelectionFont);
        item.setBorder(onFocusGainLineBorder);
      }
    }
  }

  /** 
   * Mouse listeners for PopUp Menu 
   * @param e
   */ 
  public void mouseReleased(MouseEvent e)
  {
    if (e.getSource() instanceof JMenuItem)
    {
      JMenuItem item = (JMenuItem)e.getSource();
      item.setFont(menuItemDefaultFont);
      item.setBorder(onFocusLostLineBorder);
    }
  }

  /** 
   * Mouse listeners for PopUp Menu 
   * @param e
   */
  public void mouseEntered(MouseEvent e)
  {
    if (e.getSource() instanceof JMenuItem)
    {
      JMenuItem item = (JMenuItem)e.getSource();
      if (item.isEnabled())
      {
        item.setFont(menuItemSelectionFont);
        item.setBorder(onFocusGainLineBorder);
      }
    }
  }

  /**
   * Mouse listeners for PopUp Menu 
   * @param e
   */ 
  public void mouseExited(MouseEvent e)
  {
    if (e.getSource() instanceof JMenuItem)
    {
      JMenuItem item = (JMenuItem)e.getSource();
      item.setFont(menuItemDefaultFont);
      item.setBorder(onFocusLostLineBorder);
    }
  }

  /**
   * setIsIconNeeded sets whether icons are needed
   * @param isIconNeeded
   */
  public void setIsIconNeeded(boolean isIconNeeded)
  {
    this.isIconNeeded = isIconNeeded;
  }

  /**
   * isIconNeeded tells whether icons are needed
   * @return isIconNeeded
   */
  public boolean isIconNeeded()
  {
    return isIconNeeded;
  }

  public boolean isShowRootIcon()
  {
    return showRootIcon;
  }

  public void setShowRootIcon(boolean showRootIcon)
  {
    this.showRootIcon = showRootIcon;
  }

  public boolean isShowNodeIcon()
  {
    return showNodeIcon;
  }

  public void setShowNodeIcon(boolean showNodeIcon)
  {
    this.showNodeIcon = showNodeIcon;
  }

  public boolean isShowLeafIcon()
  {
    return showLeafIcon;
  }

  public void setShowLeafIcon(boolean showLeafIcon)
  {
    this.showLeafIcon = showLeafIcon;
  }
}
