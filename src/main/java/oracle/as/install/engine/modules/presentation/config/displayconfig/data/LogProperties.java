/*
 * Stores log settings as name-to-value strings in a Hashtable created by the constructor; adding a
 * name again replaces its old value.
 */
package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.Hashtable;

public class LogProperties {

    private Hashtable properties=null;

    public LogProperties(){
       super();
        setProperties(new Hashtable());
    }
    public Hashtable getProperties() {
        return properties;
    }

    private void setProperties(Hashtable properties) {
        this.properties = properties;
    }


    /**
     * Hashtable rejects nulls, so a null name or value throws NullPointerException here, and
     * nothing in this method catches it.
     */
    public void addProperty(String _name,String _value){
        getProperties().put(_name,_value);
    }


    /**
     * Returns null for an unknown name; a null name throws inside get, and the catch turns that
     * into null too.
     */
    public String getPropertyValue(String propertyName){
        try{
           return (String)getProperties().get(propertyName);
        }catch(Exception e){
            return null;
        }
    }
}
