package oracle.as.install.engine.modules.input.config.pagedata;

import java.util.ArrayList;

/**
 * One entry of a summary page block; an entry may hold child entries.
 */
public class SummaryPageData
{
    /**
     * Every field is null until its setter runs.
     */
    private String name = null;
    private String value = null;
    private String type = null;
    private String reference = null;
    private String condition = null;
    private String display = null;

    /**
     * The list is created with the object and never replaced, so it is never null.
     * getSummaryPageDataList hands out this same list.
     */
    private ArrayList<SummaryPageData> summaryPageDataList = new ArrayList<SummaryPageData>();

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    /**
     * Returns the name of the data item whose value this entry shows
     * @return reference
     */
    public String getReference()
    {
        return reference;
    }

    public void setReference(String reference)
    {
        this.reference = reference;
    }

    public String getCondition()
    {
        return condition;
    }

    public void setCondition(String condition)
    {
        this.condition = condition;
    }

    public String getDisplay()
    {
        return display;
    }

    public void setDisplay(String display)
    {
        this.display = display;
    }

    /**
     * Adds a child entry
     * @param summaryPageData the child
     */
    public void addSummaryPageDataAsChild(SummaryPageData summaryPageData)
    {
        // Children keep insertion order, and duplicates and null are accepted.
        summaryPageDataList.add(summaryPageData);
    }

    /**
     * Returns the live list of child entries
     * @return the children
     */
    public ArrayList<SummaryPageData> getSummaryPageDataList()
    {
        return summaryPageDataList;
    }
}
