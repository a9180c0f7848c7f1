package oracle.as.install.engine.modules.silent.config;

/**
 * Internal interface that manages access to product data that is being installed
 * during a wizard.
 */
public interface InstallProductDataProvider
{
    /**
     * Updates the product data
     * 
     * @param data
     *            the product data to update
     */
    public void updateProductData(ProductDataAcceptor data);

    /**
     * Callback that receives product data asynchronously; an update ends in either accept or
     * failed.
     */
    public interface ProductDataAcceptor
    {
        /**
         * Accepts the product data.
         * 
         * @param productData
         *            the product data accepted
         */
        public void accept(String productData[]);

        /**
         * Reports that the accept failed due to a problem accessing the product
         * data.
         * 
         * @param th
         *            error that prevented the accept.
         */
        public void failed(Throwable th);
    }
}
