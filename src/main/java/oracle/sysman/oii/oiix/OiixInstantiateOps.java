/*
 * instantiate resolves an entry's source and destination through the component installation,
 * creates the destination's parent directory, and copies the template through
 * OiixFileOps.instantiateFile with the token map from getVariableMap. It then sets permissions,
 * either from the entry or copied from the source. deInstantiate resolves the same destination
 * through a context and deletes it. saveInstantiates writes a list of entries as XML under
 * OiisGenActionsReader's element names. The instance holds no state.
 */
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisGenActionsReader;
import oracle.sysman.oii.oiis.OiisIdentifierOps;
import oracle.sysman.oii.oiis.OiisInstantiateInfo;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oix.oixs.OixsXMLOps;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;

/**
 * The generic file instantiations of components (instantiate.xml): a template is written to its
 * destination with the component's variable references (%NAME%) replaced, and the file is
 * deleted again on deinstall.
 */
public class OiixInstantiateOps
{
    /**
     * Wraps each variable name into a token; "%%" maps back to a single "%", so templates can
     * write a literal percent sign doubled.
     */
    private static final String DELIM = "%";

    /**
     * Replaces the tokens of the string found in the map (looked up as written, then in lower
     * case); other tokens are kept.
     */
    public static String processString(String s, HashMap<String, String> map, String sDelim)
    {
        // Works on a copy, so the caller's map is left unchanged; e.g. {"%Home%":"/u01"} becomes
        // {"%Home%":"/u01", "%home%":"/u01"}.
        HashMap lower = new HashMap(map);
        for (String key : map.keySet())
            lower.put(key.toLowerCase(), map.get(key));
        return OiixFileOps.processString(s, lower, sDelim);
    }

    /**
     * Writes the template of the entry to its destination with the component's variables
     * replaced, and gives the file its permissions.
     */
    public void instantiate(OiisInstantiateInfo info, OiisCompInstallation ci, OiicPullSession session,
        OiifrProgressActionListener listener) throws OiilActionException
    {
        // The stored paths may hold variable references, which ci.instantiate resolves before they
        // are turned into native path form.
        String sSource = OiixPathOps.getNativeForm(ci.instantiate(info.getSource()));
        String sDest = OiixPathOps.getNativeForm(ci.instantiate(info.getDestination()));
        if (listener != null)
            listener.setStatus(sDest);
        try
        {
            // getAbsoluteFile gives a relative destination a parent too; the directory step is
            // skipped only when no parent exists.
            File parent = new File(sDest).getAbsoluteFile().getParentFile();
            if (parent != null)
                OiixFileOps.createDirForDest(parent.getPath());
            // The map is rebuilt on every call from the component's context, so current variable
            // values are used.
            OiixFileOps.instantiateFile(sSource, sDest, getVariableMap(ci.getContext()), DELIM);
            // Explicit entry permissions win; otherwise the destination takes the permission read
            // from the source template.
            if (info.getPermissions() != null)
                OiixFileOps.changePermissions(sDest, info.getPermissions());
            else
                OiixFileOps.changePermission(sDest, OiixFileOps.getPermission(sSource));
        }
        catch (IOException e)
        {
            // Any IOException from creating the directory, writing or setting permissions becomes
            // this exception, with the message "source -> dest: cause".
            throw new OiilActionException("InstantiateFileException", sSource + " -> " + sDest + ": " + e.getMessage(), 2);
        }
    }

    /**
     * Deletes the file that the entry made.
     */
    public void deInstantiate(OiisInstantiateInfo info, OiicInstallTimeSession session, OiisCompContext context,
        OiiiCompIdOhPair idOh) throws OiilDeinstallException
    {
        String sDest = OiixPathOps.getNativeForm(
            OiisIdentifierOps.instantiateString(info.getDestination(), context));
        File f = new File(sDest);
        // A file that is already gone is not an error, so repeated deinstalls succeed; directories
        // made by instantiate stay.
        if (f.exists() && !f.delete())
            throw new OiilDeinstallException("FileDeleteException", sDest, 2);
    }

    /**
     * The variables of the context as tokens ("%name%", in lower case) and their values.
     */
    private static HashMap getVariableMap(OiisCompContext context)
    {
        HashMap map = new HashMap();
        Vector vars = context.getInstantiableVariables();
        for (int i = 0; i < vars.size(); i++)
        {
            OiisVariable var = (OiisVariable) vars.elementAt(i);
            // Keys are full lower-case tokens, e.g. variable ORACLE_HOME with value /u01/app gives
            // "%oracle_home%" -> "/u01/app".
            map.put(DELIM + var.getName().toLowerCase() + DELIM, var.getValueAsString());
        }
        map.put(DELIM + DELIM, DELIM);
        return map;
    }

    /**
     * Writes the entries (OiisInstantiateInfo) to the file in the form OiisGenActionsReader reads.
     */
    public static void saveInstantiates(String sFile, ArrayList list)
    {
        // An IOException is only logged through OiixDebug, so callers get no sign of a failed
        // save.
        try
        {
            File parent = new File(sFile).getAbsoluteFile().getParentFile();
            if (parent != null)
                OiixFileOps.mkdirs(parent);
            // Written as UTF-8 whatever the platform's default encoding is.
            PrintWriter pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(sFile), "UTF-8"));
            try
            {
                pw.println(OixsXMLOps.createXMLDirective(true));
                pw.println("<" + OiisGenActionsReader.ROOT + ">");
                for (int i = 0; i < list.size(); i++)
                {
                    OiisInstantiateInfo info = (OiisInstantiateInfo) list.get(i);
                    // Platforms are joined with commas and no spaces, e.g. P1 and P2 give "P1,P2".
                    StringBuffer plats = new StringBuffer();
                    for (Enumeration e = info.getCompInstallId().getPlatforms().elements(); e.hasMoreElements();)
                    {
                        if (plats.length() > 0)
                            plats.append(',');
                        plats.append(e.nextElement());
                    }
                    // Source and destination are saved unresolved, with their variable references,
                    // and are resolved again at instantiate time; PERMS is left out when the entry
                    // has none, which leads instantiate to copy the source's permission.
                    pw.println("  <" + OiisGenActionsReader.INSTANTIATE + " COMP=\""
                        + OixwXmlWriterOps.encodeSplChars(info.getCompInstallId().getName()) + "\" VER=\""
                        + OixwXmlWriterOps.encodeSplChars(info.getCompInstallId().getVersion().toString()) + "\" PLATS=\""
                        + plats + "\" SOURCE=\"" + OixwXmlWriterOps.encodeSplChars(info.getSource()) + "\" DEST=\""
                        + OixwXmlWriterOps.encodeSplChars(info.getDestination()) + "\""
                        + (info.getPermissions() == null ? "" : " PERMS=\"" + info.getPermissions() + "\"") + "/>");
                }
                pw.println("</" + OiisGenActionsReader.ROOT + ">");
            }
            finally
            {
                pw.close();
            }
        }
        catch (IOException e)
        {
            OiixDebug.debug("OiixInstantiateOps", "Cannot save " + sFile + ": " + e.getMessage());
        }
    }
}
