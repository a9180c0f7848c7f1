package oracle.as.install.engine.modules.statistics.core;

/**
 * Describes the different elements that are used by other components.
 */
public interface ProfileElementDescriptor
{
    /**
     * Get the elements that will be written.
     * @return the elements that will be written.
     */
    public String[] getWritableProfileElementList();

    /**
     * Get the elements that can be used to construct time profiles.
     * @return the elements used for time estimates.
     */
    public String[] getTimerElementList();

    /**
     * Get the elements that can be used as Neural Network vectors.
     * @return the elements that can be use as neural net vectors.
     */
    public String[] getLearningElementList();
}
