/*
 * Holds the Weblogic instances and components gathered for one deinstall in two lists that the
 * constructor creates empty, so the getters never return null. Callers append through the add
 * methods, which accept null and duplicates as ArrayList does. The getters hand back the live
 * lists, so edits made through them change the group.
 */
package oracle.as.install.engine.modules.deinstall.structure;

import java.util.ArrayList;

public class DeinstallGroup
{
    ArrayList<DeinstallWeblogicInstance> deinstallWeblogicInstanceList;
    ArrayList<DeinstallWeblogicComponent> deinstallWeblogicComponentList; 
    
    public DeinstallGroup()
    {
        deinstallWeblogicInstanceList = new ArrayList<DeinstallWeblogicInstance>();
        deinstallWeblogicComponentList = new ArrayList<DeinstallWeblogicComponent>();
    }
    
    public void addToInstanceList(DeinstallWeblogicInstance deinstallWeblogicInstance)
    {
        deinstallWeblogicInstanceList.add(deinstallWeblogicInstance);
    }   
    
    public void addToComponentList(DeinstallWeblogicComponent deinstallWeblogicComponent)
    {
        deinstallWeblogicComponentList.add(deinstallWeblogicComponent);        
    }   
   
    public ArrayList<DeinstallWeblogicInstance> getInstanceList()
    {
            return deinstallWeblogicInstanceList;
    }
    
    public ArrayList<DeinstallWeblogicComponent> getComponentList()
    {
        return deinstallWeblogicComponentList;
    }
    
}
