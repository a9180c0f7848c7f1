/*
 * Decides whether the installer shows the OCM screen. The answer is true only when all of these
 * hold: the current OUI platform is in a fixed list, ORACLE_HOME is non-empty, the "emll_ccr"
 * feature set is not already installed in that home, and it is offered by the default install type
 * of the distribution staged at SHIPHOME_STAGE_DIR. Both feature checks ask NextGenOUIUtill for
 * maps of feature-set groups and scan every list for a trimmed, case-insensitive name match.
 */
package oracle.as.install.engine.modules.install.util;

import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.selection.SelectableFeatureSet;
import com.oracle.cie.gdr.selection.SelectableFeatureSetGroup;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.as.install.engine.modules.input.config.navigation.ScreenCondition;
import oracle.as.install.engine.modules.util.condition.GetScreenVariableValue;
import oracle.sysman.oii.oiix.OiixPlatform;

public class ShowOCMScreen implements ScreenCondition {

	public boolean isSatisfied() throws Exception {
		if (isSupportedOCMPlatform()) {
			boolean showOCMScreen = false;
			String middlewareHome = GetScreenVariableValue.getGlobalVariableValue("ORACLE_HOME");
			// A null or empty ORACLE_HOME leaves the result false without querying any
			// distribution data.
			if (middlewareHome != null && !middlewareHome.isEmpty()) {
				String fromLocation = System.getProperty("SHIPHOME_STAGE_DIR");
				// This check swallows its own exceptions and reports false. The distribution check
				// on the next line lets exceptions reach the caller of isSatisfied.
				boolean isFeatureAlreadyInstalled = isFeatureAlreadyInstalled("emll_ccr", fromLocation, middlewareHome);
				boolean isFeaturSetAvailableInDist = isFeatureSetAvailableInDistribution("emll_ccr", fromLocation, middlewareHome);
				// For example, not installed and available gives true. Installed, or missing from
				// the distribution, gives false.
				if (!isFeatureAlreadyInstalled && isFeaturSetAvailableInDist) {
					showOCMScreen = true;
				}
				else {
					showOCMScreen = false;
				}
			}
			return showOCMScreen;
		}
		return false;
	}
	
	private boolean isSupportedOCMPlatform()
	  {
	    int platformId = OiixPlatform.getCurrentPlatform();
	    // OUI platform ids on which OCM is supported
	    switch (platformId)
	    {
	    // These cases fall through to a single return true. Any other platform id reaches return
	    // false.
	    case OiixPlatform.SOLARIS_SPARC64:
	    case OiixPlatform.HP_IA64:
	    case OiixPlatform.LINUX_S390_64:
	    case OiixPlatform.AIX_PPC64:
	    case OiixPlatform.LINUX_AMD64:
	    case OiixPlatform.WINDOWS_AMD64:
	    case OiixPlatform.SOLARIS_INTEL64:
	      
	      return true; 
	    }

	    return false;
	  }
	
	private boolean isFeatureSetAvailableInDistribution(String fsNameToCheck, String fromLocation, String oracleHome) throws Exception
	{
		Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> distributionFeatureList = NextGenOUIUtill.getDefaultInstallTypeFeatureSetInfoNew(
				fromLocation, oracleHome);
		boolean featureNameFoundInDist = false;
		if (null != distributionFeatureList && !distributionFeatureList.isEmpty())
		{
			Set<Map.Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> selectableFSet = distributionFeatureList.entrySet();
			for (Map.Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>> ent : selectableFSet)
			{
				List<SelectableFeatureSet> values = ent.getValue();
				if (null != values)
				{
					for (SelectableFeatureSet selectableFeatureSet : values)
					{
						String fsName = selectableFeatureSet.getName();
						// Names are trimmed and compared ignoring case, so " EMLL_CCR " matches
						// "emll_ccr".
						if ( (fsName.trim()).equalsIgnoreCase(fsNameToCheck))
						{
							featureNameFoundInDist = true;
							break;
						}
					}
					// The inner break only leaves the list loop. This check also ends the scan of
					// the remaining groups.
					if (true == featureNameFoundInDist)
						break;
				}
			}
		}
		return featureNameFoundInDist;
	}

	
	private boolean isFeatureAlreadyInstalled(String fsNameToCheck, String fromLocation, String oracleHome)
	{
		boolean isFeatureAlreadyInstalled = false;
		try
		{
			Map<Reference, Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> installedDis = NextGenOUIUtill
					.getInstalledDistributionInfo(fromLocation, oracleHome);
			if (null != installedDis && !installedDis.isEmpty())
			{
				// Keys are iterated with a raw Iterator, hence the cast to Reference below. Each
				// distribution's group map is scanned like the distribution check. The outer loop
				// has no break, but once the flag is true it stays true.
				Iterator itr = installedDis.keySet().iterator();
				while (itr.hasNext())
				{
					Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> installedFs = null;
					Reference distKey = (Reference) itr.next();
					installedFs = installedDis.get(distKey);
					if (null != installedFs && !installedFs.isEmpty())
					{
						Set<Map.Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>>> installedFSet = installedFs.entrySet();
						for (Map.Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>> ent : installedFSet)
						{
							List<SelectableFeatureSet> values = ent.getValue();
							if (null != values)
							{
								for (SelectableFeatureSet selectableFeatureSet : values)
								{
									String fsName = selectableFeatureSet.getName();
									if ( (fsName.trim()).equalsIgnoreCase(fsNameToCheck))
									{
										isFeatureAlreadyInstalled = true;
										break;
									}
								}
								if (true == isFeatureAlreadyInstalled)
									break;
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any lookup failure is only printed, so the method returns false, which lets the
			// screen show if the feature is available in the distribution.
			e.printStackTrace();
		}
		return isFeatureAlreadyInstalled;
	}
}
