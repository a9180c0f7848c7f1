/*
 * Supplies the base texts of the installation-location page as key/value rows that ResourceBundle
 * lookups read through getContents. The keys come from ResourceKeyConstants. The suffixed
 * ScreenRes_xx classes in this package supply the same keys for other locales, and this bundle is
 * the fallback when no locale-specific one matches.
 */
package oracle.as.install.template.resources.SpecifyMWHomeLocationPage;

import java.util.ListResourceBundle;

// this is the ListResource bundle with the default texts of the installation location screen,
// which should be used for internalization.


public class ScreenRes extends ListResourceBundle
{

  /**
   * Public no-argument constructor, which ResourceBundle.getBundle needs so it can create the
   * bundle by reflection.
   */
  public ScreenRes()
  {
    super();
  }

  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}, and a null key or text makes the bundle's lookup table fail to load.
   * The trailing comma inside the second browse row is legal array syntax, so that row still has
   * exactly two elements. Text starting with <html> carries markup: <br> splits the middleware
   * label over two lines and <U> underlines its M.
   */
  public static final Object[][] contents =
  {
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MAIN_HEADER_LABEL ,
      "Specify Installation Location"
    } ,
  {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL ,
    "&Oracle Home Location:"
  } ,
{  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_MIDDLE_WARE_NAME_LABEL,
  "<html><U>&M</U>iddleware Home <br>Location:</html>"
}  ,
{     ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
      "Bro&wse"
}
  ,
{ ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_BROWSE_BUTTON_TEXT,
  "Brow&se",}
  ,
{   ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MESSAGE_PANE_DETAILS,
  ""}
  ,
{ ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_INFOCUS_TEXT,
      "Enter the directory name for the Oracle Home within your Middleware Home. This is the directory where the software configuration files and runtime"
      + " processes will reside. Runtime components will write to this directory only."}
   ,
      { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_INFOCUS_TEXT,
      "Select an existing Middleware home from the drop down list or enter the absolute path for your middleware home"}
  ,
{ ResourceKeyConstants.TREE_DATA,
      "Specify Installation Location"}
};
}
