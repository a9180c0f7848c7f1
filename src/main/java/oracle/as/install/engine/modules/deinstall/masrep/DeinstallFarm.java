/*
 * Holds what is to be removed from one farm: a name, lists of instances, components and
 * applications, and one Oracle Home record. Callers fill the lists through the getters, since each
 * getter returns the live list and no setter replaces it, so every list stays non-null from
 * construction on.
 */
package oracle.as.install.engine.modules.deinstall.masrep;

import java.util.ArrayList;
import java.util.List;

/**
 * This class consists of data structure to store
 * deinstaller context details of a farm: its
 * AS Instances, J2EE Applications, System components
 * and the Oracle Home.
 *
 */

public class DeinstallFarm {

    private String name;
    /**
     * Created in the constructor with room for 10 entries; ArrayList grows past that, so 10 is
     * only a starting size, not a limit.
     */
    private List<DeinstallInstance> instanceMap = null;
    private List<DeinstallComponent> componentMap = null;
    private List<DeinstallApp> appMap = null;
    private DeinstallOracleHome deinstallOH;

    public DeinstallFarm(){
        this.instanceMap = new ArrayList<DeinstallInstance>(10);
        this.componentMap = new ArrayList<DeinstallComponent>(10);
        this.appMap = new ArrayList<DeinstallApp>(10);
        this.deinstallOH = new DeinstallOracleHome();
    }

    public List<DeinstallApp> getAppList() {
        return appMap;
    }

    public List<DeinstallComponent> getComponentList() {
        return componentMap;
    }

    public List<DeinstallInstance> getInstanceList() {
        return instanceMap;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public DeinstallOracleHome getDeinstallOH() {
        return deinstallOH;
    }

    public void setDeinstallOH(DeinstallOracleHome deinstallOH) {
        this.deinstallOH = deinstallOH;
    }

}
