package oracle.sysman.oii.oiif.oiifr;

/**
 * Progress listener of an install run through the API installer rather than the wizard. It gets
 * the same phase, component and byte callbacks as any OiifrProgressActionListener.
 */
public interface OiifrAPIProgressActionListener extends OiifrProgressActionListener
{
}
