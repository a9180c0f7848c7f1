package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.ops.util.FatalException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * OiicInventoryOperationHelper class is a helper class for attachHome /
 * detachHome and whose main responsibility is to provide helper APIs for
 * these inventory operations.
 * 
 */
public class OiicInventoryOperationHelper
{
    private static final String Attach_Home = "attachHome";
    private static final String Detach_Home = "detachHome";

    /**
     * 
     * This method performs attach home operation on an oracle home.
     * 
     * @param oracleHome
     *            Location of oracle home which needs to attach. This parameter
     *            is mandatory.
     * @param oracleHomeName
     *            Name of oracle home which needs to attach. This parameter is
     *            optional.
     * @param params
     *            Additional parameter given by user can be constructed as an
     *            array of string object. Each element of this parameter can be
     *            in following format: PARAM=PARAM_VALUE
     * 
     *            For example, in case of CLUSTER_NODES parameter param should
     *            be like
     *            {"CLUSTER_NODES={node1,node2,node3}","LOCAL_NODE=<local_node>
     *            "}
     * @throws FatalException
     */
    public static void attachHome(String oracleHome, String oracleHomeName,
            String[] params) throws FatalException
    {
        OiiolTextLogger.appendText("Attach Home" + oracleHome);
        doOperation(Attach_Home, oracleHome, oracleHomeName, params);
    }

    /**
     * This method performs detach home operation on an oracle home.
     * 
     * @param oracleHome
     *            Location of oracle home which needs to detach. This parameter
     *            is mandatory.
     * @param oracleHomeName
     *            Name of oracle home which needs to detach. If this parameter
     *            is not given DefaultHomeName will be used.
     * @param params
     *            Additional parameter given by user can be constructed as an
     *            array of string object. Each element of this parameter can be
     *            in following format: PARAM=PARAM_VALUE
     * 
     *            For example, in case of CLUSTER_NODES parameter param should
     *            be like
     *            {"CLUSTER_NODES={node1,node2,node3}","LOCAL_NODE=<local_node>
     *            "}
     * @throws FatalException
     */
    public static void detachHome(String oracleHome, String oracleHomeName,
            String[] params) throws FatalException
    {
        OiiolTextLogger.appendText("Detach Home" + oracleHome);
        doOperation(Detach_Home, oracleHome, oracleHomeName, params);

    }

    /**
     * oracleHome must not be blank. When no home name is given, the default home name is taken
     * from the install inventory, and the inventory control is initialized first if needed; any
     * failure there becomes a FatalException.
     */
    private static void doOperation(String Operation, String oracleHome,
            String oracleHomeName, String[] params) throws FatalException
    {
        if (isEmpty(oracleHome))
        {
            throw new FatalException("oracleHome is required");
        }
        if (isEmpty(oracleHomeName))
        {
            try
            {
                if (OiiiInstallAreaControl.getInstallAreaControl() == null)
                {
                    OiiiInstallAreaControl
                            .initAreaControl(OiiiInstallAreaControl.ACCESSLEVEL_READWRITE);
                }
                oracleHomeName = OiiiOracleHomeInfo.getDefHomeName(
                        OiiiInstallAreaControl.getInstallAreaControl()
                                .getInstallInventory(), 0);
            }
            catch (Exception e)
            {
                throw new FatalException(e.getMessage());
            }
        }

        OiicBaseInventoryApp obj = null;
        if (Attach_Home.equals(Operation))
        {
            obj = OiicAttachHome.getOiicAttachHomeInstance();
        }
        else if (Detach_Home.equals(Operation))
        {
            obj = OiicDetachHome.getOiicDetachHomeInstance();
        }
        else
        {
            throw new FatalException("Operation not supported");
        }
        // This global property stays set after the call and affects later installer code running
        // in the same JVM.
        System.setProperty("oracle.installer.ouiApiMode", "true");
        String[] args = getInputs(Operation, oracleHome, oracleHomeName, params);
        obj.main_helper(args);
    }

    private static String[] getInputs(String Operation, String oracleHome,
            String oracleHomeName, String[] params)
    {
        Vector cmdArgs = new Vector();
        // The first argument is the operation as a flag followed by a trailing space, for example
        // "-attachHome ".
        cmdArgs.add(new String("-" + Operation + " "));
        cmdArgs.add(new String("ORACLE_HOME=" + oracleHome));
        cmdArgs.add(new String("ORACLE_HOME_NAME=" + oracleHomeName));
        if (params != null)
        {
            // e.g.:
            // CLUSTER_NODES={a,b}
            // LOCAL_NODE=a
            for (int i = 0; i < params.length; i++)
            {
                // Null or blank extra parameters are dropped; the others are passed through
                // exactly as given.
                if (!isEmpty(params[i]))
                {
                    cmdArgs.add(params[i]);
                }
            }
        }
        OiiolTextLogger.appendText("Command used for " + Operation + " is  "
                + cmdArgs);
        String retVal[] = (String[]) cmdArgs.toArray(new String[cmdArgs.size()]);
        return retVal;
    }

    private static boolean isEmpty(String str)
    {
        // A whitespace-only string counts as empty.
        return (str == null || str.trim().length() < 1);
    }

}
