package oracle.sysman.oip.oipc.oipch;

/**
 * System data collector for the Mac platforms.
 */
class OipchMacSystemCreator extends OipchGenericSystemCreator
{
   /**
    * Adds nothing to the generic collector beyond passing on the platform code.
    */
   OipchMacSystemCreator(int iPlatID)
   {
      super(iPlatID);
   }
}
