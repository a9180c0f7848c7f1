package oracle.sysman.oii.oiis;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.oii.oiix.OiixPathOps;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the make commands of a home (makeorder.xml or the file a component names) into
 * OiisMakeDeps:
 * <pre>
 *   &lt;MAKE_ORDER&gt;
 *     &lt;MAKE MAKEFILE="%ORACLE_HOME%/rdbms/lib/ins_rdbms.mk" TARGET="install" DIR="%ORACLE_HOME%/rdbms/lib" PHASE="install"/&gt;
 *   &lt;/MAKE_ORDER&gt;
 * </pre>
 * %ORACLE_HOME% stands for the home and, with a component context, the other variable references
 * are replaced by its values. PHASE (install, deinstall or both, the default) tells when the
 * command runs.
 */
public class OiisMakeDepsReader
{
    private static final String OH_TOKEN = "%ORACLE_HOME%";

    private String m_sFile;
    private String m_sHomeLoc;
    private boolean m_bInstall;
    private OiisCompContext m_context;

    public OiisMakeDepsReader(String sFile, String sHomeLoc, boolean bInstall)
    {
        this(sFile, sHomeLoc, bInstall, null);
    }

    /**
     * bInstall keeps the commands of the install phase, otherwise those of deinstall.
     */
    public OiisMakeDepsReader(String sFile, String sHomeLoc, boolean bInstall, OiisCompContext context)
    {
        m_sFile = sFile;
        m_sHomeLoc = sHomeLoc;
        m_bInstall = bInstall;
        m_context = context;
    }

    public void loadFromFile() throws IOException
    {
        Element root;
        try
        {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(m_sFile)).getDocumentElement();
        }
        catch (Exception e)
        {
            throw new IOException(m_sFile + ": " + e.getMessage(), e);
        }
        NodeList list = root.getElementsByTagName("MAKE");
        for (int i = 0; i < list.getLength(); i++)
        {
            Element e = (Element) list.item(i);
            String sPhase = e.getAttribute("PHASE");
            // An empty or missing PHASE, or "both", runs in both phases. The comparison ignores
            // case. Any other value is skipped in both phases.
            if (sPhase.length() > 0 && !sPhase.equalsIgnoreCase("both")
                && !sPhase.equalsIgnoreCase(m_bInstall ? "install" : "deinstall"))
                continue;
            // Commands go into the shared static table of OiisMakeDeps, which drops duplicates.
            // TARGET is not resolved, so a missing target stays "".
            OiisMakeDeps.addCommand(resolve(e.getAttribute("MAKEFILE")), e.getAttribute("TARGET"),
                resolve(e.getAttribute("DIR")));
        }
    }

    private String resolve(String s)
    {
        // An empty attribute gives null, so a missing MAKEFILE or DIR puts null into the command.
        if (s.length() == 0)
            return null;
        // %ORACLE_HOME% is replaced first, from the home location, so a context variable of that
        // name never applies here.
        String ret = OiisIdentifierOps.replaceAll(s, OH_TOKEN, m_sHomeLoc);
        if (m_context != null)
            ret = OiisIdentifierOps.instantiateString(ret, m_context);
        // Native form is applied last, after every reference has been replaced.
        return OiixPathOps.getNativeForm(ret);
    }
}
