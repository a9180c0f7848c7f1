package oracle.sysman.oii.oiic;

/**
 * Holds the proxy through which any code finds the current installer session.
 */
public class OiicSessionProvider
{
   /**
    * Both accessors synchronize on the class, so a proxy set in one thread is seen by callers in
    * every other thread.
    */
   private static OiicISessionProxy s_oProxy;

   private OiicSessionProvider()
   {
   }

   /**
    * Registers the application that knows the current session; a later call replaces it.
    */
   public static synchronized void setSessionProxy(OiicISessionProxy oProxy)
   {
      s_oProxy = oProxy;
   }

   /**
    * @return the current session, or null when no proxy is registered or it has no session yet
    */
   public static synchronized OiicISession getCurrentSession()
   {
      return (s_oProxy == null) ? null : s_oProxy.getCurrentSession();
   }
}
