package oracle.sysman.oii.oiic;

/**
 * Gives out the session that the running application currently works in.
 */
public interface OiicISessionProxy
{
   /**
    * @return the current session, or null while none is built
    */
   public OiicISession getCurrentSession();
}
