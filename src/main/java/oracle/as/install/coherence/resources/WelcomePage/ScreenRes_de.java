/*
 * German welcome page strings, chosen by ResourceBundle.getBundle for German locales such as de or
 * de_DE; its six keys match the base bundle's, so lookups never fall through to the English text.
 */
package oracle.as.install.coherence.resources.WelcomePage;

import java.util.ListResourceBundle;

public class ScreenRes_de extends ListResourceBundle {

	/**
	 * The checkbox text keeps the leading '&' marker, and the display text uses <i> and <u> tags
	 * as the other bundles do.
	 */
	public static final Object[][] contents = {
			{ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,"Willkommen"},
	    	{ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,"&Diese Seite künftig nicht mehr anzeigen."},
        	{ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,"Willkommen beim Installationsprogramm für Oracle Fusion Middleware 12g Coherence.\n\n"+
                                                       "Weitere Informationen finden Sie im <i>Oracle Fusion Middleware Installation Planning Guide</i>.\n\n"+
                                                       "Kontextbezogene Hilfe ist verfügbar, indem Sie auf \"<u>H</u>ilfe\" klicken.\n"+"Klicken Sie auf \"<u>W</u>eiter\", um die Installation zu starten."},
		 {ResourceKeyConstants.TREE_DATA,"Willkommen"},
		 {ResourceKeyConstants.WIZARD_TITLE_TEXT, "Oracle Coherence-Installationsassistent"},
		 {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle und/oder verbundene Unternehmen. All rights reserved. Alle Rechte vorbehalten.</html>"}

	};

	/**
	 * Returns the shared static array that ListResourceBundle turns into its lookup map.
	 */
	public Object[][] getContents() {

		return contents;

	}

}
