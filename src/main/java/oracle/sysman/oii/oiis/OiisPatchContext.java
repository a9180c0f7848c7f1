package oracle.sysman.oii.oiis;

/**
 * The context of a patch: a component context whose product home is the home of the component it
 * patches.
 */
public class OiisPatchContext extends OiisCompContext
{
    public OiisPatchContext()
    {
        super();
    }

    /**
     * The three sizes are passed to OiisCompContext as given.
     */
    public OiisPatchContext(int nVarSize, int nChainElems, int nConstSize)
    {
        super(nVarSize, nChainElems, nConstSize);
    }
}
