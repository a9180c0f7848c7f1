/*
 * Editable combo box with a custom UI and list renderer, whose text editor gets a right-click menu
 * (Select All, Copy, Cut, Paste, Undo, Redo) plus Ctrl+Z and Ctrl+Y. Every constructor calls
 * initialize, which wires this one instance in as focus, action, mouse and popup listener; each
 * handler tells its sources apart by type or identity. Document edits feed one UndoManager driven
 * by both menu and keys. Focus changes swap the editor's border, and the dropdown list is widened
 * to at least the box's width before it opens.
 */
package oracle.as.install.engine.modules.presentation.ui.common.combobox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

import oracle.as.install.engine.modules.presentation.ui.common.resources.CommonResourceUtil;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.bali.share.nls.StringUtils;

public class EditableComboBox extends JComboBox 
                                     implements FocusListener,
                                                ActionListener,
                                                MouseListener,
                                                PopupMenuListener {

    /**
     * Border put on the editor when focus arrives; kept paired with borderColorOnFocusGain, and
     * setBorderColorOnFocusGain rebuilds it from the new color.
     */
    private Border onFocusGainLineBorder = 
      BorderFactory.createLineBorder(new Color(248, 119, 21));

    /**
     * Matte border with one-pixel lines on top, left and bottom and none on the right, put on the
     * editor when focus leaves.
     */
    private Border onFocusLostLineBorder = 
      BorderFactory.createMatteBorder(1, 1, 1, 0, 
                                      new Color(128, 128, 128));

    private Color borderColorOnFocusGain = new Color(248, 119, 21);

    private Color borderColorOnFocusLost = new Color(128, 128, 128); 

    /**
     * Static colors shared by every instance, used for the editor's selection and text and written
     * into the global UIManager defaults.
     */
    private static final Color selectionBackGroundColor   = new Color(207, 220, 235);

    private static final Color selectedForeGroundColor    = new Color(0, 42, 144) ;
    
    private static final Color nonSelectedForeGroundColor = Color.BLACK ;
    
    /**
     * For supporting Undo Operation
     */
    protected UndoManager m_undoManager = new UndoManager();

    /**
     * The combo's editor as a JTextField; null until initialize sets it after the box is made
     * editable.
     */
    private JTextField editorComponent;

    private final JPopupMenu popupMenu = new JPopupMenu();

    /**
     * Menu items are compared by identity in actionPerformed, so each must be the same object that
     * was added to popupMenu.
     */
    JMenuItem itemSelectAll = null;

    JMenuItem itemCopy = null;

    JMenuItem itemCut = null;

    JMenuItem itemPaste = null;

    JMenuItem itemUndo = null;

    JMenuItem itemRedo = null;

    /**
     * Localized labels as fetched, still holding their mnemonic marker; the items show them
     * stripped.
     */
    private String copyText = null;

    private String cutText = null;

    private String pasteText = null;

    private String selectAllText = null;

    private String undoText = null;

    private String redoText = null;

    /**
     * Bold copy of menuItemDefaultFont, shown on a menu item while the pointer is over or pressing
     * it.
     */
    private Font menuItemSelectionFont;

    private Font menuItemDefaultFont;

    /**
     * Both item borders are one-pixel lines; the fully transparent one hides the line but keeps
     * equal insets, so an item does not shift when highlighted.
     */
    private Border menuOnFocusGainLineBorder = 
      BorderFactory.createLineBorder(new Color(0, 42, 144));

    private Border menuOnFocusLostLineBorder = 
      BorderFactory.createLineBorder(new Color(0f, 0f, 0f, 0f));

    /**
     * Each constructor lets JComboBox set up its model, then calls initialize so all wiring
     * happens.
     */
    public EditableComboBox() {

        super();
        initialize();
    }

    public EditableComboBox( 
                    ComboBoxModel   aModel) {

        super(aModel);
        initialize();
    }

    public EditableComboBox(  
                    Object[]    items) {

        super(items);
        initialize();
    }

    public EditableComboBox(  
                    Vector<?>   items) {

        super(items);
        initialize();
    }

    private void initialize() {

        // Install the modified combobox UI
        setUI(new CustomMetalComboBoxUI());

        // Install the modified combobox list cell renderer with a new label
        setRenderer(new ModifiedComboboxListCellRenderer());

        // Must precede the next line: the cast relies on the editor component being a JTextField,
        // and the listeners below all hang off it.
        setEditable(true);
        // invoke the getEditor() on editable combos only.
        this.editorComponent = (JTextField) this.getEditor().getEditorComponent();
        this.editorComponent.addFocusListener(this);
        

        // Keys are looked up in the common resource bundle; the values may carry a mnemonic marker
        // that is handled below.
        this.copyText = CommonResourceUtil.getMessage("STR_COPY");
        this.cutText = CommonResourceUtil.getMessage("STR_CUT");
        this.pasteText = CommonResourceUtil.getMessage("STR_PASTE");
        this.selectAllText = CommonResourceUtil.getMessage("STR_SELECT_ALL");
        this.undoText = CommonResourceUtil.getMessage("STR_UNDO");
        this.redoText = CommonResourceUtil.getMessage("STR_REDO");

        // Display text has the mnemonic marker removed; the matching key code is set from the
        // unstripped string just after.
        itemSelectAll = new JMenuItem(StringUtils.stripMnemonic(selectAllText));
        itemCopy = new JMenuItem(StringUtils.stripMnemonic(copyText));
        itemCut = new JMenuItem(StringUtils.stripMnemonic(cutText));
        itemPaste = new JMenuItem(StringUtils.stripMnemonic(pasteText));
        itemUndo = new JMenuItem(StringUtils.stripMnemonic(undoText));
        itemRedo = new JMenuItem(StringUtils.stripMnemonic(redoText));
        
        itemSelectAll.setMnemonic(StringUtils.getMnemonicKeyCode(selectAllText));
        itemCopy.setMnemonic(StringUtils.getMnemonicKeyCode(copyText));
        itemCut.setMnemonic(StringUtils.getMnemonicKeyCode(cutText));
        itemPaste.setMnemonic(StringUtils.getMnemonicKeyCode(pasteText));
        itemUndo.setMnemonic(StringUtils.getMnemonicKeyCode(undoText));
        itemRedo.setMnemonic(StringUtils.getMnemonicKeyCode(redoText));

        // Taken from Select All before any hover changes it; every item is reset to this font, and
        // the selection font keeps its name and size but is bold.
        menuItemDefaultFont = itemSelectAll.getFont();
        menuItemSelectionFont = 
          new Font(this.menuItemDefaultFont.getName(), Font.BOLD, 
                   this.menuItemDefaultFont.getSize());

        // Icons are loaded from the classpath; Select All is the only item left without one.
        itemCopy.setIcon(new ImageIcon(this.getClass().getResource(
                        "/oracle/image/copy.gif")));
        itemCut.setIcon(new ImageIcon(this.getClass().getResource(
                        "/oracle/image/cut.gif")));
        itemPaste.setIcon(new ImageIcon(this.getClass().getResource(
                        "/oracle/image/paste.gif")));
        itemUndo.setIcon(new ImageIcon(this.getClass().getResource(
                        "/oracle/image/undo.png")));
        itemRedo.setIcon(new ImageIcon(this.getClass().getResource(
                        "/oracle/image/redo.png")));
        
        // Turn anti aliasing on for menu item font
        itemSelectAll.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true")) ;
        itemCopy.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true")) ;
        itemCut.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true")) ;
        itemPaste.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true")) ;
        itemUndo.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true")) ;
        itemRedo.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true")) ;

        // These writes go to the application-wide defaults table, not just this box, and are
        // repeated each time an instance is built.
        UIDefaults defaults = UIManager.getDefaults();
        defaults.put("MenuItem.selectionBackground", 
                     selectionBackGroundColor);
        defaults.put("MenuItem.selectionForeground", 
                     selectedForeGroundColor);
        defaults.put("Menu.selectionBackground", 
                     selectionBackGroundColor);

        popupMenu.add(itemSelectAll);
        popupMenu.add(itemCopy);
        popupMenu.add(itemCut);
        popupMenu.add(itemPaste);
        popupMenu.add(itemUndo);
        popupMenu.add(itemRedo);

        itemSelectAll.addActionListener(this);
        itemCopy.addActionListener(this);
        itemPaste.addActionListener(this);
        itemCut.addActionListener(this);
        itemUndo.addActionListener(this);
        itemRedo.addActionListener(this);

        itemSelectAll.addMouseListener(this);
        itemCopy.addMouseListener(this);
        itemPaste.addMouseListener(this);
        itemCut.addMouseListener(this);
        itemUndo.addMouseListener(this);
        itemRedo.addMouseListener(this);

        // The popup trigger is checked on both press and release because platforms differ on which
        // event carries it. Focus is requested first so focusGained selects the editor's text and
        // sets its focus border.
        this.editorComponent.addMouseListener(new MouseAdapter() {

                        public void mousePressed(MouseEvent evt) {

                            if (evt.isPopupTrigger()) {

                                evt.getComponent().requestFocus();

                                popupMenu.show(evt.getComponent(), 
                                               evt.getX(), 
                                               evt.getY());

                            }

                        }

                        public void mouseReleased(MouseEvent evt) {

                            if (evt.isPopupTrigger()) {

                                evt.getComponent().requestFocus();
                                popupMenu.show(evt.getComponent(), 
                                               evt.getX(), 
                                               evt.getY());

                            }

                        }

        });


        // Registering on the document catches typing, cut, paste and setText alike, so any of them
        // can be undone.
        this.editorComponent.getDocument().addUndoableEditListener(new UndoableEditListener() {
    
                        public void undoableEditHappened(UndoableEditEvent e) {

                            m_undoManager.addEdit(e.getEdit());

                        }

        });


        // Ctrl+Z undoes and Ctrl+Y redoes; only the Control flag is checked, so Ctrl+Shift+Z also
        // undoes.
        this.editorComponent.addKeyListener(new KeyListener() {

                        public void keyTyped(KeyEvent evt) {

                        }

                        public void keyPressed(KeyEvent evt) {

                            if (evt.isControlDown() && evt.getKeyCode() == KeyEvent.VK_Z) {

                                tryUndo();

                            }

                            if (evt.isControlDown() && evt.getKeyCode() == KeyEvent.VK_Y) {

                                tryRedo();

                            }

                        }

                        public void keyReleased(KeyEvent evt) {

                        }

        });

        // Focus on the combo itself takes the EditableComboBox branch of the focus handlers, which
        // still styles the editor.
        addFocusListener(this);
        
        // to change the selected text color
        ((JTextField)(this.getEditor().getEditorComponent())).setSelectedTextColor(selectedForeGroundColor) ;
        ((JTextField)(this.getEditor().getEditorComponent())).setForeground(nonSelectedForeGroundColor) ;
        ((JTextField)(this.getEditor().getEditorComponent())).setSelectionColor(selectionBackGroundColor) ;
        // Turn anti aliasing on for combo box font
        ((JTextField)(this.getEditor().getEditorComponent())).putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true")) ;
        
        this.addPopupMenuListener(this) ;
    }

    /**
     * Sets only the editor's item; the model's list and selection are left as they are.
     */
    public void setText(String _text) {

        this.getEditor().setItem(_text);
    }

    /**
     * Reads from the editor rather than the model's selected item, so text typed but not yet
     * committed is included.
     */
    public String getText() {

        return this.getEditor().getItem().toString();
    }

    public Color getBorderColorOnFocusGain() {

        return borderColorOnFocusGain;
    }

    /**
     * The new border is applied on the next focus gain; the editor's current border is not changed
     * here.
     */
    public void setBorderColorOnFocusGain(  
                    Color borderColorOnFocusGain) {

        this.borderColorOnFocusGain = borderColorOnFocusGain;
        this.onFocusGainLineBorder = 
          BorderFactory.createLineBorder(this.getBorderColorOnFocusGain());
    }

    public Color getBorderColorOnFocusLost() {

        return borderColorOnFocusLost;
    }

    /**
     * Rebuilds the focus-lost matte border with the same side widths, taking effect at the next
     * focus loss.
     */
    public void setBorderColorOnFocusLost(  
                    Color borderColorOnFocusLost) {

        this.borderColorOnFocusLost = borderColorOnFocusLost;
        this.onFocusLostLineBorder = 
          BorderFactory.createMatteBorder(1, 1, 1, 0, 
                                          this.getBorderColorOnFocusLost());
    }

    /**
     * Source is either the editor or the combo itself; both paths select all editor text and apply
     * the focus border to the editor, so the whole value is ready to be replaced.
     */
    public void focusGained( 
                    FocusEvent e) {

        Object source = e.getSource();

        if (source instanceof JTextField) {

            JTextField temp = (JTextField) source;
            temp.selectAll();
            temp.setBorder(this.onFocusGainLineBorder);

        } else if (source instanceof EditableComboBox) {

            EditableComboBox tempComboBox = (EditableComboBox) source;

            tempComboBox.getEditor().selectAll();
            
            ((JTextField)tempComboBox.getEditor().getEditorComponent()).setBorder(this.onFocusGainLineBorder);

        }

    }

    /**
     * Mirrors focusGained for the same two sources, swapping in the focus-lost border; the text
     * selection is left as is.
     */
    public void focusLost(  
                    FocusEvent    e) {

        Object source = e.getSource();

        if (source instanceof JTextField) {

            JTextField temp = (JTextField) source;
            temp.setBorder(this.onFocusLostLineBorder);

        } else if (source instanceof EditableComboBox) {
            
            EditableComboBox tempComboBox = (EditableComboBox) source;
            ((JTextField)tempComboBox.getEditor().getEditorComponent()).setBorder(this.onFocusLostLineBorder);
        }

    }

    /**
     * Only the six menu items are registered here; undo and redo share the keyboard path.
     */
    public void actionPerformed(  
                    ActionEvent   e) {

        if (e.getSource() == itemCopy) {

            editorComponent.copy();

        } else if (e.getSource() == itemSelectAll) {

            editorComponent.selectAll();

        } else if (e.getSource() == itemCut) {

            editorComponent.cut();

        } else if (e.getSource() == itemPaste) {

            editorComponent.paste();

        } else if (e.getSource() == itemUndo) {

            tryUndo();

        } else if (e.getSource() == itemRedo) {

            tryRedo();

        }

    }

    /**
     * undo last action for undo operation on this textfield
     */
    private void tryUndo() {

        // A CannotUndoException at the start of history is swallowed, so Ctrl+Z or the menu item
        // simply does nothing.
        try {

            m_undoManager.undo();

        } catch (CannotUndoException cre) {

        } catch (CannotRedoException cre) {

        }

    }

    /**
     * redo last action for undo operation on this textfield
     */
    private void tryRedo() {

        // Swallows CannotRedoException when there is nothing to redo, making the action a no-op.
        try {

            m_undoManager.redo();

        } catch (CannotUndoException cre) {

        } catch (CannotRedoException cre) {

        }

    }

    public void mouseClicked(  
                    MouseEvent   e) {

        if (e.getSource() instanceof JMenuItem) {

            JMenuItem item = (JMenuItem) e.getSource();
            item.setFont(menuItemDefaultFont);
            item.setBorder(menuOnFocusLostLineBorder);

        }

    }

    /**
     * Only enabled items are highlighted; the reset handlers run regardless of enabled state, so a
     * disabled item never stays bold.
     */
    public void mousePressed(  
                    MouseEvent   e) {

        if (e.getSource() instanceof JMenuItem) {

            JMenuItem item = (JMenuItem) e.getSource();

            if (item.isEnabled()) {

                item.setFont(menuItemSelectionFont);
                item.setBorder(menuOnFocusGainLineBorder);
            }

        }

    }

    /**
     * Resets styling on release even if the pointer is still over the item; it is restored only on
     * the next enter or press.
     */
    public void mouseReleased(  
                    MouseEvent   e) {

        if (e.getSource() instanceof JMenuItem) {

            JMenuItem item = (JMenuItem) e.getSource();
            item.setFont(menuItemDefaultFont);
            item.setBorder(menuOnFocusLostLineBorder);

        }

    }

    public void mouseEntered(  
                    MouseEvent   e) {

        if (e.getSource() instanceof JMenuItem) {

            JMenuItem item = (JMenuItem) e.getSource();

            if (item.isEnabled()) {

                item.setFont(menuItemSelectionFont);
                item.setBorder(menuOnFocusGainLineBorder);
            }

        }

    }

    public void mouseExited(  
                    MouseEvent   e) {

        if (e.getSource() instanceof JMenuItem) {

            JMenuItem item = (JMenuItem) e.getSource();
            item.setFont(menuItemDefaultFont);
            item.setBorder(menuOnFocusLostLineBorder);

        }

    }
    
    /**
     * This method will increase the size of the scroll Pane depending on the
     * combobox size.
     * @param e
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        
        // Width becomes the larger of the combo's and the list scroll pane's preferred widths;
        // height stays the scroll pane's. A 180-pixel combo with a 120-pixel list gives 180; a
        // 250-pixel list stays 250.
        Dimension modifiedDimension = new Dimension() ;
        
        JComboBox myComboBox = (JComboBox) e.getSource() ;
        
        // 1st accessible child of the combobox is a JPopupMenu.
        Object tempJPopupMenu = myComboBox.getUI().getAccessibleChild(myComboBox, 0) ;
        // 1st component of the JPopupMenu is the Scroll Pane.
        if(!(tempJPopupMenu instanceof JPopupMenu))
            return ;
            
        // Child 0 of the popup is taken to be the scroll pane holding the list.
        JComponent scrollPane = (JComponent) ((JPopupMenu)tempJPopupMenu).getComponent(0) ;
        
        if(myComboBox.getPreferredSize().width > scrollPane.getPreferredSize().width) {
            
            modifiedDimension.width = myComboBox.getPreferredSize().width ;
            
        }
        else {
            
            modifiedDimension.width = scrollPane.getPreferredSize().width ;
        }
        
        modifiedDimension.height = scrollPane.getPreferredSize().height ;
        scrollPane.setPreferredSize(modifiedDimension) ;
        // re-add the scroll pane under a BorderLayout so the new size is applied
        ((JPopupMenu)tempJPopupMenu).setLayout(new BorderLayout()) ;
        ((JPopupMenu)tempJPopupMenu).add(scrollPane) ;
        

    }
    
    /**
     * Nothing is needed when the popup closes or is cancelled; these methods exist to satisfy
     * PopupMenuListener.
     */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {

    }

    public void popupMenuCanceled(PopupMenuEvent e) {

    }

}
