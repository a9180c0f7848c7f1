package oracle.as.install.engine.modules.handler.engine.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;

/**
 * Reponsible for converting the parameters that the handlers use into appropriate
 * binding variables that a corresponding client would understand.  This way
 * clientside data variables can be decoupled so that the handler engine is
 * compeltely generic.
 */
public class HandlerOutputProcessor {
    /**
     * Keyed by page variable, so a second mapping for the same variable replaces the first.
     */
    private HashMap<String, MappingRecord> clientHandlerMappingKeys = new HashMap<String, MappingRecord>();
  public HandlerOutputProcessor() {
  }
  /**
   * Adds a mapping from the client's context to the handler's context.
   * @param pageDataVariable
   * @param handlerParameterName
   */
  public void addClientMappings(String pageDataVariable, String handlerParameterName) {
    addClientMappings(pageDataVariable, handlerParameterName, null);
  }
    
  /**
   * Adds a mapping from the client's context to the handler's context even to the 
   * handler's error.  This way the handler can write whatever the content it wants
   * without worrying about the error label
   * @param pageDataVariable
   * @param handlerInputParameter
   * @param errorID
   */
  public void addClientMappings(String pageDataVariable, String handlerInputParameter, String errorID) {
    MappingRecord record = new MappingRecord();
    record.handlerInputParameter = handlerInputParameter;
    record.pageDataVariable = pageDataVariable;
    record.errorID = errorID;
    
    // Last write wins for a given pageDataVariable.
    clientHandlerMappingKeys.put(pageDataVariable, record);
  }
  
  /**
   * Process params.  First computes the dynamic fields that the computational handler
   * may have added and then filters out the error fields so that strings that the
   * client can use can be properly used
   * @param output
   */
  public void processOutput(HandlerOutput output) {
    // Computed values are renamed from handler parameter names to client variable names in place.
    // Errors then get the mapped client error ID added.
    if (output == null)
        throw new NullPointerException("HandlerOutput is NULL" + output);

    if (output instanceof ComputationHandlerOutput) {
        //compute
        ComputationHandlerOutput computation = (ComputationHandlerOutput)output;
        HashMap computedValues = computation.getAllComputedValues();
        // Keys with no mapping are dropped. For example, with mapping x->p and result {p:1, q:2},
        // the output becomes {x:1}.
        HashMap<String, Object> res = getClientMappings(computedValues);
        // The source map is cleared before the renamed values are added back. A null result from
        // getClientMappings would reach addAllComputedValues.
        computedValues.clear();
        computation.addAllComputedValues(res);
    } else if (output instanceof HandlerOutput) {
        //no need to compute anything
    } else {
        throw new IllegalArgumentException("HandlerOutput is not of valid type: " + output.toString());
    }
      
      //compute the error fields
    ArrayList<HandlerError> errorList = output.getErrors();
      if (errorList == null) return;
      
    Iterator i = errorList.iterator();
    if (i == null) return;

      //for all the errors
      while (i.hasNext()) {
        HandlerError err = (HandlerError)i.next();
        if (err == null) continue;
        String handlerParam = err.getParameter();
        if (handlerParam != null) {
          String s_err = getClientErrorID(handlerParam);
          if (s_err != null)
            err.addErrorID(s_err);
        }
      }
  }
  /**
   * Cleans up the handler output params and uses only those parameters
   * that the user wants to use.  Does this by converting all the keys
   * in the "handlerResult" parameter that the client has mapped into
   * the client's variable names.
   */
  private HashMap<String, Object> getClientMappings(HashMap<String, Object> handlerResult) {
    // Returns null only when handlerResult is null; an empty mapping set gives an empty map.
    if (handlerResult == null || clientHandlerMappingKeys == null)
      return null;
    
    //if one parameter is not specified, we automatically remove it.
    Set keys = clientHandlerMappingKeys.keySet();
    Iterator keyIterator = keys.iterator();
    if (keyIterator == null)
      return null;
        
    //iterating through all the keys to which the user has subscribed too
    HashMap<String, Object> res = new HashMap<String, Object>();
    while (keyIterator.hasNext()) {
      String variable = (String)keyIterator.next();
      MappingRecord record = clientHandlerMappingKeys.get(variable);
      String handlerKey = record.handlerInputParameter;
      if (handlerResult.containsKey(handlerKey)) {
        Object computedValue = handlerResult.get(handlerKey);
        res.put(variable, computedValue);
      }
    }
    
    return res;
  }
  
  /**
   * Gets the pageDataID that is used in the error management of the client.
   * This method uses the value passed (unlike the key in getClientMappings)
   * since we need a lookup this way.  The value passed in is the name that
   * the handler knows about the field that threw the error, having it here
   * serves as a quick way to convert internal -> external mappings
   * @param value Handler parameter name to look up
   * @return the client's error ID
   */
  private String getClientErrorID(String value) {
    // Linear scan by value; if several variables map to the same parameter, which error ID wins
    // depends on HashMap iteration order.
    Set keys = clientHandlerMappingKeys.keySet();
    Iterator i = keys.iterator();
    if (i == null)
      return null;
  
    while (i.hasNext()) {
      String key = (String)i.next();
      MappingRecord r = clientHandlerMappingKeys.get(key);
      // A record whose handlerInputParameter is null throws NullPointerException here.
      if (r.handlerInputParameter.equals(value))
        return r.errorID;
    }
    
    return null;
  }

    private class MappingRecord {
        String pageDataVariable;
        String handlerInputParameter;
        String errorID;
    }
}
