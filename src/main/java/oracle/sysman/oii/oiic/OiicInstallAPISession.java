package oracle.sysman.oii.oiic;

import java.util.Vector;

import com.oracle.cie.common.util.StringUtil;

import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbCondWizOperation;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Install session driven through the installer API rather than a wizard. It runs in two parts:
 * prepareForInstallOperations goes through the steps that settle what to install, and
 * doOperation(int, boolean) then installs it. Handlers and listeners are registered on the shared
 * API interface manager.
 */
public class OiicInstallAPISession extends OiicInstallSession implements OiicIOUIAPISession, OiicAPISessionSupport
{
   /** The summary of what the session installs, made when it is first asked for. */
   protected OiicSummaryInformation        m_oSummaryInfo;

   /** The listeners, handlers and steps the session keeps as the other API sessions do. */
   private OiicAPISessionSupport.Fields    m_oAPIFields;

   /** The number of steps of the wizard that install, counted from its end. */
   private static final int                INSTALL_STEPS = 2;

   public OiicInstallAPISession(OiicAPIInstaller oInstaller) throws OiifbEndIterateException
   {
      // An API session built without a flag is silent.
      this(oInstaller, true);
   }

   /**
    * There is no wizard in API mode, so no installer object is handed to the base session.
    */
   public OiicInstallAPISession(OiicAPIInstaller oInstaller, boolean bSilentMode) throws OiifbEndIterateException
   {
      super(null, bSilentMode);
   }

   public OiicInstallAPISession(OiicInstaller oInstaller, boolean bSilentMode) throws OiifbEndIterateException
   {
      super(oInstaller, bSilentMode);
   }

   public OiicAPISessionSupport.Fields getAPISessionFields()
   {
      // Made here, not where declared: the base session asks for its steps while it is built.
      return (m_oAPIFields != null) ? m_oAPIFields : (m_oAPIFields = new OiicAPISessionSupport.Fields());
   }

   /**
    * @return the steps of the install session that settle what to install; the steps that
    *         install it are kept for doOperation(int, boolean)
    */
   @Override
   public Vector getIterElements()
   {
      return getAPISessionFields().splitIterElements(super.getIterElements(), INSTALL_STEPS);
   }

   /**
    * @return the steps that install what the session chose
    */
   protected Vector<OiifbWizOperation> getIterElementsForInstall()
   {
      Vector<OiifbWizOperation> vInstallElements = getAPISessionFields().m_vInstallElements;
      int iFirstInstallStep = getAPISessionFields().m_iFirstInstallStep;
      Vector<OiifbWizOperation> oSteps = new Vector<OiifbWizOperation>();
      // When the first install step is 0, the install steps already start at index 0 and no lead
      // step is needed. For example, a first install step of 14 gives 14 slots: slot 0 holds a
      // step leading to 14, slots 1 to 13 stay null, and the install steps follow from 14 on.
      if (vInstallElements != null && iFirstInstallStep > 0)
      {
         // The install steps name their next step by its index in the whole wizard, so they
         // stand at those indexes, after a first step that leads on to them.
         oSteps.setSize(iFirstInstallStep);
         oSteps.set(0, new OiicNextStep(iFirstInstallStep));
      }
      // With no install steps kept, the vector is empty and the iterator runs nothing.
      if (vInstallElements != null)
      {
         oSteps.addAll(vInstallElements);
      }
      return oSteps;
   }

   /** A step that does nothing and leads on to the step at its index. */
   private static class OiicNextStep implements OiifbCondWizOperation
   {
      private int m_iNext;

      OiicNextStep(int iNext)
      {
         m_iNext = iNext;
      }

      public void initialize()
      {
      }

      public int doOperation(boolean isBack)
      {
         // Uses the same codes as the other steps: 1 goes back, 0 goes on.
         return isBack ? 1 : 0;
      }

      public void dispose()
      {
      }

      public int getNext()
      {
         return m_iNext;
      }

      public String getName()
      {
         return getClass().getName();
      }
   }

   /**
    * Goes through the steps that settle what to install.
    * @throws OiicIllegalStateException when the home or the source is not given
    * @throws OiicInstallAPIException when a step fails
    */
   public void prepareForInstallOperations() throws OiicInstallAPIException, OiicIllegalStateException
   {
      String sSource = (String) getSessionContext().getVarValue("FROM_LOCATION");
      // The source counts as given only when StringUtil.isNullOrEmpty(sSource, true) is false.
      OiicAPISessionSupport.prepareForInstallOperations(this, "FROM_LOCATION", !StringUtil.isNullOrEmpty(sSource, true));
   }

   /**
    * Installs what the earlier steps chose.
    * @param iOperation the kind of operation the caller asked for, recorded in the log
    * @return the result of the last install step
    */
   public int doOperation(int iOperation, boolean bBack) throws OiifbEndIterateException
   {
      OiiolTextLogger.appendText("Running the install steps of operation " + iOperation);
      // The same back flag goes to the iterator and to its iterate call.
      OiifbCondIterator oIter = new OiifbCondIterator(getIterElementsForInstall(), bBack);
      return oIter.iterate(bBack);
   }

   @Override
   public OiicSummaryInformation getSessionSummary()
   {
      // Made once and then reused, so changes made to the session later do not show in it.
      if (m_oSummaryInfo == null)
      {
         m_oSummaryInfo = new OiicSummaryInformation(this);
      }
      return m_oSummaryInfo;
   }

   @Override
   public void dispose()
   {
      // The base session is disposed before the API fields it asked for while it ran.
      super.dispose();
      getAPISessionFields().dispose();
   }
}
