/*
 * Holds one logged action: the library, the action name, its inputs, the objects logged for its
 * undo, its backups and two install/deinstall flags. It is serializable so it can be stored in a
 * log. The constructor turns null vectors into empty ones. For a deinstall, getInputsForDeinstall
 * and getLogObjectsForDeinstall build new vectors in which %NAME% references are filled from a
 * component context. Both use the recursive instantiate helpers, which walk strings, string
 * arrays, vectors and non-implicit input elements.
 */
package oracle.sysman.oii.oiio.oiiol;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixInvalidDataException;

/**
 * One action run during an install: the library and action, its inputs, the objects it logged
 * for its undo and the backups it made. Input values keep home paths as %VARIABLE% references,
 * which are put back from the component context when the action is undone.
 */
public class OiiolActionLogEntry implements Serializable
{
    /**
     * Kept fixed so that logs written with this value stay readable after compatible changes to
     * the class.
     */
    static final long serialVersionUID = -4040302585069911713L;

    private OiiiLibraryID m_libraryID;
    private String m_sActionName;
    private Vector m_vInputs;
    private Vector m_vLogObjects;
    private Vector m_vBackupObjects;
    private boolean m_bInstallFlag;
    private boolean m_bDeinstallFlag;

    public OiiolActionLogEntry(OiiiLibraryID libraryID, String sActionName, Vector vInputs, Vector vLogObjects,
                               Vector vBackupObjects, boolean bInstallFlag, boolean bDeinstallFlag)
    {
        m_libraryID = libraryID;
        m_sActionName = sActionName;
        // Null vectors become empty ones, so the getters and the deinstall loops never meet a null
        // vector.
        m_vInputs = (vInputs != null) ? vInputs : new Vector();
        m_vLogObjects = (vLogObjects != null) ? vLogObjects : new Vector();
        m_vBackupObjects = (vBackupObjects != null) ? vBackupObjects : new Vector();
        m_bInstallFlag = bInstallFlag;
        m_bDeinstallFlag = bDeinstallFlag;
    }

    public OiiiLibraryID getLibraryID() throws OiixInvalidDataException
    {
        // The constructor accepts a null library, so the lack is reported here, with the action's
        // name, when a caller needs the library.
        if (m_libraryID == null)
            throw new OiixInvalidDataException("The log entry of action " + m_sActionName + " names no library");
        return m_libraryID;
    }

    public String getActionName()
    {
        return m_sActionName;
    }

    public Vector getInputs()
    {
        return m_vInputs;
    }

    public Vector getLogObjects()
    {
        return m_vLogObjects;
    }

    public Vector getBackupObjects()
    {
        return m_vBackupObjects;
    }

    public boolean getInstallFlag()
    {
        return m_bInstallFlag;
    }

    public boolean getDeinstallFlag()
    {
        return m_bDeinstallFlag;
    }

    /**
     * Copies of the inputs with the %VARIABLE% references of their values replaced by the
     * values of the context.
     */
    public Vector<OiilActionInputElement> getInputsForDeinstall(OiisCompContext context)
    {
        Vector<OiilActionInputElement> inputs = new Vector<OiilActionInputElement>();
        for (int i = 0; i < m_vInputs.size(); i++)
        {
            Object o = m_vInputs.elementAt(i);
            // Objects that are not input elements are dropped, so the result can be shorter than
            // getInputs.
            if (!(o instanceof OiilActionInputElement))
                continue;
            // The clone takes the new value from setObject, so the stored input keeps its
            // %VARIABLE% form.
            OiilActionInputElement elem = (OiilActionInputElement) ((OiilActionInputElement) o).clone();
            // Implicit inputs keep their stored value; only explicit values are instantiated.
            if (!elem.isImplicit())
                elem.setObject(instantiate(elem.getObject(), context));
            inputs.addElement(elem);
        }
        return inputs;
    }

    /**
     * The log objects with their %VARIABLE% references replaced by the values of the context.
     */
    public Vector getLogObjectsForDeinstall(OiisCompContext context)
    {
        Vector objects = new Vector(m_vLogObjects.size());
        for (int i = 0; i < m_vLogObjects.size(); i++)
            objects.addElement(instantiate(m_vLogObjects.elementAt(i), context));
        return objects;
    }

    /**
     * Recurses into nested vectors and arrays. Any other type, and implicit input elements, come
     * back as the same object.
     */
    private static Object instantiate(Object value, OiisCompContext context)
    {
        if (value instanceof String)
            return instantiate((String) value, context);
        if (value instanceof String[])
        {
            String[] values = (String[]) value;
            String[] result = new String[values.length];
            for (int i = 0; i < values.length; i++)
                result[i] = instantiate(values[i], context);
            return result;
        }
        if (value instanceof Vector)
        {
            Vector values = (Vector) value;
            Vector result = new Vector(values.size());
            for (int i = 0; i < values.size(); i++)
                result.addElement(instantiate(values.elementAt(i), context));
            return result;
        }
        if (value instanceof OiilActionInputElement && !((OiilActionInputElement) value).isImplicit())
        {
            OiilActionInputElement elem = (OiilActionInputElement) ((OiilActionInputElement) value).clone();
            elem.setObject(instantiate(elem.getObject(), context));
            return elem;
        }
        return value;
    }

    private static String instantiate(String s, OiisCompContext context)
    {
        // With no context, the string comes back untouched.
        if (s == null || context == null)
            return s;
        StringBuffer sb = new StringBuffer();
        int pos = 0;
        while (true)
        {
            int start = s.indexOf('%', pos);
            int end = (start < 0) ? -1 : s.indexOf('%', start + 1);
            if (start < 0 || end < 0)
                break;
            String sName = s.substring(start + 1, end);
            OiisVariable var = (sName.length() > 0) ? context.getVariable(sName) : null;
            // With ORACLE_HOME set to "/u01/app", the value "%ORACLE_HOME%/bin" gives start 0, end
            // 12 and pos 13. The loop then finds no further '%', and the tail "/bin" is appended,
            // giving "/u01/app/bin".
            if (var != null && var.getValue() != null)
            {
                sb.append(s, pos, start).append(var.getValue().toString());
                pos = end + 1;
            }
            else
            {
                // For an unknown or empty name, the text up to the closing '%' is kept and pos
                // stays on it, so that '%' can open the next reference. For example, "50%x%y" with
                // no variable x stays "50%x%y".
                sb.append(s, pos, end);
                pos = end;
            }
        }
        // Appends whatever follows the last replaced reference, including a lone '%' that has no
        // partner.
        sb.append(s.substring(pos));
        return sb.toString();
    }
}
