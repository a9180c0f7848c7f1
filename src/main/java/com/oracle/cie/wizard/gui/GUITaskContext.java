package com.oracle.cie.wizard.gui;

import com.oracle.cie.wizard.gui.msgpanel.MessagePanel;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;

/**
 * What the tasks of one wizard share: objects stored by namespace, the settings they read (those
 * not set here fall back to the system properties), the texts of the namespace's resource bundle,
 * the message panel and the enabled state of input and of the flow buttons.
 */
public class GUITaskContext {

    private final String _namespace;

    private final Map<String, Object> _objects = new HashMap<String, Object>();

    private final Map<String, String> _strings = new HashMap<String, String>();

    private final MessagePanel _messagePanel = new MessagePanel();

    private JComponent _flowActions;

    private JComponent _input;

    /**
     * @param namespace the namespace of the tasks, also the name of their resource bundle
     */
    public GUITaskContext(String namespace) {
        _namespace = namespace;
    }

    public String getNamespace() {
        return _namespace;
    }

    /**
     * The maps are only touched under this object's lock, so tasks on different threads see each
     * other's writes.
     */
    public synchronized void storeObject(String namespace, String key, Object value) {
        // The key is namespace + ":" + key, so ("a:b","c") and ("a","b:c") address the same entry.
        _objects.put(namespace + ":" + key, value);
    }

    public synchronized Object retrieveObject(String namespace, String key) {
        return _objects.get(namespace + ":" + key);
    }

    public synchronized void setString(String namespace, String key, String value) {
        _strings.put(namespace + ":" + key, value);
    }

    public synchronized String getString(String namespace, String key) {
        String value = _strings.get(namespace + ":" + key);
        // The system property fallback uses the key alone, without the namespace. A stored null
        // can't be told from an absent key, so it falls back too.
        return value != null ? value : System.getProperty(key);
    }

    /**
     * The text of the key in the namespace's resource bundle, or the key itself when there is none.
     */
    public String getI18nString(String namespace, String key) {
        try {
            // The bundle is looked up for the default locale. A missing bundle and a missing key
            // both throw MissingResourceException, so both give the key.
            return ResourceBundle.getBundle(namespace).getString(key);
        }
        catch (MissingResourceException e) {
            return key;
        }
    }

    public MessagePanel getMessagePanel() {
        return _messagePanel;
    }

    /**
     * The buttons (Back, Next) and the page whose input enableFlowActions and enableInput switch.
     */
    public void setComponents(JComponent flowActions, JComponent input) {
        _flowActions = flowActions;
        _input = input;
    }

    public void enableFlowActions(boolean enable) {
        setEnabled(_flowActions, enable);
    }

    public void enableInput(boolean enable) {
        setEnabled(_input, enable);
    }

    private static void setEnabled(JComponent component, boolean enable) {
        // Null until setComponents is called, so enabling before then does nothing.
        if (component == null) {
            return;
        }
        component.setEnabled(enable);
        // The recursion switches nested panels' children as well. Children that are not
        // JComponents are left as they are.
        for (java.awt.Component child : component.getComponents()) {
            if (child instanceof JComponent) {
                setEnabled((JComponent)child, enable);
            }
        }
    }
}
