package oracle.sysman.oip.oipc.oipch;

/**
 * System file writer for the HP platforms.
 */
class OipchHPSystemWriter extends OipchDefaultSystemWriter
{
}
