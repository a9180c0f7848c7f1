/*
 * Wraps a fixed array of validation messages as a ValidationComponent. The constructor loads the
 * messages into one model in reverse order, and getValidationMessageModel hands that model out.
 * The validator, painter, listener and setter methods do nothing, and the remaining getters return
 * fixed values.
 */
package oracle.as.install.engine.util;

import java.awt.Component;
import java.beans.PropertyChangeListener;

import oracle.as.install.engine.modules.presentation.ui.common.label.ModifiedJLabel;
import oracle.bali.ewt.validate.DefaultValidationMessageModel;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.ValidationMessage;
import oracle.bali.ewt.validate.ValidationMessageModel;
import oracle.bali.ewt.validate.ValidationMessageModelListener;
import oracle.bali.ewt.validate.ValidationPainter;
import oracle.bali.ewt.validate.Validator;

/**
 * <p>The class provides the functionality for constructing the list of 
 * Validation Messages.</p>
 *
 * This implementation adds the list of messages in reverse order.
 * 
 * @see ModifiedJLabel
 */
public class InformationMessageList implements ValidationComponent
{
  /**
   * Holds the messages; the constructor is the only code that adds to it.
   */
  DefaultValidationMessageModel model = new DefaultValidationMessageModel();
    /**
     * <p>
     * Creates the InformationMessageList instance, from an input
     * array of Validation Message object.
     * </p>
     * @param messages Input array of Validation Messages
     */
    public InformationMessageList(ValidationMessage []  messages )
    {
      // Walks from the last index down, so [a, b, c] is added as c, b, a. An empty array leaves
      // the model empty, and a null array throws NullPointerException when its length is read.
      for( int i=messages.length-1;i>=0;i-- )
      {
        model.addValidationMessage( messages [ i ] );
      }
    }


  public Component getComponent()
  {    
    // Returns a new, empty label on every call; it is not filled from the model.
    return new ModifiedJLabel();
  }

  public Object getData()
  {
    return null;
  }

  public void addValidator(Object object, Validator validator)
  {

  }

  public void removeValidator(Object object, Validator validator)
  {

  }

  public Validator[] getValidators(Object object)
  {
    return null;
  }

  public void setValidationMessageModel(ValidationMessageModel validationMessageModel)
  {

  }

  public ValidationMessageModel getValidationMessageModel()
  {
    // Always returns the same model, because setValidationMessageModel ignores its argument.
    return model;
  }

  public void setValidationPainter(ValidationPainter validationPainter)
  {

  }

  public ValidationPainter getValidationPainter()
  {
    return null;
  }

  public void validateComponent(Object object)
  {

  }

  public boolean isValid()
  {
    // Reports valid whatever messages the model holds.
    return true;
  }

  public void addValidationMessageModelListener(ValidationMessageModelListener validationMessageModelListener)
  {

  }

  public void removeValidationMessageModelListener(ValidationMessageModelListener validationMessageModelListener)
  {

  }

  public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener)
  {

  }

  public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener)
  {

  }
}
