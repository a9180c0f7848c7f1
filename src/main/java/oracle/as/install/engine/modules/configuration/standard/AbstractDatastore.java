package oracle.as.install.engine.modules.configuration.standard;

import java.util.ArrayList;
import java.util.List;

import oracle.as.install.engine.modules.configuration.core.DataStore;

/**
 * Abstract base class for all data stores implementations. All data stores must
 * implement the methods defined in this abstract class, to ensure proper object
 * casting during data retrieval.
 * <p>
 * This abstract class has methods defining the algorithm to be followed for
 * retrieving the value for a given variable in a formatted string.
 */
public abstract class AbstractDatastore implements DataStore {
  /**
   * Character used to encapsulate external variables in a value string.
   */
  public static final String VARIABLE_ENCAPSULATOR = "%";

  /*
   * (non-Javadoc)
   * 
   * @see oracle.as.install.engine.modules.configuration.core.DataStore#assignValue(java.lang.String)
   */
  public String assignValue(String valueString) {

    // Substitutes each %name% pair with getValue(name), left to right, recursing on the text after
    // each closing marker. Example: "a%X%b%Y%" becomes "a" + getValue("X") + "b" + getValue("Y").
    String retVal = "";

    int startPosition = valueString.indexOf(VARIABLE_ENCAPSULATOR);

    // Text with no marker is returned unchanged; a null valueString throws here.
    if (startPosition == -1)
      return valueString;

    int endPosition = valueString.indexOf(VARIABLE_ENCAPSULATOR,
        startPosition + 1);

    // An unpaired trailing marker leaves the rest of the string as it is, e.g. "a%X" stays "a%X".
    // Substituted values are never rescanned, so a value containing % is not expanded again.
    if (endPosition != -1)
      retVal = valueString.substring(0, startPosition)
          + getValue(valueString.substring(startPosition + 1, endPosition))
          + assignValue(valueString.substring(endPosition + 1));
    else
      retVal = valueString;

    return retVal;

  }

  /**
   * This method is used to get the names of all the external variables from the
   * given value string. The external variables are expected to be
   * encapsulated by the VARIABLE_ENCAPSULATOR.
   * 
   * @param valueString
   * @return
   */
  public List<String> getExternalVariableList(String valueString) {
    // Collects names between marker pairs in order and keeps duplicates, e.g. "%A%x%B%%A%" gives
    // [A, B, A]; an empty pair "%%" adds an empty name.
    char variableEncapsulatorChar = VARIABLE_ENCAPSULATOR.charAt(0);
    List<String> variableList = new ArrayList<String>();
    for (int i=0; i<valueString.length(); i++){
      if (valueString.charAt(i) == variableEncapsulatorChar){
        StringBuilder sBuilder = new StringBuilder();
        // From next character
        for ( i++; i<valueString.length(); i++){
          if (valueString.charAt(i) == variableEncapsulatorChar){
            variableList.add(sBuilder.toString());
            break;
          }
          sBuilder.append(valueString.charAt(i));
        }
      }
    }
    return variableList;
  }
}
