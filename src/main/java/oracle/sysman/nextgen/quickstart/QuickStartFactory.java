package oracle.sysman.nextgen.quickstart;

import oracle.sysman.nextgen.quickstart.impl.QuickStartImpl;

/**
 * Makes the quick start of a home from its quick start file.
 */
public class QuickStartFactory {

	private QuickStartFactory() {
	}

	/**
	 * Every call builds a new QuickStartImpl; nothing is cached.
	 */
	public static QuickStart getQuickStart(String oracleHome, String qStartFile)
			throws QuickStartException {
		return new QuickStartImpl(oracleHome, qStartFile);
	}
}
