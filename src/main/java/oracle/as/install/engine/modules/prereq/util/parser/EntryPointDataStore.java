/*
 * Keeps check entries in two ordered lists, generic checks and component-specific checks. Entries
 * are appended one at a time or a whole list is replaced. toString prints each list under its own
 * heading.
 */
package oracle.as.install.engine.modules.prereq.util.parser;

import java.util.Vector;

/**
 * This class is responsible for storing the EntryPoint Data. 
 *
 */

public class EntryPointDataStore {

    /**
     * Both lists start empty. A setter may replace either one with null, which toString tolerates,
     * but the matching add method would then throw a NullPointerException.
     */
    private Vector<EntryPoint> genericChecks = null;
    private Vector<EntryPoint> componentSpecificChecks = null;
    
    public EntryPointDataStore() {
        genericChecks = new Vector<EntryPoint>( );
        componentSpecificChecks = new Vector<EntryPoint>( );
    }
    
    public void addGenericChecks(EntryPoint check)
    {
        genericChecks.add(check);        
    }

    public void addComponentChecks(EntryPoint check)
    {
        componentSpecificChecks.add(check);        
    }

    public void setGenericChecks( Vector<EntryPoint> genericChecks ) {
        this.genericChecks = genericChecks;
    }

    public Vector<EntryPoint> getGenericChecks() {
       return genericChecks;
    }

    public void setComponentSpecificChecks( Vector<EntryPoint> componentSpecificChecks) {
        this.componentSpecificChecks = componentSpecificChecks;
    }

    public Vector<EntryPoint> getComponentSpecificChecks() {
        return componentSpecificChecks;
    }

    /**
     * The "No checks found" text appears only when both lists are null. An empty but non-null list
     * still prints its heading with no entries under it.
     */
    public String toString() 
    {
        
        if ( genericChecks == null && componentSpecificChecks == null)
        {
            return "No checks found"; 
        }
        String str = "";
        if ( genericChecks != null ){
            str = str +"Generic Checks " + "\n";
            int size = genericChecks.size(); 
            for (int i = 0; i < size; i++){
                str = str+genericChecks.get(i)+"\n";
            }
        }
        // The component section always follows the generic one. Entries keep their insertion order
        // and end with a newline each.
        if ( componentSpecificChecks != null){
            str = str+"Component Specific Checks "+"\n";
            int size = componentSpecificChecks.size(); 
            for (int i = 0; i < size; i++){
                str = str + componentSpecificChecks.get(i) + "\n";
            }
        }
        
        return str;
    }
   
}
