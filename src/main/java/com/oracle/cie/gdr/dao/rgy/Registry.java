/*
 * Root registry object for an install home. It stores the home path, a platform number and a
 * session counter as attributes, and keeps a list of distribution records under "distributions".
 * Distributions are added either directly or from a Distribution, optionally reusing an equal
 * existing entry, and removed by equality on DistributionInfo. isEmpty reports whether any
 * recorded distribution is still installed.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.dbd.Distribution;

import java.util.Iterator;
import java.util.List;

public class Registry extends AbstractDataHandlerWrapper {
    public Registry(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getHome() {
        return getStringAttribute("home");
    }

    public void setHome(String home) {
        setAttribute("home", home);
    }

    public int getPlatform() {
        // Read with no default, unlike getSessions.
        return getNumberAttribute("platform", Integer.class);
    }

    public void setPlatform(int platform) {
        setAttribute("platform", platform);
    }

    public int getSessions()
    {
       // A missing counter reads as 0.
       return getNumberAttribute("sessions", Integer.class, Integer.valueOf(0));
    }

    public void setSessions(int sessions)
    {
       setAttribute("sessions", sessions);
    }

    /*
     * Distribution Management Methods.
     */

    public List<DistributionInfo> getDistributions() {
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("distributions"), "distribution", DistributionInfo.class);
    }

    public void setDistributions(List<DistributionInfo> distributions) {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("distributions", true), "distribution", distributions);
    }

    public void addDistribution(DistributionInfo distribution) {
        getSingleOccuranceComplexValue("distributions", true).addComplexValue("distribution", distribution.getDataHandler());
    }
    
    public DistributionInfo addDistribution(Distribution distribution, SessionInfo sessionInfo, boolean excludeDups)
    {
      DistributionInfo ref = new DistributionInfo(distribution.getName(), distribution.getVersion());

      // With excludeDups, an existing equal entry is returned as found: the session is not
      // attached to it and nothing is appended.
      if (excludeDups)
      {
        List<DistributionInfo> current = getDistributions();
        if (current != null)
        {
            int index = current.indexOf(ref);
            if (index > -1)
                return current.get(index);
        } 
      }

      // The session is attached to the new reference before that reference is appended, so it is
      // part of the node added below.
      if (sessionInfo != null)
       ref.addSession(sessionInfo);

      addDistribution(ref);
      return ref;
    }

    public void removeDistribution(DistributionInfo distribution)
    {
       if (distribution == null) return;      
       List<DistributionInfo> dists = getDistributions();
       if (dists == null || dists.isEmpty()) return;
            
       Iterator<DistributionInfo> it=  dists.iterator();
       while (it.hasNext()) {
          DistributionInfo ref = it.next();
          if (ref.equals(distribution))
          {
            it.remove();
            break;
          }
       }
       
       // The list is written back even when no entry matched. Only the first match is removed, so
       // any later equal entries stay.
       setDistributions(dists);
    }

    public void removeDistribution(Distribution distribution)
    {        
       // Builds a name-and-version reference, so matching follows DistributionInfo equality.
       removeDistribution(new DistributionInfo(distribution.getName(), distribution.getVersion()));
    }

    /**
     * True when no distribution reports an installed status; one with no stored status counts as
     * not installed.
     */
    public boolean isEmpty()
    {
       List<DistributionInfo> distributions = getDistributions();
       if ((distributions == null) || distributions.isEmpty())
          return true;

       for (DistributionInfo dinfo: distributions) {
          if (dinfo.getStatus().isInstalled())
              return false;
       }

       return true;
    }
}
