// Stand-in for the outside UI toolkit's theme: light blue-grey Metal colours for the installer.
package oracle.bali.ewt.olaf2;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

public class OracleFusionFXTheme extends DefaultMetalTheme
{
  public OracleFusionFXTheme()
  {
  }

  public String getName()
  {
    return "FusionFX";
  }

  protected ColorUIResource getPrimary1()
  {
    return _PRIMARY1;
  }

  protected ColorUIResource getPrimary2()
  {
    return _PRIMARY2;
  }

  protected ColorUIResource getPrimary3()
  {
    return _PRIMARY3;
  }

  protected ColorUIResource getSecondary3()
  {
    return _SECONDARY3;
  }

  private static final ColorUIResource _PRIMARY1 = new ColorUIResource(66, 96, 140);
  private static final ColorUIResource _PRIMARY2 = new ColorUIResource(140, 170, 210);
  private static final ColorUIResource _PRIMARY3 = new ColorUIResource(200, 215, 235);
  private static final ColorUIResource _SECONDARY3 = new ColorUIResource(235, 239, 245);
}
