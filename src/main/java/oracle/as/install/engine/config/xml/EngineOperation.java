package oracle.as.install.engine.config.xml;

import java.util.Iterator;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import oracle.as.install.engine.util.ConfigurationStore;

/**
 * This class denotes a single operation explicitly defined for purposes of installation. An
 * operation is a distinct piece of workflow with a group of modules defined against it. This
 * secondly refers to the {@link EngineOperationParameters} which are operation specific and
 * defined as a part of the operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "engineModuleRefs", "engineOperationParameters" })
@XmlRootElement(name = "EngineOperation")
public class EngineOperation {

  @XmlElement(name = "EngineModuleRefs")
  protected EngineModuleRefs engineModuleRefs;

  @XmlElement(name = "EngineOperationParameters")
  protected EngineOperationParameters engineOperationParameters;

  /** A unique operation ID. */
  @XmlAttribute(name = "ID", required = true)
  @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
  @XmlID
  protected String id;

  /** Specifies the command line switch that should be used to invoke the operation. */
  @XmlAttribute
  protected String commandLineParams;

  /** Specifies whether the operation is the Default operation. */
  @XmlAttribute(name = "default")
  protected Boolean _default;

  /**
   * Gets the value of the engineModuleRefs property.
   * 
   * @return possible object is {@link EngineModuleRefs }
   */
  public EngineModuleRefs getEngineModuleRefs() {
    return engineModuleRefs;
  }

  /**
   * Sets the value of the engineModuleRefs property.
   * 
   * @param value allowed object is {@link EngineModuleRefs }
   */
  public void setEngineModuleRefs(EngineModuleRefs value) {
    this.engineModuleRefs = value;
  }

  /**
   * Gets the value of the engineOperationParameters property.
   * 
   * @return possible object is {@link EngineOperationParameters }
   */
  public EngineOperationParameters getEngineOperationParameters() {
    return engineOperationParameters;
  }

  /**
   * Sets the value of the engineOperationParameters property.
   * 
   * @param value allowed object is {@link EngineOperationParameters }
   */
  public void setEngineOperationParameters(EngineOperationParameters value) {
    this.engineOperationParameters = value;
  }

  /**
   * Gets the value of the id property.
   * 
   * @return possible object is {@link String }
   */
  public String getID() {
    return id;
  }

  /**
   * Sets the value of the id property.
   * 
   * @param value allowed object is {@link String }
   */
  public void setID(String value) {
    this.id = value;
  }

  /**
   * Gets the value of the commandLineParams property.
   * 
   * @return possible object is {@link String }
   */
  public String getCommandLineParams() {

    return commandLineParams;
  }

  /**
   * Sets the value of the commandLineParams property.
   * 
   * @param value allowed object is {@link String }
   */
  public void setCommandLineParams(String value) {
    this.commandLineParams = value;
  }

  /**
   * Gets the value of the default property.
   * 
   * @return possible object is {@link Boolean }
   */
  public boolean isDefault() {
    // An absent default attribute counts as not default.
    if (_default == null) {
      return false;
    } else {
      return _default.booleanValue();
    }
  }

  /**
   * Sets the value of the default property.
   * 
   * @param value allowed object is {@link Boolean }
   */
  public void setDefault(Boolean value) {
    this._default = value;
  }

  /**
   * Gets the command line operation switches for the current operation
   * @return the command line parameters
   */
  public String[] getCommandLineOperationSwitches() {
    // An empty or missing attribute falls back to the operation ID as its only switch; otherwise
    // it is split on semicolons. For example, "deploy;d" gives ["deploy", "d"].
    if (commandLineParams != null && !commandLineParams.equals("")) {
      return commandLineParams.split(";");
    } else {
      // The ID is always set after a validated parse, so this fallback array holds one non-null
      // switch.
      return new String[] { id };
    }
  }

  /**
   * Processes the EngineOperationParameters elements for configuration property specific requirements.
   * In case of such requirements, the configuration properties specified in the EngineOperationParameters
   * are preserved as keys with the corresponding values resolved from the configuration store.
   */
  public void configureOperationParameters() {
    String configurationPropertyValue = null;

    // A missing or empty parameter list leaves the configuration store untouched.
    if (engineOperationParameters == null || engineOperationParameters.getParam() == null ||
        engineOperationParameters.getParam().isEmpty()) {
      //no operation parameters to configure, no work to do
      return;
    }
    for (Iterator<Param> operationParamIterator = engineOperationParameters.getParam().iterator();
         operationParamIterator.hasNext();) {
      Param engineOperationParam = operationParamIterator.next();
      // Reset for each parameter so a value found for an earlier parameter cannot carry over.
      configurationPropertyValue = null;
      if (engineOperationParam.getConfigurationProperty() != null) {
        configurationPropertyValue =
            ConfigurationStore.getInstance().getProperty(engineOperationParam.getConfigurationProperty());
      }
      // A value already in the store under configurationProperty wins over the default; if neither
      // exists, the name is left unset and any earlier value for it stays.
      if (configurationPropertyValue != null) {
        // Writes into the global store, so an operation parameter overwrites a global parameter of
        // the same name.
        ConfigurationStore.getInstance().setProperty(engineOperationParam.getName(), configurationPropertyValue);
      } else if (engineOperationParam.getDefaultValue() != null){
        ConfigurationStore.getInstance().setProperty(engineOperationParam.getName(), engineOperationParam.getDefaultValue());
      }
    }
  }
}
