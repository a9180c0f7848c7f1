package oracle.sysman.oii.oiiv;

/**
 * A version independent object that merges its new state into the saved form instead of
 * replacing it, so that what a later installer added to the saved form is kept.
 */
public interface OiivVerIndMergeCapable extends OiivVerIndCapable
{
    /**
     * Receives the stored rep; the rep returned replaces it in the saved vector.
     */
    public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep vIndObj);
}
