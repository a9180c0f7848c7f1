/*
 * Models one component element of the footprint description: its name and type attributes plus
 * three optional child lists of JVM parameters, parameters and minimum available memory.
 * createComponentInfoNode fills the attributes from a DOM node, and the addChildNode overloads
 * grow the lists. getTotalAvailableMemoryInBytes feeds the per-configuration total in
 * ConfigTypeInfo.
 */
package oracle.as.install.engine.modules.footprint.util.parser;

import java.util.Vector;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ComponentInfoNode 
{
    private String  name = null;
    private String  type = null;
    /**
     * The three lists stay null until a child is added or a list is set, so readers must handle
     * null as well as empty.
     */
    private Vector<JVMParamInfo>   jvmParams = null;
    private Vector<ParamInfo>      params = null;
    private Vector<MinAvailableMemory> minAvailableMemory = null;

    public ComponentInfoNode() 
    {}

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    public void setJvmParams(Vector<JVMParamInfo> jvmParams)
    {
        this.jvmParams = jvmParams;
    }

    public Vector<JVMParamInfo> getJvmParams()
    {
        return jvmParams;
    }

    public void setParams(Vector<ParamInfo> params)
    {
        this.params = params;
    }

    public Vector<ParamInfo> getParams()
    {
        return params;
    }

    public void setMinAvailableMemory(Vector<MinAvailableMemory> minAvailableMemory)
    {
        this.minAvailableMemory = minAvailableMemory;
    }

    public Vector<MinAvailableMemory> getMinAvailableMemory()
    {
        return minAvailableMemory;
    }

    /**
     * Ignores a null argument and creates the list on first use; duplicates are kept in insertion
     * order.
     */
    public void addChildNode(JVMParamInfo jvmParam)
    {
        if (jvmParam == null)
            return;

        if (jvmParams == null)
            jvmParams = new Vector<JVMParamInfo>();

        jvmParams.add(jvmParam);
    }

    public void addChildNode(ParamInfo param)
    {
        if (param == null)
            return;

        if (params == null)
            params = new Vector<ParamInfo>();

        params.add(param);
    }    

    public void addChildNode(MinAvailableMemory mem)
    {
        if (mem == null)
            return;

        if (minAvailableMemory == null)
            minAvailableMemory = new Vector<MinAvailableMemory>();

        minAvailableMemory.add(mem);
    }

    /**
     * Renders the node as indented XML-like text for logging. Each non-null list adds a newline
     * and then one line per child using its toString, so an empty list still adds a blank line.
     */
    public String toString()
    {
        String str = "    ";

        str += "<component name=\"";
        str += name;
        str += "\" type=\"";
        str += type;
        str += "\">";

        if (jvmParams != null) {
            str += "\n";
            for(int i=0, size=jvmParams.size(); i<size; i++)
                str += "  " + jvmParams.get(i) + "\n";
        }

        if (params != null) {
            str += "\n";
            for(int i=0, size=params.size(); i<size; i++)
                str += "  " + params.get(i) + "\n";
        }

        if (minAvailableMemory != null) {
            str += "\n";
            for(int i=0, size=minAvailableMemory.size(); i<size; i++)
                str += "  " + minAvailableMemory.get(i) + "\n";
        }

        str += "\n";
        str += "    </component>";

        return str;
    }

    /**
     * Reads attributes from the DOM element: name is required and a missing one throws, while type
     * may be absent and is stored as null. Caught exceptions are rethrown unchanged.
     */
    void createComponentInfoNode(Node componentInfoNodeNode)throws Exception
    {
        try
        {
            NamedNodeMap attrs=  null;

            if (componentInfoNodeNode != null)
                attrs = componentInfoNodeNode.getAttributes();

            String name = null;
            Node  nameNode = attrs.getNamedItem("name");

            if (nameNode != null)
                name = nameNode.getNodeValue();

            if (name == null)
                throw new Exception("value for name attribute should be provided for component");
            else
                setName(name);

            String type = null;
            Node typeNode = attrs.getNamedItem("type");

            if (typeNode != null)
                type = typeNode.getNodeValue(); 

            // setType runs even when the attribute is missing, so a null type overwrites any
            // earlier value.
            setType(type);
        }
        catch(Exception x)
        {
            throw x;
        }
    }

    // Consolidate the free memory required by this component
    public long getTotalAvailableMemoryInBytes()
    {
        // Sums getMemoryInBytes over every minimum-memory entry; for example, entries of 512 and
        // 256 bytes give 768. With no entries the result is 0.
        long spaceNeeded = 0;

        if (minAvailableMemory != null)
        {
            for(int i=0, size=minAvailableMemory.size(); i<size; i++)
            {
                MinAvailableMemory mem = minAvailableMemory.get(i);
                spaceNeeded += mem.getMemoryInBytes();
            }
        }

        return spaceNeeded;
    }
}
