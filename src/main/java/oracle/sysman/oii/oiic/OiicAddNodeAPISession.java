package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;

/**
 * Add-node session driven through the installer API rather than a wizard. It runs in two parts:
 * prepareForInstallOperations goes through the checks of the new nodes, and doAddNodeOperation
 * then extends the home to them. Handlers and listeners are registered on the shared API
 * interface manager.
 */
public class OiicAddNodeAPISession extends OiicAddNodeSession implements OiicIOUIAPISession, OiicAPISessionSupport
{
   /** The summary of what the session installs, made when it is first asked for. */
   protected OiicSummaryInformation        m_oSummaryInfo;

   /** The listeners, handlers and steps the session keeps as the other API sessions do. */
   private OiicAPISessionSupport.Fields    m_oAPIFields;

   /** The number of steps of the wizard that extend the home, counted from its end. */
   private static final int                INSTALL_STEPS = 1;

   /**
    * There is no wizard in API mode, so no installer object is handed to the base session.
    */
   public OiicAddNodeAPISession(OiicAPIInstaller oInstaller) throws OiifbEndIterateException
   {
      super(null, true);
   }

   public OiicAPISessionSupport.Fields getAPISessionFields()
   {
      // Made here, not where declared: the base session asks for its steps while it is built.
      return (m_oAPIFields != null) ? m_oAPIFields : (m_oAPIFields = new OiicAPISessionSupport.Fields());
   }

   /**
    * @return the steps of the add-node session that check the new nodes; the step that extends
    *         the home is kept for doAddNodeOperation
    */
   @Override
   public Vector getIterElements()
   {
      // The base session lists nine steps, so the first eight are run here and the last is kept.
      // Each call builds new steps and replaces the kept ones, so doAddNodeOperation runs those of
      // the latest call.
      return getAPISessionFields().splitIterElements(super.getIterElements(), INSTALL_STEPS);
   }

   /**
    * @return the step that extends the home to the new nodes
    */
   protected Vector<OiifbWizOperation> getIterElementsForInstall()
   {
      Vector<OiifbWizOperation> vSteps = getAPISessionFields().m_vInstallElements;
      // Before getIterElements has run, no install steps are kept and an empty list is iterated
      // instead.
      return (vSteps == null) ? new Vector<OiifbWizOperation>() : vSteps;
   }

   /**
    * Goes through the checks of the new nodes.
    * @throws OiicIllegalStateException when the home or the new nodes are not given
    * @throws OiicInstallAPIException when a check fails
    */
   public void prepareForInstallOperations() throws OiicInstallAPIException, OiicIllegalStateException
   {
      String[] asNewNodes = (String[]) getSessionContext().getVarValue("CLUSTER_NEW_NODES");
      // An empty array counts as not given, like null. The cast needs the variable to hold a
      // String[].
      OiicAPISessionSupport.prepareForInstallOperations(this, "CLUSTER_NEW_NODES", asNewNodes != null && asNewNodes.length > 0);
   }

   /**
    * Extends the home to the new nodes.
    * @return the result of the add-node step
    */
   public int doAddNodeOperation(boolean bBack) throws OiifbEndIterateException
   {
      OiifbCondIterator oIter = new OiifbCondIterator(getIterElementsForInstall(), bBack);
      return oIter.iterate(bBack);
   }

   @Override
   public OiicSummaryInformation getSessionSummary()
   {
      if (m_oSummaryInfo == null)
      {
         // Built on the first call and reused after it.
         m_oSummaryInfo = new OiicAddNodeSummaryInformation(this);
      }
      return m_oSummaryInfo;
   }

   @Override
   public void dispose()
   {
      super.dispose();
      // Runs after the base dispose. If no fields were made yet, getAPISessionFields makes empty
      // ones first.
      getAPISessionFields().dispose();
   }
}
