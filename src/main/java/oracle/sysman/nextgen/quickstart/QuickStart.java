package oracle.sysman.nextgen.quickstart;

/**
 * A quick start configuration of a home: it can run when feature sets it names were newly
 * installed there.
 */
public interface QuickStart {

	public boolean isSelectable();

	/**
	 * Failures while running are reported as QuickStartException.
	 */
	public void execute() throws QuickStartException;
}
