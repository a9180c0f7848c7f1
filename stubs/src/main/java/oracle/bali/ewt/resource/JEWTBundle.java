// Stand-in for the outside UI toolkit's text bundle: the wizard button labels ('&' marks the mnemonic).
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

public class JEWTBundle extends ListResourceBundle
{
  protected Object[][] getContents()
  {
    return _CONTENTS;
  }

  private static final Object[][] _CONTENTS =
  {
    { "WIZARD.HELP", "&Help" },
    { "WIZARD.BACK", "< &Back" },
    { "WIZARD.NEXT", "&Next >" },
    { "WIZARD.FINISH", "&Finish" },
    { "WIZARD.CANCEL", "Cancel" },
  };
}
