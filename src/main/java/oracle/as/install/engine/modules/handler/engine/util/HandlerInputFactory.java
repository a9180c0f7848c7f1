package oracle.as.install.engine.modules.handler.engine.util;

import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.data.HandlerDataset;
import oracle.as.install.engine.modules.handler.data.Validatable;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.exception.HandlerProcessingException;
import oracle.as.install.engine.modules.handler.logger.HandlerModuleLogger;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.input.config.pagedata.HandlerInputData;
import oracle.as.install.engine.modules.input.config.pagedata.PageDataItem;
import oracle.as.install.engine.modules.input.config.pagedata.PageHandlerParameter;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiil.OiilActionInputElement;

/**
 * This class creates the HandlerInput object
 */
public class HandlerInputFactory {

  /**
   * Read once when the class loads, so DataManager must be set up before any use of this factory.
   */
  private static PageDataDispenser d = DataManager.getInstance().getPageData();
  private static Logger logger = HandlerModuleLogger.getLogger();
  private HandlerInputFactory() {
  }

  public static final HandlerInput createHandlerInput(String fullyQualifiedHandlerName, HandlerInputData data,
                                                      HandlerDataset validationDataset,
                                                      HandlerOutputProcessor processor) throws HandlerProcessingException {
    try {
      String pageName = validationDataset.getPage();
      SinglePageData currentPage = d.getPageData(pageName);
      
      HandlerInput input = new HandlerInput(fullyQualifiedHandlerName);

      if (data != null) {
        // assignedValue is reset on each loop turn, so a parameter that misses the dataset does
        // not pick up the previous parameter's value.
        Iterator i = data.getAllParameters().iterator();
        PageHandlerParameter p = null;
        String assignedValue = null;
        while (i.hasNext()) {
          p = (PageHandlerParameter)i.next();
          assignedValue = null;
          String paramName = p.getName(); //handler input name
          String variableName = p.getValue(); //value of the variable
          //may be a dataset element or a page variable
          Validatable variable = validationDataset.getValidatableByName(variableName);
          
          GenericDataItem dataItem = null;
          try {
            if (variable != null) {
              //this is in the current dataset
              assignedValue = variable.getValue();
              try {
                // For a dataset hit, the item also has to exist on the current page; if it
                // doesn't, only a log is written and dataItem stays null.
                PageDataItem pageDataItem = currentPage.getPageDataItemByName(variableName);
                dataItem = pageDataItem.newInstance();
                dataItem.setValue(assignedValue);
              } catch (Exception x) {
                logger.log(ODLLevel.NOTIFICATION, x.toString());
              }
            } else if (variableName.startsWith("@")) {
              //this is a fully qualified value
              String[] pageAndVar = null;
              try {
                // With a limit of 2, "@page.a.b" splits into "@page" and "a.b"; the leading "@" is
                // then dropped from the page name.
                pageAndVar = variableName.split("\\.", 2);
                SinglePageData spd = d.getPageData(pageAndVar[0].substring(1)); //remove the @ 
                PageDataItem pdItem = spd.getPageDataItemByName(pageAndVar[1]);
                dataItem = pdItem.newInstance();
              } catch (Exception x) {
                // When the split found no ".", pageAndVar[1] throws here as well, and that escapes
                // this catch.
                logger.log(ODLLevel.NOTIFICATION, "Error reading dataItem with name : "
                          + pageAndVar[1] + "from page: " + pageAndVar[0]);
                // A dataItem made before the lookup failed is dropped, so input.set receives null.
                dataItem = null; //cos it has some garbage in it.
              }
            } else {
              //most likely, the dataItem is from the current page
              try {
                PageDataItem pdItem = currentPage.getPageDataItemByName(variableName);
                dataItem = pdItem.newInstance();
              } catch (Exception x) {
                logger.log(ODLLevel.NOTIFICATION, "Error reading dataItem with name : "
                          + variableName + "from page: " + pageName);

                // Fallback holder for a name not found on the current page; newInstance returns
                // this same object, not a copy.
                dataItem = new GenericDataItem() {
                  private String value;
                    public String getInternalName() { return ""; }
                    public String getExternalName() { return ""; }
                    public String getValue() { return value; }
                    public void setValue(String newValue) { value = newValue; }
                    public boolean isSecure() { return false; };
                    public void setSecure(boolean isSecure) { };
                    public GenericDataItem newInstance() {  return this; }
                };
                dataItem.setValue(assignedValue); //just in case we didn't find the page data item but the dataset has it
              }  
            }
          } catch (Exception x) {
            throw x;
          }

          //now add this variable to HandlerInput
          input.set(paramName, dataItem);
          //now add the mapping info so that HandlerOutputProcessor can process it 
          processor.addClientMappings(variableName, paramName, p.getErrorID());
        }
      }
      
      return input;
    } catch (Exception x) {
      throw new HandlerProcessingException(x);
    }
  }

  public static final HandlerInput createHandlerInput(String name) {
    return new HandlerInput(name);
  }
  
    /**
     * Same resolution as the HandlerInput version, but it yields plain string values as action
     * input elements, in parameter order.
     */
    public static final Vector<OiilActionInputElement> createHandlerInput(HandlerInputData data,
                                                        HandlerDataset validationDataset,
                                                        HandlerOutputProcessor processor) throws HandlerProcessingException {
    try {
      Vector<OiilActionInputElement> inputs = new Vector<OiilActionInputElement>();
      String pageName = validationDataset.getPage();
      SinglePageData currentPage = d.getPageData(pageName);
      
      if (data != null) {
        Iterator i = data.getAllParameters().iterator();
        PageHandlerParameter p = null;
        String assignedValue = null;
        while (i.hasNext()) {
          p = (PageHandlerParameter)i.next();
          assignedValue = null;
          String paramName = p.getName(); //handler input name
          String variableName = p.getValue(); //value of the variable
          //may be a dataset element or a page variable
          Validatable variable = validationDataset.getValidatableByName(variableName);
          
          try {
            if (variable != null) {
              //this is in the current dataset
              assignedValue = variable.getValue();
            } else if (variableName.startsWith("@")) {
              //this is a fully qualified value
              String[] pageAndVar = null;
              try {
                pageAndVar = variableName.split("\\.", 2);
                SinglePageData spd = d.getPageData(pageAndVar[0].substring(1)); //remove the @ 
                PageDataItem pdItem = spd.getPageDataItemByName(pageAndVar[1]);
                // Takes the value straight from the page item without making a new instance.
                assignedValue = pdItem.getValue();
              } catch (Exception x) {
                logger.log(ODLLevel.NOTIFICATION, "Error reading dataItem with name : "
                          + pageAndVar[1] + "from page: " + pageAndVar[0]);
              }
            } else {
              //most likely, the dataItem is from the current page
              try {
                PageDataItem pdItem = currentPage.getPageDataItemByName(variableName);
                assignedValue = pdItem.getValue();
              } catch (Exception x) {
                logger.log(ODLLevel.NOTIFICATION, "Error reading dataItem with name : "
                          + variableName + "from page: " + pageName);
              }  
            }
          } catch (Exception x) {
            throw x;
          }

          //now add this variable to the inputs
          OiilActionInputElement elem = new OiilActionInputElement(paramName, assignedValue);
          inputs.add(elem);
          //now add the mapping info so that HandlerOutputProcessor can process it 
          processor.addClientMappings(variableName, paramName, p.getErrorID());
        }
      }
      
      return inputs;
    } catch (Exception x) {
      throw new HandlerProcessingException(x);
    }
  }
}
