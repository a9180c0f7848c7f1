package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchSetInvEntry;
import oracle.sysman.oii.oiii.OiiiOneoffIdOhPair;
import oracle.sysman.oii.oiii.OiiiOneoffInstallID;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * What a session is going to change: the components to add, each with the last phase of its
 * installation that completed, the components, one-off patches and homes to remove, the
 * components the user chose himself, and the references and dependencies noted for removed
 * components. The plan can be saved in the scratch directory and read back by a session that
 * goes on with the same work.
 */
public class OiicSessionPlan implements Serializable
{
   /**
    * Changing this value makes plan files saved under the old value unreadable; readPlan then
    * fails with an InvalidClassException, which is an IOException.
    */
   private static final long   serialVersionUID = 1L;

   /** The file in the scratch directory that holds a saved plan. */
   public static final String  PLAN_FILE_NAME   = "sessionPlan.ser";

   /** Entries to add, in the order they were added, and the phase each reached. */
   private LinkedHashMap<OiiiCompInstallID, OiiiInstallCompInvEntry> m_oAdditions =
      new LinkedHashMap<OiiiCompInstallID, OiiiInstallCompInvEntry>();

   /**
    * Every key here is also a key of m_oAdditions, because only addAddition and setAdditionPhase
    * write this map, and the latter checks the additions first.
    */
   private HashMap<OiiiCompInstallID, Integer>          m_oPhases    = new HashMap<OiiiCompInstallID, Integer>();

   /**
    * Kept free of duplicates by addRemoval, which compares pairs with equals; the order is the
    * order of first addition.
    */
   private Vector<OiiiCompIdOhPair>                      m_oRemoves   = new Vector<OiiiCompIdOhPair>();

   /**
    * Keyed by one-off ID, so removing the same ID again replaces its pair but keeps the position
    * it was first given.
    */
   private LinkedHashMap<OiiiOneoffInstallID, OiiiOneoffIdOhPair> m_oOneoffRemoves =
      new LinkedHashMap<OiiiOneoffInstallID, OiiiOneoffIdOhPair>();

   /**
    * Kept free of duplicates by addRemoval.
    */
   private List<OiiiOracleHomeInfo>                      m_oHomesToRemove = new ArrayList<OiiiOracleHomeInfo>();

   /**
    * Components the user chose himself, without duplicates, in the order they were chosen.
    */
   private List<OiiiCompInstallID>                       m_oTopLevel  = new ArrayList<OiiiCompInstallID>();

   /**
    * Holds copies of the vectors given to noteRefs, so later changes to the caller's vector do not
    * reach the plan.
    */
   private HashMap<OiiiCompInstallID, Vector<OiiiCompIdOhPair>> m_oRefs = new HashMap<OiiiCompInstallID, Vector<OiiiCompIdOhPair>>();

   /**
    * Holds copies in the same way as m_oRefs.
    */
   private HashMap<OiiiCompInstallID, Vector<OiiiCompIdOhPair>> m_oDeps = new HashMap<OiiiCompInstallID, Vector<OiiiCompIdOhPair>>();

   public OiicSessionPlan()
   {
   }

   /**
    * Adds an entry to install; it starts at phase 0. An entry already in the plan is replaced and
    * keeps its phase.
    */
   public void addAddition(OiiiCompInstallID oCompID, OiiiInstallCompInvEntry oEntry)
   {
      m_oAdditions.put(oCompID, oEntry);
      // Without this check, re-adding an entry after some phase completed would reset it to 0 and
      // drop it from getSuccessfulAdditions for later phases.
      if (!m_oPhases.containsKey(oCompID))
      {
         m_oPhases.put(oCompID, Integer.valueOf(0));
      }
   }

   /**
    * @return the entry planned for the component, or null
    */
   public Object getAdditionInfo(Object oCompID)
   {
      // The key is typed Object, so an ID of any other type simply yields null.
      return m_oAdditions.get(oCompID);
   }

   /**
    * @return the last phase the installation of the component completed, or -1 when the plan does
    *         not add it
    */
   public int getAdditionPhase(OiiiCompInstallID oCompID)
   {
      Integer oPhase = m_oPhases.get(oCompID);
      return (oPhase == null) ? -1 : oPhase.intValue();
   }

   /**
    * Records the last completed phase; a component the plan does not add is ignored, so no phase
    * is ever stored without an entry.
    */
   public void setAdditionPhase(OiiiCompInstallID oCompID, int iPhase)
   {
      if (m_oAdditions.containsKey(oCompID))
      {
         m_oPhases.put(oCompID, Integer.valueOf(iPhase));
      }
   }

   /**
    * @return the component entries, patch sets left out, whose installation reached the phase
    */
   public Vector<OiiiInstallCompInvEntry> getSuccessfulAdditions(int iPhase)
   {
      return getSuccessfulAdditions(iPhase, false);
   }

   /**
    * @param bWithPatchSets true to include the patch sets
    * @return the entries whose installation reached the phase, in the order they were added
    */
   public Vector<OiiiInstallCompInvEntry> getSuccessfulAdditions(int iPhase, boolean bWithPatchSets)
   {
      Vector<OiiiInstallCompInvEntry> oList = new Vector<OiiiInstallCompInvEntry>();
      for (Map.Entry<OiiiCompInstallID, OiiiInstallCompInvEntry> oEntry : m_oAdditions.entrySet())
      {
         // Every key iterated here is in the plan, so its phase is at least 0. With entries at
         // phases 0, 2 and 3 and iPhase 2, only the last two are kept.
         if (getAdditionPhase(oEntry.getKey()) < iPhase)
         {
            continue;
         }
         // Patch set entries are skipped unless the caller asks for them.
         if (!bWithPatchSets && oEntry.getValue() instanceof OiiiInstallPatchSetInvEntry)
         {
            continue;
         }
         oList.addElement(oEntry.getValue());
      }
      return oList;
   }

   /**
    * @return the entries, patch sets included, whose contexts are loaded once the installation
    *         reached the phase
    */
   public Vector<OiiiInstallCompInvEntry> getSuccessfulAdditionsForContext(int iPhase)
   {
      return getSuccessfulAdditions(iPhase, true);
   }

   /**
    * @return the patch sets the plan adds
    */
   public Vector<OiiiInstallCompInvEntry> getPatchSets()
   {
      Vector<OiiiInstallCompInvEntry> oList = new Vector<OiiiInstallCompInvEntry>();
      for (OiiiInstallCompInvEntry oEntry : m_oAdditions.values())
      {
         if (oEntry instanceof OiiiInstallPatchSetInvEntry)
         {
            oList.addElement(oEntry);
         }
      }
      return oList;
   }

   public void addRemoval(OiiiCompIdOhPair oPair)
   {
      // Vector.contains compares with equals, so an equal pair is added only once.
      if (!m_oRemoves.contains(oPair))
      {
         m_oRemoves.addElement(oPair);
      }
   }

   public void addRemoval(OiiiOneoffInstallID oOneoffID, OiiiOneoffIdOhPair oPair)
   {
      m_oOneoffRemoves.put(oOneoffID, oPair);
   }

   public void addRemoval(OiiiOracleHomeInfo oHome)
   {
      if (!m_oHomesToRemove.contains(oHome))
      {
         m_oHomesToRemove.add(oHome);
      }
   }

   /**
    * @param iSize the room to make for the list
    * @return the components to remove with their homes, in the order they were added
    */
   public Vector<OiiiCompIdOhPair> getRemoves(int iSize)
   {
      // iSize only sets the capacity: with iSize 10 and 3 removals, the vector holds 3 pairs with
      // room for 10. It is a copy, so changing it leaves the plan alone.
      Vector<OiiiCompIdOhPair> oList = new Vector<OiiiCompIdOhPair>(Math.max(iSize, m_oRemoves.size()));
      oList.addAll(m_oRemoves);
      return oList;
   }

   public Vector<OiiiOneoffIdOhPair> getOneoffRemoves()
   {
      // The values are copied into a new Vector in the order their IDs were first added.
      return new Vector<OiiiOneoffIdOhPair>(m_oOneoffRemoves.values());
   }

   public List<OiiiOracleHomeInfo> getHomesToRemove()
   {
      // The plan's own list is returned, not a copy, so items added through it skip the duplicate
      // check in addRemoval.
      return m_oHomesToRemove;
   }

   /**
    * Records that the user chose the component himself.
    */
   public void addToTopLevelList(OiiiCompInstallID oCompID)
   {
      if (!m_oTopLevel.contains(oCompID))
      {
         m_oTopLevel.add(oCompID);
      }
   }

   /**
    * Replaces the components recorded as chosen by the user.
    */
   public void setSelectedComps(OiiiCompInstallID[] aoCompIDs)
   {
      // The list is cleared first, so the array replaces the old choices rather than merging with
      // them; a null array leaves no choices, and a repeated ID is kept once.
      m_oTopLevel.clear();
      if (aoCompIDs != null)
      {
         for (OiiiCompInstallID oID : aoCompIDs)
         {
            addToTopLevelList(oID);
         }
      }
   }

   public boolean isTopLevelComp(OiiiCompInstallID oCompID)
   {
      return m_oTopLevel.contains(oCompID);
   }

   /**
    * @return the components the user chose himself
    */
   public OiiiCompInstallID[] getSelectedComps()
   {
      return m_oTopLevel.toArray(new OiiiCompInstallID[m_oTopLevel.size()]);
   }

   /**
    * Records the components that refer to a component being removed.
    */
   public void noteRefs(OiiiCompInstallID oCompID, Vector<OiiiCompIdOhPair> oRefs)
   {
      m_oRefs.put(oCompID, new Vector<OiiiCompIdOhPair>(oRefs));
   }

   /**
    * @return the references noted for the component, empty when none were
    */
   public Vector<OiiiCompIdOhPair> getRefs(OiiiCompInstallID oCompID)
   {
      Vector<OiiiCompIdOhPair> oRefs = m_oRefs.get(oCompID);
      // A copy is returned, so the caller cannot change the stored references.
      return (oRefs == null) ? new Vector<OiiiCompIdOhPair>() : new Vector<OiiiCompIdOhPair>(oRefs);
   }

   /**
    * Records the components a component being removed depends on.
    */
   public void noteDeps(OiiiCompInstallID oCompID, Vector<OiiiCompIdOhPair> oDeps)
   {
      m_oDeps.put(oCompID, new Vector<OiiiCompIdOhPair>(oDeps));
   }

   /**
    * @return true when the plan neither adds nor removes anything
    */
   public boolean isEmpty()
   {
      // User choices, references and dependencies do not count, so a plan holding only those is
      // empty.
      return m_oAdditions.isEmpty() && m_oRemoves.isEmpty() && m_oOneoffRemoves.isEmpty()
            && m_oHomesToRemove.isEmpty();
   }

   public void clearPlan()
   {
      m_oAdditions.clear();
      m_oPhases.clear();
      m_oRemoves.clear();
      m_oOneoffRemoves.clear();
      m_oHomesToRemove.clear();
      m_oTopLevel.clear();
      m_oRefs.clear();
      m_oDeps.clear();
   }

   public void dispose()
   {
      // Disposing only clears the plan; the object can still be filled again afterwards.
      clearPlan();
   }

   private static File getPlanFile()
   {
      // The scratch directory comes from oracle.installer.scratchPath, else from the JVM temp
      // directory. writePlan and readPlan both use it, so they must see the same property to find
      // the same file.
      String sScratch = System.getProperty("oracle.installer.scratchPath", System.getProperty("java.io.tmpdir"));
      return new File(OiixPathOps.concatPath(sScratch, PLAN_FILE_NAME));
   }

   /**
    * Saves the plan of the session in the scratch directory.
    */
   public static void writePlan(OiicPullSession oSession) throws IOException
   {
      // This overwrites any plan saved earlier. If the session has no plan, null is written, and
      // readPlan then returns null.
      ObjectOutputStream oOut = new ObjectOutputStream(new FileOutputStream(getPlanFile()));
      try
      {
         oOut.writeObject(oSession.getSessionPlan());
      }
      finally
      {
         // Closing the object stream also flushes it and closes the file stream below it.
         oOut.close();
      }
   }

   /**
    * @return the plan saved by an earlier part of the session, or the session's own plan when
    *         none was saved
    * @throws IOException when the saved plan cannot be read
    */
   public static OiicSessionPlan readPlan(OiicPullSession oSession) throws IOException
   {
      File oFile = getPlanFile();
      // A missing file is not an error; the session's current plan is used instead.
      if (!oFile.exists())
      {
         OiiolTextLogger.appendText("No saved session plan at " + oFile.getPath());
         return oSession.getSessionPlan();
      }
      ObjectInputStream oIn = new ObjectInputStream(new FileInputStream(oFile));
      try
      {
         // A file that holds some other type fails here with ClassCastException, not IOException.
         return (OiicSessionPlan) oIn.readObject();
      }
      catch (ClassNotFoundException e)
      {
         // Only the message is kept; the cause is not chained.
         throw new IOException(e.getMessage());
      }
      finally
      {
         oIn.close();
      }
   }
}
