/*
 * Builds the list of install IDs for libraries and feature libraries, and reports that list as the
 * components to install in place of any top-level calculation. The IDs are computed once, in the
 * constructor, from the given library target holders.
 */
package oracle.sysman.oii.oiic;

import com.oracle.cie.gdr.libraries.LibraryKey;
import com.oracle.cie.gdr.libraries.LibraryTarget;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiix.OiixPlatform;

public class OiicNextGenFeatureSummaryInformation extends OiicSummaryInformation
{

    /**
     * Must not be null, because the constructor iterates it right away.
     */
    private Collection<LibraryTargetHolder> _holders;
    private List<OiiiCompInstallID>         librariesids;

    public OiicNextGenFeatureSummaryInformation(
            OiicInstallTimeSession instTimeSession,
            Collection<LibraryTargetHolder> librariesHolders)
    {
        super(instTimeSession);
        _holders = librariesHolders;
        // Runs after the superclass constructor, so the list is ready before
        // getComponentsForInstall can be called.
        computeLibrariesInfo();
    }

    @Override
    protected void initialize()
    {
        // Intentionally empty: no top level calculations for libraries
    }

    private void computeLibrariesInfo()
    {
        Vector<Integer> plats = OiixPlatform.getPlatformsAsVect();
        librariesids = new ArrayList<OiiiCompInstallID>();
        for (LibraryTargetHolder holder : _holders)
        {
            for (LibraryKey key : holder.getLibraryKeys())
            {
                List<LibraryTarget> targets = holder.getLibraryTargets(key);
                // Library keys without targets, or whose type reports none, get no ID.
                if (targets == null || targets.isEmpty() || key.getType().isNone())
                {
                    continue;
                }
                OiiiVersion libVersion = new OiiiVersion(key.getVersion());
                OiiiCompInstallID libid = new OiiiCompInstallID(
                        key.getName(),
                        libVersion,
                        plats,
                        new OiiiVersion("0.0.0.0.0"),
                        1,
                        1,
                        0);
                librariesids.add(libid);
            }
            // Feature library keys are added without the target and type filter used above. Each
            // ID carries every platform and the version 0.0.0.0.0.
            for (LibraryKey key : holder.getFeatureLibraryKeys())
            {
                OiiiVersion libVersion = new OiiiVersion(key.getVersion());
                OiiiCompInstallID libid = new OiiiCompInstallID(
                        key.getName(),
                        libVersion,
                        plats,
                        new OiiiVersion("0.0.0.0.0"),
                        1,
                        1,
                        0);
                librariesids.add(libid);
            }
        }
    }

    /**
     * Method getComponentsForInstall for list or vector of components for install
     * 
     * @return List or Vector of components
     */
    @Override
    public List getComponentsForInstall()
    {
        // Returns the list computed in the constructor as it stands.
        return librariesids;
    }

}
