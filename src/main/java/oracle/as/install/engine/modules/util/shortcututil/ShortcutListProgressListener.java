/*
 * Contract for receiving progress text while a shortcut list is processed.
 */
package oracle.as.install.engine.modules.util.shortcututil;

public interface ShortcutListProgressListener
{
    public void setProgressMessage(String message);
}
