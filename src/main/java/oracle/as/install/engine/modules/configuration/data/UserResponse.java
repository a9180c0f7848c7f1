package oracle.as.install.engine.modules.configuration.data;

import java.util.ArrayList;
import java.util.List;

import oracle.as.install.engine.modules.configuration.client.UserOption;

/**
 * Container class for encapsulating full user response state. This state
 * consists of the selected response as well as set of allowed responses.
 */
public class UserResponse {

    /* The user selected option. */
    private UserOption m_selectedOption;

    /* The allowed response list. */
    private List<UserOption> m_requestedOptionList = new ArrayList<UserOption>(5);

    /**
     * Default constructor.
     */
    public UserResponse() {
        // A null selection means the user has not answered yet.
        m_selectedOption = null;
    }

    /**
     * Method to add an option to the allowed response list.
     * 
     * @param option The allowed user option.
     */
    public void requestOption(UserOption option) {
        // Duplicates are not filtered; an option added twice is listed twice.
        m_requestedOptionList.add(option);
    }

    /**
     * Method to add options to the allowed response list.
     * 
     * @param options The list of user allowed discrete options.
     */
    public void requestOptions(UserOption[] options) {
        // Appends after any options already requested; a null array throws.
        for (int i = 0; i < options.length; i++) {
            m_requestedOptionList.add(options[i]);
        }
    }

    /**
     * Convenience method to avoid having to add everything
     * one by one if the complete enumeration set is desired.
     */
    public void requestAllOptions() {
        // Clears first, so the list then holds every option exactly once, in enum order.
        m_requestedOptionList.clear();

        for (UserOption o : UserOption.values()) {
            m_requestedOptionList.add(o);
        }
    }

    /**
     * Method to set the users selection.
     * 
     * @param option The user response.
     */
    public void setSelectedResponse(UserOption option) {
        // The option is not checked against the requested list; any value, including null, is
        // stored.
        m_selectedOption = option;
    }

    /**
     * Method to retrieve the selected option by the user.
     * 
     * @return UserOption The user response.
     */
    public UserOption getSelectedOption() {
        return m_selectedOption;
    }

    /**
     * The user allowed response should be obtained using
     * this method.
     * 
     * @return UserOption[] The array of user allowed response.
     */
    public UserOption[] getRequestedOptions() {
        // Returns a new array, so changing it does not touch the list.
        return m_requestedOptionList.toArray(new UserOption[m_requestedOptionList.size()]);
    }
}
