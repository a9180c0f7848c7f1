/*
 * Walks the session's instantiate list going forward: each entry's component installation is
 * looked up, entries without one or whose destination file already exists are skipped, and the
 * rest are instantiated through one shared OiixInstantiateOps. The first failure is logged and
 * ends the wizard iteration.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.util.ArrayList;

import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisInstantiateInfo;
import oracle.sysman.oii.oiix.OiixInstantiateOps;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * Instantiates, after the inventory is saved, the files of the session's instantiate list that
 * the install phases have not made: each template is written to its destination with the
 * component's variables put in.
 */
public class OiicAdditionalUtilityWCDE implements OiifbWizOperation
{
   private OiicPullSession m_oSession;

   public OiicAdditionalUtilityWCDE(OiicPullSession oSession)
   {
      m_oSession = oSession;
   }

   @Override
   public void initialize() throws OiifbEndIterateException
   {
   }

   @Override
   public int doOperation(boolean isBack) throws OiifbEndIterateException
   {
      if (isBack)
      {
         // A Back step does nothing.
         return 1;
      }
      ArrayList<OiisInstantiateInfo> oList = m_oSession.getListInstantiates();
      if (oList == null)
      {
         return 0;
      }
      OiixInstantiateOps oOps = new OiixInstantiateOps();
      for (OiisInstantiateInfo oInfo : oList)
      {
         OiisCompInstallation oComp = m_oSession.getCompInstall(oInfo.getCompInstallId());
         if (oComp == null)
         {
            continue;
         }
         // The destination is expanded by the component and put in native form, so the check below
         // looks at the file the instantiation would write.
         String sDest = OiixPathOps.getNativeForm(oComp.instantiate(oInfo.getDestination()));
         // An existing destination is left as it is, so running the step again does not overwrite
         // files.
         if (new File(sDest).exists())
         {
            continue;
         }
         try
         {
            oOps.instantiate(oInfo, oComp, m_oSession, null);
         }
         catch (OiilActionException e)
         {
            OiiolTextLogger.appendException(e);
            // Entries after the failing one are not instantiated.
            throw new OiifbEndIterateException(e);
         }
      }
      return 0;
   }

   @Override
   public void dispose()
   {
      m_oSession = null;
   }
}
