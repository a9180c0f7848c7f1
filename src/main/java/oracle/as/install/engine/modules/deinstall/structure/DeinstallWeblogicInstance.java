package oracle.as.install.engine.modules.deinstall.structure;

public class DeinstallWeblogicInstance
{
    /*==================================================================*
     * Member Variables      *
     *==================================================================*/

    private String            name;
    private String            dirPath;
    private String            oracleHome;
    /**
     * Starts as a placeholder Throwable rather than null, so callers can read a non-null value
     * even when nothing has been set.
     */
    private Throwable         exceptionThrown = new Throwable("Unexpected exception thrown");

         
    
    /**
     * Every field except exceptionThrown stays null until its setter is called.
     */
    public DeinstallWeblogicInstance()
    {
        // Nothing 
    }


    /*==================================================================*
     *  Public Methods       *
     *==================================================================*/    
    
    /*
     * Allow the setting of the Weblogic DirPath. 
     *
     * @param dirPath
     */
    public void setDirPath(String dirPath)
    {
        this.dirPath = dirPath;
    }

    /*
     * Return the Weblogic DirPath. 
     *
     * @return String
     */
    public String getDirPath()
    {
        return this.dirPath;
    }
    
    /*
     * Return the exception thrown when finding the components in the Weblogic directory. 
     *
     * @return Throwable
     */
    public Throwable getExceptionThrown()
    {
        return this.exceptionThrown;
    }
    
    /*
     * Allow the setting of the Throwable thrown
     *
     * @param exceptionThrown
     */
    public void setExceptionThrown(Throwable exceptionThrown)
    {
        this.exceptionThrown = exceptionThrown;
    }

    /*
     * Return the name of the weblogic instance
     *
     * @return name
     */
    public String getName()
    {
        return this.name;
    }
    
    /*
     * Allow the setting of the Weblogic Instance Name.
     *
     * @param name
     */
    public void setName(String name)
    {
        this.name = name;
    }      
    
    /*
     * Return the Oracle Home path of the weblogic instance
     *
     * @return oracle home
     */
    public String getOracleHome()
    {
        return this.oracleHome;
    }
    
    /*
     * Allow the setting of the Weblogic Instance Oracle Home Path
     *
     * @param oracleHome
     */
    public void setOracleHome(String oracleHome)
    {
        this.oracleHome = oracleHome;
    }         
}
