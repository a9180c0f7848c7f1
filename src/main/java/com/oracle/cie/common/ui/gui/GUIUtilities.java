package com.oracle.cie.common.ui.gui;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * Swing layout helpers.
 */
public class GUIUtilities
{
  private GUIUtilities()
  {
  }

  /**
   * An etched border with the title, in the given font when one is given.
   */
  public static Border makeTitledBorder(String title, Font font)
  {
    TitledBorder border = BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), title);
    if (font != null)
    {
      border.setTitleFont(font);
    }
    return border;
  }

  /**
   * Gives every button the preferred size of the largest.
   */
  public static void sameSizeButtons(AbstractButton[] buttons)
  {
    int width = 0;
    int height = 0;
    // Width and height are taken separately: buttons of 80x20 and 60x30 both become 80x30.
    for (AbstractButton b : buttons)
    {
      Dimension d = b.getPreferredSize();
      width = Math.max(width, d.width);
      height = Math.max(height, d.height);
    }
    Dimension size = new Dimension(width, height);
    for (AbstractButton b : buttons)
    {
      // Setting the minimum and maximum sizes too keeps layouts that honour them, such as box
      // layouts, from stretching or shrinking a single button.
      b.setPreferredSize(size);
      b.setMinimumSize(size);
      b.setMaximumSize(size);
    }
  }
}
