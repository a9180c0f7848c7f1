package oracle.as.install.engine.modules.root.content;

import oracle.as.install.engine.modules.root.event.UnixRootActionReportEvent;

/**
 * This is an interface which is used for gathering data from the content.
 * The method implementation should call the accept() method in order to
 * provide the Root Actions
 */
public interface UnixRootDataProvider 
{
  /**
   * This is the interface of the DataAcceptor. The DataProvider collects the
   * root actions and passes them to the DataAcceptor, which writes them to
   * the root file.
   */
  public interface UnixRootDataAcceptor 
  {
    
    /**
     * Returns the report on the root actions accepted so far.
     * 
     * @returns oracle.as.install.engine.modules.root.event.UnixRootActionReportEvent.UnixRootActionReport report
     */
    public UnixRootActionReportEvent.UnixRootActionReport getReport();
    
    /**
     * Pass on the the Unix root actions to accepter.
     *
     * @param String: that has unix shell script statements
     */
    public void accept( String rootActions);
    
    /**
     * Pass on the the Unix root actions to accepter during patch phase.
     * An existing root file marks root actions as required even when
     * no new actions are passed.
     *
     * @param String: that has unix shell script statements
     */
    public void acceptForPatch( String rootActions);

    /**
     * Pass on the the Exception  to accepter, indicating failure.

     * @param Triggered Exception.
     */
    public void failed(Throwable caught);
  
  }
  
  /**
   * This method passes the root actions to the accepter.
   */
  void updateRootActions(UnixRootDataAcceptor accepter);
  
}
