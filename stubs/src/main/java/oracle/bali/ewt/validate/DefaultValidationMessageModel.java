// Stand-in for the outside UI toolkit's DefaultValidationMessageModel: a list of messages that tells its listeners of changes.
package oracle.bali.ewt.validate;

import java.util.ArrayList;
import java.util.List;

public class DefaultValidationMessageModel implements ValidationMessageModel
{
  public DefaultValidationMessageModel()
  {
  }

  /**
   * Adds the message after the ones already held.
   */
  public void addValidationMessage(ValidationMessage message)
  {
    _messages.add(message);
    _fireChanged();
  }

  public ValidationMessage[] getValidationMessages()
  {
    return _messages.toArray(new ValidationMessage[_messages.size()]);
  }

  public void addValidationMessageModelListener(ValidationMessageModelListener listener)
  {
    _listeners.add(listener);
  }

  public void removeValidationMessageModelListener(ValidationMessageModelListener listener)
  {
    _listeners.remove(listener);
  }

  private void _fireChanged()
  {
    for (ValidationMessageModelListener l : new ArrayList<ValidationMessageModelListener>(_listeners))
      l.validationMessagesChanged(this);
  }

  private final List<ValidationMessage> _messages = new ArrayList<ValidationMessage>();
  private final List<ValidationMessageModelListener> _listeners =
    new ArrayList<ValidationMessageModelListener>();
}
