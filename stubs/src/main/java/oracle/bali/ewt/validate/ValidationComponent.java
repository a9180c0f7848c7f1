// Stand-in for the outside UI toolkit's ValidationComponent: a source of messages for a ValidationMessagePane.
package oracle.bali.ewt.validate;

public interface ValidationComponent
{
  public ValidationMessageModel getValidationMessageModel();
}
