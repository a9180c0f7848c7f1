package oracle.sysman.oii.oiii;

import com.oracle.cie.common.ReflectionHelper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Properties;

import javax.xml.parsers.ParserConfigurationException;

import oracle.sysman.oii.oiim.OiimARUAuthException;
import oracle.sysman.oii.oiim.OiimARUConnection;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oix.oixd.OixdDOMReader;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Class to parse XML metadata file. This is used while installing and applying
 * oneoffs.
 */
public class OiiiParseMetadata
{
    /*****************************************************************************/
    // Member Variable

    /** Product name */
    private String m_sProductName;

    /** Product Release */
    private String m_sRelease;

    /** CPU location in the command line */
    private String m_sCPULocation;

    /** Metadata Location */
    private String m_sMetadataLoc;

    /** Installupdate list */
    private ArrayList m_ShipHomeUpdatesList;

    /** Oneoff list */
    private ArrayList m_OneOffList = null;

    /** Patchset list */
    private ArrayList m_PatchSetList = null;

    /** OUI update object */
    private OiiiPatchMetadata m_ouiUpdate = null;

    /** OPatch update object */
    private OiiiPatchMetadata m_opatchUpdate = null;

    /** All applicable patch list */

    private ArrayList m_TotalApplicableOneOffList;

    /** restart installation after the install updates are applied */
    private boolean m_bRestart = false;

    /** Flag to avoid parsing multiple times */
    private boolean m_bParsed = false;

    /*****************************************************************************/
    // Member Methods

    /**
     * Default Constructor.
     */
    public OiiiParseMetadata()
    {
    }

    /**
     * Constructor with the parameter as metadata tags
     *
     * @param loc
     *            metadata location
     */
    public OiiiParseMetadata(String loc)
    {
        m_sMetadataLoc = loc;
        m_sRelease = "";
        m_sProductName = "";
        m_ShipHomeUpdatesList = null;
    }

    /**
     * Return the product name which is got by parsing the metadata
     * 
     * @return product name
     */
    public String getProductName()
    {
        return m_sProductName;
    }

    /**
     * Return the product release which is got by parsing the metadata
     * 
     * @return product release
     */
    public String getProductRelease()
    {
        return m_sRelease;
    }

    /**
     * Return the cpu location which is got by parsing the metadata
     * 
     * @return cpu location string
     */
    public String getCPULocation()
    {
        return m_sCPULocation;
    }

    /**
     * Return the installupdate list which contains only install home updates
     * ie., of type ouiupdates,opatchupdate,shiphome
     * 
     * @return shiphome patch list
     */
    public ArrayList getInstallUpdates()
    {
        return m_ShipHomeUpdatesList;
    }

    /**
     * Return the install updates which require a restart
     *
     * @return restart updates list, or null if there are none
     */
    public ArrayList getRestartUpdates()
    {

        // Returns null both when no install_updates element was parsed and when none of the
        // updates need a restart, so callers must check for null.
        if (m_ShipHomeUpdatesList == null) {
            return null;
        }

        ArrayList restartList = new ArrayList();
        for (int i = 0; i < m_ShipHomeUpdatesList.size(); i++) {
            OiiiPatchMetadata pm = (OiiiPatchMetadata) m_ShipHomeUpdatesList.get(i);
            if (pm.isRestart()) {
                restartList.add(pm);
            }
        }

        if (restartList.size() == 0) {
            return null;
        }

        return restartList;
    }

    /**
     * Returns true or false depending on restart after install updates are
     * applied
     * 
     * @return boolean true if yes otherwise false.
     */

    public boolean getRestartInstall()
    {
        return m_bRestart;
    }

    /**
     * Get ouiupdate from shipping home updates list.
     *
     * @return patch which should be applied to fix oui
     */
    public OiiiPatchMetadata getOUIUpdate()
    {
        return m_ouiUpdate;
    }

    /**
     * Get ouiupdate from shipping for a specific home
     *
     * @param home
     *            -tag
     * @return patch which should be applied to fix oui
     */
    public OiiiPatchMetadata getOUIUpdate(String home)
    {
        // Returns null when no oui update was parsed; throws NullPointerException when it has no
        // home tag. The home match is case sensitive, unlike the list filters below.
        if (getOUIUpdate() != null && getOUIUpdate().getHomeTag().equals(home)) {
            return m_ouiUpdate;
        }
        return null;
    }

    /**
     * Get opatchupdate from shipping for a specific home
     *
     * @param home
     *            -tag
     * @return patch which should be applied to fix opatch
     */
    public OiiiPatchMetadata getOPatchUpdate(String home)
    {

        // Returns null when no opatch update was parsed; throws NullPointerException when it has
        // no home tag.
        if (getOPatchUpdate() != null && getOPatchUpdate().getHomeTag().equals(home)) {
            return m_opatchUpdate;
        }
        return null;
    }

    /**
     * Get opatchupdate from shipping home updates list. This may not be
     * available
     *
     * @return patch which should be applied to fix opatch
     */
    public OiiiPatchMetadata getOPatchUpdate()
    {
        return m_opatchUpdate;
    }

    /**
     * Assign the given passed value to ouiupdate
     * 
     * @param ouiUpdate
     *            patch metadata
     */
    public void setOUIUpdate(OiiiPatchMetadata ouiUpdate)
    {
        m_ouiUpdate = ouiUpdate;
    }

    /**
     * Assign the given CPU location to CPUlocation
     * 
     * @param cpuloc
     *            stores cpu location
     */

    public void setCPULoc(String cpuloc)
    {
        m_sCPULocation = cpuloc;
        // The location is also pushed to OiiiInstallUpdate so both classes use the same CPU URL.
        OiiiInstallUpdate.setCPUUrl(m_sCPULocation);
    }

    /**
     * Assign the oneoff list from metadata
     * 
     * @param oneofflist
     *            -list
     */
    public void setOneOffList(ArrayList oneofflist)
    {
        m_OneOffList = oneofflist;
    }

    /**
     * Assign the patch set list from metadata
     * 
     * @param pslist
     *            - patchset list
     */
    public void setPatchSetList(ArrayList pslist)
    {
        m_PatchSetList = pslist;
    }

    /**
     * Assign the OPatch update from metadata
     *
     * @param OPatchUpdate
     *            -patch
     */
    public void setOPatchUpdate(OiiiPatchMetadata OPatchUpdate)
    {
        m_opatchUpdate = OPatchUpdate;
    }

    /**
     * Parse all the patches under all the homes in the given patch list
     *
     * @param patchList
     *            -list of patches to be parsed.
     */
    private void parsePatchList(NodeList patchList, int platform, boolean restart)
    {

        String homeTag = "";
        for (int j = 0; j < patchList.getLength(); j++) {
            XMLElement child = (XMLElement) patchList.item(j);
            // The home tag comes from the patch's direct parent, so a patch nested directly under
            // install_updates takes that element's name attribute.
            XMLElement parent = (XMLElement) child.getParentNode();
            if (parent != null) {
                homeTag = parent.getAttribute("name");
            } else {
                homeTag = "";
            }

            // A missing or non-numeric bug attribute throws NumberFormatException and stops the
            // whole parse.
            OiiiPatchMetadata metadata = new OiiiPatchMetadata(Integer.parseInt(child.getAttribute("bug").trim()), platform);
            if (!homeTag.equals("")) {
                metadata.setHomeTag(homeTag);
            }
            metadata.setType("shiphome");
            metadata.setVersion(child.getAttribute("release").trim());
            metadata.setApplicablePlatform(platform);
            metadata.setRestart(restart);
            String patchUpdate = child.getAttribute("updates");
            if (null != patchUpdate) {
                patchUpdate = patchUpdate.trim();
                if (patchUpdate.equalsIgnoreCase("oui")) {
                    metadata.setType("oui");
                } else if (patchUpdate.equalsIgnoreCase("opatch")) {
                    metadata.setType("opatch");
                } else if (patchUpdate.equalsIgnoreCase("one_click")) {
                    metadata.setType("one_click");
                }
            }
            // Set the patch details here
            NodeList descTags = child.getElementsByTagName("patchDetails");
            if ((null != descTags) && (descTags.getLength() == 1)) {
                XMLElement desc = (XMLElement) descTags.item(0);

                metadata.setmetalink_node_id(desc.getAttribute("metalink_node_id").trim());
                metadata.setDesc(desc.getAttribute("description").trim());

                // A per-patch requires_restart overrides the value inherited from install_updates;
                // a value other than "true", ignoring case, reads as false.
                if (desc.hasAttribute("requires_restart")) {
                    // setting patch flag as true or false
                    boolean localRestart = Boolean.valueOf(desc.getAttribute("requires_restart").trim()).booleanValue();
                    metadata.setRestart(localRestart);

                }
            }

            // Process the propertylist for the patch
            NodeList propertyListTags = child.getElementsByTagName("propertyList");
            if (propertyListTags != null) {
                for (int k = 0; k < propertyListTags.getLength(); k++) {
                    XMLElement property = (XMLElement) propertyListTags.item(k);
                    NodeList propertyList = property.getElementsByTagName("property");
                    Properties props = createPropertyList(propertyList);
                    // Each propertyList replaces the properties set by the previous one, so only
                    // the last propertyList of a patch is kept.
                    metadata.setPropertyList(props);
                }
            }

            // Process the platforms tag for the patch
            NodeList platforms = child.getElementsByTagName("platforms");
            for (int k = 0; k < platforms.getLength(); k++) {
                XMLElement plat = (XMLElement) platforms.item(k);
                NodeList platList = plat.getElementsByTagName("platform");
                if (!checkPlatformInList(platList, platform)) {
                    continue;
                }
                XMLElement fixesbugs = (XMLElement) plat.getElementsByTagName("fixesbugs").item(0);
                metadata.setBugList(getFixesBugInfo(fixesbugs, null));
                System.out.println("getType" + metadata.getType() + "getHomeType" + metadata.getHomeTag());

                // A later matching patch of the same type replaces an earlier one, so the last oui
                // or opatch update in document order wins.
                if (metadata.getType().equals("oui")) {
                    setOUIUpdate(metadata);
                }
                if (metadata.getType().equals("opatch")) {
                    this.setOPatchUpdate(metadata);
                }
                // m_ShipHomeUpdatesList is created in parseMetadata only when a single
                // install_updates element is present, and this method is called only from there.
                m_ShipHomeUpdatesList.add(metadata);
                // Only the first platforms element that lists our platform sets the bug list; a
                // patch with no matching platforms element is not added at all.
                break;
            }

        }

    }

    /**
     * Parses the metadata and updates appropriate list
     *
     * @param platform
     *            to filter out the one offs applicable to the platform
     * @exception FileNotFoundException
     */

    public void parseMetadata(int platform)
                    throws FileNotFoundException,
                    IOException,
                    SAXException
    {

        // Oneoff list contains oneoffs which are applicable for that
        // platform and xml
        ArrayList oneOffPatches = new ArrayList();

        // Patchset list contains patchsets which are applicable for that
        // platform and xml
        ArrayList validPatchsets = new ArrayList();

        // Setup the document.

        Document theXMLDoc = null;

        try {
            theXMLDoc = OixdDOMReader.getDocument(m_sMetadataLoc);
        } catch (ParserConfigurationException e) {
        }
        // If the parser configuration fails, theXMLDoc stays null and this call throws
        // NullPointerException.
        if (theXMLDoc.hasChildNodes()) {
            // Get the first Product element
            NodeList prodList = theXMLDoc.getElementsByTagName("Product");
            XMLElement product = (XMLElement) prodList.item(0);
            if (product != null) {
                m_sProductName = product.getAttribute("id");
                m_sRelease = product.getAttribute("release");
            }

            // Identify whether there is a cpu tag
            NodeList cpulocList = product.getElementsByTagName("CPU");
            if ((null != cpulocList) && (cpulocList.getLength() == 1)) {
                XMLElement loc = (XMLElement) cpulocList.item(0);
                setCPULoc(loc.getAttribute("loc"));
            }

            // get the install updates list
            NodeList shipHomeUpdateList = product.getElementsByTagName("install_updates");
            if ((null != shipHomeUpdateList) && (shipHomeUpdateList.getLength() == 1)) {
                m_ShipHomeUpdatesList = new ArrayList();

                XMLElement update = (XMLElement) shipHomeUpdateList.item(0);
                // Boolean.valueOf gives true only for "true" ignoring case; a missing attribute
                // reads as false.
                m_bRestart = Boolean.valueOf(update.getAttribute("requires_restart").trim()).booleanValue();
                // patches are assumed to be under one shiphome only
                NodeList patchList = update.getElementsByTagName("patch");
                // This restart value is the default for every install update unless its
                // patchDetails overrides it.
                parsePatchList(patchList, platform, m_bRestart);

            }

            // get the oneoff patches
            NodeList patches = product.getElementsByTagName("patches");
            // Get first patches
            XMLElement patchNode = (XMLElement) patches.item(0);
            // Get list of home tags; the empty patches list is used when there is no patches element
            NodeList homeTagsNodes = (patchNode != null) ? patchNode.getElementsByTagName("home") : patches;

            for (int i = 0; i < homeTagsNodes.getLength(); i++) {
                XMLElement rowNode = (XMLElement) homeTagsNodes.item(i);
                String homeTag = rowNode.getAttribute("name");

                NodeList patchList = rowNode.getElementsByTagName("patch");

                for (int j = 0; j < patchList.getLength(); j++) {
                    XMLElement child = (XMLElement) patchList.item(j);
                    OiiiPatchMetadata metadata = new OiiiPatchMetadata(Integer.parseInt(child.getAttribute("bug").trim()), platform);
                    metadata.setHomeTag(homeTag);
                    metadata.setType("patch");
                    metadata.setVersion(child.getAttribute("release").trim());
                    metadata.setApplicablePlatform(platform);
                    System.out.println("Name - " + homeTag + " -- " + homeTag);

                    // Process the propertylist for the patch
                    NodeList propertyListTags = child.getElementsByTagName("propertyList");
                    if (propertyListTags != null) {
                        for (int k = 0; k < propertyListTags.getLength(); k++) {
                            XMLElement property = (XMLElement) propertyListTags.item(k);
                            NodeList propertyList = property.getElementsByTagName("property");
                            Properties props = createPropertyList(propertyList);
                            metadata.setPropertyList(props);
                        }
                    }

                    // Set the patch details here
                    NodeList descTags = child.getElementsByTagName("patchDetails");
                    if ((null != descTags) && (descTags.getLength() == 1)) {
                        XMLElement desc = (XMLElement) descTags.item(0);

                        metadata.setmetalink_node_id(desc.getAttribute("metalink_node_id").trim());
                        metadata.setDesc(desc.getAttribute("description").trim());
                    }

                    // Process the platforms tag for the patch
                    NodeList platforms = child.getElementsByTagName("platforms");
                    for (int k = 0; k < platforms.getLength(); k++) {
                        XMLElement plat = (XMLElement) platforms.item(k);
                        NodeList platList = plat.getElementsByTagName("platform");
                        if (!checkPlatformInList(platList, platform)) {
                            continue;
                        }
                        XMLElement fixesbugs = (XMLElement) plat.getElementsByTagName("fixesbugs").item(0);
                        // The empty list passed here is not read by getFixesBugInfo.
                        metadata.setBugList(getFixesBugInfo(fixesbugs, new ArrayList()));

                        String readMe;
                        // An auth failure leaves the readme unset but the patch is still added.
                        try {
                            readMe = OiimARUConnection.getReadMeContents(metadata);
                            metadata.setreadMe(readMe);
                        } catch (OiimARUAuthException e) {
                            // Readme stays unset when not authenticated
                        }

                        oneOffPatches.add(metadata);
                        break;
                    }
                }
            }

            // get the patchsets
            NodeList patchsets = product.getElementsByTagName("patchsets");
            XMLElement patchsetNode = (XMLElement) patchsets.item(0);

            if (patchsetNode != null) {
                NodeList patchset_homeTagsNodes = patchsetNode.getElementsByTagName("home");

                for (int i = 0; i < patchset_homeTagsNodes.getLength(); i++) {
                    XMLElement rowNode = (XMLElement) patchset_homeTagsNodes.item(i);
                    String homeTag = rowNode.getAttribute("name");

                    NodeList patchsetList = rowNode.getElementsByTagName("patchset");

                    for (int j = 0; j < patchsetList.getLength(); j++) {
                        XMLElement child = (XMLElement) patchsetList.item(j);
                        OiiiPatchMetadata metadata = new OiiiPatchMetadata(Integer.parseInt(child.getAttribute("bug").trim()), platform);
                        metadata.setHomeTag(homeTag);
                        metadata.setType("patchset");
                        metadata.setVersion(child.getAttribute("release").trim());
                        metadata.setApplicablePlatform(platform);

                        // Process the propertylist for the patchset
                        NodeList propertyListTags = child.getElementsByTagName("propertyList");
                        if (propertyListTags != null) {
                            for (int k = 0; k < propertyListTags.getLength(); k++) {
                                XMLElement property = (XMLElement) propertyListTags.item(k);
                                NodeList propertyList = property.getElementsByTagName("property");
                                // The properties built for a patchset are discarded and never set
                                // on its metadata.
                                createPropertyList(propertyList);
                            }
                        }
                        // Process the platforms tag for the patchset
                        NodeList platforms = child.getElementsByTagName("platforms");
                        for (int k = 0; k < platforms.getLength(); k++) {
                            XMLElement plat = (XMLElement) platforms.item(k);
                            NodeList platList = plat.getElementsByTagName("platform");
                            if (checkPlatformInList(platList, platform)) {
                                XMLElement fixesbugs = (XMLElement) plat.getElementsByTagName("fixesbugs").item(0);
                                metadata.setBugList(getFixesBugInfo(fixesbugs, new ArrayList()));

                                validPatchsets.add(metadata);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Lists are replaced on every call, including with empty lists when the document has no
        // child nodes.
        setOneOffList(oneOffPatches);
        setPatchSetList(validPatchsets);

    }

    /**
     * Returns the one off patches that are applicable for the home tag.
     *
     * @param home
     *            tag
     * @return ArrayList of applicable One offs
     */
    public ArrayList getApplicableOneoffList(String home)
    {
        // get all one offs and filter them by home tag
        ArrayList ret = getApplicableOneoffList();

        // Throws NullPointerException if parseMetadata has not run, since the one-off list is
        // still null.
        int sz = ret.size();

        ArrayList oneoffsperhome = new ArrayList(sz);

        for (int i = 0; i < sz; i++) {
            OiiiPatchMetadata metadata = (OiiiPatchMetadata) ret.get(i);
            if (metadata.getHomeTag().equalsIgnoreCase(home)) {
                oneoffsperhome.add(metadata);
            }
        }
        return oneoffsperhome;
    }

    /**
     * Returns install home updates applicable for the given home-tag
     *
     * @param home
     *            tag
     * @return ArrayList of applicable install updates.
     */
    public ArrayList getInstallUpdates(String home)
    {
        // get all updates and filter them by the given home tag
        ArrayList ret = getInstallUpdates();
        // getInstallUpdates() is null when the metadata had no single install_updates element,
        // which gives an empty list.
        if (ret == null) {
            return new ArrayList();
        }
        int sz = ret.size();

        ArrayList updatesperhome = new ArrayList(sz);
        for (int i = 0; i < sz; i++) {
            OiiiPatchMetadata metadata = (OiiiPatchMetadata) ret.get(i);
            // Patches without a parent home name never had a home tag set, which may make this
            // comparison fail.
            if (metadata.getHomeTag().equalsIgnoreCase(home)) {
                updatesperhome.add(metadata);
            }
        }
        return updatesperhome;
    }

    /**
     * Returns the patchsets that are applicable for that home tag.
     *
     * @param home
     *            tag
     * @return ArrayList of applicable patch sets
     */

    public ArrayList getApplicablePatchSetList(String home)
    {

        // get all applicable patch sets
        ArrayList ret = getApplicablePatchSetList();

        int sz = ret.size();

        ArrayList psperhome = new ArrayList(sz);

        for (int i = 0; i < sz; i++) {
            OiiiPatchMetadata metadata = (OiiiPatchMetadata) ret.get(i);
            if (metadata.getHomeTag().equalsIgnoreCase(home)) {
                psperhome.add(metadata);
            }
        }
        return psperhome;
    }

    /**
     * Returns the patchsets that are applicable for that home tag and whose
     * version is not later than the given version.
     *
     * @param home
     *            tag
     * @param version
     *            version to compare against
     * @return ArrayList of applicable patch sets
     */

    public ArrayList getApplicablePatchSetList(String home, String version)
    {

        // get all applicable patch sets for given home
        ArrayList ret = getApplicablePatchSetList(home);
        int sz = ret.size();
        ArrayList psperhomeversion = new ArrayList(sz);

        for (int i = 0; i < sz; i++) {
            OiiiPatchMetadata metadata = (OiiiPatchMetadata) ret.get(i);
            OiiiVersion v1 = new OiiiVersion(metadata.getVersion());
            OiiiVersion v2 = new OiiiVersion(version);

            if (v2.laterThan(v1) || v2.equals(v1)) {
                psperhomeversion.add(metadata);
            }
        }
        return psperhomeversion;
    }

    /**
     * Get the applicable oneoff list
     *
     * @return oneofflist - applicable patches.
     */
    public ArrayList getApplicableOneoffList()
    {
        return m_OneOffList;
    }

    /**
     * Get the applicable patchset list from patchsets list
     *
     * @return patchsetlist - applicable patches.
     */
    public ArrayList getApplicablePatchSetList()
    {
        return m_PatchSetList;
    }

    /**
     * Checks whether our platform is in list of platforms mentioned in the
     * platforms tag
     *
     * @param platforms
     *            - list of platforms
     * @param platform
     *            - our platform
     */
    private boolean checkPlatformInList(NodeList platforms, int platform)
    {
        int k = 0;
        for (k = 0; k < platforms.getLength(); k++) {
            XMLElement plat = (XMLElement) platforms.item(k);
            // A missing or non-numeric id throws NumberFormatException.
            int id = Integer.parseInt(plat.getAttribute("id").trim());
            if (id == platform) {
                break;
            }
        }
        // k reaches the list length only when no platform id matched; an empty list therefore
        // returns false.
        if (k == platforms.getLength()) {

            return false;
        }
        return true;

    }

    /**
     * Creates the propertylist to be added to patch metadata object
     *
     * @param property
     *            - list of properties to be added
     * @return propList - instance of Properties
     */

    private Properties createPropertyList(NodeList property)
    {
        Properties propList = new Properties();
        for (int k = 0; k < property.getLength(); k++) {
            XMLElement prop = (XMLElement) property.item(k);
            String key = prop.getAttribute("key").trim();
            String value = prop.getAttribute("value").trim();
            // A repeated key keeps only its last value.
            propList.setProperty(key, value);
        }
        return propList;
    }

    /**
     * This method parses and retrieves the bugs list for the patch
     *
     * @param fixesbugs
     *            - the node from which to get the bug info
     * @param comps
     *            - not used
     * @return list of fixed bug ids
     */

    private ArrayList getFixesBugInfo(XMLElement fixesbugs, ArrayList comps)
    {

        ArrayList retBugList = new ArrayList();

        // fixesbugs is null when a matching platforms element has no fixesbugs child, which makes
        // this throw.
        NodeList bugsList = fixesbugs.getElementsByTagName("fixesbug");

        for (int k = 0; k < bugsList.getLength(); k++) {
            XMLElement bug = (XMLElement) bugsList.item(k);
            Integer id = new Integer(bug.getAttribute("id").trim());
            // The components lookup result is not used.
            bug.getElementsByTagName("components");
            retBugList.add(id);
        }

        return retBugList;
    }

    /**
     * Runs the OPatch prerequisite checks on each patch, checks the passing
     * ones for conflicts against the oracle home and returns the patches that
     * can be applied now.
     *
     * @param sOracleHome
     *            oracle home location
     * @param patches
     *            patches to check
     * @return conflict free patches, or null if the checks failed
     */
    public ArrayList checkConflictAmongPatches(String sOracleHome, ArrayList patches)
    {
        // Indexed like patches, so oneoffEntries[i] is the OneOffEntry for patches.get(i).
        Object oneoffEntries[] = new Object[patches.size()];
        // getting ready applicable oneoffs
        ArrayList applicableOneOffs = new ArrayList();

        ArrayList conflictFreePatches = null;

        // Preparation
        OiipgPropertyLoader loader = new OiipgPropertyLoader();
        String ptrLoc = loader.getUnixPtrFileLoc();

        try {

            // One-element arrays of the OPatch types are needed because the prerequisite API
            // methods take arrays; they are created reflectively since OPatch classes are loaded
            // at run time.
            Object singleOneOffs = Array.newInstance(ReflectionHelper.loadClass("oracle.opatch.OneOffEntry"), 1);
            Object patchObjects = Array.newInstance(ReflectionHelper.loadClass("oracle.opatch.PatchObject"), 1);

            // Point OPatch at the inventory pointer file
            ReflectionHelper.process("oracle.opatch.OPatchSDK", null, "setOraInstLoc", new Class[] { String.class }, new Object[] { ptrLoc });

            // Check prereqs for patches

            // Preparing status constants
            Object PASSED = ReflectionHelper.getDeclaredField("oracle.opatch.opatchprereq.PrereqResult$ExecuteStatus", "PASSED").get(null);
            Object FAILED = ReflectionHelper.getDeclaredField("oracle.opatch.opatchprereq.PrereqResult$ExecuteStatus", "FAILED").get(null);

            for (int i = 0; i < patches.size(); i++) {
                OiiiPatchMetadata met = (OiiiPatchMetadata) patches.get(i);
                oneoffEntries[i] = ReflectionHelper.process("oracle.opatch.OPatchSDK", null, "getOneOffEntry", new Class[] { String.class }, new Object[] { met.getDownloadLocation() });
                // Create a PatchObject for the relative patch location
                Array.set(patchObjects, 0, ReflectionHelper.createObject("oracle.opatch.PatchObject", new Class[] { String.class }, new Object[] {
                                (String) ReflectionHelper.process("oracle.opatch.OneOffEntry", oneoffEntries[i], "getRelativePatchLocation", null, null) }, null));

                // Prerequisite check that are not supposed to be skipped
                // at Install step
                boolean passed = false;
                Object prereqResult = ReflectionHelper.process("oracle.opatch.opatchprereq.PrereqAPI", null, "checkApplicable",
                                new Class[] { String.class, patchObjects.getClass() }, new Object[] { sOracleHome, patchObjects });
                if (ReflectionHelper.process("oracle.opatch.opatchprereq.PrereqResult", prereqResult, "getResult", null, null).equals(PASSED)) {

                    // The single-element array is reused for each patch, so every dependents check
                    // sees only the current entry; oneoffEntries keeps the per-patch objects.
                    Array.set(singleOneOffs, 0, oneoffEntries[i]);
                    prereqResult = ReflectionHelper.process("oracle.opatch.opatchprereq.PrereqAPI", null, "checkPatchApplyDependents", new Class[] {
                                    String.class, singleOneOffs.getClass() }, new Object[] { sOracleHome, singleOneOffs });
                    if (ReflectionHelper.process("oracle.opatch.opatchprereq.PrereqResult", prereqResult, "getResult", null, null).equals(PASSED)) {

                        prereqResult = ReflectionHelper.process("oracle.opatch.opatchprereq.PrereqAPI", null, "checkPatchApplicableOnCurrentPlatform", new Class[] {
                                        String.class, patchObjects.getClass() }, new Object[] { sOracleHome, patchObjects });
                        if (ReflectionHelper.process("oracle.opatch.opatchprereq.PrereqResult", prereqResult, "getResult", null, null).equals(PASSED)) {
                            prereqResult = ReflectionHelper.process("oracle.opatch.opatchprereq.PrereqAPI", null, "checkActiveFilesAndExecutables", new Class[] {
                                            String.class, ReflectionHelper.loadClass("oracle.opatch.PatchObject") }, new Object[] { sOracleHome,
                                            Array.get(patchObjects, 0) });
                            if (ReflectionHelper.process("oracle.opatch.opatchprereq.PrereqResult", prereqResult, "getResult", null, null).equals(PASSED)) {
                                passed = true;
                                applicableOneOffs.add(oneoffEntries[i]);
                            }
                        }
                    }
                }
                // The result of the last check reached is stored, so a patch that failed an early
                // check carries that check's result, not a later one.
                met.setPrereqResult(prereqResult);
                // Only FAILED results are logged; a result that is neither PASSED nor FAILED
                // leaves the patch out of the applicable list without any log entry.
                if (ReflectionHelper.process("oracle.opatch.opatchprereq.PrereqResult", prereqResult, "getResult", null, null).equals(FAILED)) {
                    // Append text information

                    OiiolTextLogger.appendText(prereqResult.toString());
                    OiiolTextLogger.writeToLogAndConsole(prereqResult.toString());
                }
            }

            // Check conflict with the oracle-home
            Object appl_oneOff = Array.newInstance(ReflectionHelper.loadClass("oracle.opatch.OneOffEntry"), applicableOneOffs.size());

            for (int k = 0; k < applicableOneOffs.size(); k++) {
                Array.set(appl_oneOff, k, applicableOneOffs.get(k));
            }
            Object conflictWithHome = ReflectionHelper.process("oracle.opatch.opatchprereq.PrereqAPI", null, "checkConflictAgainstOH", new Class[] { String.class,
                            appl_oneOff.getClass() }, new Object[] { sOracleHome, appl_oneOff });
            if (ReflectionHelper.process("oracle.opatch.opatchprereq.ConflictOutput", conflictWithHome, "getResult", null, null).equals(FAILED)) {

                // log the conflict details

                OiiolTextLogger.appendText(ReflectionHelper.process("oracle.opatch.opatchprereq.ConflictOutput", conflictWithHome, "getResultDetails", null, null)
                                .toString());
                OiiolTextLogger.writeToLogAndConsole(conflictWithHome.toString());

            }

            // Check conflicts among the patches
            Object conflictFreeOneOffs[] = (Object[]) ReflectionHelper.process("oracle.opatch.opatchprereq.ConflictOutput", conflictWithHome,
                            "getListOfPatchesThatCanGoNow", null, null);
            conflictFreePatches = new ArrayList(conflictFreeOneOffs.length);
            for (int j = 0; j < conflictFreeOneOffs.length; j++) {
                Object oneOff = conflictFreeOneOffs[j];
                // The entry's relative patch location is matched against each patch's download
                // location, ignoring case, to map OPatch entries back to the caller's metadata
                // objects.
                String bug = (String) ReflectionHelper.process("oracle.opatch.OneOffEntry", oneOff, "getRelativePatchLocation", null, null);
                int idx = -1;
                idx = findInPatches(patches, bug);
                // Entries with no matching download location are dropped, so the result can be
                // shorter than the list OPatch returned.
                if (idx != -1) {
                    conflictFreePatches.add(patches.get(idx));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return conflictFreePatches;
    }

    private int findInPatches(ArrayList patches, String bug)
    {
        for (int i = 0; i < patches.size(); i++) {
            OiiiPatchMetadata metadata = (OiiiPatchMetadata) patches.get(i);
            String dlo = metadata.getDownloadLocation();
            if (dlo.equalsIgnoreCase(bug)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Entry point; does nothing.
     *
     * @param args
     *            Input arguments
     */
    public static void main(String[] args)
                    throws Exception
    {
    }
}
