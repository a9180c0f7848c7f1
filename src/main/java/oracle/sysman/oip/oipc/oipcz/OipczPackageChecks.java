/*
 * Rule that checks that each package the reference file lists for the host's OS is installed in an
 * accepted version. It takes the host and the reference host from the engine's knowledge sources
 * and picks the reference OS entry for the host's OS version, or the first one listed. For each
 * reference package it then scans the host's packages for one that satisfies it, giving one passed
 * or failed detail per reference package. Sources that cannot be had, or a platform without
 * package lists, give a not-executed result.
 */
package oracle.sysman.oip.oipc.oipcz;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchIHasPackages;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipch.OipchPackage;
import oracle.sysman.oip.oipc.oipch.OipchRefHost;
import oracle.sysman.oip.oipc.oipch.OipchVersion;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckNoReferenceSpecifiedException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

/**
 * Container of the rules that check the packages installed on the host.
 */
public class OipczPackageChecks
{
    private OipczPackageChecks()
    {
    }

    /**
     * Checks that the host has each package of the reference file's certified system for the
     * host's OS version (or of its first certified system when none matches), in a version the
     * reference package accepts.
     * @param oRulesEngine       Rules engine.
     * @param sRefFile           Reference file listing the packages
     * @return one result detail per package; the result fails when a package is missing or too old
     */
    public static OipcrIResult checkPackages(OipcrIRulesEngine oRulesEngine, String sRefFile)
    {
        if (oRulesEngine == null)
        {
            return OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-15042", OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes", "OUI-15042")));
        }

        try
        {
            OipchRefHost oRefHost = (OipchRefHost)oRulesEngine.getRefKnowledgeSource("refhost", sRefFile);
            OipchHost oHost       = (OipchHost)oRulesEngine.getKnowledgeSource("host");
            OipchOS oOS           = oHost.getOS();

            // A host without an OS version skips the exact match and goes straight to the first
            // reference version.
            OipchOS oRefOS = (oOS.getOSVersion() == null) ? null : oRefHost.getOSForVersion(oOS.getOSVersion());
            if (oRefOS == null)
            {
                // With no reference versions at all, oRefOS stays null and the check below reports
                // not executed.
                Iterator oVers = oRefHost.getOSVersions();
                if (oVers.hasNext())
                {
                    oRefOS = oRefHost.getOSForVersion((OipchVersion)oVers.next());
                }
            }
            // instanceof is false for null, so this also covers a missing reference OS.
            if (!(oRefOS instanceof OipchIHasPackages) || !(oOS instanceof OipchIHasPackages))
            {
                return OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-15047", "No packages to compare for this platform"));
            }

            List<OipcrResultDetails> oDetails = new ArrayList<OipcrResultDetails>();
            for (Iterator oRefPkgs = ((OipchIHasPackages)oRefOS).getPackages(); oRefPkgs.hasNext();)
            {
                OipchPackage oRefPkg = (OipchPackage)oRefPkgs.next();
                OipchPackage oFound  = null;
                OipchPackage oBest   = null;
                // The scan stops at the first host package that satisfies the reference one. A
                // same-named package that does not satisfy it is remembered, the last one seen
                // winning, to show which version the host has. For reference X with host packages
                // X old and then X new in an accepted version, the old one becomes oBest, the new
                // one oFound, and the detail passes showing the new one.
                for (Iterator oPkgs = ((OipchIHasPackages)oOS).getPackages(); oPkgs.hasNext() && oFound == null;)
                {
                    OipchPackage oPkg = (OipchPackage)oPkgs.next();
                    if (oRefPkg.isSatisfiedBy(oPkg))
                    {
                        oFound = oPkg;
                    }
                    else if (oRefPkg.getName().equals(oPkg.getName()))
                    {
                        oBest = oPkg;
                    }
                }
                String sActual = (oFound != null) ? oFound.getDisplayName()
                               : (oBest != null) ? oBest.getDisplayName() : "missing";
                // The expected text adds the reference range list when there is one, so the
                // version requirement shows beside the name.
                String sExpected = oRefPkg.getDisplayName()
                               + ((oRefPkg.getRangeList() == null) ? "" : " " + oRefPkg.getRangeList());
                oDetails.add(new OipcrResultDetails(sActual, sExpected,
                                 (oFound != null) ? OipcrResult.PASSED_RESULT : OipcrResult.FAILED_RESULT));
            }
            return new OipcrResult(oDetails);
        }
        catch (OipckUnknownKnowledgeSourceException e)
        {
            // Only knowledge source exceptions become not-executed results here; runtime
            // exceptions leave the rule.
            return OipcrResult.getNotExecutedResult(e);
        }
        catch (OipckKnowledgeSourceException e)
        {
            return OipcrResult.getNotExecutedResult(e);
        }
        catch (OipckNoReferenceSpecifiedException e)
        {
            return OipcrResult.getNotExecutedResult(e);
        }
        catch (OipckUnknownBuilderException e)
        {
            return OipcrResult.getNotExecutedResult(e);
        }
    }
}
