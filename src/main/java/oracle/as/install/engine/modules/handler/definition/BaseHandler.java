package oracle.as.install.engine.modules.handler.definition;

import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.exception.HandlerException;

/**
 * Interface which defines the APIs any class that
 * can be plugged into the system has.
 * 
 * @see StatusNotifier
 * @see HandlerInput
 * @see HandlerOutput
 */

public interface BaseHandler extends StatusNotifier
{
  public static final String INPUT_TYPE = "input";
  public static final String VALIDATION_TYPE = "validation";
  /**
   * Status codes rise with severity: success 0, success with message 1, warning 2, failed 3.
   */
  public static final int STATUS_SUCCESS = 0;
  public static final int STATUS_SUCCESS_WITH_MESSAGE = 1;
  public static final int STATUS_WARNING = 2;
  public static final int STATUS_FAILED = 3;
  
  public String getDescription();
  
  public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory factory)
  throws HandlerException;
  
}
