/*
 * Keeps one shared Help viewer and its HelpSet, built by the first configure call from a helpset
 * URL; both getters return null until that call has run.
 */
package oracle.as.install.engine.util.help;

import java.net.URL;

import oracle.help.Help;
import oracle.help.library.helpset.HelpSet;
import oracle.help.library.helpset.HelpSetParseException;

public class EngineHelpManager {
	
	private static Help help;
	
	private static HelpSet helpSet;

	private EngineHelpManager() {
		super();
	}
	
	/**
	 * Only the first call builds anything, so later URLs are ignored once help is set.
	 */
	public static void configure(URL helpResourceFile) throws HelpSetParseException {
		if(help == null) {
			help = new Help();
			helpSet = new HelpSet(helpResourceFile);
			
			help.addBook(helpSet);
		}
	}

	public static synchronized Help getHelpProvider() {
		return help;
	}
	
	public static HelpSet getHelpSet() {
		return helpSet;
	}
}
