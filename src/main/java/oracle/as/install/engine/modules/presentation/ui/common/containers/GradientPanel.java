/*
 * Panel that fills its whole area with a two-color linear gradient, recomputed from getWidth and
 * getHeight on each paint so it stretches when resized; the nested enum picks the direction.
 */
package oracle.as.install.engine.modules.presentation.ui.common.containers;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class GradientPanel
  extends JPanel
{
  private static final long serialVersionUID = 1L;
  private GradientPanel.GradientType type;
  private Color first;
  private Color second;
  
  public GradientPanel(Color c1, Color c2, GradientPanel.GradientType type)
  {
    this.first = c1;
    this.second = c2;
    this.type = type;
  }
  
  public GradientPanel(LayoutManager lm, Color c1, Color c2, GradientPanel.GradientType type)
  {
    super(lm);
    this.first = c1;
    this.second = c2;
    this.type = type;
  }
  
  public void paintComponent(Graphics g)
  {
    // With no type set, the method returns before anything is painted.
    if (this.type == null) {
      return;
    }
    int width = getWidth();
    int height = getHeight();
    GradientPaint gp = null;
    // The first color sits at the start point and the second at the end: HORIZONTAL runs left to
    // right, VERTICAL top to bottom, SLASH top-left to bottom-right, BACKSLASH bottom-left to
    // top-right; on a 200 by 100 panel, BACKSLASH goes from (0,100) to (200,0).
    switch (this.type)
    {
    case HORIZONTAL: 
      gp = new GradientPaint(0.0F, 0.0F, this.first, width, 0.0F, this.second);
      break;
    case VERTICAL: 
      gp = new GradientPaint(0.0F, 0.0F, this.first, 0.0F, height, this.second);
      break;
    case SLASH: 
      gp = new GradientPaint(0.0F, 0.0F, this.first, width, height, this.second);
      break;
    case BACKSLASH: 
      gp = new GradientPaint(0.0F, height, this.first, width, 0.0F, this.second);
      break;
    default: 
      gp = new GradientPaint(0.0F, 0.0F, this.first, 0.0F, height, this.second);
    }
    if (gp == null) {
      throw new RuntimeException("Invalid direction specified in GradientPanel");
    }
    Graphics2D g2d = (Graphics2D)g;
    g2d.setPaint(gp);
    g2d.fillRect(0, 0, width, height);
  }
  
  public static enum GradientType
  {
    HORIZONTAL,  VERTICAL,  SLASH,  BACKSLASH;
    
    private GradientType() {}
  }
}
