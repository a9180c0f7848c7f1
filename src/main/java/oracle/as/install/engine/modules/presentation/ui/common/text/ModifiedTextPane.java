package oracle.as.install.engine.modules.presentation.ui.common.text;

import java.awt.Color;
import java.awt.Font;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * A read-only, transparent text pane for the texts of the screens.
 */
public class ModifiedTextPane extends JTextPane {

    public ModifiedTextPane() {

        super();
        initializeAll();
    }

    /**
     * Replaces the text of the pane with the given text in the given style.
     *
     * @param text        The text.
     * @param font        The font of the text; null keeps the pane's font.
     * @param foreground  The color of the text; null keeps the pane's color.
     * @param background  The color behind the text; null leaves it clear.
     * @param isBold      True to show the text in bold.
     */
    public void setStyledText(
                    String  text,
                    Font    font,
                    Color   foreground,
                    Color   background,
                    boolean isBold) {

        // Cleared first, so a null text leaves the pane empty.
        setText("");
        appendStyledText(text, font, foreground, background, isBold);
    }

    /**
     * Adds the given text in the given style at the end of the pane's text; the arguments are
     * those of setStyledText.
     */
    public void appendStyledText(
                    String  text,
                    Font    font,
                    Color   foreground,
                    Color   background,
                    boolean isBold) {

        // Null text adds nothing, and the pane is left as it was.
        if (text == null) {
            return;
        }
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        if (font != null) {
            StyleConstants.setFontFamily(attributes, font.getFamily());
            StyleConstants.setFontSize(attributes, font.getSize());
            StyleConstants.setItalic(attributes, font.isItalic());
        }
        // Bold if asked for or if the font is already bold. A closing </b> falls back to this same
        // value.
        StyleConstants.setBold(attributes, isBold || (font != null && font.isBold()));
        if (foreground != null) {
            StyleConstants.setForeground(attributes, foreground);
        }
        if (background != null) {
            StyleConstants.setBackground(attributes, background);
        }
        Document doc = getDocument();
        // The screen texts mark words with <b>, <i> and <u> and break lines with <br>; each tag
        // switches its style for the text that follows, and any other text is shown as it is.
        Matcher tags = INLINE_TAG.matcher(text);
        int start = 0;
        try {
            while (tags.find()) {
                doc.insertString(doc.getLength(), text.substring(start, tags.start()), attributes);
                start = tags.end();
                // Each tag works on a copy, so the set used for the text already inserted is left
                // alone.
                attributes = new SimpleAttributeSet(attributes);
                // An empty group means an opening tag, which turns its style on. A closing tag
                // turns it back to the base style.
                boolean on = tags.group(1).isEmpty();
                // Lowered because the pattern matches any case, for example "<B>" or "<Br>".
                switch (tags.group(2).toLowerCase()) {
                    case "b": StyleConstants.setBold(attributes, on || isBold || (font != null && font.isBold())); break;
                    case "i": StyleConstants.setItalic(attributes, on || (font != null && font.isItalic())); break;
                    case "u": StyleConstants.setUnderline(attributes, on); break;
                    // Only br reaches here, as "<br>", "<br/>" or "</br>", and each one adds a
                    // single line break.
                    default: doc.insertString(doc.getLength(), "\n", attributes); break;
                }
            }
            // The text after the last tag, or all of it when there are no tags. "a<b>b</b>c" gives
            // "a" plain, "b" bold and "c" plain.
            doc.insertString(doc.getLength(), text.substring(start), attributes);
        } catch (BadLocationException ble) {
            // The end of the document is always a valid place to insert at.
            throw new IllegalStateException(ble.getMessage());
        }
    }

    /**
     * Spaces and a slash are allowed before '>', so "<br />" counts as a break. Any other tag-like
     * text stays literal.
     */
    private static final Pattern INLINE_TAG = Pattern.compile("<(/?)(b|i|u|br)\\s*/?>", Pattern.CASE_INSENSITIVE);

    private void initializeAll() {

        setEditable(false);
        setOpaque(false);
        // Turn anti aliasing on for text pane font
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    }
}
