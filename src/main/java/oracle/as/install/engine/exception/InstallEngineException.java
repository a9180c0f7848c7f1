/*
 * Checked exception with no members of its own; only the implicit no-argument constructor exists.
 */
package oracle.as.install.engine.exception;

public class InstallEngineException extends Exception
{
}
