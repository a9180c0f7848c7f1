/*
 * Records the deinstall outcome of one instance: its name, instance home, Oracle Home path, child
 * identifier, a success flag and the error to report. Because it extends DeinstallFarm, super()
 * also gives each record its own empty lists and Oracle Home record.
 */
package oracle.as.install.engine.modules.deinstall.masrep;

/**
 * This is a POJO representing a AS Instance within a context of AS Farm
 * This is used during the context of Deinstallation of the AS Instance
 *
 */

public class DeinstallInstance extends DeinstallFarm {

    /**
     * Hides the inherited name; the overridden getName and setName use this field, so the
     * inherited one stays null.
     */
    private String name;
    private String instanceHome;
    private String childIdentifier;
    private String oracleHome;
    private boolean status;
    private Throwable exceptionThrown;

    public DeinstallInstance() {
        super();
        // Placeholder error, so a record whose status stays false still has a Throwable to report
        // until setExceptionThrown replaces it.
        this.exceptionThrown = new Throwable("Unexpected exception thrown");
    }

    public Throwable getExceptionThrown() {
        return exceptionThrown;
    }

    public void setExceptionThrown(Throwable exceptionThrown) {
        this.exceptionThrown = exceptionThrown;
    }

    public String getInstanceHome() {
        return instanceHome;
    }

    public void setInstanceHome(String instanceHome) {
        this.instanceHome = instanceHome;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public String getOracleHome() {
        return oracleHome;
    }

    public void setOracleHome(String oracleHome) {
        this.oracleHome = oracleHome;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getChildIdentifier() {
        return childIdentifier;
    }

    public void setChildIdentifier(String childIdentifier) {
        this.childIdentifier = childIdentifier;
    }
}
