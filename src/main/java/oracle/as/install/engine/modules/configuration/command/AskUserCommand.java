package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.client.UserOption;
import oracle.as.install.engine.modules.configuration.data.UserResponse;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigurationTracker;

/**
 * This class represents the request for information from the client. 
 * 
 */
public class AskUserCommand extends Command
{
  /**
   * The question, the allowed options and the selected option form one request and reply.
   */
  private String           m_question          = null;
  private UserOption[] m_requestedOptions = null;
  private UserOption      m_selectedOption    = null;

  /**
   * Creates the command.
   * 
   * @param manager the <code>StandardConfigurationTracker</code> that this 
   *        comamnd will use to fire the event.
   */
  public AskUserCommand(StandardConfigurationTracker manager, 
                        ConfigAction action)
  {
    super(manager, action);
  }

  @Override
  public void execute()
  {
    // A new response object is used on each execute, so an earlier selection is never carried
    // over.
    UserResponse userResponse = new UserResponse();
    userResponse.requestOptions(m_requestedOptions);
    
    // The tracker is expected to record the choice in userResponse before returning; the selection
    // is read right after this call.
    _tracker.onQuestion(_action, m_question, userResponse);

    // Now we set the user response based on the useroptions.
    m_selectedOption = userResponse.getSelectedOption();
  }

  /**
   * This method gets the option that was selected by the client.   Users calling
   * this method must do so only as the result of executing this command.
   * @return the option that was selected by the client.
   */
  public UserOption getSelectedUserOption()
  {
    // Null before execute has run.
    return m_selectedOption;
  }

  /**
   * This method sets the question to be asked of the client. Users of this
   * class must use this method to set the event question. Failure to do so will
   * result in undefined behavior.
   */
  public void setQuestion(String question)
  {
    m_question = question;
  }

  /**
   * This method gets the question to be asked of the client.
   * 
   * @return the question to be asked of the client.
   */
  public String getQuestion()
  {
    return m_question;
  }

  /**
   * This method sets the set of responses that the user is allowed to choose
   * from in providing a response. Users of this class must use this method to
   * set the allowed responses. Failure to do so will result in undefined
   * behavior.
   */
  public void setAllowedOptions(UserOption[] options)
  {
    // The array is held as passed; changes made by the caller afterwards alter the offered
    // options.
    m_requestedOptions = options;
  }

  /**
   * This method gets the responses that the user is allowed to choose from
   * in providing a response.
   * 
   * @return the responses that the user is allowed to choose from.
   */
  public UserOption[] getAllowedResponses()
  {
    return m_requestedOptions;
  }
}
