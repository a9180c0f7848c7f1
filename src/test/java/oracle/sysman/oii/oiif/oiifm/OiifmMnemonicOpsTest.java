/*
 * Checks that processing a component turns the single '&' before a character into that character's
 * mnemonic and removes it from the shown text. It also checks that "&&" stays a literal ampersand,
 * and that a container is processed through its children, a lightweight toolkit button among them.
 */
package oracle.sysman.oii.oiif.oiifm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ewt.lwAWT.LWButton;

import org.junit.jupiter.api.Test;

/**
 * The "&amp;" marks of labels becoming mnemonics.
 */
class OiifmMnemonicOpsTest
{
    @Test
    void theMarkedCharacterBecomesTheMnemonic()
    {
        JButton button = new JButton("&Next");
        OiifmMnemonicOps.processMnemonic(button);
        assertEquals("Next", button.getText());
        assertEquals(KeyEvent.VK_N, button.getMnemonic());
        // The index counts positions in the text after the mark is removed, so "&Next" gives index
        // 0 on the 'N'.
        assertEquals(0, button.getDisplayedMnemonicIndex());

        JLabel label = new JLabel("My Oracle Support &Password:");
        OiifmMnemonicOps.processMnemonic(label);
        assertEquals("My Oracle Support Password:", label.getText());
        assertEquals(KeyEvent.VK_P, label.getDisplayedMnemonic());
        // The index is the number of characters before the mark, 18 here, so in the cleaned text
        // it lands on the 'P'.
        assertEquals(18, label.getDisplayedMnemonicIndex());
    }

    @Test
    void doubledMarksAndUnmarkedTextsStayText()
    {
        JButton button = new JButton("Save && &Exit");
        OiifmMnemonicOps.processMnemonic(button);
        assertEquals("Save & Exit", button.getText());
        // "&&" collapses to one '&' and is not taken as a mark, so the mnemonic comes from the 'E'
        // after the later single '&'.
        assertEquals(KeyEvent.VK_E, button.getMnemonic());

        JButton plain = new JButton("Cancel");
        OiifmMnemonicOps.processMnemonic(plain);
        assertEquals("Cancel", plain.getText());
        // A text with no mark is left unchanged, and the button keeps mnemonic 0, which Swing uses
        // for none.
        assertEquals(0, plain.getMnemonic());
    }

    @Test
    void containersHaveTheirComponentsProcessed()
    {
        JPanel panel = new JPanel();
        JButton yes = new JButton("&Yes");
        LWButton exit = new LWButton("E&xit");
        panel.add(yes);
        panel.add(exit);
        OiifmMnemonicOps.processMnemonic(panel);
        assertEquals("Yes", yes.getText());
        // The lightweight button's text is read with getLabel, which shows the mark was removed
        // there too.
        assertEquals("Exit", exit.getLabel());
    }
}
