/*
 * Builds one entry of a step list as a panel in one of three looks, fixed when the constructor
 * runs: a completed step, the current step, or a step not yet reached. A narrow CustomDummyPanel
 * on the west edge is given the same background as the centre component, so the colored band
 * reaches the left edge. The current step shows a JTree of its child nodes when it has children,
 * otherwise a bold label. The setters only change fields; none of them rebuilds what the
 * constructor added.
 */
package oracle.as.install.engine.modules.presentation.ui.common.containers;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.TreeSelectionModel;

import oracle.as.install.engine.modules.presentation.ui.common.scroll.TransparentScrollPane;
import oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree.NavigationTreeCellRenderer;
import oracle.as.install.engine.modules.presentation.ui.common.tree.navigationtree.NavigationTreeNode;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

public class NavigationPanel extends JPanel {

    
    private String   pageName            = "";
    private boolean  isCompleted         = false;
    private boolean  isSelected          = false;
    private boolean  hasChildren         = false;
    private JLabel   label;    
    private JTree    tree;
    private TransparentScrollPane transparentScrollPane;
            
    private Color    completedTextColor;
    private Color    selectedTextColor;
    private Color    nonCompletedTextColor;
    private Color    nonSelectedBackgroundColor;
    private Color    selectedBackgroundColor;
    private Color    borderColor;
     
    private Font     selectedTextFont;
    private Font     nonSelectedTextFont;

    private NavigationTreeNode[] childrens;
    
    private CustomDummyPanel dummyPanel;
       
    /**
     * The flags are stored before any branch, so isSelected() and HasChildren() below read the
     * values just passed; completion is tested first, so a step that is both completed and
     * selected gets the completed look.
     */
    public NavigationPanel(String pageName, String nodeName, boolean isCompleted, boolean isSelected, boolean hasChildren, NavigationTreeNode[] childrens){

        // Selected and not-completed text share one color value; only completed text differs.
        completedTextColor = new Color(103, 0, 113);
        selectedTextColor = new Color(0, 0, 144);
        nonCompletedTextColor = new Color(0, 0, 144);
        nonSelectedBackgroundColor = new Color(207, 220, 235);
        selectedBackgroundColor = Color.WHITE;
        borderColor = new Color(157, 171, 194);
        
        selectedTextFont = new Font("Dialog", Font.BOLD, 11);
        nonSelectedTextFont = new Font("Dialog", Font.PLAIN, 11);

        // 5 by 5 preferred size; in BorderLayout.WEST only its width of 5 counts, since the height
        // is stretched to the panel's.
        dummyPanel = new CustomDummyPanel(5,5);

        this.setLayout(new BorderLayout());
        
        this.setPageName(pageName);
        this.setCompleted(isCompleted);
        this.setSelected(isSelected);
        this.setHasChildren(hasChildren);
        this.setChildrens(childrens);
        
        this.add(dummyPanel, BorderLayout.WEST);
        
        // Completed look: visited icon, plain font, light background, and a one-pixel right border
        // that the not-yet-reached look also has but the current step does not.
        if(isCompleted){
            label = new JLabel(nodeName);
            label.setOpaque(true);
            // The leading slash makes getResource resolve the path from the classpath root.
            label.setIcon(new ImageIcon(getClass().getResource("/oracle/image/icon_trainVisited.png")));
            label.setBackground(this.nonSelectedBackgroundColor);
            label.setForeground(this.completedTextColor);
            label.setFont(this.nonSelectedTextFont);
            dummyPanel.setBackground(label.getBackground());
            this.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, this.borderColor));
            this.add(label, BorderLayout.CENTER);
        }
        else if(this.isSelected()){
            // hasChildren alone picks the tree; a null childrens array still gives a tree showing
            // only the root labelled nodeName.
            if(HasChildren()){
                 transparentScrollPane = new TransparentScrollPane(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, 
                                                                              JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                 
                 NavigationTreeNode root = new NavigationTreeNode(nodeName);
                 
                 if(childrens != null)
                     for(int i = 0; i < childrens.length; i++)
                         root.add(childrens[i]);
                 
                 // The root stays visible by default, so row 0 is the root and expandRow(1)
                 // expands the first child; with no children, row 1 does not exist and nothing is
                 // expanded.
                 tree = new JTree(root);
                 NavigationTreeCellRenderer renderer = new NavigationTreeCellRenderer(); 
                 tree.setCellRenderer(renderer); 
                 tree.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
                 tree.expandRow(1);
                 tree.setEditable(false);
                 // No editing and single selection keep the tree to one highlighted node that the
                 // user cannot rename.
                 tree.getSelectionModel().setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);
                 transparentScrollPane.getViewport().add(tree);             
                 dummyPanel.setBackground(tree.getBackground());
                 this.add(transparentScrollPane, BorderLayout.CENTER);
                                                                                     
             }
            else{        
                // Current step without a tree: white background, bold font, and no right border.
                label = new JLabel(nodeName);
                label.setOpaque(true);
                label.setIcon(new ImageIcon(getClass().getResource("/oracle/image/icon_trainAt.png")));
                label.setBackground(this.selectedBackgroundColor);
                label.setForeground(this.selectedTextColor);
                label.setFont(this.selectedTextFont);
                dummyPanel.setBackground(label.getBackground());
                this.add(label, BorderLayout.CENTER);
            }
        
        } else {
            
            // Not-yet-reached look: same background, font and right border as a completed step,
            // but its own icon and text color.
            label = new JLabel(nodeName);
            label.setOpaque(true);
            label.setIcon(new ImageIcon(getClass().getResource("/oracle/image/icon_trainNext.png")));
            label.setBackground(this.nonSelectedBackgroundColor);
            label.setForeground(this.nonCompletedTextColor);
            label.setFont(this.nonSelectedTextFont);
            dummyPanel.setBackground(label.getBackground());
            this.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1, this.borderColor));
            this.add(label, BorderLayout.CENTER);
        }
    }
    
    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        this.isCompleted = completed;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
    
    public boolean HasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }
    
    public JLabel getLabel() {
        return label;
    }

    public void setLabel(JLabel label) {
        this.label = label;
    }
    
    public JTree getTree() {
        return tree;
    }

    public void setTree(JTree tree) {
        this.tree = tree;
    }
    
    public TransparentScrollPane getTransparentScrollPane() {
        return transparentScrollPane;
    }

    public void setTransparentScrollPane(TransparentScrollPane transparentScrollPane) {
        this.transparentScrollPane = transparentScrollPane;
    }
    
    public NavigationTreeNode[] getChildrens() {
        return childrens;
    }

    public void setChildrens(NavigationTreeNode[] childrens) {
        this.childrens = childrens;
    }
}
