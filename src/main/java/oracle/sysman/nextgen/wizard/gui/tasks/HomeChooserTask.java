/*
 * Wizard page for choosing the Oracle home: either type or browse a new directory, or reuse one of
 * the homes recorded in the local inventory. configure must run first, as it loads the existing
 * homes and the platform default path that createUI and createDirInput read. createUI builds the
 * radio, list and directory panels and then restores a previous choice from the context buffer. On
 * Next, okNext resolves the stage directory from the startup location and builds an
 * InstallerSession for the chosen home. It stores that session in the context under
 * "InstallerSession", the key InstallTypeTask reads.
 */
package oracle.sysman.nextgen.wizard.gui.tasks;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.external.InstallerSession;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;

@TaskDescription(stopOnPrevious = true)
public class HomeChooserTask extends AbstractGUITask {

  // Static members --------------------------------------------------------
  private static Logger   _logger     = Logger.getLogger("com.oracle.cie");

  // Instance members ------------------------------------------------------
  private JRadioButton    _newRadio;

  /**
   * Selecting either radio fires both item listeners, the old button's deselect first, so the
   * newly chosen button's listener runs last and its enable settings win.
   */
  private JRadioButton    _reuseRadio;

  private JTextField      _dirInput;

  /**
   * Holds the homes' path strings rather than File objects, which is why selected values are cast
   * to String.
   */
  private JList           _homeList;

  private JButton         _resetButton;

  private JButton         _browseButton;

  /**
   * Filled by getHomeList in configure; its iteration order matches the list model's row order,
   * which createUI relies on to find a row index.
   */
  private Collection<File>    _existingHomes;

  private String          _defaultNew;

  /**
   * True means the next toggleColorOfSelectionBar call shows the navy selection bar; false means
   * it shows a white one that hides the selection.
   */
  private boolean         _barState   = true;

  /**
   * Set through the task attribute setter and read only when createRadios picks the label for the
   * new-home radio.
   */
  private boolean         _noCreate   = false;

  private JPanel          _mainPanel  = null;

  // Constructors ----------------------------------------------------------
  public HomeChooserTask() {

  }

  // Methods ---------------------------------------------------------------

  private Collection<File> getHomeList() {
    // Any exception while reading the inventory is logged at FINER and swallowed, so the result
    // may be empty or partly filled, never null.
    ArrayList<File> result = new ArrayList<File>();
    try {
      OiicStandardInventorySession session = new OiicStandardInventorySession("", "13.1.0.0.0");
      session.initSession(0);
      if (session.getInstallAreaControl() != null) {
        OiiiInstallInventory inv = session.getInstallAreaControl().getInstallInventory();
        if (inv != null) {
          Vector<OiiiOracleHomeInfo> homes = inv.getHomes();
          if (homes != null) {
            for (OiiiOracleHomeInfo home : homes) {
              result.add(new File(home.getLocation()));
            }
          }
        }
      }
    }
    catch (Exception e) {
      _logger.finer("Caught " + e.getMessage());
    }

    return result;
  }

  @Override
  public void configure(GUITaskContext context) throws TaskExecutionException {
    super.configure(context);
    _existingHomes = getHomeList();
    int platformId = PlatformInfoHelper.getInstance().getCurrentPlatformId();
    boolean isUnix = (!PlatformInfoHelper.getInstance().isInWindowsGroup(platformId));
    // For example a user.home of "/home/u" gives "/home/u/oraclehome"; Windows platforms always
    // get the fixed C: path.
    _defaultNew = (isUnix ? _context.getString(_namespace, "user.home") + "/oraclehome" : "C:\\oraclehome");
    InstallerSession session = (InstallerSession)_context.retrieveObject(_namespace, "InstallerSession");
    if (session != null) {
      session.getHomeDir(); // actual install home
    }

  }

  /**
   * Returns the same collection the list was built from, not a copy.
   */
  protected Collection getExistingHomes() {
    return _existingHomes;
  }

  public boolean okNext() {
    // In reuse mode a list selection is required; in new mode any text, even blank, passes this
    // check.
    if (!_newRadio.isSelected() && _homeList.getSelectedValue() == null) {
      return false;
    }
    // Input is disabled while the session is built and re-enabled only on the failure path below.
    _context.enableInput(false);
    setComponentsEnabled(false);
    String homeDir = _newRadio.isSelected() ? _dirInput.getText() : (String)_homeList.getSelectedValue();
    // Reuse with nothing chosen in the list is refused above.
    homeDir = homeDir.trim();
    String startupLoc = _context.getString(_namespace, "oracle.installer.startup_location");
    File stageDir = new File(startupLoc);

    // Unless the startup location is itself named "stage", walk up to an ancestor named "Disk1"
    // and use its "stage" child. For example "/m/Disk1/install/bin" gives "/m/Disk1/stage". With
    // no Disk1 ancestor the walk reaches the root, resets to the startup location and uses its
    // "stage" child.
    if (!"stage".equals(stageDir.getName())) {

      while (!"Disk1".equals(stageDir.getName())) {
        File dir = stageDir.getParentFile();
        if (dir != null) {
          stageDir = dir;
        }
        else {
          stageDir = new File(startupLoc);
          break;
        }
      }

      stageDir = new File(stageDir, "stage");
    }
    InstallerSession session;
    try {
      session = InstallerConfig.getInstallerSession(stageDir, new File(homeDir));
    }
    catch (Exception e) {
      e.printStackTrace();
      String s = e.getMessage();

      JLabel label = new JLabel();

      // The leading html tag makes the label render the message as HTML, so it wraps in the
      // dialog.
      label.setText("<html>" + s);
      JOptionPane.showMessageDialog(_mainPanel, new Object[] { label },
                                    _context.getI18nString(_namespace, "common.error"), JOptionPane.ERROR_MESSAGE);
      _context.enableInput(true);
      setComponentsEnabled(true);
      // Returning false keeps the wizard on this page so the user can pick another home.
      return false;
    }
    // Overwrites any session from an earlier visit; later tasks such as InstallTypeTask read it
    // from here.
    _context.storeObject(_namespace, "InstallerSession", session);
    return true;
  }

  public boolean okPrev() {
    return true;
  }

  public JComponent createUI() {

    _mainPanel = new JPanel();
    _mainPanel.setLayout(new GridBagLayout());
    _mainPanel
    .add(createRadios(), new GridBagConstraints(1, 2, 1, 3, 0, .2, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                new Insets(0, 0, 10, 10), 0, 0));
    _mainPanel
    .add(createHomeList(), new GridBagConstraints(2, 2, 1, 3, .1, .2, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                                                  new Insets(0, 0, 10, 0), 0, 0));
    _mainPanel
    .add(createDirectoryPromptPanel(), new GridBagConstraints(1, 6, 2, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                                              new Insets(0, 0, 0, 0), 0, 0));

    // A previously entered home restores the page: a known home reselects its row in reuse mode,
    // while an unknown path switches to new mode with that text.
    String oracleHome = (String)_context.retrieveObject(_namespace, "HOMECHOOSER_ORACLEHOME_BUFFER");
    if (_existingHomes != null && !_existingHomes.isEmpty()) {
      int sel = 0;
      if (oracleHome != null) {

        File f = new File(oracleHome);
        if (_existingHomes.contains(f)) {
          _reuseRadio.setSelected(true);
          _browseButton.setEnabled(false);
          _dirInput.setEnabled(false);
          // Counts rows up to the matching home, for example homes [A, B, C] with buffer C gives
          // sel 2.
          Iterator it = _existingHomes.iterator();
          while (it.hasNext()) {
            File home = (File)it.next();
            if (f.equals(home))
              break;
            ++sel;
          }
        }
        else {
          // Setting the state to false makes the toggle paint a white, invisible selection bar and
          // flip the state back to true. Leaving new mode for reuse later then shows the navy bar.
          _barState = false;
          toggleColorOfSelectionBar(_homeList);
          _newRadio.setSelected(true);
          _dirInput.setText(oracleHome);
        }
      }
      else {
        _reuseRadio.setSelected(true);
        _browseButton.setEnabled(false);
        _dirInput.setEnabled(false);
      }
      ListSelectionModel sm = _homeList.getSelectionModel();
      // Row 0 is still selected when the buffered home was not found, so switching to reuse later
      // has a current value to copy.
      sm.setSelectionInterval(sel, sel);

      _resetButton.setEnabled(false);
    }
    else {
      // With no known homes only creation is possible, so reuse and the list stay disabled.
      _newRadio.setSelected(true);
      _reuseRadio.setEnabled(false);
      _homeList.setEnabled(false);
      if (oracleHome != null) {
        _dirInput.setText(oracleHome);
      }
    }

    return _mainPanel;
  }

  private JPanel createDirectoryPromptPanel() {
    JPanel dirPanel = new JPanel(new GridBagLayout());
    dirPanel.setBorder(GUIUtilities.makeTitledBorder(_context.getI18nString(_namespace, "HomeChooserTask.dirInput.prompt"), null));
    dirPanel
    .add(createDirInput(), new GridBagConstraints(0, 0, 3, 1, .1, 0,
                                                  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 10, 0), 0, 0));

    Action action = new AbstractAction(_context.getI18nString(_namespace, "wizard.button.browse.text")) {
      public void actionPerformed(ActionEvent e) {
        JFrame parent = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, _mainPanel);
        String title = _context.getI18nString(_namespace, "HomeChooserTask.gui.filechooser.title");
        File file = new File(_dirInput.getText().trim());
        JFileChooser fileChooser = new JFileChooser(file);
        fileChooser.putClientProperty("FileChooser.useSystemIcons", Boolean.valueOf(true));
        fileChooser.setDialogTitle(title);
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

        // The chooser starts at the current text and allows directories only; cancelling leaves
        // the text unchanged.
        if (fileChooser.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
          _dirInput.setText(fileChooser.getSelectedFile().getAbsolutePath());
        }
      }
    };

    _browseButton = new JButton(action);
    _browseButton.setMnemonic(_context.getI18nString(_namespace, "wizard.button.browse.mnemonic").charAt(0));
    _browseButton.setToolTipText(_context.getI18nString(_namespace, "wizard.button.browse.tooltip"));

    action = new AbstractAction(_context.getI18nString(_namespace, "wizard.button.reset.text")) {
      public void actionPerformed(ActionEvent e) {
        // Restores the platform default computed in configure.
        _dirInput.setText(_defaultNew);
      }
    };
    _resetButton = new JButton(action);
    _resetButton.setMnemonic(_context.getI18nString(_namespace, "wizard.button.reset.mnemonic").charAt(0));
    _resetButton.setToolTipText(_context.getI18nString(_namespace, "wizard.button.reset.tooltip"));

    JButton[] buttons = new JButton[] { _browseButton, _resetButton };
    GUIUtilities.sameSizeButtons(buttons);

    dirPanel.add(_browseButton, new GridBagConstraints(0, 1, 1, 1, 0, .1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(
                                                                                                                                    0, 0, 0, 0), 0, 0));

    dirPanel.add(_resetButton, new GridBagConstraints(1, 1, 1, 1, 0, .1, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(
                                                                                                                                   0, 15, 0, 0), 0, 0));

    return dirPanel;
  }

  private JPanel createRadios() {
    _newRadio = new JRadioButton(_context.getI18nString(_namespace, _noCreate ? "HomeChooserTask.choice.typein"
                                                                                                : "HomeChooserTask.choice.create"));
    _newRadio.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        _homeList.setEnabled(false);
        _dirInput.setEnabled(true);
        _browseButton.setEnabled(true);
        _resetButton.setEnabled(true);
        _dirInput.requestFocus();
      }
    });

    _reuseRadio = new JRadioButton(_context.getI18nString(_namespace, "HomeChooserTask.choice.reuse"));
    _reuseRadio.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        toggleColorOfSelectionBar(_homeList);
        _homeList.setEnabled(true);
        _dirInput.setEnabled(false);
        // Copies the list selection into the text field so okNext and the field agree; skipped on
        // an empty list.
        if (_homeList.getModel().getSize() > 0) {
          _dirInput.setText((String)_homeList.getSelectedValue());
        }
        _browseButton.setEnabled(false);
        _resetButton.setEnabled(false);
        _homeList.requestFocus();
      }
    });

    ButtonGroup group = new ButtonGroup();
    group.add(_reuseRadio);
    group.add(_newRadio);

    JPanel radioPanel = new JPanel();
    radioPanel.setLayout(new BoxLayout(radioPanel, BoxLayout.Y_AXIS));
    radioPanel.add(_reuseRadio);
    radioPanel.add(_newRadio);
    radioPanel.setBorder(GUIUtilities.makeTitledBorder(_context.getI18nString(_namespace, "HomeChooserTask.border.type.text"), null));
    return radioPanel;
  }

  private JTextField createDirInput() {
    String oracleHome = (String)_context.retrieveObject(_namespace, "ORACLE_HOME");
    if (oracleHome == null) {
      // Falls back to the default from configure when the context has no ORACLE_HOME object.
      oracleHome = _defaultNew;
    }

    _dirInput = new JTextField(oracleHome);
    _dirInput.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {}
    });
    _dirInput.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {}

      public void removeUpdate(DocumentEvent e) {}

      public void changedUpdate(DocumentEvent e) {}
    });

    return _dirInput;
  }

  private JPanel createHomeList() {
    DefaultListModel listModel = new DefaultListModel();
    if (_existingHomes != null) {
      for (File home : _existingHomes) {
        listModel.addElement(home.toString());
      }
    }
    _homeList = new JList(listModel);
    // Has no effect on an empty model; otherwise the first home starts selected.
    _homeList.setSelectedIndex(0);
    ListSelectionModel sm = _homeList.getSelectionModel();
    sm.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        // Ignores intermediate events during a drag so the text field updates once per final
        // selection.
        if (e.getValueIsAdjusting())
          return;

        if (_homeList.getModel().getSize() > 0) {
          _dirInput.setText((String)_homeList.getSelectedValue());
        }
      }
    });
    sm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    JPanel listPanel = new JPanel(new BorderLayout());
    listPanel.add(new JScrollPane(_homeList), BorderLayout.CENTER);
    return listPanel;
  }

  /**
   * Also called when leaving reuse mode, since the reuse listener runs on deselection too. The bar
   * therefore alternates between navy on entering reuse and white on leaving it.
   */
  private void toggleColorOfSelectionBar(JList jlist) {
    if (_barState) {
      jlist.setSelectionForeground(Color.WHITE);
      jlist.setSelectionBackground(new Color(0, 0, 128));
    }
    else
      jlist.setSelectionBackground(Color.WHITE);
    _barState = !_barState;
  }

  @TaskAttribute(type = TaskAttributeType.BOOLEAN)
  public void setNoCreate(String create) {
    // Any value other than a case-insensitive "true" gives false.
    _noCreate = Boolean.parseBoolean(create);
  }

  private void setComponentsEnabled(boolean val) {

    _newRadio.setEnabled(val);
    // Reuse can be re-enabled only when there is at least one home to pick.
    _reuseRadio.setEnabled(val && _homeList.getModel().getSize() > 0);
    if (_newRadio.isSelected()) {
      _dirInput.setEnabled(val);
      _resetButton.setEnabled(val);
      _browseButton.setEnabled(val);
    }
    else {
      _homeList.setEnabled(val);
    }
  }
}
