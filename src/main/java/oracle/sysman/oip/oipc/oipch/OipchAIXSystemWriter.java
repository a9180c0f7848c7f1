package oracle.sysman.oip.oipc.oipch;

/**
 * System file writer for the AIX platforms.
 */
class OipchAIXSystemWriter extends OipchDefaultSystemWriter
{
}
