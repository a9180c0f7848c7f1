package oracle.as.install.engine.modules.common;

/**
 * Implementations of Config classes used by Configuration module.
 * Has two names internal and external.
 */

public interface GenericDataItem {

    /**
     * Gets the internal name of the this data item.
     *
     * @return the data item name.
     */
    public abstract String getInternalName();

    /**
     * Gets the external name of the this data item.
     *
     * @return the external name of the data item.
     */
    public abstract String getExternalName();

    /**
     * Gets the value of this data item
     *
     * @return the value of this data item.
     */
    public abstract String getValue();

    /**
     * Sets the value of this data item
     *
     * @param value The value of this data item.
     */
    public abstract void setValue(String value);

    
    /**
     * Checks is this item is secure
     * @return true if this item contains secure data.
     */
    public abstract boolean isSecure();

    
    /**
     * Sets whether this item is secured.
     * @param secure true - if this item is secured
     */
    public abstract void setSecure(boolean secure);


    /**
     * Creates a new instance of this data item.
     * @return the new instance
     */
    public GenericDataItem newInstance();
}
