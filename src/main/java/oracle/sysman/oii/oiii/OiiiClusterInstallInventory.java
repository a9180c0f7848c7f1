/*
 * Builds a per-node picture of the homes registered in each remote cluster node's central
 * inventory. For every node it asks where the inventory lives, checks for
 * ContentsXML/inventory.xml there, copies that file into the local scratch path and parses it with
 * a SAX handler. Homes are kept in a map keyed by node name. Nodes whose inventory file is absent,
 * unreadable or not reported attached go into a second map with their inventory location. A third
 * map marks nodes already read, so getHomes and getRemoteHome can load a node on demand. Home
 * properties and comps.xml are fetched only when getRemoteHome asks for that home.
 */
package oracle.sysman.oii.oiii;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterInvSetup;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixUtil;
import oracle.sysman.oix.oixs.OixsXMLOps;

import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class OiiiClusterInstallInventory
{
	// maintain the remote inenvtory locations against the node names.
	private HashMap<String, String> m_oInvLocNoHomesAttached = null;
	// maintain the homes attached against the node name.
	private HashMap<String, Vector<OiiiRemoteHome>> m_oHomesAttached = null;
	
    /**
     * Separator used to build scratch file names from a base name, a node name and a home name.
     */
    private static final String DOT = "."; 
    /**
     * Null until a node finishes readHomesOnNode; a node whose inventory location is blank, or
     * whose read threw, gets no entry, so getHomes tries it again on every call.
     */
    private HashMap<String, Boolean> m_remoteNodeInvRead = null;
    // By default read only 32 bit homes. On 64 bit environment.
    private boolean read6432bitHomes = false;


    /**
     * Reads every node eagerly; failures are only logged, so the object may hold data for just
     * some nodes.
     */
    public OiiiClusterInstallInventory(String[] remoteNodes)
    {
    	initializeHomes(remoteNodes);
    }


	private void initializeHomes(String[] remoteNodes)
	{
		// An exception from one node ends the loop in initialize, so later nodes in the array are
		// not read here; they can still be loaded later through getHomes.
		try
		{
		    initialize(remoteNodes);
		}
		catch (OiiiInstallInventoryReadException e)
		{
			OiiolTextLogger.appendException(e);
		}
		catch (IOException e)
		{
			OiiolTextLogger.appendException(e);
		}
		catch (OiipgRemoteOpsException e)
		{
			OiiolTextLogger.appendException(e);
		}

	}
    
    
    /**
     * With the flag true, each node's inventory is read twice, and homes from both reads are
     * merged under the same node key.
     */
    public OiiiClusterInstallInventory(String[] remoteNodes,
                                       boolean read6432bitHomes)
    {
        this.read6432bitHomes = read6432bitHomes;
    	initializeHomes(remoteNodes);
    }

    /**
     * Leaves every map null; nodes are read only when getHomes or getRemoteHome is first called
     * for them.
     */
    public OiiiClusterInstallInventory()
    {

    }

    /**
     * Null when no node was recorded as lacking attached homes.
     */
    public HashMap<String, String> getInventoryLocsRemote()
	{
		return m_oInvLocNoHomesAttached;
	}

    /**
     * Null until at least one node reported homes.
     */
    public HashMap<String, Vector<OiiiRemoteHome>> getRemoteHomesAttached()
	{
		return m_oHomesAttached;
	}

    private void initialize(String[] remoteNodes) throws OiipgRemoteOpsException,
            OiiiInstallInventoryReadException,
            IOException
    {
        // Nothing is read for an empty list of nodes, and the maps stay null.
        if (OiixUtil.isEmpty(remoteNodes))
        {
            return;
        }


        for (String remoteNode : remoteNodes)
        {
            initialize(remoteNode);
        }
    }

    private void initialize(String remoteNode) throws OiipgRemoteOpsException,
            OiiiInstallInventoryReadException,
            IOException
    {
        // read the location of inventory first.
        String invLoc = OiipgClusterInvSetup.getInventoryLocationOnNode(remoteNode);

        // The default inventory location is always read; the second read below happens only when
        // the constructor asked for it.
        readHomesOnNode(invLoc, remoteNode);

        if (read6432bitHomes)
        {
            // The second location lookup passes the flag, so it may point to a different inventory
            // than the first.
            invLoc = OiipgClusterInvSetup.getInventoryLocationOnNode(remoteNode, read6432bitHomes);

            readHomesOnNode(invLoc, remoteNode);
        }
    }

    /**
     * Read the homes attached to a particular node.
     * 
     * Whether the 64/32 bit inventory is read is decided by the value set
     * in the constructor, which is valid for all the nodes read.
     * 
     * @param invLoc
     * @param remoteNode
     * @throws OiipgRemoteOpsException
     * @throws IOException
     */
    private void readHomesOnNode(String invLoc, String remoteNode)
            throws OiipgRemoteOpsException,
            IOException
    {
        OiiolTextLogger.appendText("Location of invPtr on remote node "
                                   + remoteNode + " is " + invLoc,
                                   OiiolTextLogger.LOG_TRACE);

        // A blank location is only logged; the node is not recorded in either map and is not
        // marked as read.
        if (OiixUtil.isNullOrBlank(invLoc, true))
        {
            OiiolTextLogger.appendText("No central inventory available on remote node " + remoteNode);
            return;
        }

        // The location is normalised and given a directory form so the ContentsXML path can be
        // appended directly.
        String invFileLoc = OiixPathOps.getStandardForm(invLoc);
        invFileLoc = OiixPathOps.directorify(invFileLoc);

        // get the inentory.xml file.
        invFileLoc = invFileLoc + "ContentsXML"
                + '/' + "inventory.xml";

        OiiolTextLogger.appendText("Location of inventory.xml on remote node "
                                   + remoteNode + " is " + invFileLoc,
                                   OiiolTextLogger.LOG_TRACE);

        // check for existence of inventory.xml on the node.
        if (OiipgClusterOps.fileExistsOnNode(remoteNode, invFileLoc))
        {
            // The local name depends on the field, not on which read this is; for example, scratch
            // path /tmp/s, node n1 and flag false give /tmp/s/inventory.xml.n132, with no dot
            // before the 32.
            String invFileLocOnLocal = generateInvFileLocOnLocal(remoteNode, read6432bitHomes);

            OiipgClusterOps.transferFileFromNode(remoteNode, invFileLoc,
                                                 invFileLocOnLocal);

            // A false result, whether from a detached inventory or an unreadable local copy,
            // records the node's inventory location as having no attached homes.
            if (!readHomes(invFileLocOnLocal, remoteNode))
            {
                if (m_oInvLocNoHomesAttached == null)
                {
                    m_oInvLocNoHomesAttached = new HashMap<String, String>();
                }
                m_oInvLocNoHomesAttached.put(remoteNode, invLoc);
            }
        }
        else
        {
            if (m_oInvLocNoHomesAttached == null)
            {
                m_oInvLocNoHomesAttached = new HashMap<String, String>();
            }
            // A missing inventory.xml is recorded the same way as a detached inventory.
            m_oInvLocNoHomesAttached.put(remoteNode, invLoc);
        }

        if (m_remoteNodeInvRead == null)
        {
            m_remoteNodeInvRead = new HashMap<String, Boolean>();
        }
        // The node is marked read even when no homes were found, so getHomes will not fetch it
        // again.
        m_remoteNodeInvRead.put(remoteNode, new Boolean(true));
    }

    /**
     * Read the homes listed in a local copy of a remote inventory.xml.
     * @param sFile local copy of the inventory.xml
     * @param remoteNode node the inventory was read from
     * @return whether the handler reports the inventory as attached
     * @throws OiiiInstallInventoryReadException
     * @throws IOException
     */

    private boolean readHomes(String sFile, String remoteNode)
            throws OiiiInstallInventoryReadException,
            IOException
    {
        // Parses the local copy and merges its homes into m_oHomesAttached under the given node.
        try
        {
            FileReader fReader = new FileReader(sFile);
            BufferedReader bReader = new BufferedReader(fReader);

            // Create SAX Parser
            Parser parser = OixsXMLOps.createSAXParser();
            OiiiRemoteInventoryXMLHandler handler = null;

            // Set up XML Handler
            try
            {
                handler = new OiiiRemoteInventoryXMLHandler();
                parser.setDocumentHandler(handler);
                parser.setErrorHandler(handler);

                // Parse the file
                parser.parse(new InputSource(bReader));
            }
            catch (SAXException e)
            {
                e.printStackTrace();
                throw new OiiiInstallInventoryReadException(e, e.getMessage());
            }

            bReader.close();
            fReader.close();

            // Refuses an inventory whose minimum installer version is later than the running
            // installer, and reports that version in the message.
            OiiiVersion minVer = handler.getMinOUIVersion();
            if (minVer.laterThan(OiicInstVersion.getInstallerVersion()))
            {
                String sMsg = OiixResourceBundle.getString(
                                                            "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                            "S_ERR_INVENTORY_VERSION");
                sMsg = MessageFormat.format(sMsg, minVer.getVerString());
                throw new OiiiInstallInventoryReadException(sMsg);
            }
            Vector<OiiiRemoteHome> homesAttached = handler.getAllHomes();
            if (!OiixUtil.isEmpty(homesAttached))
            {
                if (m_oHomesAttached == null)
                {
                    m_oHomesAttached = new HashMap<String, Vector<OiiiRemoteHome>>();
                }
                // On a second read for the same node, the earlier homes are appended after the new
                // ones; for example, a first list [A] and a second list [B] leave [B, A].
                if (m_oHomesAttached.get(remoteNode) != null)
                {
                    homesAttached.addAll(m_oHomesAttached.
                                         get(remoteNode));
                }
                m_oHomesAttached.put(remoteNode, homesAttached);
            }
            // The attachment flag comes from the handler and is independent of whether any homes
            // were listed.
            return handler.isAttached();
        }
        catch (FileNotFoundException e)
        {
            // A missing local copy is only logged, and the method falls through to return false.
            OiiolTextLogger.appendText(OiixResourceBundle.getString(
                                                                    "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                    "S_LOG_INV_READ_HOMELIST_ERROR"));
        }
        return false;
    }

    /**
     * Returns the non-blank locations of the homes attached on the node, reading that node's
     * inventory first if it has not been read; returns null when no homes are known.
     */
    public List<String> getHomes(String nodeName)
    {
        // read the inventory only if not read already, this would help when 
        // reading for one node only.
        boolean bRead = false;
        if ((m_remoteNodeInvRead != null)
                && (m_remoteNodeInvRead.get(nodeName) != null))
        {
            bRead = m_remoteNodeInvRead.get(nodeName).booleanValue();
        }

        if (!bRead)
        {
            try
            {
                // Read failures are logged, and the method still answers from whatever was
                // collected before the failure.
                initialize(nodeName);
            }
            catch (OiiiInstallInventoryReadException e)
            {
                e.printStackTrace();
                OiiolTextLogger.appendException(e);
            }
            catch (IOException e)
            {
                e.printStackTrace();
                OiiolTextLogger.appendException(e);
            }
            catch (OiipgRemoteOpsException e)
            {
                e.printStackTrace();
                OiiolTextLogger.appendException(e);
            }
        }
        // collect the locations of the homes attached on the node.
        Vector<OiiiRemoteHome> remoteHomesAttached = null;

        if (m_oHomesAttached != null)
        {
            remoteHomesAttached = m_oHomesAttached.get(nodeName);
        }

        if (!OiixUtil.isEmpty(remoteHomesAttached))
        {
            // Homes with blank locations are skipped, so the result can be an empty list rather
            // than null.
            List<String> homeLocs = new ArrayList<String>(remoteHomesAttached.size());
            for (OiiiRemoteHome remoteHome : remoteHomesAttached)
            {
                if (!OiixUtil.isNullOrBlank(remoteHome.getLocation(), true))
                {
                    homeLocs.add(remoteHome.getLocation());
                }
            }
            return homeLocs;
        }
        return null;
    }
    
    /**
     * Returns the cached home object at that location, with its properties and components loaded
     * if needed; returns null when the node has no such attached home.
     */
    public OiiiRemoteHome getRemoteHome(String nodeName, String homeLoc)
    {
        // This check goes through getHomes, so it can trigger the node's inventory read before the
        // lookup below.
        if(!isHomeAttached(nodeName, homeLoc))
        {
            return null;
        }
        
        Vector<OiiiRemoteHome> vRemoteHomes = null;
        if (!OiixUtil.isEmpty(m_oHomesAttached))
        {
            vRemoteHomes = m_oHomesAttached.get(nodeName);
            
            if (!OiixUtil.isEmpty(vRemoteHomes))
            {
                for (OiiiRemoteHome remoteHome : vRemoteHomes)
                {
                    if (remoteHome == null)
                    {
                        continue;
                    }
                    // The comparison flag is set only on Windows, matching the Windows-only loop
                    // in isHomeAttached.
                    if (OiixUtil.equals(remoteHome.getLocation(), homeLoc, OiixInstallUtil.isWindows()))
                    {
                        return initHome(nodeName, homeLoc, remoteHome);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Copies the home's oraclehomeproperties.xml locally and applies it to the home. Any failure
     * is swallowed and the read flag stays false, so the next getRemoteHome for this home tries
     * again.
     */
    private void readOracleHomeProperties(String remoteNode,
                                              String homeLoc, OiiiRemoteHome remoteHome)
    {
	        String remoteOHPropsFile = remotePath(homeLoc, "oraclehomeproperties.xml");

            try
            {
                if (OiipgClusterOps.fileExistsOnNode(remoteNode, remoteOHPropsFile))
                {
                    // The local copy is named from the scratch path, the file name, the node and
                    // the home name, so homes on different nodes do not overwrite each other.
                    String localOHPropsFile = transferFileFromNode(remoteOHPropsFile, remoteNode, remoteHome.getName(), "oraclehomeproperties.xml");

                    OiiiOracleHomeInfoXMLReader OHInfoReader = OiiiOracleHomeInfoXMLReader.getOHInfoXMLReader();

                    OHInfoReader.updateHomeProperties(remoteHome, localOHPropsFile);
                    remoteHome.setHomePropsRead(true);
                }
            }
            catch (Exception e)
            {
                // do not read home properties
            }       
    }

    /**
     * Copies the home's comps.xml locally and parses it with a handler built from the home's
     * index, its type and the current platform. The result becomes the home's inventory info.
     */
    private void readComps(String remoteNode,
                                              String homeLoc, OiiiRemoteHome remoteHome)
    {
            String remoteCompsFile = remotePath(homeLoc, "comps.xml");

            try
            {
                if (OiipgClusterOps.fileExistsOnNode(remoteNode, remoteCompsFile))
                {
                    String localCompsFile = transferFileFromNode(remoteCompsFile, remoteNode, remoteHome.getName(), "comps.xml");

                    // Get home information.
			        int homeIndex = remoteHome.getIndex();
			        int homeType  = remoteHome.getHomeType();
			        int platform = OiixPlatform.getCurrentPlatform();

			        OiiiCompsXMLHandler handler = null;
			        FileReader fReader = null;
			        BufferedReader bReader = null;

			        try
			        {
				        // Create SAX Parser
				        Parser parser = OixsXMLOps.createSAXParser();

				        // Set up XML Handler
                        handler = new OiiiCompsXMLHandler(homeIndex, homeType,
                                platform);
				        // The handler is told not to use its component ID pool while reading these
				        // remote components.
				        handler.setUseCompIdPool( false );
				        parser.setDocumentHandler(handler);
				        parser.setErrorHandler(handler);

				        // Parse the file
				        try
				        {
					        fReader = new FileReader(localCompsFile);
					        bReader = new BufferedReader(fReader);
					        
				        }
				        catch (FileNotFoundException e)
				        {
					        String[] sArgs = {localCompsFile};
					        OiiolTextLogger.appendText(OiixResourceBundle.getString(
								        "oracle.sysman.oii.oiir.OiirRuntimeRes",
								        "S_LOG_INV_READ_ERROR",
							            sArgs));
				        }
				        parser.parse(new InputSource(bReader));
			        }
			        catch (SAXException e)
			        {
				        e.printStackTrace();
				        throw new IOException(e.getMessage());
			        }

			        bReader.close();
			        fReader.close();
			        
			        // The components and the read flag are set only after a full parse, so a
			        // failed read is retried on a later call.
			        remoteHome.setInvInfo(handler.getComps());
			        remoteHome.setCompsRead(true);
                }
            }
            catch (Exception e)
            {
                // do not read components
            }
    }

    /**
     * Each file is loaded only while its flag is still false, so repeated lookups reuse what was
     * already read.
     */
    private OiiiRemoteHome initHome(String nodeName, String homeLoc,
                                    OiiiRemoteHome remoteHome)
    {
        if (!remoteHome.isHomePropsRead())
        {
            readOracleHomeProperties(nodeName, homeLoc, remoteHome);
        }
        
        if (!remoteHome.isCompsRead())
        {
            readComps(nodeName, homeLoc, remoteHome);
        }
        
        return remoteHome;
    }
    
    private boolean isHomeAttached(String nodeName, String homeLoc)
    {
        List<String> remoteHomes = getHomes(nodeName);

        if (OiixUtil.isEmpty(remoteHomes))
        {
            return false;
        }

        // Outside Windows, the location must match an entry exactly.
        if (!OiixInstallUtil.isWindows())
        {
            return remoteHomes.contains(homeLoc);
        }

        for (String rHome : remoteHomes)
        {
            if (OiixUtil.equals(rHome, homeLoc, true))
            {
                return true;
            }
        }
        return false;

    }
    
    /**
     * Builds the path under the home's inventory directory; for example, home /u01/db and
     * comps.xml give /u01/db/inventory/ContentsXML/comps.xml in native form.
     */
    private static String remotePath(String homeLoc, String file)
    {
        String loc = OiixPathOps.concatPath(homeLoc, "inventory");
        
        loc = OiixPathOps.concatPath(loc, "ContentsXML");

        return getFullPath(loc, file);
    }

    private static String transferFileFromNode(String srcFile,
                                               String node,
                                               String homeName,
                                               String file)
            throws OiipgRemoteOpsException
    {
        String destFile = getScratchFile(file);
        // For example, comps.xml, node n1 and home dbhome give <scratch>/comps.xml.n1.dbhome.
        destFile = destFile + DOT + node + DOT + homeName;

        OiipgClusterOps.transferFileFromNode(node, srcFile, destFile);

        return destFile;
    }

    private static String generateInvFileLocOnLocal(String node, boolean read6432bitHomes)
    {
        String loc = getScratchFile("inventory.xml");
        String arch = read6432bitHomes ? "64" : "32";
        loc = loc + DOT + node + arch;

        return loc;
    }
    
    private static String getScratchFile(String file)
    {
        // Uses the same scratch-path system property as OiiiCdLabel's temporary location.
        String scratch = System.getProperty("oracle.installer.scratchPath");
        return getFullPath(scratch, file);
    }

    /**
     * Normalises the directory, gives it a directory form, appends the file name and converts the
     * result to native form.
     */
    private static String getFullPath(String dir, String file)
    {
        String loc = OiixPathOps.getStandardForm(dir);
        loc = OiixPathOps.directorify(loc);
        loc = OiixPathOps.getNativeForm(loc + file);

        return loc;
    }

}
