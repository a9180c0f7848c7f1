package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataVariable;
import oracle.as.install.engine.modules.presentation.PresentationModule;
import oracle.as.install.engine.modules.response.content.ResponseFileModel;

/**
 * This is an utility class for the selection tree.
 * This is a static utility class that can be used to load or 
 * set the data on the selection tree
 */

public class SelectionTreeUtils
{	
               
    /**
     * Sets the data based on the information from the checkpoint file.
     * 
     * @param String the page name
     * @param CustomJTreeWithCheckNode the checkbox tree
     * @param CheckpointAttributes the checkpoint attr
     */ 
    public static void setSelectionTreeDataFromCheckpoint( 
                                 String pageName,
                                 CustomJTreeWithCheckNode tree,
                                 CheckpointAttributes attr )
    {       
        // The page data is looked up once by page name and shared by every node below, so the
        // tree's variables must all belong to this page.
        SinglePageData       singlePageData   = DataManager.getInstance()
                                                           .getPageData()
                                                           .getPageData( pageName );
        
        CustomCheckBoxNode rootNode                = (CustomCheckBoxNode)tree.getModel().getRoot();        
        CustomCheckBoxNode subNode                 = null;
        CustomCheckBoxNode leafNode                = null;
        String                         value             = null;
        
        // The tree is walked as root, then first-level sub nodes, then each sub node's descendants
        // recursively.
        for( int i = 0; i < rootNode.getChildCount(); i ++ )
        {
            subNode = (CustomCheckBoxNode)rootNode.getChildAt( i );
            
            // Leaf Nodes        
            for ( int j = 0; j < subNode.getChildCount(); j++ )
            {       
                leafNode = (CustomCheckBoxNode)subNode.getChildAt( j );
                updateDataRecursivelyFromCheckpoint( singlePageData, attr, 
                                                     pageName, leafNode ); 
            }   
              
            // A null value, from a missing checkpoint property or response entry, would throw
            // here; anything other than the exact string "true" unselects the node.
            value = (String)getOverriddenValue( subNode.getVariableName(), attr, 
                                                pageName, singlePageData, null );            
            if ( value.equals( "true" ) )
                subNode.setSelected( true );
            else
                subNode.setSelected( false );                 
                     
            // Every node restored from a checkpoint is left disabled, so the user cannot toggle it
            // afterwards.
            subNode.setDisabled( true );
        }
                
        // The root is set after its children, so its stored value wins over anything the children
        // imply.
        value = (String)getOverriddenValue( rootNode.getVariableName(), attr, 
                                            pageName, singlePageData, null );
        if ( value.equals( "true" ) )
            rootNode.setSelected( true );
        else
            rootNode.setSelected( false );            
		
        rootNode.setDisabled( true );          
    }
    
    
    /**
     * Recursively updates the node based on the checkpoint file.
     * 
     * @param SinglePageData the singlePageData object
     * @param CheckpointAttributes the checkpoint attr
     * @param String the page name
     * @param CustomCheckBoxNode the tree node which needs to be set
     */     
    private static void updateDataRecursivelyFromCheckpoint( 
                                               SinglePageData singlePageData, 
                                               CheckpointAttributes attr, 
                                               String pageName,
                                               CustomCheckBoxNode node )
    {
        String                         value    = null;
        
        // The same override order applies here as for sub nodes: page data, then checkpoint, then
        // response file.
        value = (String)getOverriddenValue( node.getVariableName(), attr, 
                                            pageName, singlePageData, null );        
        if ( value.equals( "true" ) )
            node.setSelected( true );
        else
            node.setSelected( false );                        
            
        node.setDisabled( true );
       
        // Descends depth-first so each child is set and disabled after its parent.
        if ( node.getChildCount() != 0 )
        {
            for( int i = 0; i < node.getChildCount(); i ++ )
            {  
                updateDataRecursivelyFromCheckpoint( singlePageData, attr, 
                                                     pageName,
                                                     (CustomCheckBoxNode)node.getChildAt( i ) );
            }
        }
     }  
    
    
    /*
     * Retrieves overridden values for a variable from a element which is part of Key internal ID - PageName:Variable or Variable	  
     */	
    private final static Object getOverriddenValue( String key,
                                                    final CheckpointAttributes attr,
                                                    String             pageName,
                                                    final SinglePageData singlePageData,
                                                    final ResponseFileModel responseFileModel )
    {
    	Object value = null;
        // A key of the form "Page:Var" replaces the page name with "Page" and the key with "Var";
        // for example "Install:Opt" reads variable "Opt" on page "Install". Only the first colon
        // splits.
        if(key.indexOf(':') != -1)
        {
           pageName = key.substring(0, key.indexOf(':'));
           key = key.substring(key.indexOf(':') + 1);
        }
        
    	// The item is looked up on the passed page data even when the key named another page, so
    	// only the response-file lookup uses the split page name.
    	PageDataItem pageDataItem = singlePageData.getPageDataItemByName( key );
    	
        value = pageDataItem.getValue();
        
        // override data from the checkpoint file    	
        if( PresentationModule.isCheckpointDataEnabled() )
    	{
    		final  CheckpointProperty property = attr.get( key );
    		value = property.getValue();
    	}
    	
     // override data from the responseFile
    	if( PresentationModule.isResponseDataEnabled() && responseFileModel != null )
    	{
    		value = responseFileModel.getValue(pageName, key );   	   
	    }
    	
    	return value;
    } 
    
    
    /**
     * Reads the data from the selectionTreeRoot and updates it into the Data object.
     * 
     * @param CustomCheckBoxNode selectionTreeRoot
     * @param String pageName
     */ 
    public final static void updateTreeData( CustomCheckBoxNode selectionTreeRoot,
                                             String pageName )
    {
        // Get the Page Data
        SinglePageData singlePageData = DataManager.getInstance()
                                        .getPageData()
                                        .getPageData( pageName );
       
        CustomCheckBoxNode  subNode   = null;
        CustomCheckBoxNode  leafNode  = null;
        PageDataVariable               tempVar        = null;
        
        // Update the root node            
        if ( selectionTreeRoot.getVariableName() != null
             && ( ! ( selectionTreeRoot.getVariableName().trim() .equals( "" ) ) ) )
        {
                // Each named node writes "true" or "false" to its page variable, so the variable
                // must exist on the page.
                if ( selectionTreeRoot.isSelected() )
                {
                    tempVar = singlePageData.getPageDataVariableByName( selectionTreeRoot
                                                                        .getVariableName() );
                    tempVar.setValue( "true" );
                }
                else
                {
                    tempVar = singlePageData.getPageDataVariableByName( selectionTreeRoot
                                                                        .getVariableName() );
                    tempVar.setValue( "false" );
                }
            }
           
            // The braces around this loop close only after the leaf loop, so the leaf loop runs
            // once per sub node, including sub nodes with no variable name.
            for ( int i = 0; i < selectionTreeRoot.getChildCount(); i++ )
            {
                subNode = (CustomCheckBoxNode)selectionTreeRoot.getChildAt( i );

                if ( subNode.getVariableName() != null
                     && ( !( subNode.getVariableName().trim().equals("") ) ) )
                {
                    if ( subNode.isSelected() )
                    {
                        tempVar = singlePageData.getPageDataVariableByName( subNode
                                                                            .getVariableName() );
                        tempVar.setValue( "true" );
                    }
                    else
                    {
                        tempVar = singlePageData.getPageDataVariableByName( subNode
                                                                            .getVariableName() );
                        tempVar.setValue( "false" );
                    }

            }
            
            // Update Leaf Nodes            
            for ( int j = 0; j < subNode.getChildCount(); j++ )
            {       
                leafNode = (CustomCheckBoxNode)subNode.getChildAt( j );
                updateDataRecursively( singlePageData, leafNode );             
            }   
         }       
    }
    
    
    /**
     * Recursively updates the leaf nodes below the parent node.
     * 
     * @param SinglePageData the singlePageData object
     * @param CustomCheckBoxNode the tree node from which the 
     *        data should be read
     */     
    private static void updateDataRecursively( SinglePageData  singlePageData, 
            								   CustomCheckBoxNode  node )
    {        
        PageDataVariable  tempVar  = null;
       
        if ( node.getVariableName() != null
                && ( !( node.getVariableName().trim().equals("") ) ) )
           {
               if ( node.isSelected() )
               {
                   tempVar = singlePageData.getPageDataVariableByName( node.getVariableName() );
                   tempVar.setValue( "true" );
               }
               else
               {
                   tempVar = singlePageData.getPageDataVariableByName( node.getVariableName() );
                   tempVar.setValue( "false" );
               }
           }
        
        // Writes every named descendant, not only leaves, in depth-first order.
        if ( node.getChildCount() != 0 )
        {
            for( int i = 0; i < node.getChildCount(); i ++ )
            {  
                updateDataRecursively( singlePageData, 
                                       (CustomCheckBoxNode)node.getChildAt( i ) );
            }
        }
     }
    
    /**
     * Reads the data from the selectionTreeRoot and updates it into the Data object.
     * 
     * @param CustomCheckBoxNode selectionTreeRoot
     * @param String pageName
     */ 
    public final static void updateTreeDataNew( CustomCheckBoxNode selectionTreeRoot,
                                                String pageName )
    {
        // Get the Page Data
        SinglePageData singlePageData = DataManager.getInstance()
                                        .getPageData()
                                        .getPageData( pageName );
       
        CustomCheckBoxNode  subNode   = null;
        CustomCheckBoxNode  leafNode  = null;
        PageDataVariable               tempVar        = null;
        
        // Update the root node            
        if ( selectionTreeRoot.getVariableName() != null
             && ( ! ( selectionTreeRoot.getVariableName().trim() .equals( "" ) ) ) )
        {               
               if ( selectionTreeRoot.isSelected() )
               {
                    // If both showCheckBox and disabled are true, value will be false else it is true              	   
                    if ( selectionTreeRoot.isShowCheckBox() && selectionTreeRoot.isDisabled() )
                    {
                    	tempVar = singlePageData.getPageDataVariableByName( selectionTreeRoot
                                                                            .getVariableName() );
                    	tempVar.setValue( "false" );                    	
                    }	
                    else
                    {
                    	tempVar = singlePageData.getPageDataVariableByName( selectionTreeRoot
                                                                            .getVariableName() );
                    	tempVar.setValue( "true" );              
                    }
                }
                else
                {
                    tempVar = singlePageData.getPageDataVariableByName( selectionTreeRoot
                                                                        .getVariableName() );
                    tempVar.setValue( "false" );
                }
            }
           
            // The loop nesting matches updateTreeData: the leaf loop runs for every sub node
            // regardless of its name.
            for ( int i = 0; i < selectionTreeRoot.getChildCount(); i++ )
            {
                subNode = (CustomCheckBoxNode)selectionTreeRoot.getChildAt( i );

                if ( subNode.getVariableName() != null
                     && ( !( subNode.getVariableName().trim().equals("") ) ) )
                {
                    if ( subNode.isSelected() )
                    {
                        // If both showCheckBox and disabled are true, value will be false else it is true
                   	 	if ( subNode.isShowCheckBox() && subNode.isDisabled() )
                        {
                   	 		tempVar = singlePageData.getPageDataVariableByName( subNode
                                                                            	.getVariableName() );
                   	 		tempVar.setValue( "false" );                        	
                        }	
                        else
                        {
                        	tempVar = singlePageData.getPageDataVariableByName( subNode
                                                                            	.getVariableName() );
                        	tempVar.setValue( "true" );                  
                        }
                   	  
                    }
                    else
                    {
                        tempVar = singlePageData.getPageDataVariableByName( subNode
                                                                            .getVariableName() );
                        tempVar.setValue( "false" );
                    }

            }
            
            // Update Leaf Nodes            
            for ( int j = 0; j < subNode.getChildCount(); j++ )
            {       
                leafNode = (CustomCheckBoxNode)subNode.getChildAt( j );
                updateDataRecursivelyNew( singlePageData, leafNode );             
            }   
         }       
    }

    /**
     * Recursively updates the leaf nodes below the parent node.
     * 
     * @param SinglePageData the singlePageData object
     * @param CustomCheckBoxNode the tree node from which the 
     *        data should be read
     */     
    private static void updateDataRecursivelyNew( SinglePageData  singlePageData, 
            								      CustomCheckBoxNode  node )
    {        
        PageDataVariable  tempVar  = null;
       
        if ( node.getVariableName() != null
                && ( !( node.getVariableName().trim().equals("") ) ) )
           {
               if ( node.isSelected() )
               {                   
            	   // If both showCheckBox and disabled are true, value will be false else it is true
                  if ( node.isShowCheckBox() && node.isDisabled() )
                  {
                	  tempVar = singlePageData.getPageDataVariableByName( node.getVariableName() );
                	  tempVar.setValue( "false" );
                  }
                  else
                  {
                	  tempVar = singlePageData.getPageDataVariableByName( node.getVariableName() );
                	  tempVar.setValue( "true" );   
                  }
            		  
               }
               else
               {
                   tempVar = singlePageData.getPageDataVariableByName( node.getVariableName() );
                   tempVar.setValue( "false" );
               }
           }
        
        if ( node.getChildCount() != 0 )
        {
            for( int i = 0; i < node.getChildCount(); i ++ )
            {  
                updateDataRecursivelyNew( singlePageData, 
                                          (CustomCheckBoxNode)node.getChildAt( i ) );
            }
        }
     }
    
    /**
     * Traverses the tree for a node which matches the variableID
     *  
     * @param String the variable id to look for
     * @param CustomJTreeWithCheckNode the tree to be traversed
     * @return CustomCheckBoxNode the node which matches the variable id,
     *         return null if not found
     */ 
    public final static CustomCheckBoxNode getTreeNodeByVariable( String variableInternalID,
                                                                  CustomJTreeWithCheckNode tree )
    {
    	CustomCheckBoxNode retVal = null;
        
        // A null ID returns null at once, and a null tree also yields null.
        if ( variableInternalID == null )
            return retVal;
        
        if ( tree != null )
        {
            CustomCheckBoxNode rootNode = (CustomCheckBoxNode)tree.getModel().getRoot();
            retVal = findMatch( variableInternalID, rootNode );
        }        
        
    	return retVal;
    }

    
    /**
     * Tries to find a match in the node and all its child nodes
     * 
     * @param String the pattern that should be found
     * @param final CustomCheckBoxNode the node whose children are scanned
     * return CustomCheckBoxNode the matched node, if not found return 
     *        null
     */ 
    private static CustomCheckBoxNode findMatch( String variableInternalID,
                                                 final CustomCheckBoxNode  node )
    {
        CustomCheckBoxNode retVal = null;
        
        // Search is depth-first pre-order, so the first node in that order with an equal variable
        // name wins when names repeat.
        if ( node != null )
        {
            // check if they match
            if ( ( node.getVariableName() != null ) 
                 && ( node.getVariableName().equals( variableInternalID ) ) )
            {
                retVal = node;
            }
            else
            {
                for ( int i = 0; i < node.getChildCount(); i++ )
                {
                    retVal = findMatch( variableInternalID, (CustomCheckBoxNode)node.getChildAt( i ) );
                    // Stops at the first match found in any child subtree.
                    if ( retVal != null )
                        break;
                }                
            }            
        }        
        
        return retVal;
    }
}
