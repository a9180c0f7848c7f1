/*
 * Registry entry for a feature, holding a list of component records under "components" in addition
 * to the inherited name, version, status and sessions. Components are recorded as ComponentInfo
 * references built from a Component's name and version. Duplicate checks and removal use the
 * equals that ComponentInfo inherits, since neither it nor this class defines one.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.helpers.RegistryHelper;

import java.util.List;

public class FeatureInfo extends BaseInfoReference {
    public FeatureInfo(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public FeatureInfo() {
        this(RegistryHelper.getInstance().create("feature-info"));
    }

    public FeatureInfo(String name, String version) {
        this();
        this.setName(name);
        this.setVersion(version);
    }

    public List<ComponentInfo> getComponents() {
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("components"), "component", ComponentInfo.class);
    }

    public void setComponents(List<ComponentInfo> components) {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("components", true), "component", components);
    }

    public void addComponent(ComponentInfo component) {
        getSingleOccuranceComplexValue("components", true).addComplexValue("component", component.getDataHandler());
    }

    public void addComponent(Component component) {
        ComponentInfo ref = new ComponentInfo(component.getName(), component.getVersion());
        // No status is set here or in addComponents, so new component entries read as not
        // installed.
        addComponent(ref);
    }

    public void addComponents(List<Component> components, boolean excludeDups) {
        if (excludeDups) {
            // Read once before the loop, so components repeated in the input are not matched
            // against each other.
            List<ComponentInfo> current = getComponents();
            for (Component component : components) {
                ComponentInfo ref = new ComponentInfo(component.getName(), component.getVersion());
                if (current != null && current.contains(ref)) {
                    continue;
                }
                addComponent(ref);
            }
        } else {
            for (Component component : components) {
                addComponent(component);
            }
        }
    }

    public void removeComponents(List<Component> components) {
        if (components == null || components.isEmpty()) return;
        List<ComponentInfo> current = getComponents();
        if (current == null || current.isEmpty()) return;
        // For example, three stored components and an input naming one of them leaves two, which
        // setComponents then writes back; if none match, the node is left untouched.
        int origSize = current.size();

        for (Component component : components) {
            current.remove(new ComponentInfo(component.getName(), component.getVersion()));
        }
        if (current.size() < origSize)
            setComponents(current);
    }
}
