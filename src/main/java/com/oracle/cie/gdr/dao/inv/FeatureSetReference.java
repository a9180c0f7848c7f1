package com.oracle.cie.gdr.dao.inv;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InventoryHelper;

/**
 * Wrapper-delegate for a feature-set reference XML node.
 */
public class FeatureSetReference extends AbstractDataHandlerWrapper {

    /**
     * Constructor.
     * @param dataHandler The IDataHandler for the feature-set data model tree 
     * node.
     */
    public FeatureSetReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    /**
     * Constructor for a feature-set with a name and version attribute.
     * 
     * @param name The name of the feature-set node.
     * 
     * @param version The version of the feature-set node.
     */
    public FeatureSetReference(String name, String version) {
        // Builds a fresh "feature-set" node before the setters write into it.
        this(InventoryHelper.getInstance().create("feature-set"));
        
        setName(name);
        setVersion(version);
    }

    /**
     * Constructor for a feature-set with a name and version attribute and with the
     * 'components' child element set.
     * 
     * @param name The name of the feature-set node.
     * 
     * @param version The version of the feature-set node.
     * 
     * @param componentGroup The component group of the feature-set.
     */
    public FeatureSetReference(String name, String version, 
        ComponentGroupReference componentGroup) {
        // The 'components' child is attached after name and version are set.
        this(InventoryHelper.getInstance().create("feature-set"));
        
        setName(name);
        setVersion(version);
        setComponentGroup(componentGroup);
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
    
    public ComponentGroupReference getComponentGroup () {
        return getSingleOccuranceComplexValueWrapped("components", ComponentGroupReference.class);
    }
    
    public void setComponentGroup (ComponentGroupReference componentGroup) {
        setSingleOccuranceComplexValueWrapped("components", componentGroup);
    }    
    
    /**
     * Equal when name and version match, each compared null-safely; oh-diff, the component group
     * and the node are ignored. Subclass instances can equal plain ones.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !FeatureSetReference.class.isAssignableFrom(o.getClass()))
            return false;
        
        FeatureSetReference that = (FeatureSetReference)o;

        String thisName = this.getName();
        String thisVersion = this.getVersion();
        String thatName = that.getName();
        String thatVersion = that.getVersion();
        
        return (thisName != null ? thisName.equals(thatName)
            : thatName == null) && (thisVersion != null ? thisVersion.equals(thatVersion)
                                                     : thatVersion == null);
    }      

    /**
     * Uses only name and version so it agrees with equals. Example: name "a" (hash 97), no version
     * gives 31 * 97 + 0 = 3007.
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
