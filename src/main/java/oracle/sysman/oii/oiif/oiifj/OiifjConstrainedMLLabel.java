package oracle.sysman.oii.oiif.oiifj;

import java.awt.Dimension;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.TextWrapper;

/**
 * A label that wraps its text over several lines and is never wider than a dialog allows.
 */
public class OiifjConstrainedMLLabel extends MultiLineLabel
{
    private static final int MAX_WIDTH = 450;

    public OiifjConstrainedMLLabel(TextWrapper wrapper, String sText)
    {
        super(wrapper, sText);
    }

    public Dimension getPreferredSize()
    {
        Dimension d = super.getPreferredSize();
        // Only the width is capped, at 450 pixels; the height is kept as the superclass computed
        // it.
        return new Dimension(Math.min(d.width, MAX_WIDTH), d.height);
    }
}
