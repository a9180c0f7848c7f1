package oracle.sysman.oii.oiis;

/**
 * The read-only PROD_HOME variable of a component: the home the component is installed in. A
 * component that computes it differently ships a subclass in its jar.
 */
public class OiisProdHomeVar extends OiisVariable
{
    public OiisProdHomeVar(OiisVariableOwner owner)
    {
        super(owner, OiisCompContext.PROD_HOME_VARNAME);
        // Typed as a string, since the value is a home path.
        setType(OiisDataTypes.STRING.getID());
    }
}
