package oracle.as.install.engine.modules.presentation.ui.common.configtable;

/**
 * The id and the shown name of a configuration action, aggregate or step in the configuration
 * table.
 */
public class ConfigTreeNodeData {

    private String configActionId;

    private String configActionName;

    public ConfigTreeNodeData(
                    String configActionId,
                    String configActionName) {

        this.configActionId = configActionId;
        this.configActionName = configActionName;
    }

    public String getConfigActionId() {

        return configActionId;
    }

    public String getConfigActionName() {

        return configActionName;
    }

    public void setConfigActionName(
                    String configActionName) {

        this.configActionName = configActionName;
    }
}
