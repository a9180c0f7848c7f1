/*
 * Describes an interim patch, built either by parsing a patch folder's metadata XML and walking
 * its files tree (read) or from values a home's one-off list supplies (installed). read fills the
 * fields through the text, attr and attrs helpers, each of which searches the whole document by
 * tag name. It then falls back to the patch id as the only bug and collects file paths with
 * listFiles. Entries from installed have no platforms, files or location until setFiles is called.
 * The getters return the stored vectors themselves, so a caller's change to one shows in the
 * entry.
 */
package oracle.opatch;

import java.io.File;
import java.util.Date;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One interim patch: read from a patch folder (its etc/config/inventory.xml and files/ tree), or
 * from a home's one-off list once applied. The patch metadata reads:
 * <pre>
 * &lt;oneoff_inventory&gt;
 *   &lt;patch_id number="1001"/&gt;
 *   &lt;unique_patch_id&gt;5001&lt;/unique_patch_id&gt;
 *   &lt;patch_description&gt;...&lt;/patch_description&gt;
 *   &lt;rollbackable&gt;true&lt;/rollbackable&gt;
 *   &lt;bugs&gt;&lt;bug number="1001"/&gt;...&lt;/bugs&gt;
 *   &lt;platforms&gt;&lt;platform name="linux64"/&gt;&lt;/platforms&gt;  (none, or "generic": any)
 *   &lt;required_components&gt;&lt;component name="..." version="..."/&gt;&lt;/required_components&gt;
 *   &lt;prereq_patches&gt;&lt;patch number="900"/&gt;&lt;/prereq_patches&gt;
 * &lt;/oneoff_inventory&gt;
 * </pre>
 * The files/ tree holds the files to lay over the home, at their paths inside the home.
 */
public class OneOffEntry
{
    /**
     * Both config paths use the platform separator and are relative to the patch folder, not to
     * the home.
     */
    public static final String METADATA = "etc" + File.separator + "config" + File.separator + "inventory.xml";
    public static final String FILES_DIR = "files";
    public static final String AUTOMATION = "etc" + File.separator + "config" + File.separator + "automation.xml";

    private String m_id = "";
    private String m_uniqueId = "";
    private String m_description = "";
    /**
     * Defaults to true; read sets it false only when the rollbackable text is "false" in any
     * letter case.
     */
    private boolean m_rollbackable = true;
    private Vector m_bugs = new Vector();
    private Vector m_platforms = new Vector();
    private Vector m_components = new Vector();
    private Vector m_prereqs = new Vector();
    private Vector m_files = new Vector();
    /**
     * Stays empty for entries built by installed, and holds the folder string exactly as read
     * received it.
     */
    private String m_location = "";
    private Date m_appliedOn = null;

    OneOffEntry()
    {
    }

    /**
     * Reads the patch in the folder; a folder without readable metadata gives a
     * NotFoundException.
     */
    public static OneOffEntry read(String patchLocation) throws NotFoundException
    {
        File meta = new File(patchLocation, METADATA);
        // The file's presence is checked before parsing, so a wrong folder gives a message naming
        // the expected path instead of a parser error.
        if (!meta.isFile())
            throw new NotFoundException("Patch location " + patchLocation + " has no " + METADATA);
        OneOffEntry entry = new OneOffEntry();
        entry.m_location = patchLocation;
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // Entity references in the metadata stay as reference nodes in the DOM instead of
            // being replaced by their text.
            dbf.setExpandEntityReferences(false);
            Document doc = dbf.newDocumentBuilder().parse(meta);
            Element root = doc.getDocumentElement();
            // The helpers search every descendant of the root and take the first match, so nesting
            // depth does not matter.
            entry.m_id = attr(root, "patch_id", "number");
            entry.m_uniqueId = text(root, "unique_patch_id");
            entry.m_description = text(root, "patch_description");
            // An absent element or any other text counts as rollbackable; for example "FALSE"
            // gives false and "no" gives true.
            entry.m_rollbackable = !"false".equalsIgnoreCase(text(root, "rollbackable"));
            entry.m_bugs = attrs(root, "bug", "number");
            entry.m_platforms = attrs(root, "platform", "name");
            // Takes the number of every patch element anywhere in the document; per the layout
            // above, these sit under prereq_patches.
            entry.m_prereqs = attrs(root, "patch", "number");
            // A component element missing name or version gets an empty string for it, since DOM
            // getAttribute returns "" for an absent attribute.
            NodeList comps = root.getElementsByTagName("component");
            for (int i = 0; i < comps.getLength(); i++)
            {
                Element c = (Element) comps.item(i);
                entry.m_components.add(new InstalledComponent(c.getAttribute("name"), c.getAttribute("version"), false));
            }
        }
        catch (Exception e)
        {
            // Any parse, I/O or cast failure is turned into NotFoundException, so callers of read
            // handle a single exception type.
            throw new NotFoundException("Cannot read the metadata of patch " + patchLocation + ": " + e.getMessage());
        }
        // Runs after parsing: a missing patch_id element or a blank number attribute both come
        // back from attr as "" and are refused.
        if (entry.m_id.length() == 0)
            throw new NotFoundException("Patch metadata " + meta + " names no patch_id");
        // A patch listing no bugs is taken to fix the bug of its own id; for example, id 1001 with
        // no bug elements gives bugs [1001].
        if (entry.m_bugs.isEmpty())
            entry.m_bugs.add(entry.m_id);
        // A patch with no files folder still reads, with an empty file list.
        listFiles(new File(patchLocation, FILES_DIR), "", entry.m_files);
        return entry;
    }

    private static void listFiles(File dir, String prefix, Vector out)
    {
        File[] list = dir.listFiles();
        // listFiles returns null when the path is not a folder or cannot be read, and then nothing
        // is added.
        if (list == null)
            return;
        // Sorting by pathname gives the same order on every run, instead of whatever order the
        // file system returns.
        java.util.Arrays.sort(list);
        for (int i = 0; i < list.length; i++)
        {
            // Paths are joined with "/" on every platform; for example, files/bin/a and
            // files/lib/x.so give "bin/a" and "lib/x.so".
            String rel = prefix + list[i].getName();
            if (list[i].isDirectory())
                listFiles(list[i], rel + "/", out);
            else
                out.add(rel);
        }
    }

    private static String text(Element root, String tag)
    {
        NodeList nl = root.getElementsByTagName(tag);
        // Returns the trimmed text of the first matching element, or "" when the tag is absent.
        return nl.getLength() == 0 ? "" : nl.item(0).getTextContent().trim();
    }

    private static String attr(Element root, String tag, String name)
    {
        NodeList nl = root.getElementsByTagName(tag);
        return nl.getLength() == 0 ? "" : ((Element) nl.item(0)).getAttribute(name).trim();
    }

    private static Vector attrs(Element root, String tag, String name)
    {
        Vector v = new Vector();
        NodeList nl = root.getElementsByTagName(tag);
        for (int i = 0; i < nl.getLength(); i++)
        {
            String value = ((Element) nl.item(i)).getAttribute(name).trim();
            // Blank values are skipped, so an element with an empty or missing attribute adds
            // nothing.
            if (value.length() > 0)
                v.add(value);
        }
        return v;
    }

    /**
     * An entry as a home's one-off list records it.
     */
    static OneOffEntry installed(String id, String uniqueId, String description, boolean rollbackable,
                                 Vector bugs, Vector components, Vector prereqs, Date appliedOn)
    {
        OneOffEntry entry = new OneOffEntry();
        entry.m_id = id;
        entry.m_uniqueId = uniqueId;
        entry.m_description = description;
        entry.m_rollbackable = rollbackable;
        // The vectors are stored as passed, and the files list stays empty until setFiles gives
        // the recorded paths.
        entry.m_bugs = bugs;
        entry.m_components = components;
        entry.m_prereqs = prereqs;
        entry.m_appliedOn = appliedOn;
        return entry;
    }

    public String getID()
    {
        return m_id;
    }

    public String getUniquePatchID()
    {
        return m_uniqueId;
    }

    public String getDescription()
    {
        return m_description;
    }

    public boolean isRollbackable()
    {
        return m_rollbackable;
    }

    public Vector getBugs()
    {
        return m_bugs;
    }

    public Vector getPlatforms()
    {
        return m_platforms;
    }

    public Vector getRequiredComponents()
    {
        return m_components;
    }

    public Vector getPrereqPatches()
    {
        return m_prereqs;
    }

    /**
     * The paths, relative to the home and with "/" separators, that the patch lays down; for an
     * applied patch, the ones its storage recorded.
     */
    public Vector getFiles()
    {
        return m_files;
    }

    void setFiles(Vector files)
    {
        m_files = files;
    }

    /**
     * The folder the patch was read from, as it was given.
     */
    public String getRelativePatchLocation()
    {
        return m_location;
    }

    public Date getAppliedOn()
    {
        return m_appliedOn;
    }

    public String toString()
    {
        // For example, "Patch 1001 (fix for crash)", or just "Patch 1001" when the description is
        // empty.
        return "Patch " + m_id + (m_description.length() > 0 ? " (" + m_description + ")" : "");
    }
}
