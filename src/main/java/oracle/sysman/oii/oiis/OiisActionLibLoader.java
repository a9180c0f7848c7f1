package oracle.sysman.oii.oiis;

import java.io.IOException;

import oracle.sysman.oii.oiil.OiilAction;

/**
 * Loader of an action library.
 */
public class OiisActionLibLoader extends OiisLibraryLoader
{
    /**
     * The jar location goes to the base loader unchanged, and its IOException propagates to the
     * caller.
     */
    public OiisActionLibLoader(String sJarLoc) throws IOException
    {
        super(sJarLoc);
    }

    /**
     * A new instance of the action for the platform, or null when the library does not have it
     * there.
     */
    public OiilAction getAction(String sName, int nPlatform)
        throws IOException, ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        // The element built by newElement must be an OiilAction, or this cast throws
        // ClassCastException.
        return (OiilAction) newElement(sName, nPlatform);
    }
}
