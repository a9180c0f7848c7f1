package oracle.as.install.engine.modules.util.installaction;

/**
 * InstallActionException throws when InstallAction is failed to execute
 *
 */
public class InstallActionException extends Exception{
   /**
    * Constructor for InstallActionException
    */
   public InstallActionException(){
      // Thrown by InstallActionProvider2 methods; InstallActionProviderUtility rethrows it from
      // its invoke methods.
      super();
   }
   /**
    * Constructor for InstallActionException
    * @param msg - message for this exception
    */
   public InstallActionException(String msg){
      super(msg);
   }
   /**
    * Constructor for InstallActionException
    * @param e - Throwable object
    */
   public InstallActionException(Throwable e){
      super(e);
   }
   /**
    * Constructor for InstallActionException
    * @param msg - message for this exception
    * @param e - Throwable object
    */
   public InstallActionException(String msg, Throwable e){
      super(msg, e);
   }
}
