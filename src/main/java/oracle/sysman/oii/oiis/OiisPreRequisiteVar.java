package oracle.sysman.oii.oiis;

/**
 * The read-only PRE_REQUISITE variable of a component: whether its prerequisites are met. A
 * component that checks prerequisites ships a subclass in its jar.
 */
public class OiisPreRequisiteVar extends OiisVariable
{
    public OiisPreRequisiteVar(OiisVariableOwner owner)
    {
        super(owner, OiisCompContext.PRE_REQUISITE_VARNAME);
        // Typed as a boolean, so the value reads as met or not met.
        setType(OiisDataTypes.BOOL.getID());
    }
}
