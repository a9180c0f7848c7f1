/*
 * Base welcome page bundle: ResourceBundle.getBundle falls back to this class when no
 * locale-specific ScreenRes_xx class matches, and uses it as the final parent for keys a locale
 * class lacks.
 */
package oracle.as.install.coherence.resources.WelcomePage;

import java.util.ListResourceBundle;

public class ScreenRes extends ListResourceBundle {

	/**
	 * Key/value pairs; ListResourceBundle throws NullPointerException on a null key or value, and
	 * values mix inline HTML tags with "\n\n" paragraph breaks.
	 */
	public static final Object[][] contents = {
			{ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,"Welcome"},
	    	{ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,"&Do not display this page in the future."},



		 {ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,
          "Welcome to the Oracle Fusion Middleware 12<i>c</i> (12.1.2.0.0) Coherence Installer.\n\n"+
          "Use this installer to create a new Oracle home that contains the Oracle Coherence software. You can use this software to configure a WebLogic Server domain for the deployment of Java applications.\n\n"+
          "For more information, see <a href=\"http://www.oracle.com/pls/topic/lookup?ctx=fmw121200&id=installhome\">Install, Patch, and Upgrade</a> in the Oracle Fusion Middleware documentation library.\n\n"+
          "Context-sensitive online help is available from the <u>H</u>elp button."},
		 {ResourceKeyConstants.TREE_DATA,"Welcome"},
		 {ResourceKeyConstants.WIZARD_TITLE_TEXT, "Oracle Coherence installation wizard"},
		 {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle and/or its affiliates. All rights reserved.</html>"}

	};

	/**
	 * ListResourceBundle reads this array once to build its lookup.
	 */
	public Object[][] getContents() {

		return contents;

	}



}
