package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import oracle.ewt.lwAWT.LWButton;

/**
 * Turns the "&amp;" marks of labels into mnemonics: the character after the first "&amp;" becomes
 * the mnemonic of the button or label and the mark is dropped from the text ("&amp;Next" shows
 * "Next" with N as mnemonic). "&amp;&amp;" stands for a plain "&amp;". A container has all its
 * components processed.
 */
public class OiifmMnemonicOps
{
    private static final char MARK = '&';

    private OiifmMnemonicOps()
    {
    }

    public static void processMnemonic(Component comp)
    {
        if (comp == null)
            return;
        // AbstractButton and JLabel are Containers too. They must be tested before the Container
        // branch, or their text would never be processed.
        if (comp instanceof AbstractButton)
        {
            AbstractButton button = (AbstractButton) comp;
            int[] index = new int[1];
            String sText = stripMark(button.getText(), index);
            // Null means the text has no mark and is left as it is. Running this twice changes the
            // text again: "A&&B" becomes "A&B", then "AB" with B as mnemonic.
            if (sText != null)
            {
                button.setText(sText);
                // A text with only "&&" marks gets its new text but no mnemonic.
                if (index[0] >= 0)
                {
                    button.setMnemonic(sText.charAt(index[0]));
                    button.setDisplayedMnemonicIndex(index[0]);
                }
            }
        }
        else if (comp instanceof JLabel)
        {
            JLabel label = (JLabel) comp;
            int[] index = new int[1];
            String sText = stripMark(label.getText(), index);
            if (sText != null)
            {
                label.setText(sText);
                if (index[0] >= 0)
                {
                    label.setDisplayedMnemonic(sText.charAt(index[0]));
                    label.setDisplayedMnemonicIndex(index[0]);
                }
            }
        }
        else if (comp instanceof LWButton)
        {
            LWButton button = (LWButton) comp;
            int[] index = new int[1];
            String sText = stripMark(button.getLabel(), index);
            if (sText != null)
            {
                button.setLabel(sText);
                if (index[0] >= 0)
                {
                    button.setMnemonicChar(sText.charAt(index[0]));
                    button.setMnemonicIndex(index[0]);
                }
            }
        }
        else if (comp instanceof Container)
        {
            Component[] children = ((Container) comp).getComponents();
            for (int i = 0; i < children.length; i++)
                processMnemonic(children[i]);
        }
    }

    /**
     * The text without its marks, null if it has none; index[0] gets the index in that text of the
     * mnemonic character, or -1.
     */
    static String stripMark(String sText, int[] index)
    {
        // Examples: "&Next" gives "Next" and 0; "Save && &Exit" gives "Save & Exit" and 7; "A&&B"
        // gives "A&B" and -1.
        index[0] = -1;
        if (sText == null || sText.indexOf(MARK) < 0)
            return null;
        StringBuilder sb = new StringBuilder(sText.length());
        for (int i = 0; i < sText.length(); i++)
        {
            char c = sText.charAt(i);
            // A mark as the last character has nothing to mark, so it is kept as text.
            if (c == MARK && i + 1 < sText.length())
            {
                char next = sText.charAt(i + 1);
                if (next == MARK)
                {
                    sb.append(MARK);
                    i++;
                    continue;
                }
                // Only the first single mark sets the mnemonic. Later single marks are dropped
                // from the text.
                if (index[0] < 0)
                    index[0] = sb.length();
                continue;
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
