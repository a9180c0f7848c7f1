package oracle.sysman.oii.oiif.oiifb;

/**
 * A step of a conditional chain: after it has run, it names the index of the step that comes
 * next.
 */
public interface OiifbCondWizOperation extends OiifbWizOperation
{
    /**
     * Read after doOperation returns 0; -1 ends the forward run.
     */
    public int getNext();

    public String getName();
}
