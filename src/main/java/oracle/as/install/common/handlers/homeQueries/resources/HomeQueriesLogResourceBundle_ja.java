/*
 * Japanese log message patterns keyed by LOG- names, chosen by ResourceBundle.getBundle for a ja
 * locale.
 */
package oracle.as.install.common.handlers.homeQueries.resources;

import java.util.ListResourceBundle;

public class HomeQueriesLogResourceBundle_ja extends ListResourceBundle
{
    public HomeQueriesLogResourceBundle_ja ()
    {
        super ();
    }

    protected Object[][] getContents ()
    {
	return contents;
    }

   /**
    * Keep each {n} index as written; two entries use both {0} and {1}.
    */
   public static final Object [] [] contents =	{
	   {"LOG-ENTER-METHOD", "メソッド{0}の開始"},
	   {"LOG-EXIT-METHOD", "メソッド{0}の終了"},
	   {"LOG-FETCH-VALUE", "{0}の値のフェッチ"},
	   {"LOG-VALUE-OBTAINED", "入力{0}の値"},
	   {"LOG-OUTPUT-OBTAINED", "{0}の計算された値は{1}です"},
	   {"LOG-DEFAULT-VALUE-NULL", "デフォルトの{0}はnullです。{1}の値をとります"},
    };
}
