/*
 * Event carrying a question string and a UserResponse for a ConfigAction, with its id fixed to
 * CONFIG_ACTION_QUESTION. The UserResponse is held by reference and is the event's only mutable
 * part: setSelectedOption writes into that object, so anyone holding the same UserResponse sees
 * the chosen answer.
 */
package oracle.as.install.engine.modules.configuration.event;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.client.UserOption;
import oracle.as.install.engine.modules.configuration.data.UserResponse;

public class ConfigActionQuestionEvent extends ConfigModuleEvent {

    private final UserResponse _userResponse;

    private final String _question;

    private final ConfigAction _configAction;

    public ConfigActionQuestionEvent(Object source, ConfigAction action, String question, UserResponse userResponse) {
        super(source, CONFIG_ACTION_QUESTION);
        _configAction = action;
        _question = question;
        _userResponse = userResponse;
    }

    public final UserResponse getUserResponse() {
        return _userResponse;
    }

    public final ConfigAction getConfigAction() {
        return _configAction;
    }

    /**
     * Both this getter and setSelectedOption dereference the stored UserResponse, so they throw
     * NullPointerException if the event was built with null.
     */
    public final UserOption getSelectedOption() {
        return _userResponse.getSelectedOption();
    }

    public final void setSelectedOption(UserOption option) {
        _userResponse.setSelectedResponse(option);
    }

    public final String getQuestion() {
        return _question;
    }

}
