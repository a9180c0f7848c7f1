// Stand-in for the diagnostic logging library's marker of resource bundles whose keys are message ids.
package oracle.core.ojdl.logging;

/**
 * Marks a resource bundle whose keys are message ids (such as INST-1005) rather than free text;
 * ODLTextFormatter prints the id beside the message of a record logged with such a bundle.
 */
public interface MessageIdKeyResourceBundle
{
}
