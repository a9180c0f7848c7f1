package oracle.as.install.engine.modules.presentation.util.finish;

/**
 * A service that handles activities other than those directly associated with
 * the operation, run when the wizard finishes.
 */
public interface FinishButtonService {


	/**
	 * Called when the wizard finishes; implementations do the extra work not tied to the operation
	 * itself.
	 */
	public abstract void onFinish();


} // end of interface def for FinishButtonService
