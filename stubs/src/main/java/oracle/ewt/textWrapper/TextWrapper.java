// Stand-in for the older outside UI toolkit's TextWrapper: splits text into lines that fit a width.
package oracle.ewt.textWrapper;

public abstract class TextWrapper extends oracle.bali.ewt.text.TextWrapper
{
}
