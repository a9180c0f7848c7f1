/*
 * Lays out the title above dlgPanel. Subclasses call createPanelElements here first and then add
 * their own content to dlgPanel. Each in/out element pairs a property name with a variable name. A
 * property the page has a public one-argument set method for is shown through reflection; any
 * other property gets a text field in m_fields. The order of calls matters: createPanelElements
 * fills m_fields, and updatePanel and savePanel depend on it, otherwise every property is treated
 * as an accessor property and is skipped when no accessor exists. toText and fromText convert
 * between variable values and field text.
 */
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ewt.button.PushButton;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizChainDlgElem;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiis.OiisDlgInOutElem;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * A page of the wizard. Each in/out element of its wizard element binds a property of the page to
 * a session variable: a page with get&lt;Property&gt; and set&lt;Property&gt; methods shows the
 * property its own way, any other property gets a text field. updatePanel shows the variables'
 * values, savePanel writes what the user entered back into the variables.
 */
public class OiifpWizPanel extends LWContainer implements KeyListener
{
    protected static final Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    protected static final Cursor defCursor = Cursor.getDefaultCursor();

    /** The wizard element the page shows. */
    protected OiifbWizChainDlgElem m_wcde;
    /** The body of the page. */
    protected LWContainer dlgPanel;
    /**
     * This button and the two below start hidden and are not added to the page here.
     */
    protected PushButton m_aboutButton;
    /** Shows the installed products (the inventory). */
    protected PushButton m_deinstallButton;
    /** Shows the accessibility notes of the stage. */
    protected PushButton m_accessButton;

    private OiifwWizDialog m_wizDialog;
    private String m_sTitle;
    /**
     * Maps each property name to its text field, in the order of the in/out elements.
     * createPanelElements fills it and dispose clears it.
     */
    private Map<String, JTextField> m_fields = new LinkedHashMap<String, JTextField>();

    public OiifpWizPanel()
    {
        // With no title, getTitle later falls back to the wizard element's display name.
        this(null);
    }

    public OiifpWizPanel(String sTitle)
    {
        m_sTitle = sTitle;
        setLayout(new BorderLayout(0, 10));
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        dlgPanel = new LWContainer(new BorderLayout());
        add(dlgPanel, BorderLayout.CENTER);
        m_aboutButton = new PushButton(OiixResourceBundle.getString("S_ABOUT_BUTTON"));
        m_aboutButton.setVisible(false);
        m_deinstallButton = new PushButton(OiixResourceBundle.getString("S_INVENTORY_BUTTON"));
        m_deinstallButton.setVisible(false);
        m_accessButton = new PushButton(OiixResourceBundle.getString("S_ACCESS_BUTTON"));
        m_accessButton.setVisible(false);
    }

    public void setWizElem(OiifbWizChainDlgElem wcde)
    {
        m_wcde = wcde;
    }

    public OiifbWizChainDlgElem getWizElem()
    {
        return m_wcde;
    }

    public String getTitle()
    {
        if (m_sTitle == null && m_wcde != null)
        {
            // The name is cached on first use, so a wizard element set later does not change the
            // title.
            m_sTitle = m_wcde.getDisplayName();
        }
        return m_sTitle;
    }

    public void setWizDialog(OiifwWizDialog wd)
    {
        m_wizDialog = wd;
    }

    public OiifwWizDialog getWizDialog()
    {
        return m_wizDialog;
    }

    /**
     * Builds the page: the title, and a labelled text field for each bound property that the
     * page has no accessors for.
     */
    public void createPanelElements()
    {
        JLabel title = new JLabel(getTitle());
        // The title is bold and 4 points larger than the default label font, so a 12-point font
        // becomes 16.
        title.setFont(title.getFont().deriveFont(Font.BOLD, title.getFont().getSize2D() + 4f));
        add(title, BorderLayout.NORTH);
        if (m_wcde == null || m_wcde.getInOutElems() == null)
        {
            return;
        }
        LWContainer form = new LWContainer(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(4, 4, 4, 4);
        c.anchor = GridBagConstraints.WEST;
        int row = 0;
        for (Enumeration e = m_wcde.getInOutElems().elements(); e.hasMoreElements();)
        {
            OiisDlgInOutElem elem = (OiisDlgInOutElem) e.nextElement();
            // A property with a setter is shown by the page itself, so it gets no text field.
            if (getAccessor("set", elem.getProperty()) != null)
            {
                continue;
            }
            JTextField field = new JTextField(30);
            m_fields.put(elem.getProperty(), field);
            // Each property takes one row: the label sits in column 0 at its natural width, and
            // the field in column 1 stretches across.
            c.gridy = row++;
            c.gridx = 0;
            c.weightx = 0;
            c.fill = GridBagConstraints.NONE;
            JLabel label = new JLabel(labelOf(elem.getProperty()));
            label.setLabelFor(field);
            form.add(label, c);
            c.gridx = 1;
            c.weightx = 1;
            c.fill = GridBagConstraints.HORIZONTAL;
            form.add(field, c);
        }
        // The form is added only when at least one text field was made.
        if (!m_fields.isEmpty())
        {
            dlgPanel.add(form, BorderLayout.NORTH);
        }
    }

    /**
     * "OracleHomeName" is shown as "home Name".
     */
    private static String labelOf(String sProperty)
    {
        // Puts a space wherever a lower-case letter is followed by an upper-case one, then adds a
        // colon: "OracleHomeName" becomes "Oracle Home Name:". A run of capitals stays together,
        // so "URLPath" gives "URLPath:".
        return sProperty.replaceAll("([a-z])([A-Z])", "$1 $2") + ":";
    }

    /**
     * getMethods lists public methods, including inherited ones. Only methods declared on
     * OiifpWizPanel itself are excluded, so methods from LWContainer and above still match (a
     * property "Name" would find setName). A setter must take one parameter and a getter none.
     * When several methods match, the first one getMethods lists is returned, and that order is
     * not specified.
     */
    private Method getAccessor(String sPrefix, String sProperty)
    {
        for (Method m : getClass().getMethods())
        {
            if (m.getName().equals(sPrefix + sProperty) && m.getDeclaringClass() != OiifpWizPanel.class
                    && m.getParameterCount() == (sPrefix.equals("set") ? 1 : 0))
            {
                return m;
            }
        }
        return null;
    }

    /**
     * Shows the values of the bound variables.
     */
    public void updatePanel()
    {
        if (m_wcde == null || m_wcde.getInOutElems() == null)
        {
            return;
        }
        for (Enumeration e = m_wcde.getInOutElems().elements(); e.hasMoreElements();)
        {
            OiisDlgInOutElem elem = (OiisDlgInOutElem) e.nextElement();
            // A missing variable gives a null value, which shows as an empty field.
            OiisVariable v = m_wcde.getVarOwner().getVariable(elem.getVarName());
            Object value = (v == null) ? null : v.getValue();
            JTextField field = m_fields.get(elem.getProperty());
            if (field != null)
            {
                field.setText(toText(value));
                continue;
            }
            // If the property has neither a field nor a setter (for example before
            // createPanelElements has run), setter is null. The NullPointerException that follows
            // is caught below and the property is skipped.
            Method setter = getAccessor("set", elem.getProperty());
            try
            {
                Class type = setter.getParameterTypes()[0];
                // A String setter is given the text form of the value. Any other setter gets the
                // raw value, and a type mismatch throws, which the catch below swallows.
                setter.invoke(this, type == String.class ? toText(value) : value);
            }
            catch (Exception ex)
            {
                // A value of another type than the page shows is left out.
            }
        }
    }

    /**
     * Writes the values the user entered into the bound variables.
     */
    public void savePanel() throws OiifbCancelException, OiisVarSettingException
    {
        if (m_wcde == null || m_wcde.getInOutElems() == null)
        {
            return;
        }
        for (Enumeration e = m_wcde.getInOutElems().elements(); e.hasMoreElements();)
        {
            OiisDlgInOutElem elem = (OiisDlgInOutElem) e.nextElement();
            OiisVariable v = m_wcde.getVarOwner().getVariable(elem.getVarName());
            if (v == null)
            {
                // Properties whose variable is missing are skipped, not reported.
                continue;
            }
            Object value;
            JTextField field = m_fields.get(elem.getProperty());
            if (field != null)
            {
                // The value is converted using the variable's current value and declared type.
                value = fromText(field.getText(), v);
            }
            else
            {
                Method getter = getAccessor("get", elem.getProperty());
                // A property with a setter but no getter is shown on the page but never saved.
                if (getter == null)
                {
                    continue;
                }
                try
                {
                    value = getter.invoke(this);
                }
                catch (Exception ex)
                {
                    // Any reflective failure becomes a cancel exception carrying the error text.
                    throw new OiifbCancelException(ex.toString(), false);
                }
            }
            // Variables are written one at a time, so an exception partway through leaves the
            // earlier ones already set.
            v.setValueFromDisplay(value, false);
            v.setAdvice(true);
        }
    }

    private static String toText(Object value)
    {
        if (value == null)
        {
            return "";
        }
        if (value instanceof String[])
        {
            // {"a", "b"} becomes "a,b", which fromText splits back into the same list.
            return String.join(",", (String[]) value);
        }
        return value.toString();
    }

    /**
     * The kind of value is taken from the variable's current value first and its declared type
     * second. Text " a , b " becomes {"a", "b"} and blank text becomes an empty array. "TRUE"
     * gives true, while "yes" gives false. "12" gives 12, and "x" keeps the old value (which may
     * be null). Any other text is returned untrimmed.
     */
    private static Object fromText(String sText, OiisVariable v)
    {
        Object old = v.getValue();
        if (old instanceof String[] || v.getType() == OiisVariable.STRINGLIST)
        {
            return sText.trim().length() == 0 ? new String[0] : sText.trim().split("\\s*,\\s*");
        }
        if (old instanceof Boolean || v.getType() == OiisVariable.BOOL)
        {
            return Boolean.valueOf(sText.trim());
        }
        if (old instanceof Integer || v.getType() == OiisVariable.NUMBER)
        {
            try
            {
                return Integer.valueOf(sText.trim());
            }
            catch (NumberFormatException e)
            {
                return old;
            }
        }
        return sText;
    }

    /**
     * Enables or disables the page's fields, as while the wizard handles a button.
     */
    public void updateEnabledComponentsStatus(boolean bEnabled)
    {
        // Only dlgPanel and its contents change, so the title and the buttons keep their state.
        setEnabledTree(dlgPanel, bEnabled);
    }

    private static void setEnabledTree(Container c, boolean bEnabled)
    {
        for (Component child : c.getComponents())
        {
            child.setEnabled(bEnabled);
            if (child instanceof Container)
            {
                // Recurses so that fields nested inside inner containers are reached too.
                setEnabledTree((Container) child, bEnabled);
            }
        }
    }

    /**
     * Enter in a field of the page moves on to the next field.
     */
    public void keyPressed(KeyEvent e)
    {
        // This works only for components this page has been registered on as a key listener.
        if (e.getKeyCode() == KeyEvent.VK_ENTER && e.getComponent() != null)
        {
            e.getComponent().transferFocus();
        }
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
    }

    /**
     * Selects the item in the combo box, adding it when the box does not hold it.
     */
    protected void comboSelect(ComboBox combo, String sItem)
    {
        // A null item leaves the selection unchanged.
        if (sItem == null)
        {
            return;
        }
        for (int i = 0; i < combo.getItemCount(); i++)
        {
            if (sItem.equals(combo.getItemAt(i)))
            {
                combo.setSelectedIndex(i);
                return;
            }
        }
        // An item not found is appended to the end of the list and then selected.
        combo.addItem(sItem);
        combo.setSelectedItem(sItem);
    }

    protected void comboSelect(ComboBox combo, int nIndex)
    {
        // An index outside the list, such as -1 or the item count, is ignored.
        if (nIndex >= 0 && nIndex < combo.getItemCount())
        {
            combo.setSelectedIndex(nIndex);
        }
    }

    public void dispose()
    {
        // Afterwards updatePanel and savePanel return at once because m_wcde is null. A title
        // already cached stays.
        m_wcde = null;
        m_fields.clear();
    }
}
