package oracle.sysman.oip.oipc.oipcz;

import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oip.oipc.oipch.OipchGenericRefHost;
import oracle.sysman.oip.oipc.oipch.OipchHost;
import oracle.sysman.oip.oipc.oipch.OipchIHasKernel;
import oracle.sysman.oip.oipc.oipch.OipchIncorrectVersionFormatException;
import oracle.sysman.oip.oipc.oipch.OipchKernelInfo;
import oracle.sysman.oip.oipc.oipch.OipchKernelProperty;
import oracle.sysman.oip.oipc.oipch.OipchLinuxVersion;
import oracle.sysman.oip.oipc.oipch.OipchOS;
import oracle.sysman.oip.oipc.oipch.OipchSolarisVersion;
import oracle.sysman.oip.oipc.oipch.OipchVerKernelProperty;
import oracle.sysman.oip.oipc.oipch.OipchVersion;
import oracle.sysman.oip.oipc.oipck.OipckKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipck.OipckNoReferenceSpecifiedException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownBuilderException;
import oracle.sysman.oip.oipc.oipck.OipckUnknownKnowledgeSourceException;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oix.oixd.OixdInvalidDocumentException;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 * This class is used as container of rules that relate to Kernel Version Checks
 * for e.g. Specifies the method which checks whether host has the correct kernel version or not.
 *
 *
 * 1) Host's OS Kernel Version is compared with the OS Kernel Version present in the reference file.
 *
 */

public class OipczKernelVersionChecks
{
    /**
     * Default constructor
     * Explicitly declared as private so that no one can create instances of this class.
     */
    private OipczKernelVersionChecks()
    {
    }

    /**
     * This method checks if host <LI> Platform is present in reference host</LI>
     * <LI> Kernel Version is correct</LI>
     * @param oRulesEngine       Rules engine.
     * @param sRefFile           Reference file to check host platform against
     * @exception OixdInvalidDocumentException  It is thrown if the state is inconsistent with document interface
     * @return OipcrIResult.PASSED_RESULT in case the kernel version on the host is accepted against the version specified in the reference file,
     *         OipcrIResult.FAILED_RESULT otherwise,
     *         or returns <code>OipcrIResult.NOT_EXECUTED_RESULT</code>
     */
    public static OipcrIResult checkKernelVersion(OipcrIRulesEngine oRulesEngine, String sRefFile) throws OixdInvalidDocumentException
    {
        // Starts as not-executed, so that status is returned if no branch below assigns a result.
        OipcrIResult oResult = OipcrResult.NOT_EXECUTED_RESULT;

        if (oRulesEngine != null)
        {
            try
            {
                // The reference host is loaded from sRefFile under the "genrefhost" source name;
                // the live host comes from the "host" source.
                OipchGenericRefHost oGenRefHost = (OipchGenericRefHost)oRulesEngine.getRefKnowledgeSource("genrefhost", sRefFile);
                OipchHost oHost                 = (OipchHost)oRulesEngine.getKnowledgeSource("host");
                OipchOS oOS                     = oHost.getOS();
                // The cast assumes every host OS reaching this rule implements OipchIHasKernel;
                // any other OS type throws ClassCastException here.
                OipchIHasKernel oOSWithKernel   = (OipchIHasKernel)oOS;
                OipchVersion oVer               = oOS.getOSVersion();
                // With no OS version, the reference lookup is skipped and the null node sends the
                // check to the not-executed branch below.
                Node oOSNode                    = (oVer == null) ? null : oGenRefHost.getOSNode(oVer);

                if (oOSNode != null)
                {
                    /* XML structure
                    <CERTIFIED_SYSTEMS>
                        <OPERATING_SYSTEM NAME=<>  CPU="i266" PLAT_ID="226" ARCHITECTURE="32-bit" >
                            <KERNEL_VERSION VALUE="2.6.18-128.el5"/>
                        </OPERATING_SYSTEM>
                    </CERTIFIED_SYSTEMS>
                    */
                    // The matched OPERATING_SYSTEM node (oOSNode) is read here, so the kernel
                    // version is taken from the platform that matched the host.
                    Node nodewithkernelversion = oOSNode;
                    NodeList oNodeFinally   = nodewithkernelversion.getChildNodes();
                    int nNodeFinally    = oNodeFinally.getLength();
                    String sExpectedValKernelVer = null;//expected kernel version from refhost
                    String sPropNameKernelVer = "VERSION";

                    // Only the first KERNEL_VERSION element is used; later ones are ignored
                    // because of the break.
                    for (int i = 0; i < nNodeFinally; i++)
                    {
                        Node oKernelversionNode = oNodeFinally.item(i);

                        if ((oKernelversionNode.getNodeType() == Node.ELEMENT_NODE) && (oKernelversionNode.getNodeName()).equalsIgnoreCase("KERNEL_VERSION"))
                        {
                            NamedNodeMap oNodeFinallyAttribs = oKernelversionNode.getAttributes();
                            Node oAttribKernel    = oNodeFinallyAttribs.getNamedItem("VALUE");
                            // If no KERNEL_VERSION child exists, sExpectedValKernelVer stays null
                            // and is still passed to the version constructors below.
                            sExpectedValKernelVer = oAttribKernel.getNodeValue();
                            break;
                        }
                    }

                    OipchKernelProperty oExpectedPropertyKernelVer = null;
                    OipchKernelInfo oActualKernel         = oOSWithKernel.getKernel();
                    // The host kernel is looked up under the same "VERSION" name used for the
                    // expected property, so the compare is property to property.
                    OipchKernelProperty oActualProperty   = oActualKernel.getProperty(sPropNameKernelVer);
                    // The platform id picks the version parser, so values like "2.6.18-128.el5"
                    // can be parsed with platform-specific rules.
                    int platId = oGenRefHost.getCurrentPlatform();

                    switch (platId)
                    {
                        // The Linux x86 and AMD64 platform ids take the Linux version parser.
                        case OiixPlatform.LINUX:
                        case OiixPlatform.LINUX_AMD64:
                        {
                            try
                            {
                                //try creating Linux version first.
                                oExpectedPropertyKernelVer = new OipchVerKernelProperty(sPropNameKernelVer, new OipchLinuxVersion(sExpectedValKernelVer));
                            }
                            catch (OipchIncorrectVersionFormatException oIvfe)
                            {
                                //create generic Version if Linux fails.
                                oExpectedPropertyKernelVer = new OipchVerKernelProperty(sPropNameKernelVer, new OipchVersion(sExpectedValKernelVer));
                            }

                            break;
                        }

                        // The Solaris platform ids take the Solaris version parser, with
                        // the same generic fallback.
                        case OiixPlatform.SOLARIS_SPARC64:
                        case OiixPlatform.SOLARIS_INTEL:
                        case OiixPlatform.SOLARIS_INTEL64:
                        case OiixPlatform.SOLARIS:
                        {
                            try
                            {
                                //try creating Solaris version first.
                                oExpectedPropertyKernelVer = new OipchVerKernelProperty(sPropNameKernelVer, new OipchSolarisVersion(sExpectedValKernelVer));
                            }
                            catch (OipchIncorrectVersionFormatException oIvfe)
                            {
                                //create generic Version if Solaris fails.
                                oExpectedPropertyKernelVer = new OipchVerKernelProperty(sPropNameKernelVer, new OipchVersion(sExpectedValKernelVer));
                            }

                            break;
                        }

                        // Every other platform id is compared with the generic OipchVersion only.
                        default:
                        {
                            //create generic Version for default platforms.
                            oExpectedPropertyKernelVer = new OipchVerKernelProperty(sPropNameKernelVer, new OipchVersion(sExpectedValKernelVer));
                        }
                    }

                    // compare results 1 and 4 pass and any other result fails; the meaning of each
                    // code lives in OipchKernelProperty.
                    int compareResult = oActualProperty.compare(oExpectedPropertyKernelVer);

                    //1 and 4 are the accepted outcomes of the kernel property comparison
                    if ((compareResult == OipchKernelProperty.EQUAL) || (compareResult == OipchKernelProperty.GREATER))
                    {
                        oResult = OipcrResult.PASSED_RESULT;
                    }
                    else
                    {
                        oResult = OipcrResult.FAILED_RESULT;
                    }
                }
                else //Platform is missing in reference file
                {
                    // The host OS version has no entry in the reference file, so the check is
                    // reported as not run rather than failed.
                    oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("S_CHECK_KERNEL_VERSION_PARAMETERS",
                                    OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcz.resources.OipczRuntimeRes", "S_CHECK_KERNEL_VERSION_PARAMETERS")));
                }
            }
            catch (OipckUnknownKnowledgeSourceException e)
            {
                // Each knowledge-source problem is reported as not executed, carrying the cause,
                // instead of failing the check.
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
            // A null rules engine cannot supply knowledge sources, so the result is not-executed
            // with message OUI-15042.
            oResult = OipcrResult.getNotExecutedResult(new OipcrExecuteRuleException("OUI-15042", OiixResourceBundle.getString("oracle.sysman.oip.oipc.oipcr.resources.OipcrRuntimeRes",
                                                                                                                              "OUI-15042")));
        }

        return oResult;
    }
}
