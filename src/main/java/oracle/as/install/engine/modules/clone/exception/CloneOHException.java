/*
 * Checked exception type for the clone module, declaring no members of its own.
 */
package oracle.as.install.engine.modules.clone.exception;


public class CloneOHException extends Exception

{
}
