/*
 * Holds one check entry from the prerequisite configuration: its name, an optional condition and
 * an optional class name. createEntryPoint fills these from the attributes of one XML element, and
 * toString prints them for diagnostics.
 */
package oracle.as.install.engine.modules.prereq.util.parser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This class is responsible for storing the check information
 */
 
public class EntryPoint  {
    
    private String entryPoint = null;
    private String condition = null;
    private String className = null;

    public EntryPoint() {

    }
    

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public String getEntryPoint() {
        return entryPoint;
    }


    public void setCondition(String condition) {
        this.condition = condition;
    }


    public String getCondition() {
        return condition;
    }


    public void setClassName(String className) {
        this.className = className;
    }


    public String getClassName() {
       return className;
    }

    public String toString() {
        return "entryPoint = " + entryPoint + " condition = " + condition + " className = " + className;
    }


    /**
     * Reachable only from this package. The name attribute is required: if the node is null, attrs
     * stays null and the first lookup throws a NullPointerException. The same happens if the node
     * has no name attribute. The catch block only rethrows it. condition and className stay null
     * when their attributes are absent.
     */
    void createEntryPoint( Node entryPointNode ) throws Exception {
        try {
            NamedNodeMap attrs = null;
            if ( entryPointNode != null ) {
                attrs = entryPointNode.getAttributes();
            }


            String name = attrs.getNamedItem("name").getNodeValue();
            String condition = null;

            Node conditionNode = attrs.getNamedItem("condition");
            // make sure that conditionNode is not null. The attribute may be missing.
            if ( conditionNode != null ) {
                condition = conditionNode.getNodeValue();
            }

            String className = null;
            Node classNameNode = attrs.getNamedItem("className");
            // make sure that classNameNode is not null. The attribute may be missing.
            if ( classNameNode != null ) {
                className = classNameNode.getNodeValue();
            }


            // All three setters run only after every attribute has been read, so a failed read
            // leaves any earlier values of this object unchanged.
            setEntryPoint(name);
            setCondition(condition);
            setClassName(className);

        }
        catch (Exception x) {
            throw x;
        }
    }
}
