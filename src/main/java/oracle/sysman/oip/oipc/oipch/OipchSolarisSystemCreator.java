package oracle.sysman.oip.oipc.oipch;

/**
 * System data collector for the Solaris platforms.
 */
class OipchSolarisSystemCreator extends OipchGenericSystemCreator
{
   OipchSolarisSystemCreator(int iPlatID)
   {
      // Passes the platform code on unchanged and adds no Solaris behaviour of its own.
      super(iPlatID);
   }
}
