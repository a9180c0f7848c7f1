package com.oracle.cie.gdr.dao.inv;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InventoryHelper;

/**
 * Wrapper-delegate for a component reference XML node.
 */
public class ComponentReference extends AbstractDataHandlerWrapper {

    /**
     * Constructor.
     * @param dataHandler The IDataHandler for the component data model tree 
     * node.
     */
    public ComponentReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    /**
     * Constructor for a component with a name & version attribute.
     * 
     * @param name The name of the component.
     * 
     * @param version The version of the component.
     */
    public ComponentReference(String name, String version) {
        // Builds a fresh "component" node; the setters below write into it, so it must exist
        // first.
        this(InventoryHelper.getInstance().create("component"));
        
        setName(name);
        setVersion(version);
    }

    /**
     * Constructor for a component with a name & version attribute and with the
     * 'patches' child element set.
     * 
     * @param name The name of the component.
     * 
     * @param version The version of the component.
     * 
     * @param patchGroup The patch group of the component.
     */
    public ComponentReference(String name, String version, PatchGroupReference patchGroup) {
        // The 'patches' child is attached after the attributes are set.
        this(InventoryHelper.getInstance().create("component"));
        
        setName(name);
        setVersion(version);
        setPatchGroup(patchGroup);
    }

    public String getName () {
        return  getStringAttribute("name");
    }

    public void setName (String name) {
        setAttribute("name", name);
    }

    public String getVersion () {
        return  getStringAttribute("version");
    }

    public void setVersion (String version) {
        setAttribute("version", version);
    }

    public void setOracleHomeDiff(String oracleHomeDiff) {
        setAttribute("oh-diff", oracleHomeDiff);
    }
    
    public String getOracleHomeDiff() {
        return getStringAttribute("oh-diff");
    }
    
    public PatchGroupReference getPatchGroup () {
        return getSingleOccuranceComplexValueWrapped("patches", PatchGroupReference.class);
    }
    
    public void setPatchGroup (PatchGroupReference patchGroup) {        
        setSingleOccuranceComplexValueWrapped("patches", patchGroup);
    }    
    
    /**
     * Two references are equal when name and version match, each compared null-safely; patches,
     * oh-diff and the backing node are ignored. Subclasses also qualify, so a subclass instance
     * can equal a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !ComponentReference.class.isAssignableFrom(o.getClass()))
            return false;
        
        ComponentReference that = (ComponentReference)o;

        String thisName = this.getName();
        String thisVersion = this.getVersion();
        String thatName = that.getName();
        String thatVersion = that.getVersion();
        
        return (thisName != null ? thisName.equals(thatName)
            : thatName == null) && (thisVersion != null ? thisVersion.equals(thatVersion)
                                                     : thatVersion == null);
    }      

    /**
     * Built from the same name and version as equals so equal references hash alike. Example: name
     * "a" (hash 97), no version gives 31 * 97 + 0 = 3007.
     */
    @Override
    public int hashCode() {
        String thisName = this.getName();
        String thisVersion = this.getVersion();
        
        int result = (thisName != null ? thisName.hashCode() : 0);
        
        result = 31 * result + (thisVersion != null ? thisVersion.hashCode()
                                             : 0);

        return result;
    }           
    
    /**
     * With no version only the name is returned, which may itself be null.
     */
    @Override
    public String toString () {
        String version = getVersion();
        if (version == null)
            return getName();
        
        return getName() + " " + version;
    }
}
