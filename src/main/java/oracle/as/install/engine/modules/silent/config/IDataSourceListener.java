/*
 * Callbacks a data source invokes when a variable is added or removed.
 */
package oracle.as.install.engine.modules.silent.config;

public interface IDataSourceListener
{
    public void onDataAdd(String internalName, IDataSource source);

    public void onDataRemove(String internalName, IDataSource source);
}
