// Stand-in for the outside UI toolkit's Validator type, named by validation components.
package oracle.bali.ewt.validate;

public interface Validator
{
}
