/*
 * Builds the Swing widgets used by the update screens and walks finished panels to fill, enable,
 * disable, restyle or search their children. The factory methods strip a mnemonic marker from a
 * label, set the mnemonic on the component, and apply one of the shared fonts. Input fields get
 * fixed sizes in three widths (240, 120 and 60 pixels) and can take a component name that links
 * them to response-file keys. setDefaultValuesToInputFields later uses those names to push
 * response-file values into the fields. The tree walkers recurse through panels (some also through
 * ImageCanvas), so components inside other container types are reached only where a method says
 * so.
 */
package oracle.as.install.engine.modules.install.updates;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import oracle.bali.ewt.imageCanvas.ImageCanvas;
import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.share.nls.StringUtils;

public class ComponentUtil {

	/**
	 * Public, non-final shared fonts: reassigning one changes every label, radio button, check box
	 * or multi-line label created afterwards, because the factories read the field each time.
	 */
	public static Font tahoma11 = new Font("Tahoma", Font.PLAIN, 11);

	public static Font tahoma12 = new Font("Tahoma", Font.PLAIN, 11);

	public static Font boldTahoma12 = new Font("Tahoma", Font.BOLD, 12);

	/** Creates a standard JLabel and returns it. */
	public static JLabel createLabel(String strLabelName) {

		// The mnemonic index is applied to the stripped text, so it must point at a position in
		// the label as displayed. A negative index means there is no mnemonic; that case is only
		// logged and the label is still returned.
		int indexOfMnemonic = StringUtils.getMnemonicIndex(strLabelName);
		JLabel retLabel = new JLabel(StringUtils.stripMnemonic(strLabelName));

		if (indexOfMnemonic >= 0) {
			retLabel
					.setDisplayedMnemonic(StringUtils
							.stripMnemonic(strLabelName).charAt(
									indexOfMnemonic));
		} else {
			UpdateLoggingUtil.debug("$$$$$$ INFO: This String " + strLabelName
					+ " doesn't contain a Mnemonic");

		}
		retLabel.setFont(tahoma12);
		return retLabel;
	}

	/**
	 * Creates a standard JProgressBar and returns it.
	 * 
	 * @returns JProgressBar the progressbar component
	 */

	public static JProgressBar createProgressBar() {
		// These UIManager entries are global defaults, so they affect every progress bar whose UI
		// is installed after this call, not just the one returned.
		UIManager.put("ProgressBar.selectionBackground", Color.BLACK);
		UIManager.put("ProgressBar.selectionForeground", Color.WHITE);
		// The range is 0 to 100 and the string is painted, so setValue takes a percentage that is
		// drawn on the bar.
		JProgressBar userProgressBar = new JProgressBar(0, 100);
		userProgressBar.setPreferredSize(new Dimension(100, 20));
		// The maximum size equals the preferred size, so layouts that honour maximum size keep the
		// bar at 100x20 instead of stretching it.
		userProgressBar.setMaximumSize(new Dimension(100, 20));
		userProgressBar.setStringPainted(true);
		userProgressBar.setForeground(Color.blue);
		userProgressBar.setBackground(Color.WHITE);
		return userProgressBar;
	}

	public static JButton createButton(String strButtonName) {
		// Same mnemonic handling as createLabel, but the button keeps its look-and-feel font.
		int indexOfMnemonic = StringUtils.getMnemonicIndex(strButtonName);
		JButton retButton = new JButton(StringUtils.stripMnemonic(strButtonName));

		if (indexOfMnemonic >= 0) {
			retButton.setMnemonic(StringUtils.stripMnemonic(strButtonName)
					.charAt(indexOfMnemonic));
		} else {
			UpdateLoggingUtil.debug("$$$$$$ INFO: This String "
					+ strButtonName + " doesn't contain a Mnemonic");

		}
		return retButton;
	}

	/**
	 * * Creates a standard uneditable JTextField and returns it. * * @returns
	 * JTextField the text field component
	 */
	public static UnEditableJTextField createUnEditableJTextField() {
		return new UnEditableJTextField();
	}

	/**
	 * Creates a standard uneditable JTextField and returns it.
	 * 
	 * @param value
	 *            the text to set to the textfield
	 * 
	 * @returns JTextField the text field component
	 */
	public static UnEditableJTextField createUnEditableJTextField(String value) {
		UnEditableJTextField textField = new UnEditableJTextField();
		textField.setText(value);
		return textField;
	}

	/**
	 * Creates a standard JTextField and returns it.
	 * 
	 * @returns JTextField the text field component
	 */
	public static JTextField createTextField() {
		JTextField userTextField = new JTextField();
		userTextField.setMinimumSize(new Dimension(240, 20));
		userTextField.setPreferredSize(new Dimension(240, 20));
		return userTextField;
	}

	/**
	 * Creates a standard JTextField and returns it.
	 * 
	 * @returns JTextField the text field component
	 */
	public static JTextField createShortTextField() {
		JTextField userShortTextField = new JTextField();
		userShortTextField.setMinimumSize(new Dimension(120, 20));
		userShortTextField.setPreferredSize(new Dimension(120, 20));
		return userShortTextField;
	}

	/**
	 * Creates a standard tinyJTextField and returns it.
	 * 
	 * @returns JTextField the text field component
	 */
	public static JTextField createTinyTextField() {
		JTextField userTinyTextField = new JTextField();
		userTinyTextField.setMinimumSize(new Dimension(60, 20));
		userTinyTextField.setPreferredSize(new Dimension(60, 20));
		return userTinyTextField;
	}

	/**
	 * Creates a standard JTextField and returns it.
	 * 
	 * @returns JTextField the text field component
	 */
	public static JTextField createTextField(String name, HashMap responseFileMap) {
		// The name is the response-file key and is also what setDefaultValuesToInputFields matches
		// on later. The stored value must be a String or the cast throws; it is set as is, without
		// the getInstantiatedValue step that setDefaultValuesToInputFields applies.
		JTextField userTextField = new JTextField();
		userTextField.setName(name);
		// A null map or an absent key leaves the field empty rather than failing.
		if (responseFileMap != null){
			if (responseFileMap.containsKey(name))
				userTextField.setText((String)responseFileMap.get(name));
		}
		userTextField.setMinimumSize(new Dimension(240, 20));
		userTextField.setPreferredSize(new Dimension(240, 20));
		return userTextField;
	}

	/**
	 * Creates a standard JTextField and returns it.
	 * 
	 * @returns JTextField the text field component
	 */
	public static JTextField createShortTextField(String name, HashMap responseFileMap) {
		JTextField userShortTextField = new JTextField();
		userShortTextField.setName(name);
		if (responseFileMap != null){
			if (responseFileMap.containsKey(name))
				userShortTextField.setText((String)responseFileMap.get(name));
		}
		userShortTextField.setMinimumSize(new Dimension(120, 20));
		userShortTextField.setPreferredSize(new Dimension(120, 20));
		return userShortTextField;
	}

	/**
	 * Creates a standard tinyJTextField and returns it.
	 * 
	 * @returns JTextField the text field component
	 */
	public static JTextField createTinyTextField(String name, HashMap responseFileMap) {
		JTextField userTinyTextField = new JTextField();
		userTinyTextField.setName(name);
		if (responseFileMap != null){
			if (responseFileMap.containsKey(name))
				userTinyTextField.setText((String)responseFileMap.get(name));
		}
		userTinyTextField.setMinimumSize(new Dimension(60, 20));
		userTinyTextField.setPreferredSize(new Dimension(60, 20));
		return userTinyTextField;
	}
	
	/** Creates a JPasswordField and returns it.
	    @returns JPasswordField the password field component */
	public static JPasswordField createPasswdField() {
		// Only the preferred size is set here; the text field factories also fix a minimum size of
		// the same width.
		JPasswordField passwdField = new JPasswordField();  
		passwdField.setPreferredSize(new Dimension(240, 20));
	    return passwdField;
	  }
	
	/** Creates a short JPasswordField and returns it.
	    @returns JPasswordField the password field component */
	public static JPasswordField createShortPasswdField() {
		JPasswordField passwdshortField = new JPasswordField();
		passwdshortField.setPreferredSize(new Dimension(120, 20));
	    return passwdshortField;
	  }
	
	/** Creates a tiny JPasswordField and returns it.
	    @returns JPasswordField the password field component */
	public static JPasswordField createTinyPasswdField() {
		JPasswordField passwdTinyField = new JPasswordField();
		passwdTinyField.setPreferredSize(new Dimension(60, 20));
	    return passwdTinyField;
	  }

	public static JComboBox createComboBox() {
		// Initialize the combobox
		return new JComboBox();
	}

	public static JComboBox createComboboxEditable(String name, String[] items) {
		// Initialize the combobox
		JComboBox comboBoxEditable = createComboBox(name, items);
		comboBoxEditable.setEditable(true);
		return comboBoxEditable;

	}
	
	public static JComboBox createComboboxEditable(String name, Vector items) {
		// Initialize the combobox
		JComboBox comboBoxEditable = new JComboBox(items);
		comboBoxEditable.setName(name);
		comboBoxEditable.setEditable(true);
		return comboBoxEditable;

	}	

	/**
	 * Creates a standard named JComboBox and returns it.
	 * 
	 * @returns JComboBox
	 */
	public static JComboBox createComboBox(String name, String[] items) {
		JComboBox comboBox = new JComboBox(items);
		comboBox.setName(name);
		return comboBox;

	}

	/**
	 * Creates a standard JComboBox and returns it.
	 * 
	 * @returns JComboBox
	 */
	public static JComboBox createComboBox(String items[]) {
		return new JComboBox(items);

	}

	/**
	 * * Creates a standard MultiLineLabel and returns it. * *
	 * 
	 * @returns MultiLineLabel
	 */
	public static MultiLineLabel createMultiLineLabel(String nValue) {
		// WordWrapper's text wrapper breaks nValue into lines to fit the label's width.
		MultiLineLabel selectButtonLabel = new MultiLineLabel(WordWrapper
				.getTextWrapper(), nValue);
		selectButtonLabel.setFont(tahoma12);
		return selectButtonLabel;
	}

	/** Creates a standard JRadioButton and returns it. */

	public static JRadioButton createRadioButton(String strLabel) {
		// Same mnemonic handling as createLabel, applied to the radio button.
		int indexOfMnemonic = StringUtils.getMnemonicIndex(strLabel);
		JRadioButton retButton = new JRadioButton(StringUtils.stripMnemonic(strLabel));

		if (indexOfMnemonic >= 0) {
			retButton
					.setMnemonic(StringUtils.stripMnemonic(strLabel).charAt(
							indexOfMnemonic));
		} else {
			UpdateLoggingUtil.debug("$$$$$$ INFO: This String " + strLabel
					+ " doesn't contain a Mnemonic");

		}
		retButton.setFont(tahoma12);
		return retButton;

	}

	/**
	 * Creates a standard checkbox and returns it.
	 * 
	 * @param inLabel
	 *            the language specific label
	 * @param fSelected
	 *            the initial selection state
	 * @return JCheckBox
	 */
	public static JCheckBox createCheckBox(String inLabel, boolean fSelected) {
		// fSelected only sets the initial state; the mnemonic handling matches createLabel.
		int indexOfMnemonic = StringUtils.getMnemonicIndex(inLabel);
		JCheckBox retCheckBox = new JCheckBox(StringUtils.stripMnemonic(inLabel),
				fSelected);

		if (indexOfMnemonic >= 0) {
			retCheckBox
					.setMnemonic(StringUtils.stripMnemonic(inLabel).charAt(
							indexOfMnemonic));
		} else {
			UpdateLoggingUtil.debug("$$$$$$ INFO: This String " + inLabel
					+ " doesn't contain a Mnemonic");

		}
		retCheckBox.setFont(tahoma12);
		return retCheckBox;

	}
    
    /**
     * Fills named inputs from the response file, descending only into JPanel and ImageCanvas
     * children. Unlike the text field factories, responseFileMap must not be null here. The map
     * values must be Strings.
     */
    public static void setDefaultValuesToInputFields(Container c, HashMap responseFileMap) {
        
        Component[] components = c.getComponents();
        
        for (int i=0; i<components.length; i++) {
            if ( (components[i] instanceof JPanel) || (components[i] instanceof ImageCanvas) ) {
                setDefaultValuesToInputFields((Container)components[i], responseFileMap);
            } else if (components[i] instanceof JTextField) {
                // Text field and combo box values go through UpdateUtils.getInstantiatedValue
                // before use; a key that maps to null is skipped.
                if (responseFileMap.containsKey(components[i].getName()) &&  (responseFileMap.get(components[i].getName()) != null) ){
                    ((JTextField)components[i]).setText(UpdateUtils.getInstantiatedValue((String)responseFileMap.get(components[i].getName())));
                }
            } else if (components[i] instanceof JComboBox) {
                if (responseFileMap.containsKey(components[i].getName()) &&  (responseFileMap.get(components[i].getName()) != null) ){
                    ((JComboBox)components[i]).setSelectedItem(UpdateUtils.getInstantiatedValue((String)responseFileMap.get(components[i].getName())));
                }
            } else if (components[i] instanceof JToggleButton) {
            	// JToggleButton covers both check boxes and radio buttons. For example, "true" or
            	// "TRUE" selects the button and "False" clears it; any other value leaves the
            	// state unchanged and only prints a message.
            	if (responseFileMap.containsKey(components[i].getName())) {
            		if (( (String)responseFileMap.get(components[i].getName())).equalsIgnoreCase("TRUE") ) {
            			((JToggleButton)components[i]).setSelected(true);
            		} else if (( (String)responseFileMap.get(components[i].getName())).equalsIgnoreCase("FALSE") ) {
            			((JToggleButton)components[i]).setSelected(false);
            		} else {
            			System.out.println("The value \"{0}\" provided to \"{1}\" variable in the response file is not valid");
            		}
            	}            	
            }
        }
    }
    
    /**
     * Depth-first search through JPanel and ImageCanvas children for the JLabel whose labelFor is
     * the given component. The first match in component order is returned, or null if no label
     * points at it.
     */
    public static JLabel getLabelForComponent(Container c, JComponent textFiled ) {
        
        JLabel retLabel = null;
        Component[] components = c.getComponents();
        
        for (int i=0; i<components.length; i++) {
            if (( (components[i] instanceof JPanel) || (components[i] instanceof ImageCanvas)) ) {
            	// A null result from a sub-panel does not end the search; the loop goes on to the
            	// remaining siblings.
            	retLabel = getLabelForComponent((Container)components[i], textFiled);
            	if (retLabel != null) {
            		return retLabel;
            	}
            } else if ( (components[i] instanceof JLabel) ) {
            	Component labelFor = ((JLabel)components[i]).getLabelFor();
            	if (labelFor != null && labelFor.equals(textFiled)) {
            		retLabel = (JLabel)components[i];
            		return retLabel;
            	}
            }
        }
        return retLabel;
    }
    
    /**
     * Makes container backgrounds non-opaque so a parent's painting shows through, while text
     * areas, buttons and plain text fields stay opaque. UnEditableJTextField is the exception
     * among text fields and is made non-opaque.
     */
    public static void setAllComponentsAsTransperent(Component c) {
    	
    	if (c instanceof UnEditableJTextField) {
    		((JComponent)c).setOpaque(false);
    	} else if ( (c instanceof JTextArea) ||
    				(c instanceof JButton) ||
    				(c instanceof JTextField)) {
    		((JComponent)c).setOpaque(true);
    	} else if ( (c instanceof JComponent) ){
    		((JComponent)c).setOpaque(false);
        	// Each JComponent child is first made non-opaque and then handled by the recursive
        	// call, so a child JTextField or JButton ends up opaque again.
        	if (c instanceof Container) {
        		Component[] components = ((Container)c).getComponents();
                for (int i=0; i<components.length; i++) { 
                	if (c instanceof UnEditableJTextField) {
                		((JComponent)c).setOpaque(false);
                	} else if ( (c instanceof JTextArea) ||
                				(c instanceof JButton) ||
                				(c instanceof JTextField)) {
                		((JComponent)c).setOpaque(true);
                	} else if ( (components[i] instanceof JComponent) ) {
                		((JComponent)components[i]).setOpaque(false);
                		setAllComponentsAsTransperent(components[i]);
                	} else if ( (components[i] instanceof Container) ) {
                		setAllComponentsAsTransperent(components[i]);
                	}
                }        		
        	}
    	} else if ( (c instanceof Container) ) {
    		// When c is a container but not a JComponent, JComponent children are made non-opaque
    		// without descending into them; only non-JComponent containers are recursed into.
    		Component[] components = ((Container)c).getComponents();
            for (int i=0; i<components.length; i++) { 
            	if (c instanceof UnEditableJTextField) {
            		((JComponent)c).setOpaque(false);
            	} else if ( (c instanceof JTextArea) ||
            				(c instanceof JButton) ||
            				(c instanceof JTextField)) {
            		((JComponent)c).setOpaque(true);
            	} else if ( (components[i] instanceof JComponent) ) {
            		((JComponent)components[i]).setOpaque(false);
            	} else if ( (components[i] instanceof Container) ) {
            		setAllComponentsAsTransperent(components[i]);
            	}
            }
    	}
    }
    	
	public static void setCheckBoxTitleBorder(JPanel c2Use, JCheckBox box) {

		// The title is blank spaces, so the border reserves room at the top for the check box
		// added below.
		TitledBorder border = new TitledBorder("   ");
		c2Use.setBorder(border);
		// The bounds stay only if the panel's layout manager does not reposition its children; the
		// size is taken from the box's maximum size.
		box.setBounds(c2Use.getX(), c2Use.getY(), 
				(int)box.getMaximumSize().getWidth(), (int)box.getMaximumSize().getHeight());
		c2Use.add(box);
	}
    
    /**
     * Recurses only into JPanels; any other container is disabled as a whole without visiting its
     * children.
     */
    public static void disableCompsinContainer(Container c) {
        
        Component[] components = c.getComponents();
        
        for (int i=0; i<components.length; i++) {
            if (components[i] instanceof JPanel) {
                disableCompsinContainer((Container)components[i]);
            } else if ( (components[i] instanceof JLabel) ||
                        (components[i] instanceof MultiLineLabel) ) {
                // labels stay enabled
            } else {
                components[i].setEnabled(false);   
            }
        }
    }
    
    /**
     * The reverse of disableCompsinContainer, except that labels are also enabled. JPanels
     * themselves are only descended into and never toggled.
     */
    public static void enableCompsinContainer(Container c) {
        
        Component[] components = c.getComponents();
        
        for (int i=0; i<components.length; i++) {
            if (components[i] instanceof JPanel) {
                enableCompsinContainer((Container)components[i]);
            } else {
                // Non-panel containers are enabled here without visiting their children.
                components[i].setEnabled(true);   
            }
        }
    }
    
    /**
     * Collects the JButton components under container in breadth-first order. For example, a panel
     * holding [button A, panel P containing button B] yields [A, B].
     */
    public static Vector getButtonsInContainer(Container container) {
        
        Vector c = new Vector();
        
        // Work queue of containers still to visit: the head is taken and removed, and child
        // containers are appended at the tail.
        Vector v1 = new Vector();
        v1.add(container);
        
        while (!(v1.isEmpty())){
            
            Container cont1 = (Container)v1.get(0);
            v1.remove(0);
            
            Component[] components = cont1.getComponents();
            for (int j=0; j< components.length; j++){
                if (components[j] instanceof JButton) {
                        c.add(components[j]);
                } else if (!(components[j] instanceof JLabel)){
                    // JButtons and JLabels are never queued, so buttons nested inside them are not
                    // collected. Check boxes and toggle buttons are not JButtons and are neither
                    // collected nor searched as buttons.
                    if (components[j] instanceof Container){
                        v1.add(components[j]);
                    }
                }
            }
            
        }
        
        return c;
    }
}
