package oracle.as.install.engine.modules.prereq.util.parser;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * This class is responsible for parsing Component entry in PreReqConfig.xml
 *
 * <Component id="Oracle Database 10g 10.1.0.3" spaceRequired="273" unit="MB" condition="upgrade">
 *
 */

public class ComponentInfo {

    private String id = null;
    private String spaceRequired = null;
    private String unit = null;
    private String condition = null;

    public ComponentInfo() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSpaceRequired(String spaceRequired) {
        this.spaceRequired = spaceRequired;
    }

    public String getSpaceRequired() {
        return spaceRequired;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCondition() {
        return condition;
    }

    public String toString() {
        return "Component id=" + id + " spaceRequired=" +  spaceRequired + " unit=" + unit + " condition=" + condition;
    }

    void createComponentInfo( Node compInfoNode ) throws Exception {
        try {
            NamedNodeMap attrs = null;
            if ( compInfoNode != null ) {
                attrs = compInfoNode.getAttributes();
            }


            // A null node leaves attrs null, so this line throws NullPointerException; callers
            // must pass a real element node.
            Node idNode = attrs.getNamedItem("id");
            // the attribute may be missing
            String id = null;
            if ( idNode != null ) {
                id = idNode.getNodeValue();
            }
            setId(id);


            String spaceRequired = null;
            // spaceRequired is mandatory: if the attribute is absent, getNamedItem returns null
            // and this throws.
            spaceRequired = attrs.getNamedItem("spaceRequired").getNodeValue();
            setSpaceRequired(spaceRequired);

            // Defaults to MB when the unit attribute is omitted; id and condition default to null
            // instead.
            String unit = "MB";
            Node unitNode = attrs.getNamedItem("unit");

            // the attribute may be missing
            if ( unitNode != null ) {
                unit = unitNode.getNodeValue();
            }
            setUnit(unit);

            String condition = null;
            /*
             * If there is no condition attribute in this node, null will be returned. So there is no need to check if attributes
             * is a node or not.
             */

            Node conditionNode = attrs.getNamedItem("condition");

            // the attribute may be missing
            if ( conditionNode != null ) {
                condition = conditionNode.getNodeValue();
            }
            setCondition(condition);

        }
        catch (Exception x) {
            // Rethrows unchanged, so any parse failure reaches the caller and the fields set so
            // far stay set.
            throw x;
        }
    }
}
