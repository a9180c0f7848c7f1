/*
 * Implements the shortcut progress listener by printing each message to standard output.
 */
package oracle.as.install.engine.modules.util.shortcututil;

public class StandardShortcutListProgressListener implements ShortcutListProgressListener
{
        public void setProgressMessage(String message)
        {
                System.out.println(message);
        }
}
