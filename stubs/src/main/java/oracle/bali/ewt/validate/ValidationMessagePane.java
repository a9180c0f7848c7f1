// Stand-in for the outside UI toolkit's ValidationMessagePane: shows the messages of its validation components as a list or tree.
package oracle.bali.ewt.validate;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.Scrollable;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import java.util.ArrayList;
import java.util.List;

public class ValidationMessagePane extends JPanel implements ValidationMessageModelListener
{
  /** LIST shows each message on a line; TREE also shows each message's details beneath it. */
  public enum MessageMode { LIST, TREE }

  public ValidationMessagePane()
  {
    super(new BorderLayout());
    _messages = new _View();
    _messages.setLayout(new BoxLayout(_messages, BoxLayout.Y_AXIS));
    _scroll = new JScrollPane(_messages);
    _scroll.setBorder(null);
    _label = new JLabel("Messages:");
    add(_scroll, BorderLayout.CENTER);
    add(_label, BorderLayout.NORTH);
    Color background = UIManager.getColor("ValidationMessagePane.background");
    if (background != null)
    {
      setBackground(background);
      _messages.setBackground(background);
    }
  }

  public void setMessageMode(MessageMode mode)
  {
    _mode = mode;
    _rebuild();
  }


  public void setMessageLabelVisible(boolean visible)
  {
    _label.setVisible(visible);
    revalidate();
  }

  public void addValidationComponent(ValidationComponent component)
  {
    _components.add(component);
    ValidationMessageModel model = component.getValidationMessageModel();
    if (model != null)
      model.addValidationMessageModelListener(this);
    _rebuild();
  }

  public void removeValidationComponent(ValidationComponent component)
  {
    if (_components.remove(component))
    {
      ValidationMessageModel model = component.getValidationMessageModel();
      if (model != null)
        model.removeValidationMessageModelListener(this);
      _rebuild();
    }
  }

  public void removeAllValidationComponents()
  {
    for (ValidationComponent component : new ArrayList<ValidationComponent>(_components))
      removeValidationComponent(component);
  }

  public void validationMessagesChanged(ValidationMessageModel model)
  {
    _rebuild();
  }

  private void _rebuild()
  {
    _messages.removeAll();
    List<ValidationMessage> all = new ArrayList<ValidationMessage>();
    for (ValidationComponent component : _components)
    {
      ValidationMessageModel model = component.getValidationMessageModel();
      if (model != null)
      {
        for (ValidationMessage m : model.getValidationMessages())
          all.add(m);
      }
    }
    if (_mode == MessageMode.TREE)
    {
      DefaultMutableTreeNode root = new DefaultMutableTreeNode();
      for (ValidationMessage m : all)
      {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(m);
        for (String detail : m.getDetails())
          node.add(new DefaultMutableTreeNode(detail));
        root.add(node);
      }
      JTree tree = new JTree(root);
      tree.setRootVisible(false);
      tree.setShowsRootHandles(true);
      tree.setOpaque(false);
      tree.setCellRenderer(new DefaultTreeCellRenderer()
        {
          public Component getTreeCellRendererComponent(JTree t, Object value, boolean sel,
                                                        boolean expanded, boolean leaf, int row,
                                                        boolean focus)
          {
            super.getTreeCellRendererComponent(t, value, sel, expanded, leaf, row, focus);
            Object o = ((DefaultMutableTreeNode)value).getUserObject();
            setIcon((o instanceof ValidationMessage) ? _getIcon(((ValidationMessage)o).getSeverity()) : null);
            return this;
          }
        });
      for (int i = 0; i < tree.getRowCount(); i++)
        tree.expandRow(i);
      tree.setAlignmentX(LEFT_ALIGNMENT);
      _messages.add(tree);
    }
    else
    {
      for (ValidationMessage m : all)
      {
        // Each message wraps at the width of the pane, after its severity icon.
        JPanel line = new JPanel(new BorderLayout(4, 0));
        line.setOpaque(false);
        Icon icon = _getIcon(m.getSeverity());
        if (icon != null)
          line.add(new JLabel(icon), BorderLayout.WEST);
        JTextArea text = new JTextArea(m.getMessage());
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setEditable(false);
        text.setOpaque(false);
        text.setFont(_label.getFont());
        line.add(text, BorderLayout.CENTER);
        line.setAlignmentX(LEFT_ALIGNMENT);
        _messages.add(line);
      }
    }
    // The scroll pane is a validate root, so the pane itself is revalidated for the wizard to
    // make room for the new messages.
    revalidate();
    repaint();
  }

  /**
   * At least a few lines high, so that the wizard keeps room for messages while none is shown.
   */
  public Dimension getPreferredSize()
  {
    Dimension size = super.getPreferredSize();
    size.height = Math.max(size.height, 5 * _label.getFontMetrics(_label.getFont()).getHeight());
    return size;
  }

  /**
   * The scrolled view of the messages: as wide as the pane, so that long messages wrap.
   */
  private static class _View extends JPanel implements Scrollable
  {
    public Dimension getPreferredScrollableViewportSize()
    {
      return getPreferredSize();
    }

    public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
    {
      return 16;
    }

    public int getScrollableBlockIncrement(Rectangle visible, int orientation, int direction)
    {
      return visible.height;
    }

    public boolean getScrollableTracksViewportWidth()
    {
      return true;
    }

    public boolean getScrollableTracksViewportHeight()
    {
      return false;
    }
  }

  private static Icon _getIcon(int severity)
  {
    switch (severity)
    {
      case ValidationMessage.ERROR: return UIManager.getIcon("OptionPane.errorIcon");
      case ValidationMessage.WARNING: return UIManager.getIcon("OptionPane.warningIcon");
      case ValidationMessage.INFORMATION: return UIManager.getIcon("OptionPane.informationIcon");
      default: return null;
    }
  }

  private final JPanel _messages;
  private final JScrollPane _scroll;
  private final JLabel _label;
  private MessageMode _mode = MessageMode.LIST;
  private final List<ValidationComponent> _components = new ArrayList<ValidationComponent>();
}
