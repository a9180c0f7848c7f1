package oracle.as.install.engine.modules.util.fileutils;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

/**
 * <DL>
 *   <DT><b>This is the section representation of IniFile.</b></DT>
 *   <DD><p>
 *   Each File may have one or more Section Objects in it. Each Section
 *   will have set of key-value pairs for each of the instance.
 *   </p></DD>
 * </DL>
 */
public class IniFileSection {

    /**
     * Stores the name of the Section which should be unique across the
     * file.
     */
    private String sectionName = null;

    /**
     * Stores all the Properties ( key-value pairs ) inside this section.
     */
    private Properties properties = null;

    /**
     * Stores the raw entries for the section in list format.
     */
    private List<String> rawEntries = null;

    /**
     * Parameterized Constructor for an IniFileSection Object
     *
     * @param sectionName name of the section
     */
    public IniFileSection(String sectionName) {
        this.sectionName = sectionName;
        this.properties = new Properties();
        this.rawEntries = new ArrayList<String>();
    }

    /**
     * Gets the section name.
     * 
     * @return the section name
     */
    public String getSectionName() {
        return sectionName;
    }

    /**
     * Set the section name.
     * 
     * @param sectionName name of the section
     */
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }


    /**
     * Add Property to Properties Map.
     *
     * @param propertyName name of the property
     *
     * @param propertyValue value of the property
     */
    public void addProperty(String propertyName, String propertyValue) {
        // A later property with the same name replaces the earlier value.
        this.properties.setProperty(propertyName, propertyValue);
    }

    /**
     * Add all given Properties to Properties Map.
     *
     * @param prop properties to add
     */
    public void addProperties(Properties prop) {
        // Entries are copied with Hashtable put, so incoming keys override existing ones and a
        // null value would throw.
        Enumeration enumProp = prop.keys();
        while(enumProp.hasMoreElements()){
               Object propName =  enumProp.nextElement();
               this.properties.put(propName,prop.get(propName));
        }
           
    }

    /**
     * This will return the value of the property from the
     * properties Map.
     *
     * @param propertyName name of the property
     *
     * @return the property value
     */
    public String getPropertyValue(String propertyName) {
        return this.properties.getProperty(propertyName);
    }

    /**
     * This will return the properties map
     * @return the properties
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * This returns the rawEntries for this section in list format
     *
     * @return list
     */
    public List<String> getRawEntries() {
        // The live list is returned, so callers may add to or clear the section's raw lines.
        return rawEntries;
    }
}
