/*
 * An installer action that adds one string to the session's end-of-install message list, unless an
 * equal string is already in it. getDescription fills the %1% placeholder of a resource string
 * with that same input. installAction reads the session and the string through retItem, scans the
 * session's end messages, and appends only when no match is found. cloneAction simply reruns
 * installAction, and the other lifecycle methods do nothing, so the appended message is not
 * removed on deinstall or undo.
 */
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionCloneCapable;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilCommitException;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilUndoException;
import oracle.sysman.oii.oiix.OiixInstantiateString;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class appendStringToEndMsgs implements OiilAction, OiilActionCloneCapable
{
    /**
     * The "%1%" marker in the "appendStringToEndMsgs_desc" resource text is paired with the
     * stringToAppend input, so the description shows the message that will be added.
     */
    public String getDescription(Vector inputs)
    {
        String[] variables = new String[1];
        String[] values    = new String[1];

        // %1% -> stringToAppend
        variables[0] = new String("%1%" );
        values[0]    = new String((String) retItem(inputs, "stringToAppend"));

        // Get a description string from resource bundle and instantiate it, variables with values
        String descStr = OiActionGeneralRes.getString("appendStringToEndMsgs_desc");
        descStr = OiixInstantiateString.processString(descStr, variables, values);

        return(descStr);
    }

    /**
     * Because installAction skips duplicates, running both install and clone still leaves the
     * message in the list at most once.
     */
    public void cloneAction(Vector inputs, Vector outLogObjects)
    throws OiilActionException
    {
        // Just call installAction() and get the same funcionality of the clone
        installAction(inputs, outLogObjects);
    }

    public void installAction(Vector inputs, Vector outLogObjects)
    throws OiilActionException
    {

        // retrieve the required parameters and append the string to the end messages
        // unless it is already there

        inputs.elements();

        // With no session, or a session with no end-message list, the action returns quietly
        // without raising an exception.
        OiicPullSession instSession = (OiicPullSession)retItem(inputs   ,"installSession" );

        if(instSession == null)
            return;

        Vector endMsgs = instSession.getEndMsgs();

        if(endMsgs == null)
            return;

        String stringToAppend = (String) retItem(inputs, "stringToAppend");

        // Each entry is compared with equals, an exact case-sensitive match; for example, with the
        // list ["A", "B"], appending "B" returns early, while "C" is added after "B".
        for(int i=0; i<endMsgs.size(); i++)
        {
            String someString = (String)endMsgs.elementAt(i);

            if(stringToAppend.equals(someString))
                return;
        }

        // Appending at the end keeps the new message after all earlier ones.
        endMsgs.addElement(stringToAppend);

    }


    public void deinstallAction(Vector inputs, Vector inLogObjects)
    throws OiilDeinstallException
    {
    }

    public void saveAndInstallAction(Vector inputs, Vector outLogObjects, Vector outBackupObjects)
    throws OiilActionException
    {
    }

    public void saveAndDeinstallAction(Vector inputs, Vector inLogObjects,
                                       Vector outLogObjects, Vector outBackupObjects)
    throws OiilDeinstallException
    {
    }

    public void undoInstallAction(Vector inputs, Vector inLogObjects,
                                  Vector inBackupObjects)
    throws OiilUndoException
    {
    }

    public void undoDeinstallAction(Vector inputs, Vector inLogObjects,
                                    Vector inBackupObjects, Vector outLogObjects)
    throws OiilUndoException
    {
    }

    public void commitInstallAction(Vector inputs, Vector inLogObjects,
                                    Vector inBackupObjects, Vector outLogObjects)
    throws OiilCommitException
    {
    }

    public void commitDeinstallAction(Vector inputs, Vector inLogObjects,
                                      Vector inBackupObjects)
    throws OiilCommitException
    {
    }


    /**
     * Package-private lookup by input name; returns the payload of the matching element, or null
     * when vectIndexOf reports -1.
     */
    Object retItem(Vector inputs, String param)
    {
        int pos = OiixVectorOps.vectIndexOf(inputs, param);

        if (pos == -1)
            return (null);

        OiilActionInputElement aie = (OiilActionInputElement) inputs.elementAt(pos);
        return (aie.getObject());
    }
}
