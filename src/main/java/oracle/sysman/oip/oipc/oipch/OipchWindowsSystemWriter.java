package oracle.sysman.oip.oipc.oipch;

/**
 * System file writer for the Windows platforms.
 */
class OipchWindowsSystemWriter extends OipchDefaultSystemWriter
{
}
