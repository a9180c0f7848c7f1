// Stand-in for the older outside UI toolkit's MultiLineLabel: a label that wraps its text over several lines.
package oracle.ewt.multiLineLabel;

import oracle.ewt.textWrapper.TextWrapper;

public class MultiLineLabel extends oracle.bali.ewt.text.MultiLineLabel
{
  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    super(wrapper, text);
  }
}
