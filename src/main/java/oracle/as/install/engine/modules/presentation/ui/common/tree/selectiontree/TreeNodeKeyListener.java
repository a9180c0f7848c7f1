package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * This is an utility class that will handle all the key actions for a tree node
 */
public class TreeNodeKeyListener implements KeyListener 
{
	/*
	 * The tree
	 */ 
    JTree tree;
    
    /**
     * Constructor
     */    
    public TreeNodeKeyListener( JTree tree )
    {
        this.tree = tree;
    }
    
    /*
     * keytyped
     * 
     *  @param KeyEvent
     */ 
    public void keyTyped( KeyEvent e )
    {
    	// The node may be null when nothing is selected; nodeChanged is still called with it.
    	CustomCheckBoxNode node = (CustomCheckBoxNode)
                tree.getLastSelectedPathComponent();
        
        ( (DefaultTreeModel)tree.getModel() ).nodeChanged( node );        
    }
    
    /*
     * keyPressed
     * 
     * @param KeyEvent
     * 
     */ 
    public void keyPressed( KeyEvent e )
    {    	
        /*
         * Toggle the state of the node if the space bar is pressed and the
         * checkbox is enabled
         */    	
        CustomCheckBoxNode node = (CustomCheckBoxNode)
                tree.getLastSelectedPathComponent();
        
        ( (DefaultTreeModel)tree.getModel() ).nodeChanged( node );
        // SPACE: Toggle the node's state
        
        if ( e.getKeyCode() == KeyEvent.VK_SPACE )
        {
            TreePath path = tree.getSelectionPath();
            // The null check comes after nodeChanged, so only the toggle is skipped for a null
            // node.
            if ( node == null )
            {
                return;
            }
            // Disabled nodes, such as those restored from a checkpoint, ignore the space bar.
            if ( node.isDisabled() == false )
            {
                boolean isSelected = ! ( node.isSelected() );
                node
                    .setSelected(
                                  isSelected );
                // Selection mode 1 expands the node's path only when it becomes selected, not when
                // it is cleared.
                if ( ( node.getSelectionMode() == 1 )
                     && ( isSelected == true ) )
                {
                    tree.expandPath( path );
                }

                // Selection is recomputed from the root after each toggle so dependent nodes
                // follow; the node is then refreshed again to repaint its new state.
                NextGenSelectionTreeUtil.loadUserObjectBasedSelection( (CustomCheckBoxNode)tree
                        .getModel().getRoot() );
                ( (DefaultTreeModel)tree.getModel() ).nodeChanged( node );
                
                // Revalidate and repaint.
                tree.revalidate();
                tree.repaint();
            }
        }
    }

    /*
     * keyReleased
     * 
     * @param KeyEvent
     * 
     */ 
    public void keyReleased( KeyEvent e )
    {
    	// Refreshes the selected node on release as well, keeping its drawn checkbox in step with
    	// its state.
    	CustomCheckBoxNode node = (CustomCheckBoxNode)
                tree.getLastSelectedPathComponent();
        
        ( (DefaultTreeModel)tree.getModel() ).nodeChanged( node );
    }
}
