package oracle.sysman.oii.oiif.oiifo;

/**
 * Listens to the progress of the collector registration UI; the UI holds it for its owner.
 */
public interface OiifoIOCMProgressListener {
}
