package oracle.sysman.oip.oipc.oipch;

/**
 * System data collector for the HP platforms.
 */
class OipchHPSystemCreator extends OipchGenericSystemCreator
{
   /**
    * The platform identifier is passed unchanged to the generic collector.
    */
   OipchHPSystemCreator(int iPlatID)
   {
      super(iPlatID);
   }
}
