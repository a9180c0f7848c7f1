// Stand-in for the outside UI toolkit's DWizard: a wizard panel that walks a WizardSequence with Back, Next, Finish, Cancel and Help.
package oracle.bali.ewt.wizard.dWizard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;

import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.button.PushButton;
import oracle.bali.ewt.validate.ValidationMessagePane;
import oracle.bali.ewt.wizard.WizardBackgroundHandler;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.bali.share.nls.LocaleUtils;
import oracle.bali.share.nls.StringUtils;

public class DWizard extends JPanel
{
  public DWizard()
  {
    this(null);
  }

  public DWizard(WizardSequence sequence)
  {
    _buildPanes();
    setSequence(sequence);
  }

  //~ Sequence and pages ----------------------------------------------

  /**
   * Sets the pages to walk and selects the first of them.
   */
  public void setSequence(WizardSequence sequence)
  {
    _sequence = sequence;
    _setSelected(null);
    if (getPageCount() > 0)
      selectPage(getPageAt(0), false);
    _updateState();
  }

  public WizardSequence getSequence()
  {
    return _sequence;
  }

  public int getPageCount()
  {
    return (_sequence == null) ? 0 : _sequence.getPageCount();
  }

  public WizardPage getPageAt(int index)
  {
    return _sequence.getPageAt(index);
  }

  public WizardPage getSelectedPage()
  {
    return _selected;
  }

  /**
   * Position of the selected page in the sequence as it stands now, or -1.
   */
  public int getCurrentPageIndex()
  {
    return _indexOf(_selected);
  }

  /**
   * The page after the given one in the sequence as it stands now, or null.
   */
  public WizardPage getNextPage(WizardPage page)
  {
    int index = _indexOf(page);
    return (index >= 0 && index + 1 < getPageCount()) ? getPageAt(index + 1) : null;
  }

  public WizardPage getPreviousPage(WizardPage page)
  {
    int index = _indexOf(page);
    return (index > 0) ? getPageAt(index - 1) : null;
  }

  public boolean getCanGoBack()
  {
    return _selected != null && _selected.getCanGoBack();
  }

  public boolean getCanAdvance()
  {
    return _selected != null && _selected.getCanAdvance();
  }

  //~ Navigation ------------------------------------------------------

  public void selectPage(WizardPage page)
  {
    selectPage(page, true);
  }

  /**
   * Shows the page. When doValidate is set and the page lies after the selected one, the
   * selected page's validate listeners are asked first, and a canceled validation keeps the
   * wizard where it is.
   */
  protected void selectPage(WizardPage page, boolean doValidate)
  {
    if (page == null || page == _selected)
      return;
    if (doValidate && _selected != null && _indexOf(page) > _indexOf(_selected))
    {
      WizardEvent event = new WizardEvent(this, WizardEvent.WIZARD_VALIDATE_PAGE);
      if (!_selected.validatePage(event))
        return;
    }
    _setSelected(page);
    _updateState();
    _fire(new WizardEvent(this, WizardEvent.WIZARD_SELECTION_CHANGED));
  }

  /**
   * Moves to the next page without validating the selected one.
   */
  public void goForward()
  {
    selectPage(getNextPage(_selected), false);
  }

  /**
   * Moves to the previous page.
   */
  public void goBackwards()
  {
    selectPage(getPreviousPage(_selected), false);
  }

  /**
   * The Next button: validates the selected page, then moves on. The button is enabled only
   * while the page can advance; a subclass that calls this itself moves on regardless, as the
   * summary page's Finish does after it has turned Next off.
   */
  protected void doNext()
  {
    selectPage(getNextPage(_selected), true);
  }

  /** The Back button. */
  protected void doPrevious()
  {
    if (getCanGoBack())
      goBackwards();
  }

  /** The Finish button: the listeners apply their state, then hear that the wizard finished. */
  protected void doFinish()
  {
    _fire(new WizardEvent(this, WizardEvent.WIZARD_APPLY_STATE));
    _fire(new WizardEvent(this, WizardEvent.WIZARD_FINISHED));
  }

  /** The Cancel button. */
  protected void doCancel()
  {
    _fire(new WizardEvent(this, WizardEvent.WIZARD_CANCELED));
  }

  /** The Help button: names the selected page, for wizards without a help system. */
  protected void doHelp()
  {
    String title = (_selected == null) ? null : _selected.getPageTitle();
    JOptionPane.showMessageDialog(this, (title == null) ? "" : title, _helpButton.getText(),
                                  JOptionPane.INFORMATION_MESSAGE);
  }

  public void addWizardListener(WizardListener listener)
  {
    _listeners.add(listener);
  }


  /**
   * Called by a shown page when its title, label or navigation flags change.
   */
  public void pageStateChanged(WizardPage page)
  {
    if (page == _selected)
      _updateState();
  }

  //~ Finish button ---------------------------------------------------

  /**
   * When set, Finish is enabled only on the last page; otherwise on every page that can advance.
   */
  public void setMustFinish(boolean mustFinish)
  {
    _mustFinish = mustFinish;
    _updateState();
  }

  public boolean getMustFinish()
  {
    return _mustFinish;
  }

  public void setFinishText(String text)
  {
    _finishButton.setText(text);
  }

  public void setFinishMnemonic(int keyCode)
  {
    _finishButton.setMnemonic(keyCode);
  }

  public int getFinishMnemonic()
  {
    return _finishButton.getMnemonic();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    _updateState();
  }

  //~ Look ------------------------------------------------------------

  public void setLogoImage(Image image)
  {
    _logoLabel.setIcon((image == null) ? null : new ImageIcon(image));
    revalidate();
  }

  public WizardBackgroundHandler getBackgroundHandler()
  {
    return _handler;
  }

  public void setBackgroundHandler(WizardBackgroundHandler handler)
  {
    _handler = (handler == null) ? new WizardBackgroundHandler() : handler;
    revalidate();
    repaint();
  }

  /**
   * Reads pane backgrounds from a properties file: PANE.colors = rrggbb[,rrggbb...] and
   * PANE.image = a file name under imageBase, placed at the top left and stretched over the
   * pane (PANE is a WizardBackgroundHandler.Panel name). A null or unreadable file leaves the
   * look as it is.
   */
  public void loadWizardProperties(URL properties, URL imageBase)
  {
    if (properties == null)
      return;
    Properties props = new Properties();
    try (InputStream in = properties.openStream())
    {
      props.load(in);
    }
    catch (IOException e)
    {
      return;
    }
    for (WizardBackgroundHandler.Panel panel : WizardBackgroundHandler.Panel.values())
    {
      String colors = props.getProperty(panel.name() + ".colors");
      if (colors != null)
      {
        String[] parts = colors.split(",");
        Color[] values = new Color[parts.length];
        for (int i = 0; i < parts.length; i++)
        {
          try
          {
            values[i] = new Color(Integer.parseInt(parts[i].trim(), 16));
          }
          catch (NumberFormatException e)
          {
            values[i] = null;
          }
        }
        _handler.setBackgroundGradient(panel, values);
      }
      String image = props.getProperty(panel.name() + ".image");
      if (image != null && imageBase != null)
      {
        try
        {
          _handler.setBackgroundImage(panel, WizardBackgroundHandler.Position.TOP_LEFT_CORNER,
                                      new URL(imageBase, image.trim()).toExternalForm(),
                                      WizardBackgroundHandler.Stretch.BOTH,
                                      WizardBackgroundHandler.ImageBoundary.PANE);
        }
        catch (java.net.MalformedURLException e)
        {
          // the image is left out
        }
      }
    }
    repaint();
  }

  /**
   * Size 0 is small (640x480), 1 medium (800x600), anything else large (1024x768).
   */
  public void setDefaultWizardSize(int size)
  {
    Dimension d = (size == 0) ? new Dimension(640, 480)
                  : (size == 1) ? new Dimension(800, 600) : new Dimension(1024, 768);
    setPreferredSize(d);
    revalidate();
  }

  /**
   * In splitter mode the roadmap side and the page side are divided by a movable splitter.
   */
  public void setSplitterMode(boolean splitterMode)
  {
    _splitterMode = splitterMode;
    _layoutMain();
  }

  /**
   * Shows or hides the list of page labels at the side; an auxiliary pane is shown there instead
   * when one is set.
   */
  public void setRoadmapVisible(boolean visible)
  {
    _roadmapVisible = visible;
    _layoutMain();
  }

  /**
   * The component shown at the side of the pages, in place of the roadmap list; null removes it.
   */
  public void setAuxiliaryPane(Component pane)
  {
    _auxiliary = pane;
    _layoutMain();
  }

  /**
   * A flat look draws no borders around the page area.
   */
  public void setFlatLook(boolean flat)
  {
    _rightPane.setBorder(flat ? null : BorderFactory.createEtchedBorder());
    revalidate();
    repaint();
  }

  //~ Bottom area: messages or billboard -------------------------------

  public void setValidationMessagePane(ValidationMessagePane pane)
  {
    _messagePane = pane;
    _layoutBottom();
  }

  public ValidationMessagePane getValidationMessagePane()
  {
    return _messagePane;
  }

  /**
   * Mode 0 shows the validation message pane under the page, mode 1 the billboard.
   */
  public void setBottomContentMode(int mode)
  {
    _bottomMode = mode;
    _layoutBottom();
  }

  public void setBillboard(Component billboard)
  {
    _billboard = billboard;
    _layoutBottom();
  }

  //~ Implementation --------------------------------------------------

  private int _indexOf(WizardPage page)
  {
    if (page == null)
      return -1;
    int count = getPageCount();
    for (int i = 0; i < count; i++)
    {
      if (getPageAt(i) == page)
        return i;
    }
    return -1;
  }

  private void _setSelected(WizardPage page)
  {
    if (_selected != null)
      _selected.setWizard(null);
    _selected = page;
    _contentPane.removeAll();
    if (page != null)
    {
      page.setWizard(this);
      if (page.getContent() != null)
        _contentPane.add(page.getContent(), BorderLayout.CENTER);
    }
    _contentPane.revalidate();
    _contentPane.repaint();
  }

  private void _fire(WizardEvent event)
  {
    for (WizardListener l : new ArrayList<WizardListener>(_listeners))
    {
      switch (event.getID())
      {
        case WizardEvent.WIZARD_SELECTION_CHANGED: l.wizardSelectionChanged(event); break;
        case WizardEvent.WIZARD_APPLY_STATE: l.wizardApplyState(event); break;
        case WizardEvent.WIZARD_FINISHED: l.wizardFinished(event); break;
        default: l.wizardCanceled(event); break;
      }
    }
  }

  /**
   * Sets the title, the roadmap selection and the buttons from the selected page:
   * Back needs a previous page, Next a next page, and Finish either the last page or no
   * mustFinish; Next and Finish also need the page to let the wizard advance.
   */
  private void _updateState()
  {
    if (_finishButton == null)
      return;
    boolean enabled = isEnabled();
    WizardPage next = getNextPage(_selected);
    boolean canAdvance = getCanAdvance();
    _backButton.setEnabled(enabled && getCanGoBack() && getPreviousPage(_selected) != null);
    _nextButton.setEnabled(enabled && canAdvance && next != null);
    _finishButton.setEnabled(enabled && canAdvance && (next == null || !_mustFinish));
    _titleLabel.setText((_selected == null || _selected.getPageTitle() == null)
                        ? " " : _selected.getPageTitle());
    DefaultListModel<String> labels = new DefaultListModel<String>();
    for (int i = 0; i < getPageCount(); i++)
      labels.addElement(String.valueOf(getPageAt(i).getLabel()));
    _roadmap.setModel(labels);
    _roadmap.setSelectedIndex(getCurrentPageIndex());
  }

  private JButton _createButton(ResourceBundle bundle, String key, String name)
  {
    String text = bundle.getString(key);
    JButton button = new PushButton(StringUtils.stripMnemonic(text));
    button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
    button.setName(name);
    button.addActionListener(_actions);
    return button;
  }

  /**
   * Children in order: logo, title header, main area (side pane and pages), button pane.
   */
  private void _buildPanes()
  {
    ResourceBundle bundle = ResourceBundle.getBundle("oracle.bali.ewt.resource.JEWTBundle",
                                                     LocaleUtils.getDefaultableLocale(this));
    _helpButton = _createButton(bundle, "WIZARD.HELP", "Help");
    _backButton = _createButton(bundle, "WIZARD.BACK", "Back");
    _nextButton = _createButton(bundle, "WIZARD.NEXT", "Next");
    _finishButton = _createButton(bundle, "WIZARD.FINISH", "Finish");
    _cancelButton = _createButton(bundle, "WIZARD.CANCEL", "Cancel");

    _logoPane = new _Pane(WizardBackgroundHandler.Panel.LOGO);
    _logoLabel = new JLabel();
    _logoPane.add(_logoLabel, BorderLayout.WEST);

    _headerPane = new _Pane(WizardBackgroundHandler.Panel.HEADER);
    _titleLabel = new JLabel(" ");
    _titleLabel.setFont(_titleLabel.getFont().deriveFont(Font.BOLD, 16f));
    _titleLabel.setBorder(new EmptyBorder(8, 10, 8, 10));
    _headerPane.add(_titleLabel, BorderLayout.CENTER);

    _sidePane = new _Pane(WizardBackgroundHandler.Panel.ROADMAP);
    _roadmap = new JList<String>();
    _roadmap.setEnabled(false);
    _roadmap.setOpaque(false);

    _contentPane = new _Pane(WizardBackgroundHandler.Panel.CONTENT);
    _bottomPane = new _Pane(WizardBackgroundHandler.Panel.MESSAGE);
    _rightPane = new JPanel(new BorderLayout());
    _rightPane.add(_contentPane, BorderLayout.CENTER);
    _rightPane.add(_bottomPane, BorderLayout.SOUTH);
    _rightPane.setBorder(BorderFactory.createEtchedBorder());
    _mainPane = new JPanel(new BorderLayout());

    _Pane buttonPane = new _Pane(WizardBackgroundHandler.Panel.BUTTON);
    buttonPane.setBorder(new EmptyBorder(8, 10, 8, 10));
    buttonPane.add(new DialogButtonBar(_helpButton, new Component[] { _backButton, _nextButton,
                                                                      _finishButton, _cancelButton }),
                   BorderLayout.CENTER);

    setLayout(new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1;
    add(_logoPane, c);
    add(_headerPane, c);
    c.fill = GridBagConstraints.BOTH;
    c.weighty = 1;
    add(_mainPane, c);
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weighty = 0;
    add(buttonPane, c);
    _layoutMain();
    _layoutBottom();
  }

  private void _layoutMain()
  {
    if (_mainPane == null)
      return;
    _sidePane.removeAll();
    Component side = (_auxiliary != null) ? _auxiliary : (_roadmapVisible ? _roadmap : null);
    if (side != null)
      _sidePane.add(side, BorderLayout.CENTER);
    _mainPane.removeAll();
    if (side == null)
      _mainPane.add(_rightPane, BorderLayout.CENTER);
    else if (_splitterMode)
    {
      JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, _sidePane, _rightPane);
      split.setBorder(null);
      split.setDividerLocation(Math.max(_sidePane.getPreferredSize().width, 180));
      _mainPane.add(split, BorderLayout.CENTER);
    }
    else
    {
      _mainPane.add(_sidePane, BorderLayout.WEST);
      _mainPane.add(_rightPane, BorderLayout.CENTER);
    }
    _mainPane.revalidate();
    _mainPane.repaint();
  }

  private void _layoutBottom()
  {
    if (_bottomPane == null)
      return;
    _bottomPane.removeAll();
    Component shown = (_bottomMode == 1) ? _billboard : _messagePane;
    if (shown != null)
      _bottomPane.add(shown, BorderLayout.CENTER);
    _bottomPane.setVisible(shown != null);
    _bottomPane.revalidate();
    _bottomPane.repaint();
  }

  /**
   * A pane whose background comes from the wizard's background handler, at least as tall as the
   * handler's unstretched images for it.
   */
  private class _Pane extends JPanel
  {
    _Pane(WizardBackgroundHandler.Panel panel)
    {
      super(new BorderLayout());
      _panel = panel;
    }

    public Dimension getPreferredSize()
    {
      Dimension size = super.getPreferredSize();
      size.height = Math.max(size.height, _handler.getImageHeight(_panel, this));
      return size;
    }

    protected void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      _handler.paint(_panel, this, g);
    }

    private final WizardBackgroundHandler.Panel _panel;
  }

  private final ActionListener _actions = new ActionListener()
  {
    public void actionPerformed(ActionEvent e)
    {
      Object source = e.getSource();
      if (source == _nextButton)
        doNext();
      else if (source == _backButton)
        doPrevious();
      else if (source == _finishButton)
        doFinish();
      else if (source == _cancelButton)
        doCancel();
      else if (source == _helpButton)
        doHelp();
    }
  };

  private WizardSequence _sequence;
  private WizardPage _selected;
  private boolean _mustFinish = true;
  private final List<WizardListener> _listeners = new ArrayList<WizardListener>();
  private WizardBackgroundHandler _handler = new WizardBackgroundHandler();

  private JButton _helpButton;
  private JButton _backButton;
  private JButton _nextButton;
  private JButton _finishButton;
  private JButton _cancelButton;

  private _Pane _logoPane;
  private JLabel _logoLabel;
  private _Pane _headerPane;
  private JLabel _titleLabel;
  private JPanel _mainPane;
  private _Pane _sidePane;
  private JList<String> _roadmap;
  private Component _auxiliary;
  private boolean _roadmapVisible = true;
  private boolean _splitterMode = true;
  private JPanel _rightPane;
  private _Pane _contentPane;
  private _Pane _bottomPane;
  private ValidationMessagePane _messagePane;
  private Component _billboard;
  private int _bottomMode;
}
