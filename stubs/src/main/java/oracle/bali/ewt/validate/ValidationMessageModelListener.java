// Stand-in for the outside UI toolkit's ValidationMessageModelListener: told when a model's messages change.
package oracle.bali.ewt.validate;

import java.util.EventListener;

public interface ValidationMessageModelListener extends EventListener
{
  public void validationMessagesChanged(ValidationMessageModel model);
}
