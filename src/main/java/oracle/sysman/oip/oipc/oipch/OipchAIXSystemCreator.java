package oracle.sysman.oip.oipc.oipch;

/**
 * System data collector for the AIX platforms.
 */
class OipchAIXSystemCreator extends OipchGenericSystemCreator
{
   /**
    * Keeps the shared collector as it is and passes the platform ID on.
    */
   OipchAIXSystemCreator(int iPlatID)
   {
      super(iPlatID);
   }
}
