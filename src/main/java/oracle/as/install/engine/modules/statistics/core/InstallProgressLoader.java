package oracle.as.install.engine.modules.statistics.core;

/**
 * Supplies the InstallProgress model. initialize is given an ElementRegistry whose elements hold
 * raw values with no time taken into account.
 */
public interface InstallProgressLoader
{

	/**
	 * Creates an instance of an InstallProgress model.
	 * @return An implementation of InstallProgress to be used by the system to keep track of install times.
	 */
	public InstallProgress loadInstallProgress();



	/**
	 * Initializes the loader with the contents of the element registry,
	 * expects elements in their raw value without time being taken into account.
	 * @param elementRegistry The registry holding the elements.
	 */
	public void initialize(ElementRegistry elementRegistry);
}
