/*
 * Finds and parses an XML document of installer variable definitions, then turns the VAR elements
 * under named group tags into variable objects or definition records. The document is read from
 * the jar or class directory this class was loaded from, and a jlib jar under a system-property
 * location is used as the fallback. Each constructor sets m_oVarListNode, and every read method
 * searches that element, so a constructor must have set it before any read.
 * readSessionVariablesFromXML builds OiisVariable instances by reflection for a caller-given
 * owner, and getVarsFromXML builds OiidVariableDef records keyed by variable name.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import oracle.sysman.oii.oiid.OiidVariableDef;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisDataTypes;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixJarResourceBundle;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oix.oixd.OixdDOMReader;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Implements OiicSessionContextConstants but uses none of its members in the code shown; all type
 * handling goes through the name constants below and getTypeValue.
 */
public class OiicSessionVarsReader
implements OiicSessionContextConstants
{

    /**
     * Parsed variable document; only the two path-based constructors set it, and the element-based
     * constructor leaves it null.
     */
    private Document m_oSessionVarsDoc;
    /**
     * Owner passed to the two-argument constructor; the read methods take their owner as a
     * parameter rather than reading this field.
     */
    private OiisVariableOwner m_oSessionContext = null;
    /**
     * Root element searched by getVarsFromXML and readSessionVariablesFromXML; it must be non-null
     * before either is called.
     */
    private XMLElement m_oVarListNode = null;
    /**
     * Jar name appended under "/jlib/" when getSessionVarsJarLoc falls back to the system-property
     * location.
     */
    private static String XML_JAR_FILE_NAME = "OraInstaller.jar";
    // A character to separate multiple fields in the Attribute input
    private final static String FIELD_SEPARATOR = "@";
    /**
     * Flag text written by setBooleanValue; getBooleanValue reads "T" in either case as true, so
     * the pair round-trips.
     */
    private static final String TRUE_VAL = "T";
    private static final String FALSE_VAL = "F";
    /**
     * Uppercased with Locale.ENGLISH so the constant does not change with the default locale;
     * getTypeValue compares TYPE attributes to it case-sensitively.
     */
    public static final String STRING_TYPE_NAME =  OiisDataTypes.STRING.
				       getName().toUpperCase(Locale.ENGLISH);
    /**
     * Holds only the first four characters of the uppercased bool name, so a TYPE attribute must
     * match this truncated form; a name shorter than four characters would make class
     * initialisation throw StringIndexOutOfBoundsException.
     */
    public static final String BOOL_TYPE_NAME = OiisDataTypes.BOOL.
    				       getName().toUpperCase(Locale.ENGLISH).
				       substring(0, 4);
    public static final String NUMBER_TYPE_NAME = OiisDataTypes.NUMBER.
				       getName().toUpperCase(Locale.ENGLISH);
    public static final String STRINGLIST_TYPE_NAME = OiisDataTypes.STRINGLIST.
                          getName().toUpperCase(Locale.ENGLISH);

    /**
     * Marker TYPE text for a variable with no defined type; getTypeValue maps it to -1 and
     * getTypeStringValue maps -1 back to it.
     */
    public static final String UNDEFINED_TYPE = "-1";

    /**
     * Reads the variable document at pathToContextFile from the location given by
     * getSessionVarsJarLoc, using a directory or jar loader as the location requires. Parse and
     * I/O failures become an OiixException carrying message OUI-25000.
     */
    public OiicSessionVarsReader(String pathToContextFile)
	throws OiixException
    {
        try
        {
            // Locate the jar or directory holding the session variable definitions
            String sJarLoc = getSessionVarsJarLoc();

            File sJarLocFile = new File(sJarLoc);
            InputStream oInputStream = null;

            // A directory here comes from the "file" branch of getSessionVarsJarLoc, meaning
            // classes were loaded from a class directory rather than a jar.
            if (sJarLocFile.isDirectory()) {
                java.lang.ClassLoader cl;
                // File.toURI adds a trailing slash for an existing directory, which makes
                // URLClassLoader treat the URL as a directory root.
                cl = new java.net.URLClassLoader(new java.net.URL[] {sJarLocFile.toURI().toURL()});

                // URLClassLoader delegates to its parent first, so a resource of the same path
                // visible to the parent loader is found before the directory copy.
                oInputStream = cl.getResourceAsStream(pathToContextFile);

            } else {
                OiixJarClassLoader oSessionVarJarLoader = 
			OiixJarClassLoader.createLoader(sJarLoc);
                // Create the session context tree
                oInputStream = oSessionVarJarLoader.
			getLocalResourceAsStream(pathToContextFile);
                // The jar is closed once the stream has been obtained; the parser reads the stream
                // afterwards.
                oSessionVarJarLoader.closeJarFile();
            }

            m_oSessionVarsDoc = OixdDOMReader.getDocument(oInputStream);
            // The cast requires the DOM reader to build the Oracle XML parser's element type; any
            // other DOM implementation gives ClassCastException.
            m_oVarListNode = (XMLElement)m_oSessionVarsDoc.getDocumentElement();


        }
        catch(SAXException se)
        {
            // All three checked failures are reported the same way: the cause's message fills
            // OUI-25000 from the runtime bundle and the cause is chained.
            String msgArgs[] = { se.getMessage() };
            String sContextInitError = formatErrorMessage("OUI-25000", msgArgs);
            throw new OiixException(sContextInitError, se);
        }
        catch(IOException ioe)
        {
            String msgArgs[] = { ioe.getMessage() };
            String sContextInitError = formatErrorMessage("OUI-25000", msgArgs);
            throw new OiixException(sContextInitError, ioe);
        }
        catch(ParserConfigurationException pe)
        {
            String msgArgs[] = { pe.getMessage() };
            String sContextInitError = formatErrorMessage("OUI-25000", msgArgs);
            throw new OiixException(sContextInitError, pe);
        }
    }

    /**
     * Same loading as the one-argument constructor, but always through the jar loader with no
     * directory branch, and it also stores the owner.
     */
    public OiicSessionVarsReader(OiisVariableOwner sessionContext,
                                 String pathToContextFile)
	throws OiixException
    {
        try
        {
            // Locate the jar holding the session variable definitions
            String sJarLoc = getSessionVarsJarLoc();
            OiixJarClassLoader oSessionVarJarLoader = OiixJarClassLoader.
                                                      createLoader(sJarLoc);

            // Create the session context tree
            InputStream oInputStream = oSessionVarJarLoader.
                                       getLocalResourceAsStream(pathToContextFile);
            oSessionVarJarLoader.closeJarFile();

            //Parse the XML for session variable definitions.
            m_oSessionVarsDoc = OixdDOMReader.getDocument(oInputStream);

            m_oSessionContext = sessionContext;

            m_oVarListNode = (XMLElement)m_oSessionVarsDoc.getDocumentElement();


        }
        catch(SAXException se)
        {
            String msgArgs[] = { se.getMessage() };
            String sContextInitError = formatErrorMessage("OUI-25000", msgArgs);
            throw new OiixException(sContextInitError, se);
        }
        catch(IOException ioe)
        {
            String msgArgs[] = { ioe.getMessage() };
            String sContextInitError = formatErrorMessage("OUI-25000", msgArgs);
            throw new OiixException(sContextInitError, ioe);
        }
        catch(ParserConfigurationException pe)
        {
            String msgArgs[] = { pe.getMessage() };
            String sContextInitError = formatErrorMessage("OUI-25000", msgArgs);
            throw new OiixException(sContextInitError, pe);
        }
    }

    /**
     * Wraps an already-parsed element; no file is read and the document and owner fields stay
     * null.
     */
    public OiicSessionVarsReader(XMLElement oVarRoot)
    {
        m_oVarListNode = oVarRoot;
    }

    /**
     * Get all the session level variables
     *
     * @param sessionContext OiisVariableOwner instance here the variable should be kept
     * @param ifResponseVar generate response file variables or not
     * @return List of variable instance(OiisVariable)
     *
     * @see OiisVariable
     */
	protected List getInstallSessionVariables(OiisVariableOwner sessionContext,
                                            boolean ifResponseVar)
    {
        return readSessionVariablesFromXML(sessionContext, "INSTALLSESSIONVARS",
                                           ifResponseVar, null);
    }

	/**
	 * Same as the overload above, but the name and VALUE of each untyped variable are also put
	 * into varsOfUnknownType.
	 */
	protected List getInstallSessionVariables(OiisVariableOwner sessionContext,
                                            boolean ifResponseVar, Map varsOfUnknownType)
    {
        return readSessionVariablesFromXML(sessionContext, "INSTALLSESSIONVARS",
                                           ifResponseVar, varsOfUnknownType);
    }
    /**
     * Get all the top level variables
     *
     * @param sessionContext OiisVariableOwner instance here the variable should be kept
     * @param ifResponseVar generate response file variables or not
     * @return List of variable instance(OiisVariable)
     *
     * @see OiisVariable
     */
	protected List getTopLevelSessionVariables(OiisVariableOwner sessionContext,
                                             boolean ifResponseVar)
    {
        return readSessionVariablesFromXML(sessionContext, "TOPLEVELSESSIONVARS",
                                           ifResponseVar, null);
    }

	/**
	 * Same as the overload above, but untyped variables' name and VALUE are also collected into
	 * varsOfUnknownType.
	 */
	protected List getTopLevelSessionVariables(OiisVariableOwner sessionContext,
                                             boolean ifResponseVar, Map varsOfUnknownType)
    {
        return readSessionVariablesFromXML(sessionContext, "TOPLEVELSESSIONVARS",
                                           ifResponseVar, varsOfUnknownType);
    }
    /**
     * Get all the component level variables
     *
     * @param sessionContext OiisVariableOwner instance here the variable should be kept
     * @param ifResponseVar generate response file variables or not
     * @return List of variable instance(OiisVariable)
     *
     * @see OiisVariable
     */
	public List getComponentVariables(OiisVariableOwner sessionContext, boolean ifResponseVar)
    {
        return readSessionVariablesFromXML(sessionContext, "COMPONENTVARS",
                                           ifResponseVar, null);
    }
	 /**
	  * Same as the overload above, but untyped variables' name and VALUE are also collected into
	  * varsOfUnknownType.
	  */
	 public List getComponentVariables(OiisVariableOwner sessionContext, boolean ifResponseVar, Map varsOfUnknownType)
    {
        return readSessionVariablesFromXML(sessionContext, "COMPONENTVARS",
                                           ifResponseVar, varsOfUnknownType);
    }

    /**
     * Get all the session variables. It combines the install session,
     * top level session and component variables.
     *
     * @param sessionContext OiisVariableOwner instance here the variable should be kept
     * @param ifResponseVar generate response file variables or not
     * @return List of variable instance(OiisVariable)
     *
     * @see OiisVariable
     */
	protected List getAllSessionVariables(OiisVariableOwner sessionContext,
                                        boolean ifResponseVar)
    {
        return getAllSessionVariables(sessionContext, ifResponseVar, null);
    }
	/**
	 * Reads the install-session, top-level and component groups in that order into one list, and
	 * all three register their variables with the same owner. The same map collects untyped
	 * variables from every group, so for a repeated name the last group's VALUE wins under
	 * Map.put.
	 */
	protected List getAllSessionVariables(OiisVariableOwner sessionContext,
                                        boolean ifResponseVar,
                                        Map varsOfUnknownType)
    {
        List tempList = readSessionVariablesFromXML(sessionContext,
                                                    "INSTALLSESSIONVARS",
                                                    ifResponseVar, varsOfUnknownType);
        List tempList1 = readSessionVariablesFromXML(sessionContext,
                                                     "TOPLEVELSESSIONVARS",
                                                     ifResponseVar, varsOfUnknownType);
        // tempList is the LinkedList created by readSessionVariablesFromXML, so addAll is
        // supported and keeps document order per group.
        tempList.addAll(tempList1);

        tempList1 = readSessionVariablesFromXML(sessionContext, "COMPONENTVARS",
                                                ifResponseVar, varsOfUnknownType);
        tempList.addAll(tempList1);
        return tempList;
    }

    /**
     * Passing false means every definition is hidden and any untyped entry becomes a string.
     */
    public Hashtable getSessionVars()
    {
        return getVarsFromXML("INSTALLSESSIONVARS", false);
    }

    /**
     * Builds one OiidVariableDef per VAR found under every tagName element anywhere below the
     * root, keyed by NAME. A later VAR with the same name replaces an earlier one. A missing NAME
     * keys the entry under "", because DOM getAttribute returns an empty string for an absent
     * attribute.
     */
    protected Hashtable getVarsFromXML(String tagName, boolean bGlobalVar)
    {
        Hashtable hashtable = new Hashtable();
        NodeList oVarNodes = m_oVarListNode.getElementsByTagName(tagName);
        int nSize = oVarNodes.getLength();
        for (int i = 0; i < nSize; i++)
        {
            Element oVarNode = (Element) oVarNodes.item(i);
            NodeList oVarNodeParent = oVarNode.getElementsByTagName("VAR");
            int nSizeVar = oVarNodeParent.getLength();

            for (int j = 0; j < nSizeVar; j++)
            {
                Element oVarNode1 = (Element) oVarNodeParent.item(j);
                if (oVarNode1 != null)
                {
                    String sVarName = oVarNode1.getAttribute("NAME");
                    String sVarType = oVarNode1.getAttribute("TYPE");
                    String sVarValue = oVarNode1.getAttribute("VALUE");
                    boolean bVarAdvise = getBooleanValue(oVarNode1.getAttribute("ADVISE"));
                    String sVarDescID = oVarNode1.getAttribute("DESC_ID");
                    String sVarClass = oVarNode1.getAttribute("CLASS");
                    if(sVarClass.equals("")){
                            sVarClass = "oracle.sysman.oii.oiis.OiisVariable";
                    }
                    String sVarExtendsFrom = oVarNode1.getAttribute("EXTENDS_FROM");
                    boolean bVarPublish = getBooleanValue(oVarNode1.getAttribute("PUBLISH"));
                    boolean bVarAllowAssignment = getBooleanValue(oVarNode1.getAttribute("ALLOW_ASSIGNMENT"));
                    boolean bVarComputeAtClone = getBooleanValue(oVarNode1.getAttribute("COMPUTE_AT_CLONE"));
                    boolean bVarGenerate = getBooleanValue(oVarNode1.getAttribute("GENERATE"));
                    boolean bVarValRequired = getBooleanValue(oVarNode1.getAttribute("VAL_REQD"));
                    boolean bVarCalculationReqd = getBooleanValue(oVarNode1.getAttribute("CALC_REQD"));
                    boolean bVarHandleErrors = getBooleanValue(oVarNode1.getAttribute("HANDLE_ERRORS"));
                    boolean bShowInOsp = getBooleanValue(oVarNode1.getAttribute("SHOW_IN_OSP"));
                    boolean bSecure = getBooleanValue(oVarNode1.getAttribute("SECURE"));


                    // populating OUIDVariableDef specific fields
                    int nType = 0;
                    // Only an id matching none of the four constants reaches default and leaves
                    // nType at 0. Because getTypeValue maps unknown or empty TYPE text to the
                    // string id, this happens for the "-1" marker.
                    switch(getTypeValue(sVarType)) {
                        case OiisVariable.STRING_TYPE_ID:
                            nType = OiisVariable.STRING_TYPE_ID;
                            break;
                        case OiisVariable.NUMBER_TYPE_ID:
                            nType = OiisVariable.NUMBER_TYPE_ID;
                            break;
                        case OiisVariable.BOOL_TYPE_ID:
                            nType = OiisVariable.BOOL_TYPE_ID;
                            break;
                        case OiisVariable.STRINGLIST_TYPE_ID:
                            nType = OiisVariable.STRINGLIST_TYPE_ID;
                            break;
                        default:
                          break;
                   }

                    // Non-global untyped entries become strings, while global ones keep type 0.
                    if((bGlobalVar == false) && (0 == nType))
                    {
                        // Tags without type are handled as string.
                        nType = OiisVariable.STRING_TYPE_ID;
                    }

                    // set the show in OSP flag for global variables, which
                    // selection can be changed in OSP
                    if(bGlobalVar)
                    {
                        bShowInOsp = true;
                    }

                    // The ninth argument is the inverse of ALLOW_ASSIGNMENT, so a VAR without that
                    // attribute passes true.
                    OiidVariableDef def = new OiidVariableDef(sVarName,
                                        nType,
                                        bShowInOsp,
                                        bVarValRequired,
                                        bVarCalculationReqd,
                                        sVarExtendsFrom,
                                        sVarDescID,
                                        bVarHandleErrors,
                                        !bVarAllowAssignment,
                                        !bGlobalVar, // isHidden is just the opposite of GlobalVar flag
                                        bSecure);

                    // Hashtable.put replaces any earlier definition of the same name from another
                    // group or VAR.
                    hashtable.put(sVarName, def);
                }
            }
        }
        return hashtable;
    }
 

    /**
     * Looks resourceId up in the runtime resource bundle and substitutes args into the message.
     */
    private String formatErrorMessage(String resourceId, String args[])
    {
        return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", resourceId, args);
    }

	/**
	 * Only "T" in either case yields true; "t" gives true, while "true", "Y", "" and null give
	 * false.
	 */
	private boolean getBooleanValue(String s)
    {
        boolean bRet = false;
        if(s != null && s.equalsIgnoreCase("T"))
        {
            bRet = true;
        }
        return bRet;
    }

    /**
     * Matching is exact and case-sensitive. For example, "STRING" matches, while "String" or an
     * empty TYPE falls back to the string id. The text "-1" is the only way to get -1. A null
     * argument would throw NullPointerException at compareTo, but DOM getAttribute never yields
     * null.
     */
    private int getTypeValue(String s)
    {

        int type = OiisVariable.STRING_TYPE_ID;

        if (s.compareTo(STRING_TYPE_NAME) == 0)
        {
            type = OiisVariable.STRING_TYPE_ID;
        }
        else if (s.compareTo(BOOL_TYPE_NAME) == 0)
        {
            type = OiisVariable.BOOL_TYPE_ID;
        }
        else if (s.compareTo(NUMBER_TYPE_NAME) == 0)
        {
            type = OiisVariable.NUMBER_TYPE_ID;
        }
        else if (s.compareTo(STRINGLIST_TYPE_NAME) == 0)
        {
            type = OiisVariable.STRINGLIST_TYPE_ID;
        }
        else if (s.compareTo(UNDEFINED_TYPE) == 0)
        {
	   //This is a tag with undefined Type.
           type = -1;
        }
        return type;
    }

    /**
     * Read the session level variables from the file into a List object.
     *
     */
	protected List readSessionVariablesFromXML(OiisVariableOwner sessionContext,
                                                 String tagName,
                                                 boolean ifResponseVar,
                                                 Map varsOfUnknownType)
    {
        // Creates one OiisVariable per VAR under every tagName element, using the class named in
        // CLASS, and fills it from the VAR's attributes. Numeric ids 1 to 4 select string, number,
        // bool and string-list handling, the same mapping getTypeStringValue uses. The returned
        // LinkedList keeps document order.
        List tempList = new LinkedList();
        NodeList oVarNodes = m_oVarListNode.getElementsByTagName(tagName);
        int nSize = oVarNodes.getLength();
        // Default bundle for description lookup; a DESC_ID carrying an "@bundle" suffix replaces
        // it below.
        OiixJarResourceBundle jrb = new OiixJarResourceBundle( OiixResourceBundle.getBundle());
        for (int i = 0; i < nSize; i++)
        {
            Element oVarNode = (Element) oVarNodes.item(i);
            NodeList oVarNodeParent = oVarNode.getElementsByTagName("VAR");
            int nSizeVar = oVarNodeParent.getLength();

            for (int j = 0; j < nSizeVar; j++)
            {
                Element oVarNode1 = (Element) oVarNodeParent.item(j);
                if (oVarNode1 != null)
                {
                    String sVarName = oVarNode1.getAttribute("NAME");
                    String sVarType = oVarNode1.getAttribute("TYPE");
                    String sVarValue = oVarNode1.getAttribute("VALUE");
                    // getAttribute returns "" both for VALUE="" and for a missing VALUE, so
                    // hasAttribute is needed to tell them apart in the string case.
                    boolean bIsValSpecified = oVarNode1.hasAttribute("VALUE");
                    boolean bVarAdvise = getBooleanValue(oVarNode1.getAttribute("ADVISE"));
                    String sVarDescID = oVarNode1.getAttribute("DESC_ID");
                    String sVarClass = oVarNode1.getAttribute("CLASS");
                    if(sVarClass.equals("")){
                            sVarClass = "oracle.sysman.oii.oiis.OiisVariable";
                    }
                    String sVarExtendsFrom = oVarNode1.getAttribute("EXTENDS_FROM");
                    boolean bVarPublish = getBooleanValue(oVarNode1.getAttribute("PUBLISH"));
                    boolean bVarAllowAssignment = getBooleanValue(oVarNode1.getAttribute("ALLOW_ASSIGNMENT"));
                    boolean bVarComputeAtClone = getBooleanValue(oVarNode1.getAttribute("COMPUTE_AT_CLONE"));
                    boolean bVarGenerate = getBooleanValue(oVarNode1.getAttribute("GENERATE"));
                    boolean bVarValueRequired = getBooleanValue(oVarNode1.getAttribute("VAL_REQD"));
                    boolean bVarCalculationReqd = getBooleanValue(oVarNode1.getAttribute("CALC_REQD"));
                    boolean bVarHandleErrors = getBooleanValue(oVarNode1.getAttribute("HANDLE_ERRORS"));
                    boolean bShowInOsp =  getBooleanValue(oVarNode1.getAttribute("SHOW_IN_OSP"));
                    boolean bSecure =  getBooleanValue(oVarNode1.getAttribute("SECURE"));
                    OiisVariable oVar = null;
                    Class oVarOwnerClass = null;
                    try
                    {

                        // The owner class is looked up only to build the constructor signature
                        // below.
                        oVarOwnerClass = Class.forName("oracle.sysman.oii.oiis.OiisVariableOwner");

                    }
                    catch (ClassNotFoundException e)
                    {
                            e.printStackTrace();
                    }

                    // Order must match oConstrArgTypes: owner first, then name, so the variable
                    // class needs a public (OiisVariableOwner, String) constructor.
                    Object[] oConstrArgs = {sessionContext, sVarName};
                    java.lang.Class[] oConstrArgTypes = {oVarOwnerClass, sVarName.getClass()};
                    java.lang.reflect.Constructor oConstr = null;
                    try{
                            // Class.forName resolves CLASS through this class's defining loader.
                            // If the class or constructor is missing, the trace is printed and
                            // oConstr stays null, so newInstance below throws
                            // NullPointerException.
                            Class oClass = Class.forName(sVarClass);
                            oConstr = oClass.getConstructor(oConstrArgTypes);
                    }
                    catch (NoSuchMethodException e)
                    {
                            e.printStackTrace();
                    }catch (ClassNotFoundException e2)
                    {
                            e2.printStackTrace();
                    }

                    try
                    {
                            // The instance must be an OiisVariable, or the cast throws
                            // ClassCastException. If construction fails, the trace is printed,
                            // oVar stays null, and the first setter call below throws
                            // NullPointerException.
                            oVar = (OiisVariable) oConstr.newInstance(oConstrArgs);
                    }
                    catch (InstantiationException e3)
                    {
                         e3.printStackTrace();
                    }
                    catch (InvocationTargetException e4)
                    {
                        e4.printStackTrace();
                   }
                    catch (IllegalAccessException e5)
                    {
                            e5.printStackTrace();
                    }

                    // description and resource bundle related code
                    int loc = sVarDescID.indexOf(FIELD_SEPARATOR);
                    if(loc != -1)
                    {
                        // get the bundle name, which is appended to description id
                        // separated by the FIELD_SEPARATOR character. This
                        // should be used to read the message from the right bundle
                        String sBundleName = sVarDescID.substring(loc+1, sVarDescID.length());
                        sVarDescID = sVarDescID.substring(0, loc);

                        jrb = new OiixJarResourceBundle( OiixResourceBundle.getBundle(sBundleName));
                    }
                    oVar.setDescriptionID(sVarDescID);
                    oVar.setComputeAtClone(bVarComputeAtClone);

                    // Number: new Integer parses VALUE, so text such as "1.5" or a value outside
                    // int range throws NumberFormatException out of this method. An empty VALUE
                    // leaves the variable unset.
                    if (getTypeValue(sVarType) == 2 )
                    {
                        if (sVarValue != null && sVarValue.length() > 0)
                        {
                            Integer iValue = new Integer(sVarValue);
                            oVar.setValueWithoutValidation(iValue);
                        }
                    }
                    else if (getTypeValue(sVarType) == 3)
                    {
                        if (sVarValue != null && sVarValue.length() > 0)
                        {
                            // A non-empty VALUE becomes TRUE only for "T" in either case; any
                            // other text gives FALSE.
                            Boolean bValue = new Boolean(getBooleanValue(sVarValue));
                            oVar.setValueWithoutValidation(bValue);
                        }
                    }
                    else if (getTypeValue(sVarType) == 1)
                    {
                        // A non-empty VALUE is used as is. An explicit VALUE="" is kept as "" only
                        // under a GLOBALVARS tag, matched case-insensitively, and otherwise no
                        // value is set.
                        if (sVarValue != null && sVarValue.length() > 0)
                        {
                            oVar.setValueWithoutValidation(sVarValue);
                        }
                        else if(bIsValSpecified
                            && tagName.equalsIgnoreCase("GLOBALVARS"))
                        {
                            oVar.setValueWithoutValidation("");
                        }
                    }
                    else if (getTypeValue(sVarType) == 4)
                    {
                        // getAttribute never returns null, so unlike the other types an empty
                        // VALUE is still converted and set for a string list.
                        if (sVarValue != null)
                        {
                                String[] sStringList = OiisDataTypes.getStringListObject(sVarValue);
                                oVar.setValueWithoutValidation(sStringList);
                        }
                    }
					else if( varsOfUnknownType != null )
					{
						//Add untyped variables to map to process
						varsOfUnknownType.put(sVarName, sVarValue);
					}
                    
                    // Every flag and the type id are copied for all types, so an untyped variable
                    // still gets type -1 when TYPE is "-1".
                    oVar.setAdvice(bVarAdvise);
                    oVar.setType(getTypeValue(sVarType));
                    // An empty EXTENDS_FROM is treated as absent.
                    if (sVarExtendsFrom.length() > 0)
                    {
                        oVar.setExtendsFrom(sVarExtendsFrom);
                    }
                    oVar.setAllowAssignment(bVarAllowAssignment);
                    oVar.setHandleErrors(bVarHandleErrors);
                    oVar.setPublish(bVarPublish);
                    oVar.setValueReqd(bVarValueRequired);
                    oVar.setShowInOSP(bShowInOsp);
                    oVar.setSecure(bSecure);
                    oVar.setCalcMethodPresent(bVarCalculationReqd);
                    boolean bSuppress = getBooleanValue(oVarNode1.getAttribute("SUPPRESS_ON_SILENT"));
                    oVar.setSuppressedOnSilent(bSuppress);

                    // Response-file setup: marks the variable exported, sets an advised initial
                    // value from RESP_VAR and builds the example text.
                    if (ifResponseVar)
                    {
                        //Setup for help text in response file.
                        oVar.setGenerateRSP(bVarGenerate);

                        //If VAR_DEF is present, the variable is session variable
                        String sVarDefn =  oVarNode1.getAttribute("VAR_DEF");
                        oVar.setExported(true);


                        String sVarRespValue =  oVarNode1.getAttribute("RESP_VAR");
                        if(!sVarRespValue.equals(""))
                        {
                            // set the advised value which normally carries the valid value of the respose file
                            oVar.setInitialValue(new OiisAdvisedValue(sVarRespValue, false));
                        }

                        String objs[] = new String[2];
                        String sDesc = null;

                        // In the S_EXAMPLE_FORMAT pattern, {0} receives the variable name and {1}
                        // the VAR_DEF text, which is "" when that attribute is absent.
                        sDesc = OiixResourceBundle.getString("S_EXAMPLE_FORMAT");
                        objs[0] = sVarName;
                        objs[1] = sVarDefn;

                        sDesc = MessageFormat.format(sDesc, objs);
                        oVar.setAllValueList(sDesc);
                    }
                    // The description is looked up with the stripped id; a null or blank result
                    // falls back to the id itself as the description.
                    oVar.setResourceBundle(jrb);
					String description = null ;
					
					description = jrb.getString(oVar.getDescriptionID());
                    if(description != null && description.trim().length() > 0)
                    {
                        oVar.setDescription(description);
                    }
					else
                    {
                        oVar.setDescription(oVar.getDescriptionID());
                    }
					if (oVar != null)
					{
                        // Each VAR adds one entry, in document order.
                        tempList.add(oVar);
					}
                }
            }
        }
        return tempList;
    }

    /**
     * Inverse of getTypeValue for ids 1 to 4 and -1; any other id yields STRING_TYPE_NAME.
     */
    public static String getTypeStringValue(int type)
    {
        String typeString = STRING_TYPE_NAME;

        if (type == 1)
        {
            typeString = OiisDataTypes.STRING.getName().toUpperCase();
        }
        else if (type == 3)
        {
            typeString = BOOL_TYPE_NAME;
        }
        else if (type == 2)
        {
            typeString = NUMBER_TYPE_NAME;
        }
        else if (type == 4)
        {
            typeString = STRINGLIST_TYPE_NAME;
        }
        else if (type == -1)
        {
            typeString = UNDEFINED_TYPE;
        }

        return typeString;
    }

    /**
     * Writes "T" or "F", which getBooleanValue reads back as the same flag.
     */
    public static String setBooleanValue(boolean flag)
    {
        String boolVal = FALSE_VAL;
        if (flag)
        {
            boolVal = TRUE_VAL;
        }
        return boolVal;
    }

    /**
     * Returns, in native path form, the jar path or class-root directory this class was loaded
     * from. When that cannot be found or does not exist, it returns
     * "<oracle.installer.oui_loc>/jlib/OraInstaller.jar" instead.
     */
    protected String getSessionVarsJarLoc()
    {
        /*
          Look for the OraInstaller.jar (or class directory) from which this
          class was loaded, so that the session variable XML is read from the
          same location.
        */

        String className =  OiicSessionVarsReader.class.getName().replace('.', '/') + ".class";

        // The resource path has the form "oracle/sysman/oii/oiic/OiicSessionVarsReader.class", so
        // its URL shows where this class came from.
        URL classResource = OiicSessionVarsReader.class.getClassLoader().getResource(className);

        String sSessionVarsJarLoc = null;
        if(classResource != null)  {
            sSessionVarsJarLoc = classResource.getFile(); 

            /*  
                In case the class has been loaded from jar, the file part looks like below
                file:/path/to/jlib/OraInstaller.jar!/oracle/sysman/oii/oiic/OiicSessionVarsReader.class
                
                In case the class is in the normal file system, it looks like below
                /path/to/classes/oracle/sysman/oii/oiic/OiicSessionVarsReader.class
            */
            if(classResource.getProtocol().equals("jar")) {
                // lastIndexOf takes the final '!', so a '!' inside a directory name before the jar
                // is kept.
                int classSeparatorIndex = sSessionVarsJarLoc.lastIndexOf("!");
                if(classSeparatorIndex != -1) {
                    // Strip the entry path after the jar separator
                    sSessionVarsJarLoc = sSessionVarsJarLoc.substring(0, classSeparatorIndex);
                }
            
                // replace "+" with "%2B" sequence in jar path so that decoding keeps it
                sSessionVarsJarLoc = sSessionVarsJarLoc.replaceAll("\\+", "%2B");
                // Decode escaped characters such as currency symbols or
                // characters of other languages
                try {
                    // Decoding leaves a "file:" URL whose getFile gives the plain path, e.g.
                    // "/path/to/jlib/OraInstaller.jar". On failure the trace is printed and the
                    // undecoded "file:" string goes on to the existence check below.
                    URL u = new URL(java.net.URLDecoder.decode(sSessionVarsJarLoc, "UTF-8"));
                    sSessionVarsJarLoc = u.getFile();
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
            else if(classResource.getProtocol().equals("file")) {
                // Removes the class's relative path, leaving the class root with a trailing '/'.
                // For example,
                // "/path/to/classes/oracle/sysman/oii/oiic/OiicSessionVarsReader.class" becomes
                // "/path/to/classes/". Percent escapes are not decoded on this branch.
                sSessionVarsJarLoc =  sSessionVarsJarLoc.substring(0, sSessionVarsJarLoc.length() - className.length());
            }
        }
        
        // A result that is null, empty or missing on disk switches to the property-based location.
        // The property must then be set, because a null value makes trim() throw
        // NullPointerException.
        if(sSessionVarsJarLoc == null || sSessionVarsJarLoc.length() <1
                || !(new File(sSessionVarsJarLoc)).exists()) {
            // Fall back to the session var jar under the installer location from the system property
            sSessionVarsJarLoc = System.getProperty("oracle.installer.oui_loc");
            sSessionVarsJarLoc = OiixPathOps.concatPath(
						sSessionVarsJarLoc.trim(),   
                                                "/jlib/" + XML_JAR_FILE_NAME);  
        }
        
        // Converts the path to the platform's native form, so it can serve as the jar or directory
        // location in the constructors.
        sSessionVarsJarLoc = OiixPathOps.getNativeForm(sSessionVarsJarLoc);
        
        return sSessionVarsJarLoc;

    }
}
