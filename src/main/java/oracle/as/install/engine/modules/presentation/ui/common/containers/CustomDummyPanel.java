/*
 * Fixed-size, transparent panel that holds a word-wrapped multi-line label in its centre and can
 * draw a one-pixel black outline; it reports the width and height it was built with as its
 * preferred size, whatever its later bounds.
 */
package oracle.as.install.engine.modules.presentation.ui.common.containers;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import oracle.bali.ewt.text.MultiLineLabel;
import oracle.bali.ewt.text.WordWrapper;

public class CustomDummyPanel extends JPanel {

    private MultiLineLabel _label;
    private Dimension _dim;

    public CustomDummyPanel(int width, int height) {
        this("", width, height, false);
        initializeAll();
    }

    public CustomDummyPanel(String text, int width, int height) {

        this.setLayout(new BorderLayout());
        _dim = new Dimension(width, height);
        this.setSize(width, height);
        _label = new MultiLineLabel(WordWrapper.getTextWrapper(), text);
        add(_label);
        initializeAll();
    }

    public CustomDummyPanel(String text, int width, int height, boolean outline) {

        this(text, width, height);
        if (outline) {
            this.setBorder(new LineBorder(Color.black, 1));
        }
        initializeAll();

    }

    /**
     * Every constructor passes through the three-argument one, so _dim is always set and the
     * stored Dimension itself is returned; a caller that changes that object changes this panel's
     * preferred size.
     */
    public Dimension getPreferredSize() {
        if (_dim != null) {
            return _dim;
        } else {
            return new Dimension(this.getBounds().width, this.getBounds().height);
        }
    }
    
    private void initializeAll(){
        setOpaque(false);
    }

}
