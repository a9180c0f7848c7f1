package oracle.as.install.engine.modules.input.config;

import oracle.as.install.engine.modules.input.config.pagedata.PageContent;
import oracle.as.install.engine.modules.input.config.pagedata.ValidationHandlerData;

/**
 * Page data contains both content and validation data
 */

public interface PageContentAndValidationData extends PageContent, ValidationHandlerData {
}
