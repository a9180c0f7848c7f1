// Stand-in for the older outside UI toolkit's LWTextArea: a multi-line text area.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextArea;

import oracle.ewt.textWrapper.TextWrapper;

public class LWTextArea extends JTextArea
{
  public LWTextArea()
  {
  }

  /**
   * With a wrapper the text wraps between words at the area's width; null turns wrapping off.
   */
  public void setTextWrapper(TextWrapper wrapper)
  {
    setLineWrap(wrapper != null);
    setWrapStyleWord(wrapper != null);
  }

  public void setToolTipValue(String tip)
  {
    setToolTipText(tip);
  }
}
