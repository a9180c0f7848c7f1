/*
 * Reads a quickstart configuration for an Oracle home and decides whether any of its requested
 * feature sets were among the last ones installed there. The constructor checks both paths and
 * builds a class loader over the home's config-launch.jar. It creates the quickstart object
 * through that loader and reads its distribution name, version and feature-set list by reflection.
 * It then matches those against the home's inventory registry. execute() later hands the computed
 * flag and matching feature sets back to the same object, so it depends on the constructor having
 * succeeded.
 */
package oracle.sysman.nextgen.quickstart.impl;

import com.oracle.cie.gdr.dao.rgy.DistributionInfo;
import com.oracle.cie.gdr.dao.rgy.FeatureInfo;
import com.oracle.cie.gdr.dao.rgy.Registry;
import com.oracle.cie.gdr.helpers.RegistryHelper;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import oracle.sysman.nextgen.quickstart.QuickStart;
import oracle.sysman.nextgen.quickstart.QuickStartException;

public class QuickStartImpl implements QuickStart {

	/**
	 * Computed once in the constructor and only read afterwards, both by isSelectable() and as the
	 * first argument passed to the quickstart object's execute method.
	 */
	private boolean isSelectable = false;
	private String oracleHome = null; // absolute path of ORACLE HOME
	private String distName = null; // distribution from which feature set
									// selection is to be done
	private String distVers = null; // version of the above distribution
	/**
	 * Each entry is expected in "name:version" form; isFeaturesetNewlyInstalled splits it at the
	 * last colon.
	 */
	private String[] fsets = null; // feature sets to be selected from above
									// distribution.
	private String[] installedFsetArray = null; // installed feature sets
	/**
	 * Created through qCOnfigCL rather than this class's loader, so every call on it goes through
	 * reflection by method name.
	 */
	private Object quickStart = null;


	public QuickStartImpl(String oracleHome, String qStartFile)
			throws QuickStartException {

		this.oracleHome = oracleHome;
		try {
			// Both the home and the config file must be non-empty paths that exist, or
			// construction fails before any class loading.
			if(oracleHome == null || oracleHome.isEmpty() ||  !(new File(oracleHome).exists())){
				throw new QuickStartException("oracle home not found");
			}if(qStartFile == null || qStartFile.isEmpty() ||  !(new File(qStartFile).exists())){
				throw new QuickStartException("quickstart config file not found");
			}

			// locate config-launch.jar and create classloader based on that
			URL[] urls = new URL[1];
			File configLaunchJar = new File(oracleHome,"oracle_common" + File.separator + "common" + File.separator +
					"lib" + File.separator + "config-launch.jar");
			if (configLaunchJar == null || !configLaunchJar.exists())
				throw new QuickStartException("config jars not found ....");
			urls[0] = configLaunchJar.toURI().toURL();

			// A null parent makes the bootstrap loader the parent, so the factory class is looked
			// up through the jar rather than the application class path.
			URLClassLoader qCOnfigCL = new URLClassLoader(urls, null);

			// create the quick start object from classloader and initialize it
			Class configFactory = Class
					.forName(
							"com.oracle.cie.config.quickstart.dao.ConfigQStartDAOFactory",
							false, qCOnfigCL);
			Method getDaoMethod = configFactory.getMethod("getConfigQStartDAO",
					String.class, String.class);
			// Static factory method, so invoke gets a null target.
			quickStart = getDaoMethod.invoke(null, oracleHome, qStartFile);

			// get all required metadata to process quickstart
			Method getDistNameMethod = quickStart.getClass().getMethod("getDistributionName");
			distName = (String)getDistNameMethod.invoke(quickStart);
			Method getDistVersMethod = quickStart.getClass().getMethod("getDistributionVersion");
			distVers = (String)getDistVersMethod.invoke(quickStart);
			Method getFsetNameMethod = quickStart.getClass().getMethod("getFeatureSets");
			fsets = (String[])getFsetNameMethod.invoke(quickStart);
			// Must come after the three reflective reads, since it uses distName, distVers and
			// fsets.
			isSelectable = isFeaturesetNewlyInstalled();

		} catch (QuickStartException eq) {
			// Rethrown as is so the specific messages above are not wrapped a second time by the
			// generic catch below.
			throw eq;
		} catch (Exception e) {
			throw new QuickStartException(e);
		}
	}
	
	@Override
	public boolean isSelectable() {
		return isSelectable;
	}

	/**
	 * Returns installed features of the one distribution whose name and version both match
	 * exactly, keeping only those the registry helper also reports as last installed. Any failure,
	 * such as a missing registry.xml, becomes a QuickStartException.
	 */
	private List<FeatureInfo> getLastInstalledFeatureSetsForDistribution(
			String oracleHome, String distName, String distVers)
			throws QuickStartException {
		
		List<FeatureInfo> fiList = new ArrayList<FeatureInfo>();
		try {

			Registry registry = RegistryHelper.getInstance().getRegistry(
					new File(oracleHome, "inventory" + File.separator
							+ "registry.xml"));
			Set<FeatureInfo> fiSet = RegistryHelper.getInstance()
					.getLastInstalledFeatureSets(registry);

			List<DistributionInfo> distInfoList = registry.getDistributions();
			for (DistributionInfo dbi : distInfoList) {
				String name = dbi.getName();
				String version = dbi.getVersion();
				if (name.equals(distName) && version.equals(distVers)) {
					for (FeatureInfo fi : dbi.getFeatures()) {
						if (fi.getStatus() != null
								&& fi.getStatus().isInstalled()) {
							// Intersects the distribution's installed features with the
							// last-installed set, so a feature installed in an earlier session is
							// excluded.
							if (fiSet.contains(fi)) {
								fiList.add(fi);
							}
						}
					}
				}
			}
			return fiList;
		} catch (Exception e) {
			throw new QuickStartException(e);
		}

	}

	private boolean isFeaturesetNewlyInstalled() throws QuickStartException {

		List<FeatureInfo> fiList = getLastInstalledFeatureSetsForDistribution(
				oracleHome, distName, distVers);
		
		if (fiList.isEmpty()) {
			// none of the requested Feature sets are newly installed on this
			// OracleHome
			return false;
		}

		// filter the requested fsets that are newly installed on this
		// oraclehome, comparing "name:version" strings.
		List<String> installedFsets = new ArrayList<String>();
		for (String fset : fsets) {
			// Splitting at the last colon lets names contain colons, for example "a:b:1.0" gives
			// name "a:b" and version "1.0". An entry with no colon makes substring(0, -1) throw,
			// which the constructor wraps as a QuickStartException.
			int colonIndex = fset.lastIndexOf(":");
			String fsetName = fset.substring(0, colonIndex);
			String fsetVers = fset.substring(colonIndex + 1);
			for (FeatureInfo fiInfo : fiList) {
				if (fsetName.equals(fiInfo.getName())
						&& fsetVers.equals(fiInfo.getVersion())) {
					// Added once per matching FeatureInfo, so two registry entries with the same
					// name and version would add the same string twice.
					installedFsets.add(fset);
				}
			}
		}
		installedFsetArray = installedFsets.toArray(new String[installedFsets
				.size()]);
		return installedFsetArray.length > 0;
	}

	
	public void execute() throws QuickStartException {
		try{
			Method executeMethod = quickStart.getClass().getMethod("execute",
					boolean.class, String[].class);
			// Passes isSelectable and installedFsetArray as computed in the constructor; any
			// reflective or target failure is wrapped in QuickStartException.
			executeMethod.invoke(quickStart, isSelectable, installedFsetArray);
		}catch(Exception ioe){
			throw new QuickStartException(ioe);
		}
	}

}
