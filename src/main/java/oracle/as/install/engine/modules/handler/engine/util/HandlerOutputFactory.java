package oracle.as.install.engine.modules.handler.engine.util;

import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.util.IDisposable;

/**
 * This class is used to get the correct HandlerOutput object so that
 * once a handler has completed executing the appropriate data be stored.
 * This also defines the contract with the HandlerEngine and also insulating
 * the HandlerOutput object if we ever need to change it.  By using
 * the ValidationEngine to return the correct HandlerOutput interface, we
 * can ensure that the validation engine can push forward both 
 * computation data and errors that the validation engine various 
 * handlers raise
 */
public class HandlerOutputFactory implements IDisposable {
  /**
   * Created eagerly. After dispose, getInstance makes a new factory on its next call.
   */
  private static HandlerOutputFactory factory =  new HandlerOutputFactory();

  private HandlerOutputFactory() {
  }

  public static HandlerOutputFactory getInstance() {
    // This check-then-set is not synchronized.
    if (factory == null)
      factory = new HandlerOutputFactory();
    
    return factory;
  }

  /**
   * Each call returns a new object, so outputs are never shared between handlers.
   */
  public static HandlerOutput getOutputForValidationHandler() {
    return new HandlerOutput();
  }

  public static ComputationHandlerOutput getOutputForComputationHandler() {
    return new ComputationHandlerOutput();
  }
  
  public void dispose() {
    factory = null;
  }
}
