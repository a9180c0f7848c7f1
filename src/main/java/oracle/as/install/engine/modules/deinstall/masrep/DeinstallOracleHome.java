package oracle.as.install.engine.modules.deinstall.masrep;

/**
 * This is a POJO class representing OracleHome
 * Within the context of a AS Farm. This class has
 * few things to help the Deinstaller status
 *
 */

public class DeinstallOracleHome {

    private String oracleHomePath;
    private boolean status;
    private Throwable exceptionThrown;

    public DeinstallOracleHome() {
        // Like DeinstallInstance, the error starts as a generic placeholder rather than null, so
        // only status shows whether the Oracle Home removal succeeded.
        this.exceptionThrown = new Throwable("Unexpected exception thrown");
    }

    public String getOracleHomePath() {
        return oracleHomePath;
    }

    public void setOracleHomePath(String oracleHomePath) {
        this.oracleHomePath = oracleHomePath;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Throwable getExceptionThrown() {
        return exceptionThrown;
    }

    public void setExceptionThrown(Throwable exceptionThrown) {
        this.exceptionThrown = exceptionThrown;
    }
}
