package oracle.as.install.engine.util;

import javax.swing.UIManager;

import oracle.bali.ewt.olaf2.OracleFusionFXTheme;
import oracle.bali.ewt.olaf2.OracleLookAndFeel;
import oracle.bali.ewt.wizard.dWizard.DWizard;

/**
 * Generates the look and Feel
 */
public class LookAndFeelGenerator
{
  public static void setLookAndFeelWithTheme()
  {
    OracleFusionFXTheme theme = new OracleFusionFXTheme();
    try
    {
      OracleLookAndFeel olaf2 = new OracleLookAndFeel();    //create our look and feel object  
      // The theme is set before the look and feel is installed so that the look and feel starts
      // with this theme.
      OracleLookAndFeel.setCurrentTheme(theme);               //set our theme
      UIManager.setLookAndFeel(olaf2);                  //assign it    
    } 
    catch (Exception e) 
    {System.out.println("Improper LAF and Theme"); e.printStackTrace();}
  }
  
  /**
   * The wizard argument is not used; this does the same as the method without arguments.
   */
  public static void setLookAndFeelWithTheme(DWizard dWizard)  
  {
    OracleFusionFXTheme theme = new OracleFusionFXTheme();
    try
    {
      OracleLookAndFeel olaf2 = new OracleLookAndFeel();    //create our look and feel object  
      OracleLookAndFeel.setCurrentTheme(theme);               //set our theme
      UIManager.setLookAndFeel(olaf2);                  //assign it    
    } 
    catch (Exception e) 
    {System.out.println("Improper LAF and Theme"); e.printStackTrace();}
  }  
  
  public static void setLookAndFeel()
  {
    OracleFusionFXTheme theme = new OracleFusionFXTheme();
    try
    {
      OracleLookAndFeel olaf2 = new OracleLookAndFeel();    //create our look and feel object  
      OracleLookAndFeel.setCurrentTheme(theme);               //set our theme
      UIManager.setLookAndFeel(olaf2);                  //assign it    
    } 
    catch (Exception e) 
    {System.out.println("Improper LAF and Theme"); e.printStackTrace();}
  }
}
