/*
 * Adds a readable and writable secure flag to a page data item.
 */
package oracle.as.install.engine.modules.input.config.pagedata;

public interface VariablePageDataInterface extends PageDataItem
{

    public boolean isSecure();
    public void setSecure(boolean secure);
}
