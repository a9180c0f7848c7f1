package oracle.sysman.oip.oipc.oipch;

/**
 * System file writer for the DEC platforms.
 */
class OipchDECSystemWriter extends OipchDefaultSystemWriter
{
}
