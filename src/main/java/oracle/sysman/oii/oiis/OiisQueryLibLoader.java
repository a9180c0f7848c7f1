package oracle.sysman.oii.oiis;

import java.io.IOException;

import oracle.sysman.oii.oiil.OiilQuery;

/**
 * Loader of a query library.
 */
public class OiisQueryLibLoader extends OiisLibraryLoader
{
    public OiisQueryLibLoader(String sJarLoc) throws IOException
    {
        super(sJarLoc);
    }

    /**
     * A new instance of the query for the platform, or null when the library does not have it
     * there.
     */
    public OiilQuery getQuery(String sName, int nPlatform)
        throws IOException, ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        // The cast assumes the library's element under that name implements OiilQuery. A null
        // result passes through the cast unchanged.
        return (OiilQuery) newElement(sName, nPlatform);
    }
}
