/*
 * Builds an updateNodeList command line from host arrays, an Oracle home and flags, then hands it
 * to the shared OiicUpdateNodeList instance to run. Two installer options and a system property
 * are set before the run. The same instance also receives the raw arrays, the CRS flag and the
 * local-inventory flag. The log directory read at the start is set back once the run returns, and
 * getStatus then reports the installer exit code.
 */
package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;

/**
 * This class calls the OiicUpdateNodeList for the actual work but
 * provides an additional interface.
 */

public class OiicUpdateNodeListEx
{
    /**
     * Created on the first call to getOiicUpdateNodeListExInstance and returned unchanged by every
     * later call.
     */
    private static  OiicUpdateNodeListEx s_oUpdateNodeListEx = null;
    public static final String S_DELIMITER_COMMA = ",";

    /**
     * Constructor for OiicUpdateNodeListEx.
     */

    public OiicUpdateNodeListEx()
    {

    } // end of OiicUpdateNodeListEx() constructor.

    /**
     * Returns the shared instance of the OiicUpdateNodeListEx class.
     */

    public static OiicUpdateNodeListEx getOiicUpdateNodeListExInstance()
    {
        if (s_oUpdateNodeListEx == null)
        {
            s_oUpdateNodeListEx = new OiicUpdateNodeListEx();
        }
        return s_oUpdateNodeListEx;
    } // end of getOiicUpdateNodeListExInstance() method.


    public static void main(String[] args )
    {

    }

    /**
     * Passes true for m_updateLocalInventory, so callers of this overload always have the local
     * inventory updated.
     */
    public void updateNodeListEx(String[] hostsToUpdate,
            String[] nodesWhereUpdate, String oracleHome, boolean isCRS,
            boolean isShared, boolean isLocal)
    {
       updateNodeListEx(hostsToUpdate,
                nodesWhereUpdate, oracleHome, isCRS,
                isShared, isLocal, true);
    } 
    
    public void updateNodeListEx(String[] hostsToUpdate,
                             String[] nodesWhereUpdate,  String oracleHome, boolean isCRS, boolean isShared, boolean isLocal, boolean m_updateLocalInventory)
    {
        OiicUpdateNodeList oUpdateNodeList;

        // Read before the run so the log location can be set back to this directory after
        // main_helper returns.
        String logDir = OiiolTextLogger.getLogDir();
        // Both arrays are imploded with a comma, so CLUSTER_NODES and NODES_TO_SET carry
        // comma-separated host lists.
        String m_nodesWhereUpdate = OiixFunctionOps.implodeList(nodesWhereUpdate,S_DELIMITER_COMMA);
        String m_hostsToUpdate = OiixFunctionOps.implodeList(hostsToUpdate,S_DELIMITER_COMMA);
        OiixInstallUtil.setOption("oracle.installer.setCustomNodelist");
        OiixInstallUtil.setOption("oracle.installer.ouiApiMode");
        // The property holds the inverse of the flag: passing true stores "false" and passing
        // false stores "true".
        System.setProperty("DO_NOT_UPDATE_LOCAL_NODE_LIST", new Boolean(!m_updateLocalInventory).toString());
        Vector cmdArgs = new Vector();

        // Arguments go in this order: the command, the custom-nodelist option, the key=value
        // pairs, and then the optional -cfs and -local switches; NODES_TO_SET wraps its list in
        // braces, so joined hosts "a,b" become NODES_TO_SET={a,b}.
        cmdArgs.add(new String("-updateNodeList"));
        cmdArgs.add(new String("-setCustomNodelist"));
        cmdArgs.add(new String("ORACLE_HOME=" + oracleHome));
        cmdArgs.add(new String("CLUSTER_NODES=" + m_nodesWhereUpdate));
        cmdArgs.add(new String("NODES_TO_SET={" + m_hostsToUpdate + "}"));
        if (isCRS)
            cmdArgs.add(new String("CRS=true"));
        else
            cmdArgs.add(new String("CRS=false"));

        if (isShared)
        {
            cmdArgs.add(new String("-cfs"));
        }

        if (isLocal)
        {
            cmdArgs.add(new String("-local"));
        }
        
        String [] sampleStringList = new String[cmdArgs.size()];
        // The presized array has exactly cmdArgs.size() slots, so toArray fills and returns that
        // same array.
        String [] cmdStrList = (String []) cmdArgs.toArray(sampleStringList);
        oUpdateNodeList = OiicUpdateNodeList.getOiicUpdateNodeListInstance();
        oUpdateNodeList.setBigClusterNodeList(hostsToUpdate);
        oUpdateNodeList.setClusterListForUpdateEx(nodesWhereUpdate);
        // The CRS flag is pushed only when isCRS is true; a false value leaves whatever the shared
        // instance already holds.
        if (isCRS) oUpdateNodeList.setCRSForUpdateEx(true);
        oUpdateNodeList.updateLocalInventory(m_updateLocalInventory);
        // Runs the update with the built arguments after all state above has been set on the
        // shared instance.
        oUpdateNodeList.main_helper(cmdStrList);
        OiiolTextLogger.setLogLoc(logDir);

    } // end of updateNodeListEx() method



    /**
     * Returns the installer's current exit code.
     * @return the exit code
     */
    public int getStatus()
    {
        // Reads the process-wide exit code, so it reflects whatever last set it, not only this
        // class's run.
        return OiicExitCode.getExitCode();
    }

} // end of the class OiicUpdateNodeListEx.
