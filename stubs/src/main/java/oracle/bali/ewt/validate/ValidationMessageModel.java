// Stand-in for the outside UI toolkit's ValidationMessageModel: the messages a validation component holds.
package oracle.bali.ewt.validate;

public interface ValidationMessageModel
{
  public ValidationMessage[] getValidationMessages();

  public void addValidationMessageModelListener(ValidationMessageModelListener listener);

  public void removeValidationMessageModelListener(ValidationMessageModelListener listener);
}
