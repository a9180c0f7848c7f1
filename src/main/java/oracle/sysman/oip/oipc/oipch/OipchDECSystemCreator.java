package oracle.sysman.oip.oipc.oipch;

/**
 * System data collector for the DEC platforms.
 */
class OipchDECSystemCreator extends OipchGenericSystemCreator
{
   /**
    * Keeps the shared collector as it is and passes the platform ID on.
    */
   OipchDECSystemCreator(int iPlatID)
   {
      super(iPlatID);
   }
}
