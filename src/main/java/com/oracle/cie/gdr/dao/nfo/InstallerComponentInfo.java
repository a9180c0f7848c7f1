package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;

import java.util.List;

/**
 * Wrapper-delegate for a component-info XML node.
 */
public class InstallerComponentInfo extends RegexReference {
    /**
     * Constructor.
     * @param dataHandler The IDataHandler for the node.
     */
    public InstallerComponentInfo(IDataHandler dataHandler) {
        super(dataHandler);
    }

    /**
     * Constructor - create a new XML node, and initialize.
     */
    public InstallerComponentInfo() {
        this(InstallerInfoHelper.getInstance().create("component-info"));
    }

    /**
     * Constructor with name and version.
     *
     * @param name The component name.
     *
     * @param version The component version.
     */
    public InstallerComponentInfo(String name, String version) {
        // Runs the no-argument constructor first so a 'component-info' node exists before name and
        // version are set.
        this();
        setName(name);
        setVersion(version);
    }

    /**
     * Returns the value of the packaged attribute.
     */
    public boolean isPackaged() {
        return getBooleanAttribute("packaged");
    }

    public void setPackaged(boolean packaged) {
        setAttribute("packaged", packaged);
    }

    /**
     * Reads the disk attribute as an Integer and unboxes it to int.
     */
    public int getDisk()
    {
        return getNumberAttribute("disk", Integer.class);
    }

    public void setDisk(int disk)
    {
        setAttribute("disk", disk);
    }

    /**
     * Each 'size-info' child is returned wrapped as an InstallerSizeInfo.
     */
    public List<InstallerSizeInfo> getInstallerSizeInfo()
    {
        return getComplexValueWrappedList("size-info", InstallerSizeInfo.class);
    }

    public void setInstallerSizeInfo(List<InstallerSizeInfo> sizeInfo)
    {
        setComplexValueWrappedList("size-info", sizeInfo);
    }
}
