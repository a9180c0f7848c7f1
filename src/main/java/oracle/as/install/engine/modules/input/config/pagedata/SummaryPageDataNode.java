package oracle.as.install.engine.modules.input.config.pagedata;

import java.util.ArrayList;

/**
 * This class is the template for the nodes returned by summary page block.
 *
 */
public class SummaryPageDataNode
{
    private String name = null;
    private String value = null;
    
    private String type  = null;
    private String condition = null;
    
    private String display = null;
    
    // we might not need an arrayList here but in case there are multiple 
    // nodes we can add them
    private ArrayList<SummaryPageData> summaryPageDataList = null;
    
    /**
     * Constructor
     */
    public SummaryPageDataNode()
    {
        // Starts with an empty list so getSummaryPageDataList never returns null for a new node.
        summaryPageDataList = new ArrayList<SummaryPageData>();
    }
    
    /**
     * Constructor
     *
     * @param type
     * @param value
     * @param name
     */
    public SummaryPageDataNode(String type, String value, String name)
    {
        this.type    = type;
        this.value = value;
        this.name = name;
        summaryPageDataList = new ArrayList<SummaryPageData>();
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
    
    /**
     * Returns the type of value summary page
     *
     * @return
     */
    public String getType()
    {
        return type;
    }
    
    /**
     * Sets the type of the node
     *
     * @param type
     */
    public void setType(String type)
    {
        this.type = type;
    }
    
    /**
     * Add a SummaryPageData object
     *
     * @param summaryPageData
     */
    public void addSummaryPageData(SummaryPageData summaryPageData)
    {
        // Only a subclass or reflection could have cleared the list, since no setter exists; this
        // guard keeps add from failing in that case.
        if(summaryPageDataList == null)
        {
            summaryPageDataList = new ArrayList<SummaryPageData>();
        }
        summaryPageDataList.add(summaryPageData);
    }
    
    /**
     * Retruns an arrayList of SummaryPageData objects
     * @return
     */
    public ArrayList<SummaryPageData> getSummaryPageDataList()
    {
        // The live list is returned, not a copy.
        return summaryPageDataList;
    }
    
    /**
     * Sets the condition to be evaluated before the node
     * is added
     * @param condition
     */
    public void setCondition(String condition)
    {
        this.condition = condition;
    }
    
    /**
     * Returns the condition set for the node to decide if it can be
     * added
     * @return condition
     */
    public String getCondition()
    {
        return condition;
    }
    
    /**
     * Set the display value that will be used to not display the node. 
     * @param display
     */
    public void setDisplay(String display)
    {
        this.display = display;
    }
    
    /**
     * Returns the display value
     * @return
     */
    public String getDisplay()
    {
        return display;
    }
}
