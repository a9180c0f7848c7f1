// Stand-in for the older outside UI toolkit's LWCheckboxGroup: checkboxes of which only one is on.
package oracle.ewt.lwAWT;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

public class LWCheckboxGroup
{
  public LWCheckboxGroup()
  {
  }

  void add(AbstractButton button)
  {
    m_group.add(button);
  }

  private final ButtonGroup m_group = new ButtonGroup();
}
