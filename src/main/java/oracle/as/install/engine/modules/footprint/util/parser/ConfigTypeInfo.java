/*
 * Models one configtype element: a name, a default flag, an optional condition and the components
 * it contains. createconfigTypeInfo validates and loads the attributes from a DOM node, and
 * addChildNode collects ComponentInfoNode children. The lookup methods filter the children by name
 * or type, and getTotalAvailableMemoryInBytes adds up each component's minimum memory.
 */
package oracle.as.install.engine.modules.footprint.util.parser;

import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ConfigTypeInfo 
{
    public ConfigTypeInfo()
    {}

    private String   name = null;
    private boolean  isDefault = false;
    private String   condition = null;
    /**
     * Null until the first child is added or a vector is set; the lookups and the total treat null
     * as having no components.
     */
    private Vector<ComponentInfoNode>   componentInfo = null;

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setIsDefault(boolean isDefault)
    {
        this.isDefault = isDefault;
    }

    public boolean isDefault()
    {
        return isDefault;
    }

    public void setCondition(String condition)
    {
        this.condition = condition;
    }

    public String getCondition()
    {
        return condition;
    }

    /**
     * Produces indented XML-like text for logging. The default flag is written as true or false
     * and a missing condition as the word null, followed by each component's own text on its own
     * line.
     */
    public String toString()
    {
        String str = "   ";

        str += "<configtype name=\"";
        str += name;
        str += "\" default=\"";
        str += isDefault;
        str += "\" condition=\"";
        str += condition;
        str += "\">";

        if (componentInfo != null) 
        {
            str += "\n";
            for(int i=0, size=componentInfo.size(); i<size; i++)
                str += "  " + componentInfo.get(i) + "\n";
        }

        str += "\n";
        str += "   </configtype>";
        return str;
    }

    public void setComponentInfo(Vector<ComponentInfoNode> componentInfo)
    {
        this.componentInfo = componentInfo;
    }

    public Vector<ComponentInfoNode> getComponentInfo()
    {
        return componentInfo;
    }

    public void addChildNode(ComponentInfoNode compInfo)
    {
        if (compInfo == null)
            return;

        if (componentInfo == null)
            componentInfo = new Vector<ComponentInfoNode>();

        componentInfo.add(compInfo);
    }

    /**
     * Returns a new vector of the components whose name equals nameStr exactly, in stored order.
     * It returns null instead of an empty vector when there are no components, when nameStr is
     * null or when nothing matches, so callers must check for null.
     */
    public Vector<ComponentInfoNode> getComponentOfName(String nameStr)
    {
        if ((componentInfo == null) || (componentInfo.size() == 0)) {
            return null;
        }

        if (nameStr == null)
            return null;

        Vector<ComponentInfoNode> tempCompInfo = new Vector<ComponentInfoNode>();
        ComponentInfoNode comp = null;
        for(int i=0, size=componentInfo.size(); i<size; i++)
        {
            comp = componentInfo.get(i);

            if (nameStr.equals(comp.getName()))
                tempCompInfo.add(comp);
        }

        if ((tempCompInfo == null) || (tempCompInfo.size() == 0)) {
            return null;
        }

        return tempCompInfo;
    }

    /**
     * Matches the same way as getComponentOfName but on type; a component with a null type never
     * matches, because equals is called on the argument.
     */
    public Vector<ComponentInfoNode> getComponentOfType(String type)
    {
        if ((componentInfo == null) || (componentInfo.size() == 0)) {
            return null;
        }

        if (type == null)
            return null;

        Vector<ComponentInfoNode> tempCompInfo = new Vector<ComponentInfoNode>();
        ComponentInfoNode comp = null;
        for(int i=0, size=componentInfo.size(); i<size; i++)
        {
            comp = componentInfo.get(i);

            if (type.equals(comp.getType()))
                tempCompInfo.add(comp);
        }

        if ((tempCompInfo == null) || (tempCompInfo.size() == 0)) {
            return null;
        }

        return tempCompInfo;
    }

    /**
     * Enforces that a name exists and that the element is either default or carries a condition.
     * Fields are set as each attribute is read, so when the final check throws, the name, the flag
     * and the condition already hold the new values.
     */
    void createconfigTypeInfo(Node configTypeNode)throws Exception
    {
        try
        {
            NamedNodeMap attrs=  null;

            if (configTypeNode != null)
              attrs = configTypeNode.getAttributes();

            // Read-up the name attribute
            String name = null;
            Node  nameNode = attrs.getNamedItem("name");

            if (nameNode != null)
              name = nameNode.getNodeValue();

            if (name == null)
              throw new Exception("value for name attribute should be provided for configtype");
            else
              setName(name);

            // Read-up the default attr. Defaults to false, if 
            // there is no such attribute.
            boolean isDefault = false;

            Node defaultNode = attrs.getNamedItem("default");
            if(defaultNode != null) {
            	// Boolean.parseBoolean ignores case and returns false for anything but true, so
            	// default="TRUE" counts as default while "yes" or "1" does not.
            	isDefault = Boolean.parseBoolean(defaultNode.getNodeValue());
            }
            
            setIsDefault(isDefault);

            // Condition code
            String condition = null;
            Node conditionNode = attrs.getNamedItem("condition");

            if (conditionNode != null)
              condition = conditionNode.getNodeValue();

            setCondition(condition);

            // For example, default="false" with no condition attribute is rejected here, while
            // default="true" without a condition is accepted.
            if ((isDefault == false) && (condition == null))
              throw new Exception("Config type has to be either default or condition should be present");
        }
        catch(Exception x)
        {
            throw x;
        }
    }	

    // Calculate the total available memory needed for this 
    // configuration
    public long getTotalAvailableMemoryInBytes()
    {
        // Each component already sums its own entries, so two components needing 768 and 1024
        // bytes give 1792; no components give 0.
        long spaceNeeded = 0;

        if (componentInfo != null)
        {
            ComponentInfoNode comp = null;
            for(int i=0, size=componentInfo.size(); i<size; i++)
            {
                comp = componentInfo.get(i);
                spaceNeeded += comp.getTotalAvailableMemoryInBytes();
            }
        }

        return spaceNeeded;
    }
}
