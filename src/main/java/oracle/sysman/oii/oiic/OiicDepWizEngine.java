package oracle.sysman.oii.oiic;

import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiod.OiiodDepException;
import oracle.sysman.oii.oiio.oiiod.OiiodDepNode;
import oracle.sysman.oii.oiio.oiiod.OiiodDepRuleNode;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Wizard step that works out, from the top-level components the user chose, every component the
 * install needs, with the dependency engine of the session; the chosen components are recorded in
 * the session plan as chosen. Missing dependencies end the wizard with their list.
 */
public class OiicDepWizEngine implements OiifbWizOperation
{
   private OiisVariableOwner m_vo;
   /**
    * Index of the wizard step that follows this one, given back by getNext.
    */
   private int               m_nextInd;

   public OiicDepWizEngine(OiisVariableOwner vo, int nextInd)
   {
      m_vo = vo;
      m_nextInd = nextInd;
   }

   @Override
   public void initialize()
   {
      OiiolTextLogger.appendText("Initializing " + getClass().getName());
   }

   /**
    * @return 1 for a Back step, 0 once the components to install are known
    */
   @Override
   public int doOperation(boolean isBack) throws OiifbEndIterateException
   {
      // Going back does no planning and leaves the session plan as it is.
      if (isBack)
      {
         return 1;
      }
      OiicPullSession oSession = m_vo.getSession();
      // Without a session there is no engine or plan to work with, so the wizard ends here.
      if (oSession == null)
      {
         throw new OiifbEndIterateException("No installer session is running.");
      }
      planComps(oSession, oSession.getSelTopLevelCompIDs());
      return 0;
   }

   /**
    * Works out with the session's dependency engine what the chosen top level components need,
    * and puts it all in the session plan.
    */
   public static void planComps(OiicPullSession oSession, OiiiCompInstallID[] aoChosen)
      throws OiifbEndIterateException
   {
      OiiodDepEngine oEngine = oSession.getDepEngine();
      // The engine is made once and kept on the session, so later calls reuse it.
      if (oEngine == null)
      {
         oEngine = new OiiodDepEngine(oSession);
         oSession.setDepEngine(oEngine);
      }
      try
      {
         // a clone's stage is the copied home's comps.xml: its components are planned again, not taken as installed
         oEngine.setInventories(oSession.getStageInventory(), oSession.isCloneMode() ? null : oSession.getInstallInventory());
         // The order matters: the inventories, platform and chosen ids are set before depBuild
         // builds the graph, and the mode is applied before the components to install are worked
         // out.
         oEngine.setCurrentPlatform(OiixPlatform.getCurrentPlatform());
         oEngine.setCurrentTLIDs(aoChosen);
         oEngine.depBuild();
         oEngine.depModeApply(false);
         oEngine.calcCompsToInstall();
      }
      catch (OiiodDepException e)
      {
         OiiolTextLogger.appendException(e);
         // The exception is logged with its trace, then its message alone ends the wizard.
         throw new OiifbEndIterateException(e.getMessage());
      }
      catch (OiifbCancelException e)
      {
         // A cancel during the dependency work also ends the wizard, but is not logged.
         throw new OiifbEndIterateException(e.getMessage());
      }
      // A null array adds nothing. The ids are added only after the engine succeeded, so a failed
      // run leaves the top-level list untouched.
      for (int i = 0; aoChosen != null && i < aoChosen.length; i++)
      {
         oSession.getSessionPlan().addToTopLevelList(aoChosen[i]);
      }
      addCompsToPlan(oSession);
      OiiolTextLogger.appendText(oEngine.getCompsToInstall().size() + " components are to be installed.");
   }

   /**
    * Adds the components that the session's dependency engine chose to the session plan, each
    * with the inventory entry it gets in the home.
    */
   private static void addCompsToPlan(OiicPullSession oSession) throws OiifbEndIterateException
   {
      // The result of the engine planComps just ran.
      Vector<OiiiCompInstallID> vComps = oSession.getDepEngine().getCompsToInstall();
      OiiiStageInventory oStageInv = oSession.getStageInventory();
      // The home's path goes into each new inventory entry.
      String sHome = (String) oSession.getSessionContext().getVarValue("ORACLE_HOME");
      OiicSessionPlan oPlan = oSession.getSessionPlan();
      for (int i = 0; vComps != null && i < vComps.size(); i++)
      {
         OiiiCompInstallID oCompID = vComps.elementAt(i);
         OiiiStageCompInvEntry oEntry = oStageInv.getStageCompInvEntry(oCompID);
         // Every component to install must have a stage entry. The first one without ends the
         // wizard, and the additions made before it stay in the plan.
         if (oEntry == null)
         {
            throw new OiifbEndIterateException("The component " + oCompID + " is not in the stage.");
         }
         OiiiInstallCompInvEntry oInstEntry = OiixNextGenUtil.getOiiiInstallCompInvEntry(oEntry, oSession, sHome, null);
         // the entry depends on what the engine resolved the stage entry's dependees to, each in its home
         OiiodDepNode oNode = oSession.getDepEngine().getDepNode(oCompID);
         // A component with no node in the engine gets no dependees.
         for (int j = 0; oNode != null && j < oNode.getRules().size(); j++)
         {
            OiiodDepRuleNode oRule = oNode.getRules().elementAt(j);
            for (OiiodDepNode oDep : oRule.getDepNodes())
            {
               // Each dependee is paired with the home index the session gives it, and carries the
               // type and group of its rule.
               OiiiCompIdOhPair oPair = new OiiiCompIdOhPair(oDep.getCompInstallID(), oSession.getHomeIndex(oDep.getCompInstallID()));
               oPair.setDepType(oRule.getDepType());
               oPair.setDepGroup(oRule.getDepGroup());
               oInstEntry.addDependee(oPair);
            }
         }
         oPlan.addAddition(oCompID, oInstEntry);
         // planned: the components wizard loads the contexts of the additions at phase 5
         oPlan.setAdditionPhase(oCompID, 5);
      }
   }

   @Override
   public void dispose()
   {
      // doOperation must not run after dispose, which drops the variable owner.
      m_vo = null;
   }

   public int getNext()
   {
      return m_nextInd;
   }
}
