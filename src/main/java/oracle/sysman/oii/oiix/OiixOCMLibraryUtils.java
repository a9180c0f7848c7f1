/*
 * Supplies static helpers that build installer dialog widgets in Swing and in EWT lightweight
 * components. Each widget gets the shared fonts and a black foreground, and the mnemonic marker is
 * moved out of its text into the component's mnemonic setting. The mk* factories create and style
 * a component, then route its text through the setText overloads, which strip the marker and set
 * the mnemonic. Messages are formatted with MessageFormat and shown in EWT alerts. A separate,
 * stateful group writes a dialog descriptor: setDialog opens it, the arg methods append to shared
 * static buffers, and endDialog closes the XML and writes it with its properties file.
 */
package oracle.sysman.oii.oiix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.MessageFormat;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.bali.share.nls.StringUtils;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifm.OiifmMnemonicOps;

public class OiixOCMLibraryUtils
{
    // Layout values
    public static final int HGAP          = 5;
    public static final int VGAP          = 5;
    public static final int FHGAP         = 10; // field hgap

    public static final String MAKE_RESOURCES = "makeResources";

    // Font point sizes
    public static final int TITLE_SIZE    = 20;
    public static final int SUBTITLE_SIZE = 11;
    public static final int RADIO_SIZE    = 11;
    public static final int NOTE_SIZE     = 11;
    public static final int DEFAULT_SIZE  = 11;

    // Fonts
    public static final String DEFAULT_FONT_NAME = OiixResourceBundle.getFont();
    /**
     * These fonts are created once at class load. They all share the face from
     * OiixResourceBundle.getFont and a style passed through OiixLanguage.getFontStyle. They are
     * public and non-final, so reassigning one affects only components built afterwards.
     */
    public static Font font_radio    = new Font( DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), RADIO_SIZE );
    public static Font font_plain    = new Font( DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), DEFAULT_SIZE );
    public static Font font_note     = new Font( DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), NOTE_SIZE );
    public static Font font_subtitle = new Font( DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), SUBTITLE_SIZE );
    public static Font font_title    = new Font( DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.BOLD), TITLE_SIZE );
    /**
     * One point below the default size: 11 - 1 = 10.
     */
    public static Font font_little    = new Font( DEFAULT_FONT_NAME, OiixLanguage.getFontStyle(Font.PLAIN), DEFAULT_SIZE - 1);

    // Colors
    public static Color blackColor = Color.black;

    public static Color _defaultForegroundColor = blackColor;
    public static Color _defaultBackgroundColor = Color.gray;

    private OiixOCMLibraryUtils( )
    {
    }

    public static String getMessage( String key )
    {
        // The key is formatted as a MessageFormat pattern with no arguments, so quoting rules
        // still apply; for example "it''s" comes back as "it's".
        return OiixOCMLibraryUtils.getMessage( key, new Object[0] );
    }

    public static void showErrorMessage( String title, String msg)
    {
      // The second constructor argument is the only difference from showSuccessMessage, which
      // passes 1 where this passes 0.
      Alert alert = new Alert(msg, 0, 1);
      alert.setTitle(title);
      alert.runAlert();
    }

    public static void showSuccessMessage( String title, String msg)
    {
      Alert alert = new Alert(msg, 1, 1);
      alert.setTitle(title);
      alert.runAlert();
    }

    /**
     * The key itself is the pattern, not a lookup key, and placeholders are filled from arguments;
     * "Found {0} homes" with {3} gives "Found 3 homes". Any exception from parsing or formatting,
     * such as an unmatched brace, is swallowed and the key is returned unchanged.
     */
    public static String getMessage( String key, Object[] arguments)
    {
        try
        {
            MessageFormat mf = new MessageFormat( key );
            return mf.format( arguments );
        }
        catch ( Exception mre )
        {
        }
        return key;
    }

    /**
     * Unlike setText(Component, String), txt is used as given, with no null or blank check and no
     * trim.
     */
    public static void setText(JCheckBox cb, String txt)
    {
        cb.setLabel( txt );

        OiifmMnemonicOps.processMnemonic( cb );
    }

    public static void setText(JLabel lbl, String txt)
    {
        lbl.setText( txt );
        OiifmMnemonicOps.processMnemonic( lbl );
    }

    public static void setText(JButton but, String txt)
    {
        but.setLabel( txt );
        OiifmMnemonicOps.processMnemonic( but );
    }

    public static void processMnemonic(AbstractButton btn)
    {
        // The key code is read before stripping, because stripping removes the marker it comes
        // from.
        int iKeyCode = StringUtils.getMnemonicKeyCode(btn.getText());
        btn.setText(StringUtils.stripMnemonic(btn.getText()));
        btn.setMnemonic(iKeyCode);
    }

  /**
   * Returns true only when item is non-null and the label has a mnemonic index other than -1; in
   * every other case item is left untouched.
   */
  private static boolean processMnemonic(LWComponent item, String label)
  {
    boolean changed = false;
    if (item != null)
    {
      int index = StringUtils.getMnemonicIndex(label);
      if (index != -1)
      {
        item.setMnemonicIndex(index);
        changed = true;
      }
    }
    return changed;
  }

    /**
     * Strips the mnemonic marker from the text of an <CODE>LWLabel</CODE>,
     * sets the label's mnemonic index from the marker and, if the remaining
     * text still names a mnemonic, sets the index and strips the text again.
     * <P>
     * @param lbl The <CODE>LWLabel</CODE> whose label and mnemonic are
     *<P>			to be processed.
     */
    public static void processMnemonic(LWLabel lbl)
    {
        // The key code returned by this call is discarded. The mnemonic index is read before the
        // marker is stripped.
        String sText = lbl.getText();
        StringUtils.getMnemonicKeyCode(sText);
        lbl.setText(StringUtils.stripMnemonic(sText));
        // getText can return null, so both passes are guarded. This first pass takes the index
        // from the unstripped text.
        if (sText != null)
            processMnemonic(lbl, sText);
        // Second pass on the stripped text: the index is set again and the text stripped again
        // only if a marker index is still found.
        String label = lbl.getText();
        if (label != null)
        {
            if (processMnemonic(lbl, label))
            {
                lbl.setText(StringUtils.stripMnemonic(label));
            }
        }
    }


    /**
     * Only text that is non-null and not blank after trimming is used, and it is passed on
     * trimmed, so "  Next  " becomes "Next". Empty text and any component that is not a JCheckBox,
     * JLabel or JButton are ignored.
     */
    public static void setText(Component comp, String txt)
    {
        if ( null != txt && 0 !=  txt.trim().length() )
        {
          if ( comp instanceof JCheckBox )
          {
              setText( (JCheckBox) comp, txt.trim() );
          }
          else if ( comp instanceof JLabel )
          {
              setText( (JLabel) comp, txt.trim() );
          }
          else if ( comp instanceof JButton )
          {
              setText( (JButton) comp, txt.trim() );
          }
        }
    }



    public static PushButton mkPushButton( String text)
    {
       PushButton but = new PushButton( text );
       but.setFont( font_plain );
       // The text given to the constructor is applied again through setText, so its marker is
       // stripped and the mnemonic set.
       setText( but, text );
       but.setRightmost(true);
       but.setLeftmost(true);
       return but;
    }

    public static JButton mkButton( String text)
    {
       JButton but = new JButton( text );
       but.setFont( font_plain );
       setText( but, text );
       return but;
    }


    public static MultiLineLabel mkMllLabel(String text)
    {
       MultiLineLabel mllb = new MultiLineLabel( WordWrapper.getTextWrapper(), text);
       mllb.setPreferredAspectRatio(0.0f);
       mllb.setForeground( Color.black );
       mllb.setFont( font_plain );
       return mllb;
    }

    /**
     * ************
     * Make a checkbox button
     */
    public static JCheckBox mkCb( String text, boolean startState )
    {
        return mkCb( text, startState, null );
    }

    /**
     * Boxes added to one ButtonGroup are mutually exclusive and act as radio buttons; with null
     * they stay independent.
     */
    public static JCheckBox mkCb( String text, boolean startState, ButtonGroup radioGroup )
    {
        JCheckBox cb = new JCheckBox( text, startState );
        if ( radioGroup != null )
        {
            radioGroup.add( cb );
        }
        cb.setForeground( blackColor );
        cb.setFont( font_subtitle );

        // getLabel returns the constructor's text, which this call passes to the JCheckBox
        // overload to strip the marker and set the mnemonic.
        setText( cb, cb.getLabel() );

        return cb;
    }

    /**
     * ************
     * Fire the event requested for a JCheckBox.
     * Suitable for radioButtons and normal.
     */
    public static void fire( JCheckBox box )
    {
        // The state comes from the current selection: selected gives SELECTED, otherwise
        // DESELECTED. ITEM_FIRST is the same id as ITEM_STATE_CHANGED. The box's label is the
        // event's item. dispatchEvent delivers the event to the box itself, synchronously on the
        // calling thread.
        boolean is = box.isSelected();
        int eventType = ItemEvent.SELECTED;
        if ( !is )
        {
            eventType = ItemEvent.DESELECTED;
        }
        ItemEvent evt = new ItemEvent( box, ItemEvent.ITEM_FIRST, box.getLabel() , eventType );
        box.dispatchEvent( evt );
    }

    /**
     * ************
     * mkSubTitleLabel
     */
    public static JLabel mkSubTitleLabel( String text )
    {
        JLabel lbl = new JLabel( text );
        lbl.setForeground( blackColor );
        lbl.setFont( font_subtitle );
        return lbl;
    }

    /**
     * ************
     * mkNoteLabel
     */
    public static JLabel mkNoteLabel( String text )
    {
        JLabel lbl = new JLabel( text );
        lbl.setForeground( blackColor );
        lbl.setFont( font_note );
        return lbl;
    }

    public static void setText(LWCheckbox cb, String txt)
    {
        cb.setLabel( txt );

        OiifmMnemonicOps.processMnemonic( cb );
    }

    public static void setText(LWLabel lbl, String txt)
    {
        lbl.setText( txt );

        processMnemonic( lbl );
    }

    public static void setText(PushButton but, String txt)
    {
        but.setLabel( txt );

        OiifmMnemonicOps.processMnemonic( but );
    }

    /**
     * Only LWLabel and LWButton are handled. An LWButton is cast to PushButton, so any LWButton
     * given here must be a PushButton or a ClassCastException is thrown.
     */
    public static void setText(LWComponent comp, String txt)
    {
      if ( null != txt && 0 !=  txt.trim().length() )
      {
        if ( comp instanceof LWLabel )
        {
            setText( (LWLabel) comp, txt.trim() );
        }
        else if ( comp instanceof LWButton )
        {
            setText( (PushButton) comp, txt.trim() );
        }
      }
    }


    /**
     * ************
     * mkEwtLabel makes an EWT label, optionally attached to a target
     */
    public static LWLabel mkEwtLabel( String text )
    {
        return mkEwtLabel( text, null );
    }

    public static LWLabel mkEwtLabel( String text, LWComponent target )
    {
        LWLabel lbl = new LWLabel( text );
        lbl.setForeground( blackColor );
        lbl.setFont( font_plain );
        if ( target != null )
        {
            // Links the label to target so its mnemonic can refer to that component.
            lbl.setLabelFor( target );
        }

        // The text is set once by the constructor and again here, so that setText(LWLabel) strips
        // the marker and sets the mnemonic index.
        setText( lbl, text );

        return lbl;
    }

    /**
     * ************
     * mkLabel makes a Swing label, optionally attached to a target
     */
    public static JLabel mkLabel( String text )
    {
        return mkLabel( text, null );
    }

    public static JLabel mkLabel( String text, Component target )
    {
        JLabel lbl = new JLabel( text );
        lbl.setForeground( blackColor );
        lbl.setFont( font_plain );
        if ( target != null )
        {
            lbl.setLabelFor( target );
        }
        // Same re-application as the EWT version, through the JLabel overload.
        setText( lbl, text );

        return lbl;
    }

    /**
     * ************
     * mkBorderPanel
     */
    public static JPanel mkBorderPanel( int hgap, int vgap )
    {
        return new JPanel( new BorderLayout( hgap, vgap ) );
    }

    /***************************************************************
     * Frequently used addComponent gbl and gbc stuff
     * @param src The component being added
     * @param dest The container being added to
     * @param gbl The layout being used on dest
     * @param gbc The GridBagConstraints
     * @param fill gbc.fill
     * @param anchor gbc.anchor
     * @param x gbc.gridx
     * @param y gbc.gridy
     * @param w gbc.gridwidth
     * @param h gbc.gridheight
     * @param wx gbc.weightx
     * @param wy gbc.weighty
     * @param insets gbc.insets
     */
    public static void addComponent( Component src, Container dest, GridBagLayout gbl,
                                     GridBagConstraints gbc, int fill, int anchor, int x, int y,
                                     int w, int h, double wx, double wy, Insets insets )
    {
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.weightx = wx;
        gbc.weighty = wy;
        gbc.insets = insets;
        // GridBagLayout.setConstraints stores a copy of gbc, so the caller can reuse and change
        // the same gbc object for the next component.
        gbl.setConstraints( src, gbc );
        dest.add( src );
    }

    /**
     * Shared state for one dialog at a time; the name and both buffers stay null until setDialog
     * runs.
     */
    private static String DLG_NAME      = null;
    private static StringBuffer resourceSB;
    private static StringBuffer sb;
    /**
     * Must be called before any arg method or endDialog. It replaces both buffers, discarding any
     * unfinished dialog, and records a TitleLabel argument. With name "Foo" the DIALOG element
     * gets DESC_ID "Foo_desc", and the resources gain Foo_TitleLabel_name=TitleLabel and
     * Foo_TitleLabel_desc=Foo.
     */
    public  static void setDialog(String name)
    {
      DLG_NAME = name;
      sb = new StringBuffer();
      resourceSB = new StringBuffer();

      sb.append("\t<DIALOG EXT_NAME_ID=\""+DLG_NAME+"\" DESC_ID=\""+DLG_NAME+"_desc\" ENTRY_POINT=\""+DLG_NAME+"\">\n");
      sb.append("\t\t<ARGUMENT_LIST>\n");

      argLine("TitleLabel", "FALSE", name);

    }
    /**
     * Writes Foo.xml and Foo_libRes.properties into the current working directory, replacing any
     * existing files, and encodes text with the platform default charset. An IOException is
     * rethrown unchecked. Without a prior setDialog the buffers are null and a
     * NullPointerException is thrown.
     */
    public static void endDialog()
    {
      sb.append("\t\t</ARGUMENT_LIST>\n");
      sb.append("\t</DIALOG>\n");

      try
      {
        FileOutputStream fos = new FileOutputStream(DLG_NAME+".xml");
        fos.write(sb.toString().getBytes());
        fos.flush();
        fos.close();

        FileOutputStream fosResource = new FileOutputStream(DLG_NAME+"_libRes.properties");
        fosResource.write(resourceSB.toString().getBytes());
        fosResource.flush();
        fosResource.close();
      }
      catch (IOException e)
      {
        throw new UncheckedIOException(e);
      }
    }
    public static void argBoolLine(String title, String val)
    {
      // IN-OUT defaults to "TRUE". This parameter order (title, val, inOut) differs from argLine
      // and argSLLine, which take (title, inOut, val).
      argBoolLine(title, val, "TRUE");
    }
    public static void argBoolLine(String title, String val, String inOut)
    {
      // Each argument adds one ARGUMENT element and two resource entries. With dialog Foo, title
      // Enabled and val "Turn on", the entries are Foo_Enabled_name=Enabled and
      // Foo_Enabled_desc=Turn on.
      sb.append("\t\t\t<ARGUMENT NAME=\""+title+"\" DESC_ID=\""+DLG_NAME+"_"+title+"_desc\" EXT_NAME_ID=\""+DLG_NAME+"_"+title+"_name\" TYPE=\"java.lang.Boolean\" IN-OUT=\""+inOut+"\" />\n");

      resourceSB.append(DLG_NAME+"_"+title+"_name="+title+"\n");
      resourceSB.append(DLG_NAME+"_"+title+"_desc="+val+"\n");
    }
    public static void argLine(String title, String inOut, String val)
    {
      sb.append("\t\t\t<ARGUMENT NAME=\""+title+"\" DESC_ID=\""+DLG_NAME+"_"+title+"_desc\" EXT_NAME_ID=\""+DLG_NAME+"_"+title+"_name\" TYPE=\"java.lang.String\" IN-OUT=\""+inOut+"\" />\n");

      resourceSB.append(DLG_NAME+"_"+title+"_name="+title+"\n");
      resourceSB.append(DLG_NAME+"_"+title+"_desc="+val+"\n");
    }
    public static void argSLLine(String title, String inOut, String val)
    {
      // The TYPE value is the JVM class name for String[].
      sb.append("\t\t\t<ARGUMENT NAME=\""+title+"\" DESC_ID=\""+DLG_NAME+"_"+title+"_desc\" EXT_NAME_ID=\""+DLG_NAME+"_"+title+"_name\" TYPE=\"[Ljava.lang.String;\" IN-OUT=\""+inOut+"\" />\n");

      resourceSB.append(DLG_NAME+"_"+title+"_name="+title+"\n");
      resourceSB.append(DLG_NAME+"_"+title+"_desc="+val+"\n");
    }

}
