/*
 * Chooses the reader for staged and installed inventories. When next-gen mode is on and a
 * SourceAccess is given, the next-gen stage reader wins; otherwise a location ending in .xml, in
 * any case, uses the XML reader when the inventory details give XML_VER 4.1 or none, and
 * everything else falls back to the serialized reader.
 */
package oracle.sysman.oii.oiii;

import com.oracle.cie.gdr.SourceAccess;

import java.util.Properties;

import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;

class OiiiReaderFactory
{
    // some constants:
    static final String  JAR_EXTN      =  ".jar";
    static final String  XML_EXTN      =  ".xml";
    static final String  SER_EXTN      =  ".ser";
    static final String  ENTRIES_EXTN  =  ".entries";

    //-----

    static OiiiStageInventoryReader getStageInvReader(String stageLoc, SourceAccess sourceAccess)
   {
   if( OiixNextGenUtil.isNextGen() && sourceAccess != null ) {
     return OiiiNextGenStageReader.getReader(sourceAccess);
   }
   stageLoc = OiixPathOps.getStandardForm( stageLoc );

   String  loc  =  stageLoc.toLowerCase();

        if ( loc.endsWith( XML_EXTN ) )
        {
	   Properties  props  =
	      OiiiStageInventory.readInvDetailsProps( OiixPathOps.getParentDir( stageLoc ) );
	   String      sVer   =  props.getProperty( "XML_VER" );

           // A missing XML_VER is treated as 4.1, so stages without the property still get the XML
           // reader.
           if ( sVer == null )
           {
              sVer  =  "4.1";
           }//end if

	   if ( sVer.equals( "4.1" ) )
	   {
	       return OiiiStageXMLReader.getReader();
	   }
        }//end if

        // Reached for non-XML locations and for XML stages whose XML_VER is not 4.1.
        return OiiiStageSerReader.getReader();

    }//end getStageInvReader


    //-----
    static OiiiInstallInventoryReader getInstallInvReader()
    {
       // Install inventories are always read as XML unless next-gen mode is on.
       if (OiixNextGenUtil.isNextGen()) {
         return OiiiNextGenInstallReader.getReader();
       }
       return OiiiInstallXMLReader.getReader();
    }//end getInstallInvReader


}//end OiiiReaderFactory class
