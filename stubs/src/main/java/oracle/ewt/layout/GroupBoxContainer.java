// Stand-in for the older outside UI toolkit's GroupBoxContainer: a box around some content, headed by a title component.
package oracle.ewt.layout;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;

public class GroupBoxContainer extends LWContainer
{
  public GroupBoxContainer(LWComponent title, LWComponent content)
  {
    super(new BorderLayout());
    add(title, BorderLayout.NORTH);
    add(content, BorderLayout.CENTER);
  }
}
