/*
 * Two rules that compare one memory figure of the host with the minimum given in the reference
 * file: available memory or physical memory, chosen by the flag passed to the shared checkMemory.
 * The host and the reference host come from the engine's knowledge sources. Each rule gives one
 * result detail, or a not-executed result when a source or a figure cannot be had.
 */
package oracle.sysman.oip.oipc.oipcz;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchMemory;
import oracle.sysman.oip.oipc.oipch.OipchRefHost;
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
 * Container of the rules that check the memory of the host against the reference file's
 * SYSTEM/MEMORY values.
 */
public class OipczMemoryChecks
{
    private OipczMemoryChecks()
    {
    }

    /**
     * Checks that the host has at least the free memory of the reference file.
     */
    public static OipcrIResult checkAvailableMemory(OipcrIRulesEngine oRulesEngine, String sRefFile)
    {
        return checkMemory(oRulesEngine, sRefFile, true);
    }

    /**
     * Checks that the host has at least the physical memory of the reference file.
     */
    public static OipcrIResult checkPhysicalMemory(OipcrIRulesEngine oRulesEngine, String sRefFile)
    {
        return checkMemory(oRulesEngine, sRefFile, false);
    }

    private static OipcrIResult checkMemory(OipcrIRulesEngine oRulesEngine, String sRefFile, boolean bAvailable)
    {
        // A null engine cannot supply sources, so the result is not executed, with a message taken
        // from the runtime resource bundle.
        if (oRulesEngine == null)
        {
            return OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-15042", OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes", "OUI-15042")));
        }

        try
        {
            // The reference host is fetched before the host, so a missing reference file fails
            // with OipckNoReferenceSpecifiedException before the host source is built.
            OipchRefHost oRefHost = (OipchRefHost)oRulesEngine.getRefKnowledgeSource("refhost", sRefFile);
            OipchHost oHost       = (OipchHost)oRulesEngine.getKnowledgeSource("host");
            OipchMemory oExpected = bAvailable ? oRefHost.getAvailableMemory() : oRefHost.getPhysicalMemory();
            OipchMemory oActual   = bAvailable ? oHost.getSystem().getAvailableMemory() : oHost.getSystem().getPhysicalMemory();

            // A missing figure on either side is reported as not executed, naming which side,
            // instead of as a failure.
            if (oExpected == null || oActual == null)
            {
                return OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-15048",
                           (oExpected == null ? "The reference file gives no " : "This host reports no ")
                           + (bAvailable ? "available memory" : "physical memory")));
            }

            // Passing needs the host's size in MB to be at least the reference value: 2048 against
            // 1024 passes, 1024 against 1024 passes, and 1023 against 1024 fails.
            OipcrIResult oStatus = (oActual.getSizeInMB() >= oExpected.getSizeInMB()) ? OipcrResult.PASSED_RESULT : OipcrResult.FAILED_RESULT;
            List<OipcrResultDetails> oDetails = new ArrayList<OipcrResultDetails>();
            oDetails.add(new OipcrResultDetails(oActual.toString(), "at least " + oExpected, oStatus));
            return new OipcrResult(oDetails);
        }
        catch (OipckUnknownKnowledgeSourceException e)
        {
            // Only knowledge source exceptions become not-executed results here; a runtime
            // exception leaves the method, and executeRule gets it wrapped by the reflective call
            // and reports it as not executed.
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
