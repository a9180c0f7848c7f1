package oracle.sysman.oii.oiil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The Windows actions of components (registry keys and values, shortcuts, services), kept in a
 * file beside the stage inventory and, once installed, in the home's inventory:
 * <pre>
 *   &lt;WIN_ACTIONS&gt;
 *     &lt;COMP NAME="comp" VER="1.0"&gt;
 *       &lt;RegAction Action="createKey" Root="HKLM" Key="SOFTWARE\..."/&gt;
 *       &lt;ShortcutAction Action="create" FolderName=".." ItemName=".." ExeName=".."/&gt;
 *       &lt;ServiceAction Action="create" ServiceName=".." ExeName=".."/&gt;
 *     &lt;/COMP&gt;
 *   &lt;/WIN_ACTIONS&gt;
 * </pre>
 * The file read last is held for the session; subclasses run the actions of a component.
 */
public abstract class OiilWinActions
{
    public static final String WIN_ACTIONS_FILE = "winActions.xml";
    private static final String ROOT = "WIN_ACTIONS";
    private static final String COMP = "COMP";

    /** Component key (name:version) to its actions, each an Object[] {kind, Hashtable}. */
    private static Hashtable s_actions = new Hashtable();
    /**
     * Static, so the mode is shared by every instance in the process.
     */
    private static boolean s_bCloneMode = false;

    /**
     * Set by subclasses; the methods of this class do not read them.
     */
    protected boolean m_bInstall;
    protected boolean m_bCluster;

    public static String getWinActionsFileName(String sDir)
    {
        return OiixPathOps.concatPath(sDir, WIN_ACTIONS_FILE);
    }

    public static void setCloneMode(boolean bClone)
    {
        s_bCloneMode = bClone;
    }

    public static boolean isCloneMode()
    {
        return s_bCloneMode;
    }

    /**
     * Reads the Windows actions of the stage, beside its inventory.
     */
    public static void readWinActions(OiiiSourceAccess access)
    {
        // The stage's file sits in the parent directory of its inventory location.
        readFile(getWinActionsFileName(OiixPathOps.getParentDir(access.getLocalStgInvLoc())));
    }

    /**
     * Reads the Windows actions saved in the inventory of the home.
     */
    public static void readWinActions(OiiiInstallInventory inv, int nHomeIndex)
    {
        // A home's file lives in its inventory subdirectory, under the name WIN_ACTIONS_FILE.
        readFile(getWinActionsFileName(OiixPathOps.concatPath(inv.getHomeLocation(nHomeIndex), "inventory")));
    }

    private static synchronized void readFile(String sFile)
    {
        // The new table is built in full before it replaces the old one, and actions from an
        // earlier file are dropped.
        s_actions = read(sFile);
    }

    private static String key(OiiiCompInstallID cid)
    {
        // The version's text must equal the VER attribute exactly, e.g. name comp and version 1.0
        // give "comp:1.0".
        return key(cid.getName(), cid.getVersion().toString());
    }

    private static String key(String sName, String sVer)
    {
        // write splits on the last ':', so a name may hold ':' but a version may not: "a:b:1.0"
        // gives name "a:b" and version "1.0".
        return sName + ":" + sVer;
    }

    /**
     * The actions of the file by component; an empty table when the file is missing or cannot be
     * read.
     */
    private static Hashtable read(String sFile)
    {
        Hashtable table = new Hashtable();
        // A missing file is not an error; it simply has no actions.
        if (sFile == null || !new File(sFile).isFile())
            return table;
        try
        {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(sFile))
                .getDocumentElement();
            // Finds COMP elements at any depth, not just directly under the root.
            NodeList comps = root.getElementsByTagName(COMP);
            for (int i = 0; i < comps.getLength(); i++)
            {
                Element comp = (Element) comps.item(i);
                Vector actions = new Vector();
                NodeList children = comp.getChildNodes();
                for (int j = 0; j < children.getLength(); j++)
                {
                    Node n = children.item(j);
                    // Text and comment nodes between the actions are skipped.
                    if (n.getNodeType() != Node.ELEMENT_NODE)
                        continue;
                    Hashtable values = new Hashtable();
                    NamedNodeMap atts = n.getAttributes();
                    for (int k = 0; k < atts.getLength(); k++)
                        values.put(atts.item(k).getNodeName(), atts.item(k).getNodeValue());
                    // The action order of the document is kept, but each action's attributes lose
                    // their order in the Hashtable.
                    actions.addElement(new Object[] { n.getNodeName(), values });
                }
                // A missing NAME or VER attribute reads as "", and a component listed twice keeps
                // only the actions of its last COMP element.
                table.put(key(comp.getAttribute("NAME"), comp.getAttribute("VER")), actions);
            }
        }
        catch (Exception e)
        {
            // On a parse error the components read so far are still returned.
            OiiolTextLogger.appendText("Cannot read the Windows actions " + sFile + ": " + e.getMessage());
        }
        return table;
    }

    /**
     * Saves into the home's file the Windows actions of the components, taken from sSrcFile (or,
     * when it is null, from the home's file itself). The actions of other components already in
     * the home's file are kept.
     */
    public static void saveWinActionsXml(OiiiCompInstallID[] cids, String sSrcFile, String sTargetFile, boolean bClone)
    {
        // Without a source file the target is merged with itself, which rewrites it with the same
        // actions.
        Hashtable src = read((sSrcFile != null) ? sSrcFile : sTargetFile);
        Hashtable target = read(sTargetFile);
        // A null array saves the target as it is.
        for (int i = 0; cids != null && i < cids.length; i++)
        {
            Object actions = src.get(key(cids[i]));
            // A component with no actions in the source keeps its target entry; nothing is
            // removed.
            if (actions != null)
                target.put(key(cids[i]), actions);
        }
        try
        {
            write(target, sTargetFile);
        }
        catch (IOException e)
        {
            // A write failure is only logged; the caller is not told.
            OiiolTextLogger.appendText("Cannot save the Windows actions " + sTargetFile + ": " + e.getMessage());
        }
    }

    private static void write(Hashtable table, String sFile) throws IOException
    {
        // The absolute form gives even a bare file name a parent directory to create.
        File parent = new File(sFile).getAbsoluteFile().getParentFile();
        if (parent != null)
            parent.mkdirs();
        // The file is overwritten whole, with every component of the table.
        PrintWriter pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(sFile), "UTF-8"));
        try
        {
            pw.println(OixsXMLOps.createXMLDirective(true));
            pw.println("<" + ROOT + ">");
            // Hashtable order, so components and attributes may come out in a different order on
            // each save.
            for (java.util.Enumeration e = table.keys(); e.hasMoreElements();)
            {
                String k = (String) e.nextElement();
                int colon = k.lastIndexOf(':');
                // Both parts of the key are passed through encodeSplChars before going into the
                // attributes.
                pw.println("  <" + COMP + " NAME=\"" + OixwXmlWriterOps.encodeSplChars(k.substring(0, colon))
                    + "\" VER=\"" + OixwXmlWriterOps.encodeSplChars(k.substring(colon + 1)) + "\">");
                Vector actions = (Vector) table.get(k);
                for (int i = 0; i < actions.size(); i++)
                {
                    Object[] a = (Object[]) actions.elementAt(i);
                    // The action kind is written as the element name without passing through
                    // encodeSplChars.
                    StringBuffer sb = new StringBuffer("    <" + a[0]);
                    Hashtable values = (Hashtable) a[1];
                    for (java.util.Enumeration v = values.keys(); v.hasMoreElements();)
                    {
                        String name = (String) v.nextElement();
                        sb.append(' ').append(name).append("=\"")
                            .append(OixwXmlWriterOps.encodeSplChars((String) values.get(name))).append('"');
                    }
                    pw.println(sb.append("/>").toString());
                }
                pw.println("  </" + COMP + ">");
            }
            pw.println("</" + ROOT + ">");
        }
        finally
        {
            pw.close();
        }
    }

    /**
     * Runs the Windows actions of the component in their order. A failed action is logged and the
     * next one still runs.
     */
    public void runActions(OiiiCompInstallID cid, OiisCompContext context)
    {
        // Uses the table of the file read last; a component without an entry runs nothing.
        Vector actions = (Vector) s_actions.get(key(cid));
        if (actions == null)
            return;
        for (int i = 0; i < actions.size(); i++)
        {
            Object[] a = (Object[]) actions.elementAt(i);
            OiilWinActionInputs inputs = new OiilWinActionInputs((String) a[0], (Hashtable) a[1], context);
            try
            {
                // Kinds other than these three are skipped without any message.
                if ("RegAction".equals(a[0]))
                    runRegAction(inputs, context);
                else if ("ShortcutAction".equals(a[0]))
                    runShortcutAction(inputs, context);
                else if ("ServiceAction".equals(a[0]))
                    runServiceAction(inputs, context);
            }
            catch (OiilActionException e)
            {
                OiiolTextLogger.appendText(e.getExceptionName() + ": " + e.getExceptionString());
            }
        }
    }

    protected abstract void runRegAction(OiilWinActionInputs inputs, OiisCompContext context) throws OiilActionException;

    protected abstract void runShortcutAction(OiilWinActionInputs inputs, OiisCompContext context)
        throws OiilActionException;

    protected abstract void runServiceAction(OiilWinActionInputs inputs, OiisCompContext context)
        throws OiilActionException;

    /**
     * True for "true", "T" or "yes", ignoring case.
     */
    protected boolean isTrue(String s)
    {
        // Any other text, including "1" or "y", counts as false.
        return s != null && (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("T") || s.equalsIgnoreCase("yes"));
    }

    /**
     * The registry value type: 1 binary, 2 number, 3 string, 4 string list; 0 for any other.
     */
    protected int getValueType(String sType)
    {
        if (sType == null)
            return 0;
        // Trimmed and case-insensitive, so " dword " gives 2; REG_EXPAND_SZ maps to the plain
        // string code 3.
        String s = sType.trim();
        if (s.equalsIgnoreCase("binary") || s.equalsIgnoreCase("REG_BINARY"))
            return 1;
        if (s.equalsIgnoreCase("number") || s.equalsIgnoreCase("dword") || s.equalsIgnoreCase("REG_DWORD"))
            return 2;
        if (s.equalsIgnoreCase("string") || s.equalsIgnoreCase("REG_SZ") || s.equalsIgnoreCase("REG_EXPAND_SZ"))
            return 3;
        if (s.equalsIgnoreCase("stringlist") || s.equalsIgnoreCase("REG_MULTI_SZ"))
            return 4;
        return 0;
    }

    /**
     * The text without the braces around it: "{a,b}" gives "a,b".
     */
    protected String removeBraces(String s)
    {
        // Null gives "". Each end is handled on its own and loses at most one brace, so "{a" gives
        // "a".
        String t = (s == null) ? "" : s.trim();
        if (t.startsWith("{"))
            t = t.substring(1);
        if (t.endsWith("}"))
            t = t.substring(0, t.length() - 1);
        return t;
    }

    /**
     * The text between double quotes.
     */
    protected String addQuotes(String s)
    {
        // Inner quotes are not escaped, and a null argument gives "\"null\"".
        return "\"" + s + "\"";
    }
}
