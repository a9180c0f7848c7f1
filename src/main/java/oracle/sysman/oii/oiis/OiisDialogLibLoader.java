package oracle.sysman.oii.oiis;

import java.io.IOException;

/**
 * Loader of a dialog library.
 */
public class OiisDialogLibLoader extends OiisLibraryLoader
{
    public OiisDialogLibLoader(String sJarLoc) throws IOException
    {
        // All loading is done by the superclass from the jar location.
        super(sJarLoc);
    }
}
