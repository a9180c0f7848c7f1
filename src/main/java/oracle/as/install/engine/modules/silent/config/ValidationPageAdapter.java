package oracle.as.install.engine.modules.silent.config;

import oracle.as.install.engine.modules.handler.data.HandlerDataset;

/**
 *  Interface to get validations done on a page
 *
 */
public interface ValidationPageAdapter
{
    /**
     * The results are expected to be written into the given data set.
     */
    public void requestPageValidation(HandlerDataset handlerDataSet);
}
