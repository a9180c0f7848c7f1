package oracle.sysman.oii.oiif.oiifm;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;

import oracle.ewt.lwAWT.LWContainer;

/**
 * A titled part of a page: the title above its content, both set off from the rest.
 */
public class OiifmTitlePanel extends LWContainer
{
    public OiifmTitlePanel(Component title, Component content)
    {
        // Leaves 5 pixels between title and content. The border adds 5 above and 10 below the
        // panel.
        super(new BorderLayout(0, 5));
        setBorder(BorderFactory.createEmptyBorder(5, 0, 10, 0));
        add(title, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
    }
}
