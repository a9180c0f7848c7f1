package oracle.sysman.oip.oipc.oipch;

/**
 * System file writer for the Solaris platforms.
 */
class OipchSolarisSystemWriter extends OipchDefaultSystemWriter
{
}
