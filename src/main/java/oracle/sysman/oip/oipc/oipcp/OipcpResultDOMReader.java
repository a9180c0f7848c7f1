/*
 * Reads result files back into checks: the base reader builds each check, and readCheck adds the
 * RESULT element, if any, as the check's result. The numeric STATUS codes written by
 * OipcpPrereqWriter are parsed back, and each DETAIL becomes an OipcrResultDetails.
 */
package oracle.sysman.oip.oipc.oipcp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResult;
import oracle.sysman.oip.oipc.oipcr.OipcrResultDetails;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the result files that OipcpPrereqWriter writes: the prerequisite input format, where each
 * PREREQUISITE also holds
 * <pre>
 *   &lt;RESULT STATUS="1"&gt;
 *     &lt;DETAIL ACTUAL="..." EXPECTED="..." STATUS="1"/&gt;
 *     &lt;EXCEPTION&gt;reason not executed&lt;/EXCEPTION&gt;
 *   &lt;/RESULT&gt;
 * </pre>
 */
public class OipcpResultDOMReader extends OipcpPrereqDOMReader
{
   public OipcpResultDOMReader(Collection oFiles)
   {
      super(oFiles);
   }

   protected OipcpPrerequisiteCheck readCheck(Element oNode)
         throws OipcpPrereqInputException
   {
      OipcpPrerequisiteCheck oCheck = super.readCheck(oNode);
      // A PREREQUISITE without a RESULT element gives a check whose result stays unset.
      Element oResultNode = child(oNode, "RESULT");
      if (oResultNode != null) {
         List oDetails = new ArrayList();
         // getElementsByTagName matches DETAIL elements at any depth under RESULT, in document
         // order.
         NodeList oDetailNodes = oResultNode.getElementsByTagName("DETAIL");
         for (int i = 0; i < oDetailNodes.getLength(); i++) {
            Element oDetail = (Element) oDetailNodes.item(i);
            // A missing ACTUAL or EXPECTED attribute is read as an empty string.
            oDetails.add(new OipcrResultDetails(oDetail.getAttribute("ACTUAL"), oDetail.getAttribute("EXPECTED"),
                  statusResult(status(oDetail))));
         }
         String sException = childText(oResultNode, "EXCEPTION");
         // The overall status is kept as the parsed number, while each detail's status goes
         // through statusResult; the EXCEPTION text becomes a plain Exception, so only the message
         // survives.
         oCheck.setResult(new OipcpPrerequisiteResult(status(oResultNode), oDetails,
               sException == null ? null : new Exception(sException)));
      }
      return oCheck;
   }

   private static int status(Element oNode)
         throws OipcpPrereqInputException
   {
      try {
         // A missing STATUS reads as an empty string, which fails parsing and is reported as
         // invalid input.
         return Integer.parseInt(oNode.getAttribute("STATUS"));
      } catch (NumberFormatException e) {
         throw new OipcpPrereqInputException("Invalid result STATUS " + oNode.getAttribute("STATUS"), e);
      }
   }

   private static OipcrIResult statusResult(int iStatus)
   {
      if (iStatus == OipcrIResult.S_PASSED)
         return OipcrResult.PASSED_RESULT;
      if (iStatus == OipcrIResult.S_FAILED)
         return OipcrResult.FAILED_RESULT;
      // Any other code, such as 3, is treated as not executed.
      return OipcrResult.NOT_EXECUTED_RESULT;
   }
}
