/*
 * Collects the nodes shown on the summary page in a map keyed by each node's type string, and
 * hands them back through one getter per type constant. addSummaryPageDataNode stores a node under
 * its own getType value, so a later node with the same type replaces the earlier one. Each typed
 * getter is a single map lookup that yields null when no node with that exact type was added, and
 * the catch around it also ends in null. The tree's own name and value are separate fields with no
 * link to the stored nodes.
 */
package oracle.as.install.engine.modules.input.config.pagedata;

import java.util.HashMap;

/**
 * This class is a tree template for the summary
 * page data. This would be a tree with multiple
 * SummaryPageDataNodes
 *
 */
public class SummaryPageTreeData
{
    /**
     *constants for different possible types of node
     *
     */
    public static final String TYPE_INSTALL_TYPE_DETAIL_INSTALL_AND_CONFIGURE   = "installTypeDetailInstallConfigure";
    /**
     * These strings are the map keys the getters look up; a node whose type matches none of them
     * is still stored, but no getter here returns it.
     */
    public static final String TYPE_INSTALL_TYPE_DETAIL_CONFIGURE_ONLY               = "installTypeDetailConfigureOnly";   
    /**
     * Plain install type key, read by getInstallTypeSummaryPageDataNode; the two variants above
     * are separate keys, so a node stored under one is not found through the others.
     */
    public static final String TYPE_INSTALL_TYPE_DETAIL         = "installTypeDetail";
    
    /**
     * Disk space has the same three-way split as install type: plain, install-and-configure and
     * configure-only, each read by its own getter.
     */
    public static final String TYPE_DISK_SPACE_DETAIL                   = "diskSpaceDetail";
    public static final String TYPE_DISK_SPACE_DETAIL_INSTALL_AND_CONFIGURE   = "diskSpaceDetailInstallConfigure";
    public static final String TYPE_DISK_SPACE_DETAIL_CONFIGURE_ONLY          = "diskSpaceDetailConfigureOnly";
    
    // DIFFERENT APPS
    public static final String TYPE_APPLICATION_DETAIL                             = "applicationDetail";
    
    /**
     * Distribution detail has only this one key and one getter, with no install-and-configure or
     * configure-only variant.
     */
    public static final String TYPE_DISTRIBUTION_DETAIL                           = "distributionDetail";

    
    // INSTALL AND CONFIGURE
    public static final String TYPE_APPLICATION_DETAIL_INSTALL_AND_CONFIGURE       = "applicationDetailInstallConfigure";
    
    //CONFIGURE ONLY
    public static final String TYPE_APPLICATION_DETAIL_CONFIGURE_ONLY         = "applicationDetailCongifureOnly";
    
      
    //SYSTEM COMPONENTS
    // INSTALL_AND_CONFIGURE
    public static final String TYPE_SYSTEM_COMP_DETAIL_INSTALL_AND_CONFIGURE       = "systemCompDetailInstallConfigure";
    
    //CONFIGURE ONLY
    public static final String TYPE_SYSTEM_COMP_DETAIL_CONFIGURE_ONLY         = "systemCompDetailConfigureOnly";
    
    /**
     * Plain system component key; the two variants above it have their own getters.
     */
    public static final String TYPE_SYSTEM_COMP_DETAIL                             = "systemCompDetail";
    
    /**
     * Read only by getSummaryPageDataNodeFarmDetails.
     */
    public static final String TYPE_FARM_DETAIL = "farmDetails";
    
    
    /**
     * Read only by getRequirementsSummaryPageDataNode; like distribution, it has a single variant.
     */
    public static final String TYPE_REQUIREMENTS_DETAIL = "requirementsDetail";
    
    
    /**
     * Maps node type to node, one node per type; it is created in the constructor so adds and
     * lookups work right after construction.
     */
    private HashMap<String, SummaryPageDataNode> summaryPageDataNodeMap = null;
    
    /**
     * These describe the tree itself; setting them changes no node in the map.
     */
    private String name = null;
    private String value = null;
    /**
     * Constructor
     */
    public SummaryPageTreeData()
    {
        summaryPageDataNodeMap = new HashMap<String, SummaryPageDataNode>();
    }
    
    /**
     * Add the SummaryPageDataNode object to the Tree.
     *
     * @param summaryPageDataNode
     */
    public void addSummaryPageDataNode(SummaryPageDataNode summaryPageDataNode)
    {
        // store the nodes on the basis of the node type
        summaryPageDataNodeMap.put(summaryPageDataNode.getType(), summaryPageDataNode);
    }
       
    /**
     * Returns the SummaryPageDataNode for the InstallType
     *
     * @return
     */
    public SummaryPageDataNode getInstallTypeSummaryPageDataNode()
    {
        try
        {
            // Returns null when no node of this type was added, the same result the catch gives
            // after printing the stack trace.
            return summaryPageDataNodeMap.get(TYPE_INSTALL_TYPE_DETAIL);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Returns the SummaryPageDataNode for the InstallType
     *
     * @return
     */
    public SummaryPageDataNode getInstallTypeSummaryPageDataNodeInstallandConfigure()
    {
        try
        {
            // Only a node added with exactly the install-and-configure type string is returned; a
            // node added under the plain install type is not used as a fallback here.
            return summaryPageDataNodeMap.get(TYPE_INSTALL_TYPE_DETAIL_INSTALL_AND_CONFIGURE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Returns the SummaryPageDataNode for the InstallType
     *
     * @return
     */
    public SummaryPageDataNode getInstallTypeSummaryPageDataNodeConfigureOnly()
    {
        try
        {
            return summaryPageDataNodeMap.get(TYPE_INSTALL_TYPE_DETAIL_CONFIGURE_ONLY);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    
    public SummaryPageDataNode getDiskSpaceSummaryPageDataNode()
    {
        try
        {
            // Disk space nodes are looked up the same way as install type nodes: exact key match,
            // and null when absent.
            return summaryPageDataNodeMap.get(TYPE_DISK_SPACE_DETAIL);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    
    public SummaryPageDataNode getDiskSpaceSummaryPageDataNodeInstallAndConfigure()
    {
        try
        {
            return summaryPageDataNodeMap.get(TYPE_DISK_SPACE_DETAIL_INSTALL_AND_CONFIGURE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Placed among the disk space getters, but it reads the farm details key.
     */
    public SummaryPageDataNode getSummaryPageDataNodeFarmDetails()
    {
        try
        {
            return summaryPageDataNodeMap.get(TYPE_FARM_DETAIL);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public SummaryPageDataNode getDiskSpaceSummaryPageDataNodeConfigureOnly()
    {
        try
        {
            return summaryPageDataNodeMap.get(TYPE_DISK_SPACE_DETAIL_CONFIGURE_ONLY);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    


    
    
    public SummaryPageDataNode getApplicationSummaryPageDataNode()
    {
        try
        {
            // Plain application key; each application variant has its own getter below.
            return summaryPageDataNodeMap.get(TYPE_APPLICATION_DETAIL);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    
    public SummaryPageDataNode getApplicationSummaryPageDataNodeInstallAndConfigure()
    {
        try
        {
            return summaryPageDataNodeMap.get(TYPE_APPLICATION_DETAIL_INSTALL_AND_CONFIGURE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public SummaryPageDataNode getApplicationSummaryPageDataNodeConfigureOnly()
    {
        try
        {
            // Matches only a node whose type equals this constant's value exactly, so a node typed
            // from the constant itself is what this lookup finds.
            return summaryPageDataNodeMap.get(TYPE_APPLICATION_DETAIL_CONFIGURE_ONLY);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    
    public SummaryPageDataNode getSysCompSummaryPageDataNode()
    {
        try
        {
            // The system component getters follow the same pattern: plain, install-and-configure,
            // then configure-only keys.
            return summaryPageDataNodeMap.get(TYPE_SYSTEM_COMP_DETAIL);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
        
    public SummaryPageDataNode getSysCompSummaryPageDataNodeInstallAndConfigure()
    {
        try
        {
            return summaryPageDataNodeMap.get(TYPE_SYSTEM_COMP_DETAIL_INSTALL_AND_CONFIGURE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public SummaryPageDataNode getSysCompSummaryPageDataNodeConfigureOnly()
    {
        try
        {
            return summaryPageDataNodeMap.get(TYPE_SYSTEM_COMP_DETAIL_CONFIGURE_ONLY);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public SummaryPageDataNode getRequirementsSummaryPageDataNode()
    {
        try
        {
            return summaryPageDataNodeMap.get(TYPE_REQUIREMENTS_DETAIL);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    public SummaryPageDataNode getDistributionSummaryPageDataNode()
    {
        try
        {
            return summaryPageDataNodeMap.get(TYPE_DISTRIBUTION_DETAIL);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Returns the name of the node
     *
     * @return
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * Sets the name for the node
     * @param name
     */
    public void setName(String name)
    {
        // Stored on the tree itself; the Javadoc's node refers to the tree, not to any entry in
        // the map.
        this.name = name;
    }
    
    /**
     * Returns the value for the node
     *
     * @return
     */
    public String getValue()
    {
        return value;
    }
    
    /**
     * Set the value for the node
     * @param value
     */
    public void setValue(String value)
    {
        this.value = value;
    }
    

    
    

}
