package oracle.sysman.oip.oipc.oipch;

/**
 * System file writer for the Linux platforms.
 */
class OipchLinuxSystemWriter extends OipchDefaultSystemWriter
{
}
