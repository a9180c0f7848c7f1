/*
 * Checks whether the host's OS version appears among the certified versions in a reference file
 * and, on Solaris, whether its update version is accepted too. The result carries the actual and
 * expected values as display text. checkCertifiedOSVersions gets the "refhost" reference and
 * "host" knowledge sources from the rules engine and walks the reference versions, collecting
 * their display names for the message while comparing each one with the host. versionIsAccepted
 * handles the update-version comparison. A Linux match writes a new version object back into the
 * shared host OS, so later readers of that host see the reference-derived version.
 */
package oracle.sysman.oip.oipc.oipcz;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchLinuxOS;
import oracle.sysman.oip.oipc.oipch.OipchLinuxOSVersion;
import oracle.sysman.oip.oipc.oipch.OipchOS;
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
 * This class is used as container of rules that relate to OS version checks
 * for e.g. Specifies the method which checks whether host has the correct OS version or not.
 *
 * Currently it checks,
 * <LI>Host os and version are present in reference file</LI>
 */

public class OipczOSChecks
{

    /**
     * Explicitly declared as private so that no one can create instances of this class.
     */
    private OipczOSChecks()
    {
    }

    /**
     * This method checks if host <LI> Platform is present in reference host</LI>
     * @param oRulesEngine       Rules engine.
     * @param sRefFile           Reference file to check host platform against
     * @return OipcrIResult.PASSED_RESULT or OipcrIResult.FAILED_RESULT, or returns <code>OipcrIResult.NOT_EXECUTED_RESULT</code>
     */
    public static OipcrIResult checkCertifiedOSVersions(OipcrIRulesEngine oRulesEngine, String sRefFile)
    {
        // If the reference lists no versions, the loop never runs and this not-executed status is
        // what gets wrapped in the result details.
        OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;

        if (oRulesEngine != null)
        {
            try
            {
                // Any of the four knowledge-source exceptions thrown by these lookups turns the
                // whole check into a not-executed result carrying that exception.
                OipchRefHost oRefhost = (OipchRefHost)oRulesEngine.getRefKnowledgeSource("refhost", sRefFile);
                OipchHost oHost       = (OipchHost)oRulesEngine.getKnowledgeSource("host");
                OipchOS oOS           = oHost.getOS();
                int platID            = oOS.getPlatformID();
                OipchVersion oVer     = oOS.getOSVersion();
                Iterator oVers        = oRefhost.getOSVersions();
                // Every reference version's display name is added, even after a match, so the
                // expected message lists the full certified set.
                List<String> oList    = new ArrayList<String>();
                String sUpExpectedValue = null;
                String sUpActualValue = null;

                while (oVers.hasNext())
                {
                    OipchVersion v = (OipchVersion)oVers.next();
                    oList.add(v.getDisplayName());

                    // After a pass, later versions are only collected, not compared. A Solaris
                    // update failure leaves the status at FAILED, so the remaining versions are
                    // still compared and a later match can set PASSED again.
                    if (oResult != OipcrResult.PASSED_RESULT)
                    {
                        OipchOS oRefOS = oRefhost.getOSForVersion(v);

                        // A match needs the same platform id and an EQUAL version. A null host
                        // version never matches, so the result ends FAILED, or stays not-executed
                        // when no versions are listed.
                        if (platID == oRefOS.getPlatformID() && oVer != null && oVer.compare(v) == OipchVersion.EQUAL)
                        {
                            oResult = OipcrResult.PASSED_RESULT;

                            // The Solaris platform ids also check update versions. The
                            // Linux ids below instead rewrite the host version.
                            switch (platID)
                            {
                                // Solaris ids keep the version pass only if an update version
                                // listed for the host's version is also accepted.
                                case OiixPlatform.SOLARIS_SPARC64:
                                case OiixPlatform.SOLARIS_INTEL:
                                case OiixPlatform.SOLARIS_INTEL64:
                                case OiixPlatform.SOLARIS:
                                {
                                    /*Checking the Update versions*/
                                    Iterator oUpVers  = oRefhost.getOSUpdateVersions(oVer);
                                    List<String> upList = new ArrayList<String>();
                                    boolean flag = false;
                                    String uv = null;
                                    while (oUpVers.hasNext())
                                    {
                                        uv = (String)oUpVers.next();
                                        upList.add(uv);

                                        // Each listed update is tested against the host's update
                                        // version. Any one accepted sets the flag, and the status
                                        // stays PASSED from the version match.
                                        if (versionIsAccepted(uv, oOS.getOSUpdateVersion(), oOS))
                                        {
                                            oResult = OipcrResult.PASSED_RESULT;
                                            flag = true;
                                        }
                                    }

                                    // uv is non-null only when at least one update was listed.
                                    // With none, the version pass stands and no update text is
                                    // added to the message.
                                    if (uv != null)
                                    {
                                        if (!(flag))
                                        {
                                            oResult = OipcrResult.FAILED_RESULT;
                                        }

                                        // For example, listed updates "u6" and "u8" become "u6,u8"
                                        // and are inserted into the OIPCZ0001 message.
                                        String[] upVers = new String[upList.size()];
                                        upVers = upList.toArray(upVers);
                                        String[] upArgs = { OiixFunctionOps.implodeList(upVers, SEPARATOR) };
                                        sUpExpectedValue = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ0001", upArgs);
                                        sUpActualValue = oOS.getOSUpdateVersion();
                                    }

                                    break;
                                }

                                case OiixPlatform.LINUX:
                                case OiixPlatform.LINUX_IA64:
                                case OiixPlatform.LINUX_S390_64:
                                case OiixPlatform.LINUX_S390:
                                case OiixPlatform.LINUX_AMD64:
                                case OiixPlatform.LINUX_PPC:
                                {
                                    // The cast assumes a host on these platform ids has an
                                    // OipchLinuxOS. The host's version is replaced by a Linux OS
                                    // version built from the matched reference version string, and
                                    // oVer follows it so the actual value is shown in that form.
                                    OipchLinuxOS oLnxOS     = (OipchLinuxOS)oOS;
                                    OipchLinuxOSVersion lnxVer  = new OipchLinuxOSVersion(v.getVersion());
                                    oLnxOS.setOSVersion(lnxVer);
                                    oVer = lnxVer;
                                    break;
                                }
                            }
                        }
                        else
                        {
                            oResult = OipcrResult.FAILED_RESULT;
                        }
                    }
                }

                // The collected display names are joined with SEPARATOR and inserted into the
                // OIPCZ0001 message as the expected value.
                String[] asVers = new String[oList.size()];
                asVers = oList.toArray(asVers);
                String[] args = { OiixFunctionOps.implodeList(asVers, SEPARATOR) };
                String sExpectedValue = OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ0001", args);

                if (sUpExpectedValue != null)
                {
                    // oVer here is the host's version, which is also the key used to look up the
                    // listed updates.
                    sExpectedValue += ("\nUpdate Versions for " + oVer + " : " + sUpExpectedValue);
                }

                // A null host version shows the OIPCZ005 resource text. Otherwise only the first
                // space-separated token of the display name is kept, so "A B" becomes "A".
                String sActualValue   = (oVer == null) ? OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "OIPCZ005") : oVer.getDisplayName();
                StringTokenizer st = new StringTokenizer(sActualValue, " ");

                if (st.hasMoreTokens())
                {
                    sActualValue = st.nextToken();
                }

                if (sUpExpectedValue != null)
                {
                    sActualValue += ("\nUpdate Version : " + sUpActualValue);
                }

                // The status reached above travels inside a single details entry, and the returned
                // result is built from that list.
                OipcrResultDetails oResData = new OipcrResultDetails(sActualValue, sExpectedValue, oResult);
                List<OipcrResultDetails> oResDetails = new ArrayList<OipcrResultDetails>();
                oResDetails.add(oResData);
                oResult = new OipcrResult(oResDetails);
            }
            catch (OipckUnknownKnowledgeSourceException e)
            {
                oResult = OipcrResult.getNotExecutedResult(e);
            }
            catch (OipckKnowledgeSourceException e)
            {
                oResult = OipcrResult.getNotExecutedResult(e);
            }
            catch (OipckNoReferenceSpecifiedException e)
            {
                oResult = OipcrResult.getNotExecutedResult(e);
            }
            catch (OipckUnknownBuilderException e)
            {
                oResult = OipcrResult.getNotExecutedResult(e);
            }
        }
        else
        {
            // Without a rules engine nothing can be looked up, so the result is not-executed with
            // the OUI-15042 message.
            oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-15042", OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes", "OUI-15042")));
        }

        return oResult;
    }

    /**
     * Method to check if the actual update version is greater than or equal to Expected update version
     * @param expVer - expected update version from the reference file
     * @param actVer - the actual update version
     * @param oOS - the host OS
     * @return true if the version is accepted, false  otherwise
     */
    private static boolean versionIsAccepted(String expVer, String actVer, OipchOS oOS)
    {
        // The host's OS version string decides the format: exactly "5.11" uses part-wise
        // comparison, and any other version uses digit comparison.
        if (oOS.getOSVersion().toString().compareTo("5.11") == 0)
        {
            //update version of the form 11.x.x.x, last 3 parts compared in order as integers
            final String delimiter = "\\.";
            String[] expParts = expVer.split(delimiter);
            String[] actParts = actVer.split(delimiter);

            for (int i = 1; i <= 3; i++)
            {
                int actPart = Integer.parseInt(actParts[i]);
                int expPart = Integer.parseInt(expParts[i]);

                if (actPart != expPart)
                {
                    return actPart > expPart;
                }
            }

            // All three compared parts are equal, so the actual update counts as accepted.
            return true;
        }

        //other versions: all digits compared as one number
        int expDigits = Integer.parseInt(expVer.replaceAll("\\D+", ""));
        int actDigits = Integer.parseInt(actVer.replaceAll("\\D+", ""));

        if (actDigits >= expDigits)
        {
            return true;
        }

        return false;
    }

    /**
     * Joins version lists in the expected-value messages.
     */
    public static final String SEPARATOR = ",";
}
