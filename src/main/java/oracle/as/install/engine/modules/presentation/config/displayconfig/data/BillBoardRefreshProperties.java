/*
 * Holds billboard refresh settings as name-to-value strings in a Hashtable that the constructor
 * creates, so the map is never null; adding a name again replaces its earlier value.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.Hashtable;

public class BillBoardRefreshProperties  {
    private Hashtable properties=null;

    public BillBoardRefreshProperties(){
       super();
        setProperties(new Hashtable());
    }
    public Hashtable getProperties() {
        return properties;
    }

    private void setProperties(Hashtable properties) {
        this.properties = properties;
    }

    public void addProperty(String _name,String _value){
        getProperties().put(_name,_value);
    }

    /**
     * Returns null for a name never added; a null name makes Hashtable throw, and the catch turns
     * that into null as well.
     */
    public String getPropertyValue(String propertyName){
        try{
           return (String)getProperties().get(propertyName);
        }catch(Exception e){
            return null;
        }
    }
}
