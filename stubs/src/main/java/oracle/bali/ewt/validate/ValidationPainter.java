// Stand-in for the outside UI toolkit's ValidationPainter type, named by validation components.
package oracle.bali.ewt.validate;

public interface ValidationPainter
{
}
